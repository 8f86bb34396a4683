/*
 * Runs as a dialog-styled activity that asks the user to rate the app, with an optional
 * promotional image. onCreate asks the view model for the ad tied to "rateus_popup_screen", and
 * initUi observes its adResponse to show or hide the image. Tapping No opens
 * DialogFeedbackBelmevik and Yes opens DialogRatingPlayStore, and both close this screen. Tapping
 * the image opens the ad's link in a Custom Tab.
 */
package com.belmevik.skool.dialog

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogRateUsBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.UserViewModel
import com.belmevik.skool.utils.Utils

class DialogRateUs : BaseActivity(), View.OnClickListener {
    private lateinit var _binding: DialogRateUsBinding
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Created on first use; shared by the ad request and the image URL built in initUi.
     */
    private val preferences by lazy {
        AppPreferenceManager.getInstanced(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is left unspecified on Android 8.0, portrait elsewhere
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Window features must be requested before setContentView adds content, which is why this
        // call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogRateUsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        userViewModel.getMWebAd(preferences, "rateus_popup_screen")
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // A tap outside the window finishes the activity without opening either follow-up screen.
        setFinishOnTouchOutside(true)
        initUi()
    }

    private fun initUi() {
        _binding.tvActionNo.setOnClickListener(this)
        _binding.tvActionYes.setOnClickListener(this)
        _binding.ivRateUs.setOnClickListener(this)
        // The observer lives with this activity's lifecycle; a response with no image hides the
        // view instead of leaving an empty slot.
        userViewModel.adResponse.observe(this@DialogRateUs) { adResponse ->
            adResponse.image?.let { image ->
                _binding.ivRateUs.visibility = View.VISIBLE
                GlideApp.with(this@DialogRateUs)
                    .load(Utils.getImageUrl(preferences, adResponse.image))
                    .into(_binding.ivRateUs)
            } ?: run { _binding.ivRateUs.visibility = View.GONE }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvActionNo -> {
                startActivity(Intent(this, DialogFeedbackBelmevik::class.java))
                finish()
            }
            R.id.tvActionYes -> {
                startActivity(Intent(this, DialogRatingPlayStore::class.java))
                finish()
            }
            R.id.ivRateUs -> {
                // Without a link in the latest response, a tap on the image does nothing.
                userViewModel.adResponse.value?.link?.let {
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(this, Uri.parse(userViewModel.adResponse.value?.link ?: ""))
                }
            }
        }
    }
}
