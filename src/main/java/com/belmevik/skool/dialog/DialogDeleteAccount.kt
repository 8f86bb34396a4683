/*
 * Runs a dialog-styled activity that first asks the user to confirm account deletion and then
 * collects a reason before opening DialogDeleteAccountPlayQuiz. The Yes tap in onClick swaps the
 * confirmation views for the reason step. The spinner listener and the feedback text watcher then
 * set two flags and restyle the submit button. Both also save the chosen or typed reason under
 * ACOUNT_DELETE_RESON. Submit proceeds only when both flags are true. Alongside this, a
 * country-based native banner ad and a web ad from userViewModel's adResponse are loaded.
 */
package com.belmevik.skool.dialog

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent

import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.adapter.ReasonAdapter
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.CustomTypefaceSpan
import com.belmevik.skool.databinding.DialogDeleteAccountBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.UserViewModel
import com.belmevik.skool.utils.Utils

class DialogDeleteAccount : BaseActivity(), View.OnClickListener {
    lateinit var _binding: DialogDeleteAccountBinding
    /**
     * Becomes true once any real spinner entry (position above 0) is picked, and nothing here sets
     * it back to false; submit requires it.
     */
    var reasonCheck = false
    /**
     * True when a non-"Others" reason is picked or the feedback text is non-empty. It is false
     * when "Others" is picked or the text is cleared, so "Others" needs typed text before submit.
     */
    var etFeedBackSelection = false
    private val userViewModel: UserViewModel by viewModels()
    private val preferences: AppPreferenceManager by lazy {
        AppPreferenceManager.getInstanced(this@DialogDeleteAccount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exactly on API level 26 the orientation is left unspecified; on every other level the
        // screen is locked to portrait.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Window features must be requested before setContentView, which is why this comes ahead
        // of inflating the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogDeleteAccountBinding.inflate(layoutInflater)
        setContentView(_binding!!.root)
        // Starts the web ad request for this screen key; the result is delivered through
        // adResponse, which initUi observes.
        userViewModel.getMWebAd(preferences,"settings_delete_account_popup_screen")
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        // A tap outside the dialog finishes the activity, with the same effect as tapping No.
        setFinishOnTouchOutside(true)

        initUi()

        loadBannerAd()

        val typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.otf")

        _binding!!.etFeedBack.typeface = typeface

        val typefaceSpan = CustomTypefaceSpan(typeface)
        val builder = SpannableString(getString(R.string.type_your_reason_here))
        builder.setSpan(
            typefaceSpan,
            0,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        _binding!!.etFeedBack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Each non-empty change saves the whole current text, overwriting any spinner reason
            // saved earlier. Typing "ab" stores "a" and then "ab", so only the latest text
            // remains. Clearing the field drops the flag and greys the button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    etFeedBackSelection = true
                    changeButtonBackground()

                    preferences.setString(
                        AppConstant.PreferenceKey.ACOUNT_DELETE_RESON,
                        text
                    )
                } else {
                    etFeedBackSelection = false
                    InActiveButtonBackground(true)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        val reasonList = reasonList()
        val adapter = ReasonAdapter(this,reasonList)
        _binding!!.spinnerReason.adapter = adapter

        _binding!!.spinnerReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder prompt, not a real reason
                if (position > 0) {
                    // The position indexes reasonList directly because the adapter was built from
                    // this same list.
                    val value = reasonList[position]
                    reasonCheck = true
                    etFeedBackSelection = true
                    if (reasonCheck) {
                        // Any reason other than "Others" is accepted as-is: the feedback box is
                        // hidden and the reason text is saved. "Others" shows the box and waits
                        // for typed text to set the flag.
                        if (value.reason != "Others") {
                            changeButtonBackground()
                            etFeedBackSelection = true
                            _binding!!.linearLayoutFeedBack.visibility = View.GONE
                            preferences.setString(
                                AppConstant.PreferenceKey.ACOUNT_DELETE_RESON,
                                value.reason
                            )
                        } else {
                            InActiveButtonBackground(true)
                            etFeedBackSelection = false
                            _binding!!.linearLayoutFeedBack.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Choosing the placeholder only greys the button; both flags keep whatever
                    // values they already had.
                    InActiveButtonBackground(true)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                println("Nothing Selected")
            }
        }
    }

    private fun initUi() {
        _binding.tvActionNo.setOnClickListener(this)
        _binding.tvActionYes.setOnClickListener(this)
        _binding.tvBtnSubmit.setOnClickListener(this)
        _binding.adMWeb.setOnClickListener(this)

        // When the response has an image, the ad view is shown and Glide loads the URL built by
        // Utils.getImageUrl. A null image hides the view.
        userViewModel.adResponse.observe(this){ data->
            data.image?.let { image->
                _binding.adMWeb.visibility = View.VISIBLE
                GlideApp.with(this)
                    .load(Utils.getImageUrl(preferences,image))
                    .into(_binding.adMWeb)
            }?:run {
                _binding.adMWeb.visibility = View.GONE
            }
        }
    }

    private fun loadBannerAd(){
        // The stored country code "IN" selects the domestic ad unit; any other value, including a
        // missing one, selects the INTL unit.
        if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"){
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.DELETE_ACCOUNT_REQUEST_DIALOG)
        }else{
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.DELETE_ACCOUNT_REQUEST_DIALOG_INTL)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvActionNo -> finish()
            R.id.tv_btnSubmit -> {
                // reasonCheck is tested first, so with nothing picked the user sees "Please select
                // reason" even if text was typed.
                if (reasonCheck) {
                    if (etFeedBackSelection) {
                        startActivity(Intent(this, DialogDeleteAccountPlayQuiz::class.java))
                        finish()
                    } else {
                        Toast.makeText(this, "Please enter reason", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(this, "Please select reason", Toast.LENGTH_LONG).show()
                }
            }

            R.id.adMWeb -> {
                // With no ad response or no link, nothing is launched.
                val link = userViewModel.adResponse.value?.link
                if (!link.isNullOrEmpty()) {
                    CustomTabsIntent.Builder().build().launchUrl(this,Uri.parse(link))
                }
            }

            // Moves from the confirmation step to the reason step. It hides the yes/no views and
            // the web ad, and shows the second heading, the reason picker, submit and the native
            // ad view.
            R.id.tvActionYes -> {
                _binding .tvYesNoHeading.visibility = View.GONE
                _binding .llYesNo.visibility = View.GONE
                _binding .tvHeadingTwo.visibility = View.VISIBLE
                _binding .llReason.visibility = View.VISIBLE
                _binding .tvBtnSubmit.visibility = View.VISIBLE
                _binding .adView.visibility = View.VISIBLE
                _binding .adMWeb.visibility = View.GONE
            }
        }
    }

    /**
     * Index 0 is the placeholder that the listener skips with its position check. "Others" must
     * match exactly the string the listener compares against.
     */
    private fun reasonList(): MutableList<ReasonModel> {
        val list = ArrayList<ReasonModel>()
        list.add(0,ReasonModel("Select your "))
        list.add(ReasonModel("My class is not available"))
        list.add(ReasonModel("My board is not available"))
        list.add(ReasonModel("Questions are not as per my syllabus"))
        list.add(ReasonModel("Others"))
        return list
    }

    /**
     * Restores the active look of the submit button and makes it clickable.
     */
    fun changeButtonBackground() {
        _binding.tvBtnSubmit.isClickable = true
        _binding.tvBtnSubmit.setBackgroundResource(R.drawable.proceed_button_selector)
        _binding.tvBtnSubmit.setTextColor(Color.parseColor("#ffffff"))
        _binding.tvBtnSubmit.setPadding(25,25,25,25)
    }

    /**
     * isClickable takes the value of status, so the callers passing true only change the look.
     * Whether submit proceeds is still decided by the flags in onClick.
     */
    fun InActiveButtonBackground(status: Boolean) {
        _binding.tvBtnSubmit.isClickable = status
        _binding.tvBtnSubmit.setBackgroundResource(R.drawable.button_shape)
        _binding.tvBtnSubmit.setPadding(25,25,25,25)
        _binding.tvBtnSubmit.setTextColor(Color.parseColor("#BBBBBB"))
    }
}
