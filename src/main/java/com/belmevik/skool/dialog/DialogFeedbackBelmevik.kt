/*
 * An activity shown as a transparent dialog that collects free-text feedback and sends it to the
 * server as a user request of type "FEEDBACK". onCreate fills the name, email, board and class
 * fields from cached preference objects, falling back to guest defaults. Submitting checks the
 * text and connectivity, then callUserRequest builds a Userrequest and observes the LiveData from
 * SubmitBoardClassViewModel. Every outcome of a sent request ends by finishing the activity, so
 * each instance submits at most one result.
 */
package com.belmevik.skool.dialog

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.activity.model.UserRequestModel
import com.belmevik.skool.activity.model.Userrequest
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogFeedbackPlaystoreBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.submitboardclass.SubmitBoardClassViewModel
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse

class DialogFeedbackBelmevik : BaseActivity(), View.OnClickListener {
    /**
     * Created on the first submit only, so the Userrequest and token given to its factory are
     * those of that first submit.
     */
    private var submitBoardClassViewModel: SubmitBoardClassViewModel? = null
    /**
     * These guest values stay only when no cached profile is found in onCreate.
     */
    private var userEmail: String? = "Guest@qs.com"
    private var userName: String? = "Guest"
    private var boardName: String? = null
    private var className: String? = null
    private var feedBack: String? = null
    private var boards: Int = 0
    private var classes: Int = 0
    private lateinit var _binding: DialogFeedbackPlaystoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation =if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogFeedbackPlaystoreBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        this.window.setBackgroundDrawableResource(android.R.color.transparent)
        this.window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setFinishOnTouchOutside(true)

        // The resource text is parsed as HTML in compact mode, so markup inside it shows as
        // styling instead of raw tags.
        _binding.oops.text = HtmlCompat.fromHtml(
            getString(R.string.oops),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Profile fields are read only when the stored object is a BaseResponse; otherwise the
        // guest defaults remain.
        if (AppPreferenceManager.getInstanced(this)
                .getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) is BaseResponse
        ) {
            val userResponce = AppPreferenceManager.getInstanced(this)
                .getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java)
            val userRegexModel = userResponce as? BaseResponse
            userRegexModel?.response?.users?.userdetail?.board?.let { boards = it }
            userRegexModel?.response?.users?.userdetail?.userClass?.let { classes = it }
            // Once a profile exists, a missing name or email becomes an empty string, not the
            // guest value.
            userName = userRegexModel?.response?.users?.name ?: ""
            userEmail = userRegexModel?.response?.users?.email ?: ""
        }
        // Class and board titles come from separate cached objects; if either is absent, its field
        // stays null and is sent as null.
        val classResponce = AppPreferenceManager.getInstanced(this)
            .getObject("classData", Classes::class.java)
        val classModel = classResponce as? Classes
        if (classModel != null) {
            className = classModel.title
        }
        val boardResponce = AppPreferenceManager.getInstanced(this)
            .getObject("boardData", Boards::class.java)
        val boardModel = boardResponce as? Boards
        if (boardModel != null) {
            boardName = boardModel.title
        }

        initUi()
        loadAd()
    }

    private fun initUi() {

        _binding.tvBtnSubmit.setOnClickListener(this)
        _binding.tvActionNo.setOnClickListener(this)
    }

    private fun loadAd() {
        if(AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")) {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.RATE_US_FEEDBACK_REQUEST_DIALOG
            )
        }else{
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.RATE_US_FEEDBACK_REQUEST_DIALOG_INTL
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_btnSubmit -> {
                feedBack = _binding.etFeedBack.text.toString()
                if (feedBack == "" && userEmail != null && userName != null && boardName != null && className != null) {
                    Toast.makeText(this, "Please enter feedback", Toast.LENGTH_LONG).show()
                } else {
                    // Connectivity is checked before any request is built; when offline, only a
                    // toast is shown and the dialog stays open for a retry.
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
            R.id.tvActionNo -> {
                finish()
            }
        }
    }

    private fun callUserRequest(feedBack: String?) {
        val preferenceManager =
            AppPreferenceManager.getInstanced(this)
        // An empty token_type stops the request entirely: the activity finishes and shows a
        // generic error toast.
        val token = preferenceManager.getString("token_type")
        if (token != "") {
            val userrequest = Userrequest()
            userrequest.request_type = "FEEDBACK"
            userrequest.name = userName
            userrequest.email = userEmail
            userrequest.board = boardName
            userrequest.classs = className
            userrequest.notes = feedBack
            // School is always sent as an empty string for feedback requests.
            userrequest.school = ""
            if (submitBoardClassViewModel == null) {
                submitBoardClassViewModel = ViewModelProvider(
                    this,
                    SubmitBoardClassViewModel.ViewModelFactory(userrequest, token!!)
                )[SubmitBoardClassViewModel::class.java]
            }
            // The observer is tied to this activity's lifecycle; a non-null model gives the
            // thank-you toast and a null one the error toast, and both close the dialog. If
            // getUserRequest returns null, nothing is observed and the dialog stays open.
            submitBoardClassViewModel!!.getUserRequest()?.observe(this) { userRequest: UserRequestModel? ->
                if (userRequest != null) {
                    Toast.makeText(
                        this@DialogFeedbackBelmevik,
                        getString(R.string.Thank_you_for_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                } else {
                    finish()
                    Toast.makeText(
                        this,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            finish()
            Toast.makeText(
                this,
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
