/*
 * Runs as a dialog-styled activity that collects free-text feedback and submits it as a FEEDBACK
 * user request. onCreate fills the sender fields first, then wires the submit button and loads a
 * native ad. Registered users get these fields from the stored profile and global config; guests
 * get them from stored board and class choices. A submit tap checks for non-empty text and network
 * access, builds a Userrequest from those fields and observes the view model's result. Either
 * outcome finishes the activity, so the dialog closes after one answer.
 */
package com.belmevik.skool.dialog

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.activity.model.Userrequest
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogShareFeedbackLayoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.submitboardclass.SubmitBoardClassViewModel
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse

import java.util.ArrayList

class DialogShareFeedback : BaseActivity(), View.OnClickListener {

    private val preferences by lazy {
        AppPreferenceManager.getInstanced(this@DialogShareFeedback)
    }

    private lateinit var _binding: DialogShareFeedbackLayoutBinding
    /**
     * Board and class ids stay 0 when the stored profile lacks them, and the name lookups below
     * then run with 0.
     */
    private var boards: Int = 0
    private var classes: Int = 0
    /**
     * These go into the request as they are. They stay null when neither the profile nor the
     * config supplies them, and userEmail is never set for guests.
     */
    private var boardName: String? = null
    private var className: String? = null
    var boardObj: Boards? = null
    var classObj: Classes? = null
    private var userName: String? = null
    private var userEmail: String? = null
    private var feedBack: String? = null

    private var submitBoardClassViewModel: SubmitBoardClassViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on API 26 is the orientation left unspecified; every other API level is locked to
        // portrait.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        _binding = DialogShareFeedbackLayoutBinding.inflate(layoutInflater)

        setContentView(_binding.root)

        // The window takes 95% of the screen width and wraps its height; for example, a 1080 px
        // wide screen gives 1026 px.
        val displayWight = (resources.displayMetrics.widthPixels * 0.95).toInt()
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(
            displayWight,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setFinishOnTouchOutside(true)

        if (BelmevikSkoolApplication.application.isGuestUser) {
            guestUser()
        } else {
            registerUser()
        }

        initUi()
        loadAd()
    }

    private fun registerUser() {
        // The profile is read twice, once to test its type and again with a safe cast. If it is
        // missing, the ids stay 0 and the name and email stay null.
        if (AppPreferenceManager.getInstanced(this@DialogShareFeedback)
                .getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) is BaseResponse
        ) {
            val baseResponse = AppPreferenceManager.getInstanced(this@DialogShareFeedback)
                .getObject(
                    "UPDATE_PROFILE_DATA",
                    BaseResponse::class.java
                ) as? BaseResponse


            baseResponse?.response?.users?.userdetail?.board?.let { boards = it }
            baseResponse?.response?.users?.userdetail?.userClass?.let { classes = it }
            // A profile without a name or email gives an empty string rather than null.
            userName = baseResponse?.response?.users?.name ?: ""
            userEmail = baseResponse?.response?.users?.email ?:""
        }

        //Get All Class and Board Data
        val baseResponseList = AppPreferenceManager.getInstanced(this@DialogShareFeedback)
            .getObject(
                "global_config_response",
                com.belmevik.skool.staticmasterdata.BaseResponse::class.java
            ) as? com.belmevik.skool.staticmasterdata.BaseResponse

        // Without the stored global config, boardName and className stay null.
        if (baseResponseList != null) {
            // This cast only checks for an ArrayList; element types are erased and not checked at
            // runtime.
            val classList =
                AppPreferenceManager.getInstanced(this@DialogShareFeedback).getConfigDataKeyWise(
                    "class",
                    baseResponseList
                ) as ArrayList<Classes>
            // Names are looked up by id in the config lists. Ids of 0 from a missing profile are
            // passed through unchanged.
            className = AppPreferenceManager.getInstanced(this@DialogShareFeedback)
                .getClassNameById(classes, classList)

            val boardList =
                AppPreferenceManager.getInstanced(this@DialogShareFeedback).getConfigDataKeyWise(
                    "board",
                    baseResponseList
                ) as ArrayList<Boards>
            boardName = AppPreferenceManager.getInstanced(this@DialogShareFeedback)
                .getBoardNameById(boards, boardList)
        }
    }

    private fun guestUser() {
        boardObj = preferences.getObject(
            "boardData",
            Boards::class.java
        ) as? Boards
        classObj = preferences.getObject(
            "classData",
            Classes::class.java
        ) as? Classes

        boardName = boardObj?.title
        className = classObj?.title
        // Guests send a fixed name, plus the titles of the stored board and class objects, which
        // are null if those were never saved.
        userName = "Guest"
    }

    private fun initUi() {
        _binding.tvBtnSubmit.setOnClickListener(this)
    }

    private fun loadAd() {
        // Only the exact string "IN" picks the domestic ad unit. Any other code, including lower
        // case or empty, picks the international one.
        if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                .equals("IN")
        ) {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.SHARE_FEEDBACK_DIALOG)
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this, AddUnit.SHARE_FEEDBACK_DIALOG_INTL
            )
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_btnSubmit) {
            feedBack = _binding.etFeedBack.text.toString()

            when {
                // Only exactly empty text is rejected; text of only spaces counts as feedback and
                // is sent.
                feedBack.equals("") -> {
                    Toast.makeText(
                        this,
                        "Please enter feedback",
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                    if (AndroidUtils.isInternetOn(this)) {
                        callUserRequest(feedBack)
                    } else {
                        Toast.makeText(
                            this,
                            "PLEASE_CHECK_INTERNET",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    private fun callUserRequest(feedBack: String?) {
        val tokenType: String =
            AppPreferenceManager.getInstanced(this@DialogShareFeedback)
                .getString("token_type")


        // With an empty token type nothing is sent, and the activity finishes with an error toast.
        if (tokenType != "") {
            val submitBoardClassData = Userrequest()

            with(submitBoardClassData) {
                request_type = "FEEDBACK"
                name = userName
                email = userEmail
                board = boardName
                classs = className
                notes = feedBack
                school = ""
            }

            // The factory, and with it this request data, is used only when this activity has no
            // view model yet. Later taps reuse the first instance.
            if (submitBoardClassViewModel == null) {
                submitBoardClassViewModel = ViewModelProvider(
                    this,
                    SubmitBoardClassViewModel.ViewModelFactory(
                        submitBoardClassData,
                        tokenType
                    )
                ).get(SubmitBoardClassViewModel::class.java)
            }

            val userRequest = submitBoardClassViewModel?.getUserRequest()

            // Observed with the activity as lifecycle owner. A non-null result counts as success
            // and null as failure, and both finish the activity.
            userRequest?.observe(this) {
                if (it != null) {
                    Toast.makeText(
                        this@DialogShareFeedback,
                        getString(R.string.Thank_you_for_feedback),
                        Toast.LENGTH_SHORT
                    ).show()

                    finish()

                } else {
                    finish()
                    Toast.makeText(
                        this@DialogShareFeedback,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            finish()
            Toast.makeText(
                this@DialogShareFeedback,
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
