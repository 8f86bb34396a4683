/*
 * Shows an app-open ad at launch, then opens the intro quiz for guest users or the
 * bottom-navigation screen for everyone else. If the application's manager already holds an ad, it
 * is shown at once; otherwise the activity watches the application's isAdLoading LiveData, with a
 * redirect after 3 seconds as a fallback. Once an ad is on screen, a 5-second countdown forces the
 * redirect, and dismissal, a failed show or a return after a click also redirect. The flag fields
 * decide which of these paths redirects.
 */
package com.belmevik.skool

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.AppOpenAdActivityBinding
import com.belmevik.skool.student.introquiz.activity.IntroQuizActivity
import com.belmevik.skool.token.Constant

class AppOpenAdActivity : BaseActivity() {


    /**
     * Set once an ad has been shown, so later isAdLoading changes are ignored by the observer.
     */
    private var isLoadedOnceAd = false
    private var onResumeRedirection = false
    lateinit var _binding: AppOpenAdActivityBinding
    private var countDownTimer: CountDownTimer? = null

    var isShowingAd = false
    /**
     * Becomes true after a click or when the countdown ends, and then onShowAdDismissFullScreen
     * skips its redirect because those paths redirect on their own.
     */
    var isTimeOut = false

    // Fallback redirect when the ad has not loaded in time
    private val showLoading = Runnable {
        AndroidUtils.dismissProgress()
        redirectToScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AppOpenAdActivityBinding.inflate(layoutInflater)
        AndroidUtils.startTimeCounter(this, "")
        setContentView(_binding.root)
        displayAdLogic()
    }

    private fun displayAdLogic() {
        AndroidUtils.showProgressBar(this)
        val appOpenApp = BelmevikSkoolApplication.application.appOpenAdManager
        if (appOpenApp != null && appOpenApp.isAdAvailable()) {
            isLoadedOnceAd = true
            AndroidUtils.dismissProgress()
            showAd()
        } else {
            // Caps the wait at 3000 ms, and the observer below removes this callback if loading
            // ends first.
            handlerRedirection.postDelayed(showLoading, 3000)
            val isAdLoading = BelmevikSkoolApplication.application.isAdLoading
            // The observer follows this activity's lifecycle and gets the current value when it
            // starts, so a load that has already ended is handled at once.
            isAdLoading.observe(this) {
                if (isLoadedOnceAd) {
                    return@observe
                }
                // Only a false value acts: a successful load shows its ad, and a failed load
                // leaves none and redirects.
                if (!it) {
                    handlerRedirection.removeCallbacks(showLoading)
                    AndroidUtils.dismissProgress()
                    val appOpenApps = BelmevikSkoolApplication.application.appOpenAdManager
                    if (appOpenApps != null && appOpenApps.isAdAvailable()) {
                        showAd()
                        isLoadedOnceAd = true
                    } else {
                        redirectToScreen()
                    }
                }
            }
        }

    }


    private fun showAd() {
        val appOpenApp = BelmevikSkoolApplication.application.appOpenAdManager
        if (appOpenApp != null) {
            appOpenApp.showAdIfAvailable(this, object :
                AppOpenAdManager.OnAppOpenAdShowAdCompleteListener {
                override fun onAdClick() {
                    // A click cancels the countdown so it cannot redirect while the user is away,
                    // and onResume redirects when the user comes back.
                    countDownTimer?.let {
                        it.cancel()
                    }
                    isTimeOut = true
                    onResumeRedirection = true
                }

                override fun onShowAdDismissFullScreen() {
                    _binding.timer.visibility = View.GONE
                    isShowingAd = false
                    if (!isTimeOut) {
                        redirectToScreen()
                    }
                }

                override fun onAdFailedToShowFullScreenContent() {
                    redirectToScreen()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                    // Counts down 5000 ms in 1000 ms steps, and the Long division truncates, so
                    // 4980 ms left is shown as 4 seconds.
                    countDownTimer = object : CountDownTimer(5000, 1000) {
                        override fun onTick(p0: Long) {
                            _binding.timer.visibility = View.VISIBLE
                            _binding.timer.text = "Redirecting in ${p0 / 1000} seconds.."
                        }

                        override fun onFinish() {
                            _binding.timer.visibility = View.GONE
                            isTimeOut = true
                            isShowingAd = false
                            redirectToScreen()
                        }
                    }.start()
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        if (onResumeRedirection) {
            redirectToScreen()
        }
    }

    fun redirectToScreen() {
        val appCompatActivity = this
        // Posting to the main looper runs the navigation after the current callback returns.
        Handler(Looper.getMainLooper()).post {
            println("redirectToScreen======")
            Constant.BoardSchoolAndClass.setRelatedQuestion(false)
            Constant.BoardSchoolAndClass.setPlayEndQuiz(false)
            Constant.BoardSchoolAndClass.setOnBackPressedEnd(true)
            appCompatActivity.startActivity(
                Intent(
                    appCompatActivity,
                    if (BelmevikSkoolApplication.application.isGuestUser) {
                        IntroQuizActivity::class.java
                    } else {
                        BottomNavigationActivity::class.java
                    }
                )
            )
            // finishAffinity closes this activity and those below it in the task, so Back does not
            // lead back to this screen.
            appCompatActivity.finishAffinity()
            println("openMainActivity======")
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d(LOG_TAG, "onStart")
    }

    override fun onDestroy() {
        // Cancelling the timer keeps onFinish from redirecting after the activity is destroyed.
        countDownTimer?.let {
            it.cancel()
        }
        super.onDestroy()
    }

}

private const val LOG_TAG = "AppOpenManager"
