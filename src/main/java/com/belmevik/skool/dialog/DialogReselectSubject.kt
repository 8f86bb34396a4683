/*
 * Shows an activity styled as a dialog that lists the user's subjects and sends a chosen set back
 * as a profile update. On start it reads the cached profile response from preferences and gives
 * the adapter both the applicable and the opted subjects. Each adapter callback replaces the
 * stored selection list. Pressing save turns that list into integer ids and asks the view model to
 * update the profile. A non-null result is cached back under the same preference key before the
 * dialog closes.
 */
package com.belmevik.skool.dialog

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belmevik.skool.R
import com.belmevik.skool.adapter.ReselectSubjectAdapter
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogReselectSubjectBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.token.Constant
import com.belmevik.skool.updateProfileApi.UpdateProfileViewModel
import com.belmevik.skool.updateProfileApi.dataClass.ApplicableSubject
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.updateProfileApi.dataClass.OptedSubject
import com.belmevik.skool.updateProfileApi.dataClass.UpdateProfileRequest

/**
 * Acts as its own click listener for the save button and as the adapter's item listener, so
 * selection state and the submit action share the fields below.
 */
class DialogReselectSubject : BaseActivity(), View.OnClickListener, ReselectSubjectAdapter.OnItemClickListener {
    private lateinit var rv_subjects: RecyclerView
    var context: Context?= null
    var str: String? = null

    private lateinit var _binding: DialogReselectSubjectBinding

    var updateProfileViewModel: UpdateProfileViewModel? =null
    var updateResponse: BaseResponse? = null
    var applicableSubject : List<ApplicableSubject> = ArrayList()
    var applicableSubjectTeam : ArrayList<OptedSubject> = ArrayList()
    var applicableSubjectTemp : ArrayList<ApplicableSubject> = ArrayList()

    /**
     * Holds the list from the most recent adapter callback; save reads only this list and ignores
     * earlier ones.
     */
    var ChildItemListData: ArrayList<ApplicableSubject> = ArrayList()

    /**
     * Rebuilt from ChildItemListData on every save press; it is passed to the request as the
     * subject ids.
     */
    var arraylist: ArrayList<Int> = ArrayList()
    var arraylistSubjectId: ArrayList<Int> = ArrayList()
    var optedSubject: ArrayList<OptedSubject> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API level 26 gets an unspecified orientation; every other level is locked to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == 26) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The title bar is removed and the window background made transparent so only the inflated
        // layout shows, giving a dialog look.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        _binding =  DialogReselectSubjectBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        context = this
        // Full-width and content-height sizing is set after setContentView; together with
        // finishing on an outside touch, the activity behaves like a dismissable dialog.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setFinishOnTouchOutside(true)

        initUi()
    }

    override fun onItemClick(count: Int, position: Int, checkedString: String, childItemL: ArrayList<ApplicableSubject>) {

        // The count, position and checked string are not kept; only the adapter's current list
        // counts at save time.
        ChildItemListData = childItemL
    }

    private fun initUi() {
        val data = AppPreferenceManager.getInstanced(this).getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java)
        updateResponse = data as? BaseResponse
        // Each link in the cached response is force-unwrapped, so a missing or differently shaped
        // cached profile throws here before any view is bound.
        applicableSubject = updateResponse!!.response!!.users!!.applicableSubjects!!
        optedSubject = updateResponse!!.response!!.users!!.optedSubjects!!
        // Collect applicable subjects that the user has not opted for yet
        for (teamList in applicableSubject.indices){
            var test = false
            for (optedIndex in optedSubject.indices) {
                if (optedSubject[optedIndex].id == applicableSubject[teamList].id) {
                    test = true
                }
            }
            if (!test){
                applicableSubjectTemp.add(applicableSubject[teamList] )
            }
        }

        rv_subjects = findViewById(R.id.rv_subjects)
        val mLayoutManager = LinearLayoutManager(context)
        rv_subjects.layoutManager = mLayoutManager
        rv_subjects.itemAnimator = DefaultItemAnimator()
        // The adapter receives the full applicable list plus the opted list, so it can show every
        // subject and mark which ones are already opted.
        val adapter = ReselectSubjectAdapter(context!!, applicableSubject ,this, optedSubject)
        rv_subjects.adapter = adapter


        _binding.tvBtnSave.setOnClickListener(this)
    }

    fun activeButtonBackground() {
        with(_binding) {
            tvBtnSave.isEnabled = true
            tvBtnSave.setBackgroundResource(R.drawable.proceed_button_selector)
            tvBtnSave.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Unlike the active variant, this also resets the label to the save string.
     */
    fun inActiveButtonBackground() {
        with(_binding){
            tvBtnSave.isEnabled = false
            tvBtnSave.setBackgroundResource(R.drawable.proceed_button_selector_disable)
            tvBtnSave.setText(R.string.save)
            tvBtnSave.setTextColor(Color.parseColor("#BBBBBB"))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_btnSave -> {
                Constant.setTrue(true)
                arraylist.clear()
                for (i in ChildItemListData.indices) {
                    // Each id is force-unwrapped and converted to Int, so a subject with a null id
                    // throws during the save press.
                    arraylist.add(ChildItemListData[i].id!!.toInt())
                }

                if (AndroidUtils.isInternetOn(context)) {
                    // An empty selection shows a message instead of sending a request, so no
                    // profile update goes out without at least one subject.
                    if (arraylist.isNotEmpty()) {
                        getUpdatedData()

                    } else {
                        Toast.makeText(context, getString(R.string.subject_not_available), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(context, "PLEASE_CHECK_INTERNET", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun getUpdatedData() {

        var str = AppPreferenceManager.getInstanced(this).getString("token_type")
        var classData: Classes? = null
        var boardData: Boards? = null
        // The class and board objects must already be stored in preferences; the hard casts throw
        // if either lookup returns null.
        classData =  AppPreferenceManager.getInstanced(context!!).getObject("classData", Classes::class.java) as Classes
        boardData =  AppPreferenceManager.getInstanced(context!!).getObject("boardData", Boards::class.java) as Boards


        val updateProfileRequests = UpdateProfileRequest().apply {
            // The school is taken from the cached profile as a string; the trailing force-unwrap
            // throws if the user, detail or school is absent.
            school =  updateResponse!!.response!!.let{
                it.users?.let{
                    it.userdetail?.let {
                        it.school?.toString()
                    }
                }
            }!!
            userClass = classData.id.toString()
            batch = "1"
            board = boardData.id.toString()
            subjects =  arraylist
        }

        // ViewModelProvider keeps one instance per activity, so the factory, with this request and
        // token type, runs only when no instance exists yet.
        if (updateProfileViewModel == null){
            updateProfileViewModel = ViewModelProvider(this,UpdateProfileViewModel.ViewModelFactory(updateProfileRequests , str)).get(UpdateProfileViewModel::class.java)
        }
        updateProfileViewModel!!.updatedProfileList?.observe(this) {
            if (it != null) {
                // The new response replaces the cached profile that initUi reads, so the next
                // opening starts from the updated opted subjects.
                AppPreferenceManager.getInstanced(this).putObject("UPDATE_PROFILE_DATA", it)

                showRatingTrigger()
                Toast.makeText(this,"Subject list updated",Toast.LENGTH_SHORT).show()
                Constant.setTrue(true)
                finish()
            } else {
                Toast.makeText(this,"Something went wrong PROFILE",Toast.LENGTH_SHORT).show()
                finish()
            }
        }

    }

    private fun showRatingTrigger() {
        val currentTimeMillis = System.currentTimeMillis()
        // The stored timestamp defaults to 0 when it has never been written.
        val timerSixDay = AppPreferenceManager.getInstanced(context!!).getlong(AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, 0L)
        val sixDayApiCallTime: Long = timerSixDay + AppConstant.PreferenceKey.sixDayTime

        // When the current time is past the stored time plus the configured interval, the current
        // time is stored first and then the trigger is shown. This spaces showings at least that
        // interval apart.
        if (java.lang.Long.valueOf(timerSixDay).equals(0) || currentTimeMillis > sixDayApiCallTime) {
            AppPreferenceManager.getInstanced(this).setlong(AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, currentTimeMillis)
            AndroidUtils.showTrigger(this)
        }
    }
}
