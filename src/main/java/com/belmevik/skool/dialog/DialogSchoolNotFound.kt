/*
 * Runs a dialog-styled screen where a user whose school is not listed can type its name, pick a
 * city and send both as a change request. onCreate reads the stored profile and global config
 * through AppPreferenceManager to work out the user's class, board and school names. It then sets
 * the input hint, fills the city spinner and loads a banner ad. The spinner listener sets
 * selectedCity and selectCity, which onClick checks before callUserResquest sends the request
 * through SubmitBoardClassViewModel. A non-null result shows its message, opens
 * DialogStudentSchoolDetailsSubmission and closes this screen.
 */
package com.belmevik.skool.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.activity.model.UserRequestModel
import com.belmevik.skool.activity.model.Userrequest
import com.belmevik.skool.adapter.CityAdapter
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.CustomTypefaceSpan
import com.belmevik.skool.databinding.DialogSchoolNotFoundBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.City
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.staticmasterdata.Schools
import com.belmevik.skool.staticmasterdata.BaseResponse as BaseResponse4
import com.belmevik.skool.submitboardclass.SubmitBoardClassViewModel
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse

/**
 * The activity is its own click listener, so the save button's taps are handled in onClick.
 */
class DialogSchoolNotFound : BaseActivity(),View.OnClickListener {
    private lateinit var _binding: DialogSchoolNotFoundBinding
    /**
     * Created on the first submit in callUserResquest and reused on every later one.
     */
    var submitBoardClassViewModel: SubmitBoardClassViewModel? = null
    var context: Context? = null
    lateinit var className: String
    lateinit var boardName:String
    /**
     * Board and class ids come from the stored profile, and onCreate turns them into boardName and
     * className for the request.
     */
    var classes: Int? = null
    var boards: Int? = null
    lateinit var emailId: String
    lateinit var userName: String
    lateinit var addSchoolName: String
    lateinit var selectedCity: String
    var publicTokenResponse: UserRequestModel? = null
    /**
     * Starts false and is set to true only when the spinner moves past the placeholder row.
     * Nothing here sets it back to false.
     */
    var selectCity: Boolean? = false
    /**
     * Holds the resolved school name, not its id. It stays null if any link in the profile's
     * school chain is null.
     */
    var schoolName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation stays unspecified only on API level 26 exactly; on every other level it
        // is locked to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // This has to run before setContentView, because window features can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogSchoolNotFoundBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        context = this
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Full width with content height, on a transparent background, so the layout looks like a
        // floating dialog.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setFinishOnTouchOutside(true)
        // The profile must already be stored under UPDATE_PROFILE_DATA with users and userdetail
        // present. Otherwise the !! chain throws and the screen never opens.
        val response = AppPreferenceManager.getInstanced(this)!!.getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as? BaseResponse
        classes = response?.response!!.users!!.userdetail!!.userClass
        boards = response?.response!!.users!!.userdetail!!.board
        emailId = response?.response!!.users!!.email.toString()

        // BaseResponse4 is the global config type, a different class from the profile BaseResponse
        // above.
        val globalBaseResponse: BaseResponse4? = AppPreferenceManager.getInstanced(this)!!.getObject("global_config_response", BaseResponse4::class.java) as BaseResponse4

        userName =  AppPreferenceManager.getInstanced(this)!!.getString("UserName","").toString()
        val boardList = AppPreferenceManager.getInstanced(this)!!.getConfigDataKeyWise("board", globalBaseResponse) as ArrayList<Boards>
        val classList = AppPreferenceManager.getInstanced(this)!!.getConfigDataKeyWise("class", globalBaseResponse) as ArrayList<Classes>
        val schoolList =  AppPreferenceManager.getInstanced(this)!!.getConfigDataKeyWise("school", globalBaseResponse) as ArrayList<Schools>
        // Both ids must be non-null here, or the !! throws.
        className = AppPreferenceManager.getInstanced(this)!!.getClassNameById(classes!!,classList)
        boardName =  AppPreferenceManager.getInstanced(this)!!.getBoardNameById(boards!!,boardList)!!

        // The stored school value is converted to Int before the lookup. A null anywhere in the
        // chain skips the lookup and leaves schoolName null.
        val schoolId = (response)?.response?.users?.userdetail?.school?.toInt()?.let {
            AppPreferenceManager.getInstanced(this)!!.getSchoolNameById(it, schoolList)
        }
        schoolName = schoolId

        Log.e("akd shool name",""+schoolId)
        initUi()
        callspinnerCity()
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // A stored country code of "IN" picks the domestic ad unit; any other value, or none,
        // picks the international one.
        if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)=="IN") {

            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.DIALOG_SCHOOL_NOT_FOUND)
        } else{
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.DIALOG_SCHOOL_NOT_FOUND_INTL)
        }
    }

    private fun initUi() {
        // The font is loaded from assets, and it styles both the typed text and, through the span,
        // the hint.
        val typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.otf")
        _binding.etSchool.typeface = typeface
        val montserratFont = CustomTypefaceSpan(typeface)
        val spannable = SpannableString(getString(R.string.enter_your_school_name))
        StyleSpan(Typeface.BOLD)
        // The span covers the whole hint, from index 0 to its length.
        spannable.setSpan(montserratFont, 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        _binding.etSchool.hint = spannable


        _binding.tvBtnSave.setOnClickListener(this)
    }

    private fun callspinnerCity() {
        val unitList = cityData()
        val cityAdapter = CityAdapter(context!!,unitList)
        _binding.spinnerCity.adapter = cityAdapter
        // Positions map straight onto unitList, because cityData puts the placeholder at index 0.
        _binding.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position:Int, id: Long) {
                // selectedCity is updated for every position, the placeholder included; only
                // positions above 0 set selectCity.
                selectedCity = unitList[position].title.orEmpty()
                if (position > 0) {
                    selectCity = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                System.out.println("Nothing Selected")
            }
        }
    }

    /**
     * Builds the spinner rows from the cities in the global config, with a placeholder City (id 0)
     * in front. If the config has no response or no cities, only the placeholder is returned.
     */
    private fun cityData(): List<City> {
        val unitList: MutableList<City> = ArrayList()
        unitList.clear()
        val vari = City()
        vari.id = 0
        vari.title = "Select your"
        var location: List<City>? = null
        val response = AppPreferenceManager.getInstanced(this)!!.getObject("global_config_response", BaseResponse4::class.java) as BaseResponse4
        if (response.response != null) {
            location = response.response!!.cities
        }
        val arrayList = AppPreferenceManager.getInstanced(this)!!.getConfigDataKeyWise("school",response) as ArrayList<Schools>
        AppPreferenceManager.getInstanced(this)!!.getActiveSchoolList(arrayList)
        if (location != null) {
            unitList.addAll(location)
        }
        // Adding the placeholder last at index 0 shifts the cities down one place. For example,
        // cities [A, B] become [Select your, A, B], so position 2 is B.
        unitList.add(0, vari)
        return unitList
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_btnSave -> {
               // The city check runs first, so an empty school name is reported only after a city
               // has been chosen.
               if(!selectCity!!){
                    Toast.makeText(context,"Please select City", Toast.LENGTH_LONG).show()
                }else{
                // Only an exactly empty string is rejected; whitespace-only input passes.
                if (_binding.etSchool.text.toString()==""){
                    Toast.makeText(context, "Please enter school", Toast.LENGTH_LONG).show()
                }else {
                    addSchoolName = _binding.etSchool.text.toString()
                    if (AndroidUtils.isInternetOn(context)) {
                        callUserResquest(addSchoolName)

                    } else {
                        Toast.makeText(context, "PLEASE_CHECK_INTERNET", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}

    private fun callUserResquest(addSchoolName :String) {
        // The stored token type is handed to the view model factory together with the request.
        val token_Type = AppPreferenceManager.getInstanced(this)!!.getString("token_type")
        val yourClass = Userrequest()
        yourClass.request_type = "Change Request"
        yourClass.name = userName
        yourClass.email =  emailId
        yourClass.board = boardName
        yourClass.classs = className
        // The typed school and the city are joined into notes, for example "Green Valley - Pune".
        yourClass.notes = "$addSchoolName - $selectedCity"
        yourClass.school = schoolName
        // The factory runs only while no view model exists, so it only ever gets the request built
        // on the first tap. Later taps reuse that view model.
        if (submitBoardClassViewModel == null) {
            submitBoardClassViewModel = ViewModelProvider(
                this, SubmitBoardClassViewModel.ViewModelFactory(
                    yourClass,token_Type )
            )[SubmitBoardClassViewModel::class.java]
        }
        // Each call registers another observer on the returned LiveData, tied to this activity's
        // lifecycle.
        submitBoardClassViewModel!!.getUserRequest()?.observe(this) {
            if(it != null) {
                val publicTokenResponse = it
                this.publicTokenResponse  = publicTokenResponse
                // The server's message is shown before the next screen opens.
                Toast.makeText(this, publicTokenResponse.message, Toast.LENGTH_SHORT).show()
                // The next screen opens and this one finishes once the request has succeeded;
                // on a failure, or with no connection, the user stays here.
                val intent = Intent(this, DialogStudentSchoolDetailsSubmission::class.java)
                startActivity(intent)
                finish()
            }else{
                // Handle the error or non-success status
                Toast.makeText(this,  "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }



}
