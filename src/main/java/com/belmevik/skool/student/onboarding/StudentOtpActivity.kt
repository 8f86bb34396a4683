/*
 * Verifies the six-digit code for a student's email and, once it is accepted, signs the student up
 * and routes them onward. The sign-up data arrives as the parcelable extra "object". Its otpcode
 * is kept in otpHash and compared with the md5 of the digits typed into six boxes, each driven by
 * a TextWatcher that moves focus and updates otpErrorState. Continue triggers sign-up, and the
 * view model's LiveData then chain: signUpResponse requests tokens, userTokenResponse stores them
 * and asks for user data, and userResponse saves the profile and picks board selection, class
 * selection or the dashboard. An SMS Retriever receiver can fill the boxes without typing.
 */
package com.belmevik.skool.student.onboarding

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.belmevik.skool.MySMSBroadcastReceiver
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.ActivityOtpStudentBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.model.LoginSignupRequestStudent
import com.belmevik.skool.student.onboarding.model.OtpRequestModel
import com.belmevik.skool.student.onboarding.viewmodel.StudentOtpViewModel
import com.belmevik.skool.utils.Logger
import com.belmevik.skool.utils.SignUpRequest
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.view.customview.SkoolEditText
import com.belmevik.skool.view.spinner.tools.UITools
import com.singular.sdk.Singular
import kotlinx.coroutines.launch

/**
 * These are the four values stateOtp takes; setObserver switches on the same strings as literals.
 */
private const val RESEND_OTP = "resendOtp"
private const val INVALID_OTP = "invalidOtp"
private const val WAITING_OTP = "waitingOtp"
private const val OTP_MATCH = "otpMatch"

class StudentOtpActivity : BaseActivity(), View.OnClickListener {
    private lateinit var _binding: ActivityOtpStudentBinding
    val otpViewModel: StudentOtpViewModel by viewModels()
    private lateinit var mySMSBroadcastReceiver: MySMSBroadcastReceiver
    private lateinit var signUpRequest: SignUpRequest
    /**
     * Countdown that relabels Continue; it is created in onCreate only when sign-up data is
     * present.
     */
    private var timer: Timer? = null
    /**
     * Holds the expected md5 of the code, taken from the intent's otpcode and replaced after a
     * successful resend. It is read only once all six boxes are filled.
     */
    private lateinit var otpHash : String
    val preference: AppPreferenceManager by lazy {  AppPreferenceManager.getInstanced(this) }
    /**
     * One flag per digit box, true when that box holds text. All six must be true before the typed
     * code is hashed and compared.
     */
    val otpErrorState = arrayOfNulls<Boolean>(6)
    /**
     * Read from preferences on first use only, so a token stored later by userTokenResponse is not
     * picked up by this property.
     */
    private val accessToken: String by lazy { preference.getString("token_type") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOtpStudentBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initialize()
        setListener()
        registerOtpReceiver()
        startSMSRetrieverClient()
        // Without the "object" extra, otpHash and signUpRequest stay unset and no state is posted.
        val dataSignUp = intent.getParcelableExtra<SignUpRequest>("object")
        if (dataSignUp != null) {
            otpHash = dataSignUp.otpcode ?: ""
            signUpRequest = dataSignUp
            setGUI(dataSignUp)
            timer = Timer()
            // postValue delivers on the main thread later. LiveData hands its latest value to a
            // newly attached observer, so setObserver, called just below, still receives this
            // value.
            otpViewModel.stateOtp.postValue("waitingOtp")
        }

        setObserver()


    }

    private fun setListener() {
        _binding.btnContinue.setOnClickListener(this)
        _binding.tvResendOtp.setOnClickListener(this)
    }

    private fun setGUI(dataSignUp: SignUpRequest) {
        _binding.tvStudentEmail.text = dataSignUp.email ?: ""
        // Uses the resource string as a format pattern with the student's name as its argument.
        _binding.tvThanksToStudent.text =
            java.lang.String.format(getString(R.string.thanks_to_student), dataSignUp.name)
    }

    private fun initialize() {

        // Seeds all six flags with false so the all { it == true } check sees booleans rather than
        // nulls.
        otpErrorState.fill(false)
        // All six watchers follow one pattern. Filling a box moves focus one box forward, restores
        // its normal look and sets its flag. Emptying a box clears the flag and moves focus one
        // box back; the first box keeps focus, and so does the last when filled. Every change
        // re-runs checkForAllConditions, so Continue tracks the input live.
        _binding.etOtpDigitOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (_binding.etOtpDigitOne.text.toString().trim()
                        .isNotEmpty()
                ) {
                    _binding.etOtpDigitTwo.requestFocus()
                    // editTextOTPNormalState also shows resend and hides the error text for the
                    // whole form, so typing any digit after a failed attempt clears the error
                    // message.
                    editTextOTPNormalState(_binding.etOtpDigitOne)
                    otpErrorState[0] = true;
                } else {
                    otpErrorState[0] = false;
                    _binding.etOtpDigitOne.requestFocus()

                }
                checkForAllConditions()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        _binding.etOtpDigitTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (_binding.etOtpDigitTwo.text.toString().trim()
                        .isNotEmpty()
                ) {
                    _binding.etOtpDigitThree.requestFocus()
                    editTextOTPNormalState(_binding.etOtpDigitTwo)

                    otpErrorState[1] = true;
                } else {
                    otpErrorState[1] = false;
                    _binding.etOtpDigitOne.requestFocus()

                }
                checkForAllConditions()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        _binding.etOtpDigitThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (_binding.etOtpDigitThree.text.toString().trim()
                        .isNotEmpty()
                ) {
                    _binding.etOtpDigitFour.requestFocus()
                    editTextOTPNormalState(_binding.etOtpDigitThree)

                    otpErrorState[2] = true;
                } else {
                    otpErrorState[2] = false;
                    _binding.etOtpDigitTwo.requestFocus()

                }
                checkForAllConditions()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        _binding.etOtpDigitFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (_binding.etOtpDigitFour.text.toString().trim()
                        .isNotEmpty()
                ) {
                    _binding.etOtpDigitFive.requestFocus()
                    editTextOTPNormalState(_binding.etOtpDigitFour)
                    otpErrorState[3] = true;
                } else {
                    otpErrorState[3] = false;
                    _binding.etOtpDigitThree.requestFocus()

                }
                checkForAllConditions()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        _binding.etOtpDigitFive.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (_binding.etOtpDigitFive.text.toString().trim()
                        .isNotEmpty()
                ) {
                    _binding.etOtpDigitSix.requestFocus()
                    editTextOTPNormalState(_binding.etOtpDigitFive)
                    otpErrorState[4] = true;
                } else {
                    otpErrorState[4] = false;
                    _binding.etOtpDigitFour.requestFocus()

                }
                checkForAllConditions()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        _binding.etOtpDigitSix.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (_binding.etOtpDigitSix.text.toString().trim()
                        .isNotEmpty()
                ) {
                    _binding.etOtpDigitSix.requestFocus()
                    editTextOTPNormalState(_binding.etOtpDigitSix)
                    otpErrorState[5] = true;
                } else {
                    otpErrorState[5] = false;
                    _binding.etOtpDigitFive.requestFocus()

                }
                checkForAllConditions()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                // Validates again instead of trusting the button state. On failure all flags reset
                // to false, and each flag only returns to true when its own box changes, so every
                // box must be edited before the code can pass.
                if (checkForAllConditions()) {
                    otpViewModel.stateOtp.postValue("otpMatch")
                } else {
                    otpErrorState.fill(false)
                    otpViewModel.stateOtp.postValue("invalidOtp")
                }
            }

            R.id.tvResendOtp -> {
                resendOtp()
            }
        }

    }

    private fun resendOtp() {
        BelmevikSkoolApplication.application.logFirebaseEvent("REGITER_RESEND_OTP")
       lifecycleScope.launch {
           // Requests a new code for the same email; the outcome arrives through the resendOtp
           // observer.
           otpViewModel.resendOtp(OtpRequestModel(signUpRequest.email),preference)
       }
    }

    /**
     * Listens for SMS Retriever broadcasts; the listener only touches the boxes when the extracted
     * code has exactly six characters.
     */
    private fun registerOtpReceiver() {
        mySMSBroadcastReceiver = MySMSBroadcastReceiver()
        registerReceiver(
            mySMSBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )
        mySMSBroadcastReceiver.init(object : MySMSBroadcastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String) {
                val table = _binding
                // Each setText fires that box's watcher in turn, so focus, flags and the Continue
                // state update as if the digits were typed.
                if (otp.length == 6) {
                    table.etOtpDigitOne.setText(otp.substring(0))
                    table.etOtpDigitTwo.setText(otp.substring(1))
                    table.etOtpDigitThree.setText(otp.substring(2))
                    table.etOtpDigitFour.setText(otp.substring(3))
                    table.etOtpDigitFive.setText(otp.substring(4))
                    table.etOtpDigitSix.setText(otp.substring(5))
                }
            }

            override fun onOTPTimeOut() {

            }

        })
    }

    private fun startSMSRetrieverClient() {
        val smsRetrieverClient = SmsRetriever.getClient(this)
        val task = smsRetrieverClient.startSmsRetriever()
        // Success is only logged and failure only printed; either way the code can still be
        // entered by hand.
        task.addOnSuccessListener {
            Logger.e( StudentOtpActivity::class.simpleName, "sms retriever success")
        }
        task.addOnFailureListener {
            it.printStackTrace()
        }
    }

    private fun setObserver() {
        // "otpMatch" starts sign-up and "invalidOtp" shows the error look; the other values change
        // nothing visible here.
        otpViewModel.stateOtp.observe(this, Observer {
            when (it) {
                "waitingOtp" -> {
                    waitingOtp()
                }

                "otpMatch" -> {
                    otpCorrect()
                }

                "invalidOtp" -> {
                    inCorrectOtp(getString(R.string.incorrect_otp_try_again))
                }

                "resendOtp" -> {
                }

            }
        })

        otpViewModel.signUpResponse.observe(this, Observer {
            it?.let {
                    // A null statusCode matches neither 200 nor 400 and falls to else, which shows
                    // the message. A 400 produces no feedback here.
                    when (it.statusCode?.toInt()) {
                        200 -> {
                            preference.putObject("UPDATE_PROFILE_DATA", it)
                            // A userIdentifier of "old_user" marks an existing account. Each
                            // branch sends one Singular event and one Firebase event.
                            if (it.response?.users?.userIdentifier == "old_user") {
                                val singularEvent = "existing_user_registration"
                                Singular.event(singularEvent)
                                BelmevikSkoolApplication.application
                                    .logFirebaseEvent("REGISTER_SIGNIN_VIA_EMAIL")
                            } else {
                                val singularEvent = "new_user_registration"
                                Singular.event(singularEvent)
                                BelmevikSkoolApplication.application
                                    .logFirebaseEvent("REGISTER_SIGNUP_VIA_EMAIL")
                            }

                           // The token result reaches userTokenResponse, which then asks for user
                           // data, so responses arrive in the order sign-up, token, user.
                           lifecycleScope.launch {
                               otpViewModel.sendFirebaseEvent(it.response?.users?.userIdentifier == "old_user")
                               otpViewModel.generateUserToken(it.response?.users,preference)
                           }
                        }
                        400-> {}
                        else -> {
                            Utils.showToast(this, it.message ?: "")
                        }
                    }
            }
        })

        otpViewModel.userResponse.observe(this, Observer {
            // A board or class of null or 0 counts as missing. Example: board 3 with class 0
            // stores stage 4 and opens class selection. Board 3 with class 7 stores stage 6 and
            // goes to the dashboard. A missing userdetail stores stage 2 and opens board
            // selection.
            when (it.statusCode?.toInt()) {
                200 -> {
                    it.response?.users?.let { user ->
                        lifecycleScope.launch {
                            // saveData is called before any navigation in the same coroutine.
                            otpViewModel.saveData(it,preference)
                            // select board / class
                            if (user.userdetail != null) {
                                if ((user.userdetail!!.board ?: 0) == 0) {
                                    preference.setInt("stage", 2)
                                    startActivity(Intent(this@StudentOtpActivity, SelectBoardActivity::class.java))
                                    // finishAffinity finishes this activity and those below it in
                                    // the task, so back does not return to the login flow.
                                    finishAffinity()
                                } else if ((user.userdetail!!.userClass ?: 0) == 0) {
                                    preference.setInt("stage", 4)
                                    startActivity(Intent(this@StudentOtpActivity, SelectClassActivity::class.java))
                                    finishAffinity()
                                } else {
                                    // Both ids are known to be non-null and non-zero here, so
                                    // getBoardAndClass navigates. This branch does not call
                                    // finishAffinity.
                                    getBoardAndClass(user.userdetail!!.userClass, user.userdetail!!.board)
                                    preference.setInt("stage", 6)
                                }
                            } else {
                                preference.setInt("stage", 2)
                                startActivity(Intent(this@StudentOtpActivity, SelectBoardActivity::class.java))
                                finishAffinity()
                            }
                        }
                    }
                }
                else -> Utils.showToast(this, it.message ?: "")
            }
        })

        otpViewModel.userTokenResponse.observe(this, Observer {
            // Only non-null tokens overwrite stored ones. userData reads "token_type" back from
            // preferences, so a missing access_token means the previously stored one is used.
            it.access_token?.let { token ->
                preference.setString(
                    "token_type",
                    token
                )
            }
            it.refresh_token?.let { token ->
                preference.setString(
                    "refresh_token",
                    token
                )
            }
            otpViewModel.userData(preference.getString("token_type"))
        })

        otpViewModel.errorResponse.observe(this, Observer {
            it?.let { handleError(it) }
        })

        otpViewModel.isLoading.observe(this, Observer {
            if (it == true) {
                AndroidUtils.showProgressBar(this)
            } else {
                AndroidUtils.dismissProgress()
            }
        })

        otpViewModel.errorMessage.observe(this, Observer { errMsg ->
            errMsg?.let {
                Utils.showToast(this,it)
            }
        })
        otpViewModel.resendOtp.observe(this, Observer { it ->
            when (it.statusCode?.toInt()) {
                200 -> {
                    it?.response?.otpcode?.let {
                        otpHash = it
                        signUpRequest.otpcode = it
                        otpViewModel.stateOtp.postValue("waitingOtp")
                    }

                }
                else -> Utils.showToast(this, it.message ?: "")
            }
        })
    }


    /**
     * Returns without doing anything if either id is null. launch returns at once, so the
     * dashboard is started without waiting for saveBoardClass to finish.
     */
    fun getBoardAndClass(userClass: Int?, board: Int?) {
        val classId = userClass ?: return
        val boardID = board ?: return
       lifecycleScope.launch {
           otpViewModel.saveBoardClass(preference,classId,boardID)
       }
       preference.setString("FROM_SCHOOL", "true")
       val intent = Intent(this@StudentOtpActivity, BottomNavigationActivity::class.java)
       intent.putExtra("commingfrom", "login")
       startActivity(intent)
    }

    private fun waitingOtp() {
    }

    private fun otpCorrect() {
        // Replaces the md5 value in otpcode with the typed digits joined, e.g. boxes 1,2,3,4,5,6
        // give "123456". This is what the sign-up request then sends.
        signUpRequest.otpcode = _binding.etOtpDigitOne.text.toString().trim() +
                _binding.etOtpDigitTwo.text.toString().trim() +
                _binding.etOtpDigitThree.text.toString().trim() +
                _binding.etOtpDigitFour.text.toString().trim() +
                _binding.etOtpDigitFive.text.toString().trim() +
                _binding.etOtpDigitSix.text.toString().trim()

        // Both reads use safe casts. When one is missing, id?.toString() yields the string "null",
        // and that is what the request carries.
        val boardData: Boards? =
            preference.getObject("boardData", Boards::class.java) as? Boards
        val classData: Classes? =
            preference.getObject("classData", Classes::class.java) as? Classes

        val loginSignupRequest = LoginSignupRequestStudent()
        loginSignupRequest.name = signUpRequest.name
        loginSignupRequest.email = signUpRequest.email
        loginSignupRequest.source = "general"
        loginSignupRequest.code = resources.getString(R.string.fix_login_code)
        loginSignupRequest.otpcode = signUpRequest.otpcode


        loginSignupRequest.board_id = boardData?.id.toString()
        loginSignupRequest.class_id = classData?.id.toString()
        // Sends the token read lazily from "token_type" on first use, with the typed code. The
        // outcome reaches the signUpResponse observer.
        otpViewModel.signup(accessToken,loginSignupRequest)
    }

    /**
     * Hides resend while the error text shows. editTextOTPNormalState reverses both as soon as any
     * box is typed in.
     */
    private fun inCorrectOtp(strInCorrectOtp: String) {
        _binding.tvResendOtp.setVisibility(View.GONE);
        _binding.tvInvalidOtp.setText(strInCorrectOtp);
        _binding.tvInvalidOtp.setVisibility(View.VISIBLE);

        _binding.etOtpDigitOne.setBackground(
            ContextCompat.getDrawable(this,
                R.drawable.ic_otp_edittext_box_error_state
            )
        );
        _binding.etOtpDigitTwo.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_otp_edittext_box_error_state
            )
        );
        _binding.etOtpDigitThree.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_otp_edittext_box_error_state
            )
        );
        _binding.etOtpDigitFour.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_otp_edittext_box_error_state
            )
        );
        _binding.etOtpDigitFive.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_otp_edittext_box_error_state
            )
        );
        _binding.etOtpDigitSix.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_otp_edittext_box_error_state
            )
        );

        _binding.etOtpDigitOne.errorTextColor()
        _binding.etOtpDigitTwo.errorTextColor()
        _binding.etOtpDigitThree.errorTextColor()
        _binding.etOtpDigitFour.errorTextColor()
        _binding.etOtpDigitFive.errorTextColor()
        _binding.etOtpDigitSix.errorTextColor()
    }

    /**
     * Restores the look of one box only, but shows resend and hides the error text for the whole
     * screen.
     */
    fun editTextOTPNormalState(etOTPDigit: SkoolEditText) {
        _binding.tvResendOtp.setVisibility(View.VISIBLE)
        _binding.tvInvalidOtp.setVisibility(View.INVISIBLE)
        etOTPDigit.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_otp_edittext_box));
        etOTPDigit.normalTextColor()
    }

    // Valid only when every digit box is filled and the md5 of the typed OTP matches otpHash
    fun checkForAllConditions(): Boolean {
        var result = false
        val typedOTP =
            (_binding.etOtpDigitOne.text.toString().trim()
                    + (_binding.etOtpDigitTwo.text.toString().trim())
                    + (_binding.etOtpDigitThree.text.toString().trim())
                    + (_binding.etOtpDigitFour.text.toString().trim())
                    + (_binding.etOtpDigitFive.text.toString().trim())
                    + (_binding.etOtpDigitSix.text.toString().trim()))


        // Checks raw lengths, while typedOTP is built from trimmed text. All six flags must also
        // be true.
        if (_binding.etOtpDigitOne.text.toString().length > 0
            && _binding.etOtpDigitTwo.text.toString().length > 0
            && _binding.etOtpDigitThree.text.toString().length > 0
            && _binding.etOtpDigitFour.text.toString().length > 0
            && _binding.etOtpDigitFive.text.toString().length > 0
            && _binding.etOtpDigitSix.text.toString().length > 0
            && otpErrorState.all { it == true }

        ) {
            // Example: boxes 4,8,1,5,2,9 give typedOTP "481529", and the result is true only if
            // its md5 equals otpHash.
            result = Utils.md5(typedOTP) == otpHash
        }
        // Every call also sets Continue's enabled state, so each keystroke can enable or disable
        // the button.
        if (result) {
            UITools.enableDisableButton(_binding.btnContinue, this, true)
            return true;
        } else {
            UITools.enableDisableButton(_binding.btnContinue, this, false)
            return false
        }
    }

    /**
     * Counts down 31 s in 1 s ticks and writes the remaining whole seconds into Continue's label.
     * For example, 9,400 ms left shows "9 Second" and 15,000 ms shows "15 Seconds". The % 60 never
     * changes a value within this 31 s span.
     */
    inner class Timer : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

            val given =
                (millisUntilFinished / 1000) % 60;

            val table = _binding
            table.btnContinue.text = buildString {
                if (given < 10) {
                    append(given)
                    append(" Second")
                } else {
                    append(given)
                    append(" Seconds")
                }
            }
        }

        override fun onFinish() {
            // Posts "resendOtp", which setObserver matches but takes no action on.
            otpViewModel.stateOtp.postValue("resendOtp")
        }
    }
}
