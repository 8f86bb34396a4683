/*
 * Shows a tutorial with three bulleted lines and two choices: skip, or watch a rewarded video.
 * Skip logs an event, stores isHomeTutorialDisplayed as false in a shared-preferences file named
 * after this activity, and closes. Watch loads a domestic or international rewarded unit by
 * country code; the progress bar is dismissed on show, error or dismissal. Only a dismissal after
 * a recorded reward stores true and closes. Back finishes the whole task instead of returning.
 */
package com.belmevik.skool.dashboard.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.belmevik.skool.AddUnit
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.ActivityHomeDashboardTutorialBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.utils.Utils

class HomeDashBoardTutorialActivity : AppCompatActivity(), View.OnClickListener, RewardedVideoAdManager.OnShowAdCompleteListener {

    private lateinit var _binding: ActivityHomeDashboardTutorialBinding
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API level 26 leaves orientation unspecified; every other level is locked to portrait.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == 26) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        _binding = ActivityHomeDashboardTutorialBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // Marks the application's intro as launched before any UI is built.
        BelmevikSkoolApplication.getApplication().setUniqueLaunchForIntro(true)
        context = this

        initUI()
    }

    fun initUI() {
        val binding = _binding
        // When the package name equals this string resource, the heading is hidden and the three
        // lines get alternative texts.
        if (BelmevikSkoolApplication.getApplication().packageName.equals(getString(R.string.are_you_smarter_than))) {
            binding.tvHeading.visibility = View.INVISIBLE
            binding.tvPlayQuizSubject.setText(getString(R.string.challenge_yourself_with_6_class_level))
            binding.tvTestYourKnowledge.setText(getString(R.string.test_your_knowledge_in_different))
            binding.tvCompleteWithOthers.setText(getString(R.string.compete_with_other_students_for_the))
        }

        binding.tvSkip.setOnClickListener(this)
        binding.btnWatchVideoNow.setOnClickListener(this)

        // Each bullet comes from one HTML string resource, parsed in compact mode, and is then
        // coloured white below.
        binding.tvPlayQuizSubjectBullet.text =
            HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)

        binding.tvTestYourKnowledgeBullet.text =
            HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)

        binding.tvCompleteWithOthersBullet.text =
            HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)

        val color = ContextCompat.getColor(context,R.color.white)
        binding.tvPlayQuizSubjectBullet.setTextColor(color)
        binding.tvTestYourKnowledgeBullet.setTextColor(color)
        binding.tvCompleteWithOthersBullet.setTextColor(color)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSkip -> {

                BelmevikSkoolApplication.getApplication().logFirebaseEvent("DASHBOARD_TUTORIAL_SKIP")

                // This file is separate from AppPreferenceManager, so readers must use the same
                // file name and key.
                val editor =
                    getSharedPreferences("HomeDashBoardTutorialActivity", MODE_PRIVATE).edit()
                editor.putBoolean("isHomeTutorialDisplayed", false).apply()
                finish()
            }

            R.id.btnWatchVideoNow -> {

                BelmevikSkoolApplication.getApplication().logFirebaseEvent("DASHBOARD_TUTORIAL_WATCHNOW")

                Utils.showProgBar(this)
                // The button is unclickable for 2000 ms so repeated taps cannot start several ad
                // loads.
                _binding.btnWatchVideoNow.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding.btnWatchVideoNow.isClickable = true
                }, 2000)

                // Case-sensitive: only "IN" picks the domestic unit, and any other value, null
                // included, picks the _INTL unit. This activity is the listener for both.
                if (AppPreferenceManager.getInstanced(this)
                        .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
                ) {
                    val mRewardedAdManager = RewardedVideoAdManager()
                    mRewardedAdManager.loadRewardedAd(
                        this,
                        AddUnit.REWARDED_HOME_TUTORIAL_SCREEN_QUIZ_PLAY,
                        this
                    )

                } else {
                    val mRewardedAdManager = RewardedVideoAdManager()
                    mRewardedAdManager.loadRewardedAd(
                        this,
                        AddUnit.REWARDED_HOME_TUTORIAL_SCREEN_QUIZ_PLAY_INTL,
                        this
                    )
                }
            }
        }
    }

    override fun onAdShowing() {
        Utils.dismissProgress()
    }

    override fun onShowAdDismiss() {
        Utils.dismissProgress()
        // mRewardAdded is a flag on RewardedVideoAdManager; comparing with true treats null as no
        // reward. Without a reward the tutorial stays open.
        if (RewardedVideoAdManager.mRewardAdded == true) {
            val editor =
                getSharedPreferences("HomeDashBoardTutorialActivity", MODE_PRIVATE).edit()
            editor.putBoolean("isHomeTutorialDisplayed", true).apply()
            finish()
        }
    }

    override fun onShowAdError() {
        Utils.dismissProgress()
    }

    /**
     * Finishes this activity and every activity below it in the task.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
