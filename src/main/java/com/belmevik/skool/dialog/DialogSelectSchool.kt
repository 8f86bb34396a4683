/*
 * Lets the user pick a city and then a school from the cached global config, inside an activity
 * shaped as a floating dialog, and saves the choice to the profile. The city spinner's listener
 * rebuilds the school spinner with the schools for the chosen city. The school spinner's listener
 * records the picked title and id. Saving checks both picks and then loads an interstitial ad. The
 * ad callbacks store the selection in preferences and, when online, send the school id through
 * UpdateProfileViewModel, whose observer opens SettingsActivity; the selectCity, selectSchool and
 * intertitialAd flags carry the state between these steps.
 */
package com.belmevik.skool.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.adapter.CityAdapter
import com.belmevik.skool.adapter.SchoolAdapter
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogSelectSchoolBinding
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.City
import com.belmevik.skool.staticmasterdata.Schools
import com.belmevik.skool.updateProfileApi.UpdateProfileViewModel
import com.belmevik.skool.updateProfileApi.dataClass.UpdateProfileRequest
import com.belmevik.skool.utils.Utils

/**
 * Acts as its own click listener for the two buttons and as the ad listener that resumes the save
 * once the interstitial step ends.
 */
class DialogSelectSchool : BaseActivity(), View.OnClickListener,
    AppOpenAdManager.OnShowAdCompleteListener {
    private lateinit var _binding: DialogSelectSchoolBinding
    var context: Context? = null
    var updateProfileViewModel: UpdateProfileViewModel? = null
    lateinit var baseResponse: BaseResponse
    lateinit var updatedSchool: String
    /**
     * Numeric id of the chosen city as a string; the default "0" matches the placeholder's id and
     * is parsed with toInt when the school list is filtered.
     */
    var cityId : String ="0"
    lateinit var selectedCity :String
    /**
     * Id of the chosen school, or null until a real school is picked; a city change resets it, and
     * onShowAdComplete sends the update only when it is non-null.
     */
    var selectedSchoolId :String?=null
    /**
     * Set when a real school is picked and cleared on a city change or after a save; onClick reads
     * it with !!, so it must never be null.
     */
    var selectSchool : Boolean? = false
    var selectCity : Boolean? = false
    /**
     * Becomes true once an ad callback has run; onClick starts the ad flow only while it is false.
     */
    var intertitialAd : Boolean? = false
    private var schoolListName : ArrayList<Schools> =ArrayList()
    private var schoolListNameCityWise : ArrayList<Schools> = ArrayList()
    private lateinit var spinner_City: Spinner
    private lateinit var spinner_school: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Android 8.0 rejects a fixed orientation for translucent activities, and this window is
        // made transparent, so portrait is requested on every other version only.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Window features must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The config must already be cached in preferences; a null result fails the non-null cast
        // and onCreate throws. getSchoolCityWise filters against this copy.
        baseResponse =
            AppPreferenceManager.getInstanced(this).getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as BaseResponse
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogSelectSchoolBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        context = this
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        setFinishOnTouchOutside(true)
        // The order matters: context and spinner_school must be set before the spinner setup,
        // because getSchoolCityWise assigns the school adapter and both list builders use
        // context!!.
        spinner_school = findViewById(R.id.spinner_school)
        initUi()
        callspinnerCity()
        // Fills the school spinner once while cityId is still "0", so it shows the placeholder
        // plus whatever getSchoolByCityId returns for 0, before any school listener is attached.
        getSchoolCityWise()
        loadBannerAd()
    }

    private fun loadBannerAd() {
      // The country code stored in preferences picks the ad unit; any value other than "IN",
      // including a missing one, gets the international unit.
      if( AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)=="IN"){
          NativeAdvancedBannerAdManager.loadNativeAd(this,AddUnit.DIALOG_SELECT_SCHOOL)
      }else{
          NativeAdvancedBannerAdManager.loadNativeAd(this,AddUnit.DIALOG_SELECT_SCHOOL_INTL)
      }
    }

    private fun callspinnerSchool(){
        // Rebuilding here also resets the school adapter; the listener indexes this same list, so
        // positions line up with the rows shown, e.g. position 2 is the second real school.
        val schoolList = getSchoolCityWise()
        spinner_school.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                println("Nothing Selected")
            }
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Position 0 is the "Select your" placeholder
                if(position>0) {
                    // The raw spinner position is saved, counting the placeholder, so the first
                    // real school is stored as 1.
                    AppPreferenceManager.getInstanced(context!!)
                        .setInt(AppConstant.PreferenceKey.ADD_SCHOOL_POS, position)
                    println("===selected pos===$position")
                    updatedSchool = schoolList[position].title.toString()
                    selectedSchoolId = schoolList[position].id.toString()
                    selectSchool = true
                }
            }
        }
    }

   private fun callspinnerCity(){

       spinner_City = findViewById(R.id.spinner_City)
       val cityList = cityData()
       val adapterCity = CityAdapter(context!!, cityList)
       spinner_City.adapter = adapterCity
       // A spinner reports its initial position 0 once its adapter is laid out; the placeholder
       // has id 0, so that call and any later return to the placeholder leave the earlier choice
       // untouched.
       spinner_City.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
           override fun onNothingSelected(parent: AdapterView<*>?) {
               println("Nothing Selected")
           }

           override fun onItemSelected(
               parent: AdapterView<*>?,
               view: View?,
               position: Int, id: Long
           ) {
               selectedCity = cityList[position].title.toString()
              selectedCity = cityList[position].id.toString()

               val cityID = cityList[position].id
              // A new real city invalidates the previous school: the school flag and id are
              // cleared so Save demands a fresh pick.
              if (cityID != 0) {
                  selectCity = true
                  selectSchool = false
                  selectedSchoolId = null
                   cityId = cityList[position].id.toString()

                   if(cityId !="") {
                       getSchoolCityWise()
                   }
                   // getSchoolCityWise runs again inside callspinnerSchool, and that second list
                   // is the one left on the spinner and read by the new listener.
                   callspinnerSchool()
              }
           }
       }

   }

    /**
     * Builds the placeholder followed by the active schools from the cached config, without any
     * city filter.
     */
    private fun schoolData(): List<Schools> {
        val SchoolList = arrayListOf<Schools>()
        SchoolList.clear()
        val schoolSelect = Schools()
        schoolSelect.status = "ACTIVE"
        schoolSelect.title = "Select your"
        schoolSelect.id = 0
        val configResponse = AppPreferenceManager.getInstanced(this).getObject(
            "global_config_response",
            BaseResponse::class.java
        ) as BaseResponse
        SchoolList.addAll(
            AppPreferenceManager.getInstanced(
                this
            ).getActiveSchoolList(
                AppPreferenceManager.getInstanced(
                    this
                ).getConfigDataKeyWise("school", configResponse)
                        as ArrayList<Schools>
            )
        )
        SchoolList.add(0, schoolSelect)
        return SchoolList
    }
    /**
     * Returns the config's cities behind a placeholder with id 0; when the config has no cities
     * the list holds only the placeholder.
     */
    private fun cityData(): List<City> {
        val CityList = arrayListOf<City>()
        CityList.clear()
        var response: List<City>? = null
        val citySelect = City()
        citySelect.id = 0
        citySelect.title = "Select your"
        val configResponse = AppPreferenceManager.getInstanced(this).getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as BaseResponse
        response = configResponse.response?.cities
        AppPreferenceManager.getInstanced(
            this
        ).getActiveSchoolList(
            (AppPreferenceManager.getInstanced(
                this
            ).getConfigDataKeyWise("school", configResponse)
                    as ArrayList<Schools>
                    )
        )
        CityList.addAll(response.orEmpty())
        CityList.add(0, citySelect)
        return CityList
    }

    private fun initUi() {
        _binding.tvBtnSave.setOnClickListener(this)
        _binding.tvNoSchool.setOnClickListener(this)
    }

    /**
     * Save runs in stages: the checks here, then the ad, then onShowAdComplete or onAdNotAvailable
     * finish the work.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_noSchool -> {
              startActivity(Intent(this, DialogSchoolNotFound::class.java))
                finish()
            }
            R.id.tv_btnSave -> {

                // City is checked before school, so with neither picked only the city message
                // shows.
                if (!selectCity!!)
                    Toast.makeText(this, "Please select city", Toast.LENGTH_SHORT).show()
               else if (!selectSchool!!)
                    Toast.makeText(this, "Please select school", Toast.LENGTH_SHORT).show()
               else if (intertitialAd==false) {
                   _binding.progress.visibility=View.VISIBLE
                   // The button stays disabled until onShowAdComplete re-enables it, which keeps
                   // repeated taps from loading several ads.
                   _binding.tvBtnSave.isEnabled = false

                   if( AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)=="IN"){
                       InterstitialAdManager().loadInterstitialAd(this,
                           AddUnit.INTERSTITIAL_DIALOG_SELECT_SCHOOL, this)
                   }else{
                       InterstitialAdManager().loadInterstitialAd(this,
                           AddUnit.INTERSTITIAL_DIALOG_SELECT_SCHOOL_INTL, this)
                   }

                }
            }
        }
    }


    /**
     * The parameter shadows the field of the same name; onShowAdComplete passes selectedSchoolId,
     * so the request carries the school id rather than its title.
     */
    private fun getUpdatedData(updatedSchool: String) {
        AndroidUtils.showProgressBar(context!!)
        val accessToken =
            AppPreferenceManager.getInstanced(this).getString("token_type")
        val request = UpdateProfileRequest()
        request.school = updatedSchool
        showRatingTrigger()
        // The factory is used only when no ViewModel exists for this activity yet, so the request
        // and token of the first call are the ones it keeps.
        if (updateProfileViewModel == null) {
            updateProfileViewModel = ViewModelProvider(
                this,
                UpdateProfileViewModel.ViewModelFactory(
                    request,accessToken)
            ).get(UpdateProfileViewModel::class.java)
        }
        // A non-null result is cached under UPDATE_PROFILE_DATA and leads to SettingsActivity; a
        // null result only shows an error toast and leaves the dialog open.
        updateProfileViewModel!!.updatedProfileList?.observe(
            this,
            Observer {
                AndroidUtils.dismissProgress()
                if (it != null) {
                    AppPreferenceManager.getInstanced(this).putObject(
                        "UPDATE_PROFILE_DATA",
                        it
                    )
                    Toast.makeText(this, "SUCCESS PROFILE", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, SettingsActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(this, "Something went wrong PROFILE", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }
    private fun showRatingTrigger() {
        val currentTime = System.currentTimeMillis()
        val lastTimeShown = AppPreferenceManager.getInstanced(context!!).getlong(
            AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR,
            0L
        )
        // The trigger shows when the current time passes the last shown time plus sixDayTime; a
        // missing value reads as 0, so the threshold is just sixDayTime.
        val threeDayTimeFromDb =
            lastTimeShown + AppConstant.PreferenceKey.sixDayTime
        if (lastTimeShown.equals(0) || currentTime>threeDayTimeFromDb) {
            // The new time is stored before showing, so the next call waits a full interval again.
            AppPreferenceManager.getInstanced(this).setlong(
                AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, currentTime
            )
            AndroidUtils.showTrigger(context as Activity)
        }
    }


    /**
     * Filters the cached config's schools by cityId, puts the placeholder first and binds the
     * result to spinner_school as a side effect; cityId must parse as an Int.
     */
    fun getSchoolCityWise():List<Schools>{
        schoolListName = AppPreferenceManager.getInstanced(
            this
        ).getConfigDataKeyWise("school", baseResponse)
                    as ArrayList<Schools>
        val SchoolList = arrayListOf<Schools>()
        SchoolList.clear()
        val schoolSelect = Schools()
        schoolSelect.status = "ACTIVE"
        schoolSelect.title = "Select your"
        schoolSelect.id=0
        SchoolList.addAll(
            (AppPreferenceManager.getInstanced(
                this
            ).getSchoolByCityId(cityId.toInt(),   schoolListName)) )
        SchoolList.add(0, schoolSelect)
        val adapter = SchoolAdapter(context!!,SchoolList)
        spinner_school.adapter = adapter
        return SchoolList
    }

    override fun onShowAdComplete() {
        intertitialAd = true
        _binding.tvBtnSave.isEnabled = true


        Utils.showToast(this, "Updating...")
        // updatedSchool is only assigned on a school pick, and onClick reaches the ad only with
        // selectSchool true, so the title is set by this point.
        AppPreferenceManager.getInstanced(this)
            .setString(AppConstant.PreferenceKey.SCHOOL_SELECTION, updatedSchool)
        AppPreferenceManager.getInstanced(this).setString("FROM_SCHOOL", "false")
        var updating = false
        // Offline, or without a school id, no request starts and the activity finishes below; the
        // title above is still saved either way.
        if (AndroidUtils.isInternetOn(context)) {
            selectedSchoolId?.let { getUpdatedData(it); updating = true }
        }else{
            Toast.makeText(
                context,
                "PLEASE_CHECK_INTERNET",
                Toast.LENGTH_LONG
            ).show()
        }

        // The selection flags are cleared. When an update was started, its result observer
        // finishes the activity; otherwise it finishes right away.
        selectSchool = false
        selectCity = false
        if (!updating) finish()
        _binding.progress.visibility=View.GONE
    }

    override fun onAdClick() {}
    override fun onAdNotAvailable() {
        println("====onAdNotAvailable====")
        // The progress bar is hidden here, and the selection is saved the same way as after an ad.
        _binding.progress.visibility=View.GONE
        onShowAdComplete()
    }
}
