/*
 * An activity drawn as a transparent, full-width dialog during account deletion that offers two
 * ways on: continue the deletion or return to the main screen. onCreate sets up the window and
 * binding, then initUi wires both buttons and sets the message, then loadBannerAd picks an ad unit
 * by the stored country code. onClick is the only place that leaves the screen, and both of its
 * branches finish this activity after starting the next one.
 */
package com.belmevik.skool.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.DialogDeleteAccountQuizScreenBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse

class DialogDeleteAccountPlayQuiz : BaseActivity(), View.OnClickListener {
    private lateinit var _binding: DialogDeleteAccountQuizScreenBinding
    var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on API 26 exactly is the orientation left unspecified; every other version is
        // locked to portrait.
        requestedOrientation =if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // requestWindowFeature only works before setContentView, so this call must stay ahead of
        // the binding being set as content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogDeleteAccountQuizScreenBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        context = this
        this.window.setBackgroundDrawableResource(android.R.color.transparent)
        // Sizing the window after setContentView makes the dialog span the screen width while its
        // height follows the content.
        this.window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A tap outside the dialog finishes the activity without taking either branch in onClick.
        setFinishOnTouchOutside(true)
        initUi()
         loadBannerAd()

    }

    private fun loadBannerAd() {
        // Only a stored country code equal to "IN" uses the domestic ad unit; any other value uses
        // the international one.
        if(AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")){
            NativeAdvancedBannerAdManager.loadNativeAd(
                this, AddUnit.DELETE_ACCOUNT_CONTINUE
            )
        }else{
            NativeAdvancedBannerAdManager.loadNativeAd(
                this, AddUnit.DELETE_ACCOUNT_CONTINUE_INTL
            )
        }
    }
    @SuppressLint("SetTextI18n")
    private fun initUi() {
        val preferenceManager =
            AppPreferenceManager.getInstanced(this)
        val multiAppConfigura =
            preferenceManager.getObject("global_config_response", BaseResponse::class.java)
        val appName = (multiAppConfigura as BaseResponse).response?.multiApp?.app_name


        _binding.tvContinueToDelete.setOnClickListener(this)
        _binding.tvPlayquiznow.setOnClickListener(this)

        val appname = multiAppConfigura.response?.multiApp?.app_name
        val thanksMessage = getString(R.string.thank_you_for_letting_us_know)
        // The message always comes from the string resource; the app name read above does not
        // change it.
        _binding.tvThanksMsg.text = thanksMessage

    }


    override fun onClick(v: View?) {
        // v may be null, in which case no branch matches and nothing happens.
        when (v?.id) {
            R.id.tv_continueToDelete -> {
                val intent = Intent(this, DialogDeleteAccRequestSubmit::class.java)
                startActivity(intent)
                // Finishing here means Back from the submit screen does not return to this dialog.
                finish()
            }
            R.id.tv_playquiznow -> {
                val intent = Intent(this, BottomNavigationActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes every activity in the task, so
                // BottomNavigationActivity becomes the only one and Back cannot reach the deletion
                // screens.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                this.finish()

            }
        }
    }

}
