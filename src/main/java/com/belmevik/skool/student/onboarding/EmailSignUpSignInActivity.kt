/*
 * Collects a student's name and email for sign-up and keeps the Next button enabled only while
 * both fields pass validation. Each edit clears that field's red styling and re-runs the enable
 * check. Pressing Next runs checkError, which marks failing fields red and, only when every
 * condition holds, builds a LoginSignupRequestStudent from the fields and the stored board and
 * class data. Observers registered in setObserver react to the view model's LiveData: loading
 * toggles a progress bar, status 200 opens StudentOtpActivity, 400 shows a dialog that can close
 * this screen, and any other code shows a toast.
 */
package com.belmevik.skool.student.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityStudentSignupSinginBinding
import com.belmevik.skool.dialog.DialogSchoolDetailsSubmission
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.model.LoginSignupRequestStudent
import com.belmevik.skool.student.onboarding.viewmodel.LoginSignupViewModel
import com.belmevik.skool.utils.SignUpRequest
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.view.spinner.tools.UITools

class EmailSignUpSignInActivity : BaseActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: ActivityStudentSignupSinginBinding
    private val signupViewModel: LoginSignupViewModel by viewModels()
    private val preference by lazy {
        AppPreferenceManager.getInstanced(this)
    }
    /**
     * Read from the "token_type" preference only on first use, then reused for every signup call
     * made by this activity instance.
     */
    private val accessToken by lazy {
        preference.getString("token_type")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentSignupSinginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        binding.etStudentEmail.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.etStudentEmail.resources.getDimension(R.dimen._14sdp))
        binding.etStudentName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.etStudentEmail.resources.getDimension(R.dimen._14sdp))

        // The watchers never show errors; they only remove the red styling once the field has
        // non-blank text, so an error set by checkError stays until the user types something.
        binding.etStudentName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etStudentName.text.toString().trim().isNotEmpty())
                    normalBackgroundName()
                // Re-evaluated on every keystroke, so the Next button's enabled state always
                // reflects the current text of both fields.
                checkForAllConditions()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.etStudentEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etStudentEmail.text.toString().trim().isNotEmpty())
                    normalBackgroundEmail()
                checkForAllConditions()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.btnNext.setOnClickListener(this)
        setLoginHere()
        setObserver()
    }

    private fun setObserver() {
        signupViewModel.isLoading.observe(this) {
            if (it != null) {
                // A null value is ignored, leaving the progress bar in whatever state it was.
                if (it) AndroidUtils.showProgressBar(this) else if (!it) AndroidUtils.dismissProgress()
            }
        }
        // A null statusCode falls through to the else branch and shows the message as a toast.
        signupViewModel.signUpResponse.observe(this, Observer { loginResponse ->
            when (loginResponse.statusCode?.toInt()) {
                200 -> {
                    val intent = Intent(this, StudentOtpActivity::class.java)
                    // The name and email are read from the fields at the moment the response
                    // arrives, not from the request that was sent.
                    val emailId = binding.etStudentEmail.text.toString()
                    val name = binding.etStudentName.text.toString()
                    val otp = loginResponse.response?.otpcode
                    startActivity(intent.putExtra("object",
                        SignUpRequest(name = name, email = emailId, otpcode = otp)))

                }

                400 -> {
                    // A missing message is replaced by an empty string, so the dialog still opens.
                    showDialogWithMsg(loginResponse.message ?: "")
                }

                else -> Utils.showToast(this,
                    loginResponse.message ?: "")
            }
        })

        signupViewModel.errorMessage.observe(this) {
            if (it != null) {
                Utils.showToast(this, it)
            }
        }
        signupViewModel.errorResponse.observe(this) {
            if (it != null) {
                this.handleError(it)
            }
        }
    }

    private fun showDialogWithMsg(message: String) {
        val dialog = DialogSchoolDetailsSubmission.newInstance(getString(R.string.oops),
            message,
            isShowImage = false,
            bottomText = getString(R.string.existing_user_teacher))

        dialog.show(supportFragmentManager,
            DialogSchoolDetailsSubmission::class.simpleName
        )
        dialog.setListener(object : DialogSchoolDetailsSubmission.OnClickType {
            override fun onClick(type: Int) {
                // Only button type 1 acts; it finishes this activity, returning to the screen
                // beneath it.
                if (type == 1) redirectLogin()

            }
        })
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkForAllConditions()
    }

    /**
     * The name needs at least two non-blank characters after trimming: "A" fails, "Al" passes, and
     * " A " also fails because trimming leaves one character. The email must be non-empty and pass
     * Utils.isValidEmail.
     */
    private fun checkForAllConditions() {

        if (binding.etStudentEmail.text.toString().isNotEmpty() && with(Utils) { binding.etStudentEmail.text.isValidEmail() } && binding.etStudentName.text.toString()
                .isNotEmpty() && binding.etStudentName.text.toString().trim().length >= 2
        ) {
            UITools.enableDisableButton(binding.btnNext, this, true)
        } else {
            UITools.enableDisableButton(binding.btnNext, this, false)
        }
    }


    private fun normalBackgroundName() {
        binding.etStudentName.background =
            ContextCompat.getDrawable(this, R.drawable.spinner_blue_outline)
        binding.nameError.visibility = View.INVISIBLE
    }

    private fun normalBackgroundEmail() {
        binding.etStudentEmail.background =
            ContextCompat.getDrawable(this, R.drawable.spinner_blue_outline)
        binding.emailError.visibility = View.INVISIBLE
    }

    private fun errorBackgroundName() {
        binding.etStudentName.background =
            ContextCompat.getDrawable(this, R.drawable.spinner_red_outline)
        binding.nameError.visibility = View.VISIBLE
    }

    private fun errorBackgroundEmail() {
        binding.etStudentEmail.background =
            ContextCompat.getDrawable(this, R.drawable.spinner_red_outline)
        binding.emailError.visibility = View.VISIBLE
    }


    private fun setLoginHere() {
        // The last four characters of the string get the colour and underline spans.
        val ss = SpannableString(getString(R.string.existing_user_login_here))

        // Highlight and underline the last four characters
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,
            R.color.color_8000FF)), ss.length - 4, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(UnderlineSpan(), ss.length - 4, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnNext -> checkError()
        }
    }

    private fun redirectLogin() {
        finish()
    }

    /**
     * Each check runs on its own, so a click can mark both fields red at once.
     */
    private fun checkError() {
        val name = binding.etStudentName.text.toString()
        if (name.isEmpty()) {
            binding.nameError.text = getString(R.string.please_enter_your_name)
            errorBackgroundName()
        }
        // The range 1..1 matches exactly one non-blank character. For an empty name the trimmed
        // length is 0, so only the first message applies.
        if (name.trim().length in 1..1) {
            binding.nameError.text = getString(R.string.enter_your_full_name)
            errorBackgroundName()
        }
        if (!with(Utils) { binding.etStudentEmail.text.isValidEmail() }) {
            binding.emailError.text = getString(R.string.please_enter_valid_email)
            errorBackgroundEmail()
        }
        // This check runs after the validity check, so for an empty field its message overwrites
        // the one set just above.
        if (binding.etStudentEmail.text.toString().trim().isEmpty()) {
            binding.emailError.text = getString(R.string.please_enter_your_email_id)
            errorBackgroundEmail()
        }

        // The same condition as checkForAllConditions. The request is sent only when it holds, so
        // a click that reaches here with invalid input just shows the errors.
        if (binding.etStudentEmail.text.toString()
                .isNotEmpty() && with(Utils) { binding.etStudentEmail.text.isValidEmail() } && binding.etStudentName.text.toString()
                .isNotEmpty() && binding.etStudentName.text.toString().trim().length >= 2
        ) {
            BelmevikSkoolApplication.application.logFirebaseEvent("REGISTER_JOIN_VIA_EMAIL")
            // The board and class come from earlier onboarding data in preferences. The safe casts
            // yield null if an object is absent or of another type.
            val boards = preference.getObject("boardData",
                Boards::class.java) as? Boards
            val classes = preference.getObject("classData",
                Classes::class.java) as? Classes

            val request = LoginSignupRequestStudent().apply {
                this.name = binding.etStudentName.text.toString()
                email = binding.etStudentEmail.text.toString()
                source = "general"
                code = resources.getString(R.string.fix_login_code)
                // If no board or class is stored, the string template produces the text "null"
                // rather than an empty value.
                board_id = "${boards?.id}"
                class_id = "${classes?.id}"
            }
            // The result arrives through the signUpResponse and isLoading observers registered in
            // setObserver, not as a return value.
            signupViewModel.signup(accessToken, request)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
