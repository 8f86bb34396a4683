/*
 * Screen showing the chapter name from the "chapterName" extra, two spanned info texts, a settings
 * button and a mix-and-match button. The mix-and-match button shows a progress bar and loads an
 * interstitial, with this activity as the listener. Its callbacks hide the progress bar and
 * restart the dashboard as a fresh task. Banner and interstitial ad units are both picked by the
 * stored country code, with "IN" getting its own units.
 */
package com.belmevik.skool.activity.chapterAllQuizOver

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.ActivityChapterAllQuizOverBinding
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.utils.Utils

///"All chapter quiz over page"
class ChapterAllQuizOverActivity : AppCompatActivity(), View.OnClickListener,
    AppOpenAdManager.OnShowAdCompleteListener {

    public var chapterName: String ?= null
    var tvChapterName: TextView ?=null
    private var handler: Handler? = null

    private lateinit var _binding: ActivityChapterAllQuizOverBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityChapterAllQuizOverBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        chapterName = intent.getStringExtra("chapterName")

        initUi()
        loadBannerAd()
    }

    private fun initUi() {


        _binding.apply {

            setClickableMixNMatch(
                getString(R.string.mix_n_match_small),
                getString(R.string.you_have_played_all),
                tvInfoMixMatch
            )

            setClickableClickHere(
                getString(R.string.here),
                getString(R.string.or_you_can_view),
                tvInfoPerformance
            )

            ivSettings.setOnClickListener(this@ChapterAllQuizOverActivity)

            tvBtnMixMatch.setOnClickListener(this@ChapterAllQuizOverActivity)

            // Inside apply this name resolves to the binding's view, not to the nullable field of
            // the same name declared above.
            tvChapterName.text=chapterName

        }

    }

    /**
     * Any stored value other than exactly "IN" selects the international ad unit.
     */
    private fun loadBannerAd() {
        if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
        ) {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.ALL_CHAPTER_QUIZ_OVER_AD_UNIT_ID
            )
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.ALL_CHAPTER_QUIZ_OVER_AD_UNIT_ID_INTL
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_btnMixMatch -> {

                Utils.showProgBar(this)
                BelmevikSkoolApplication.application.logFirebaseEvent("GO_TO_MXMTCH")

                // Disabled while the ad loads so repeated taps don't start several interstitial
                // loads; the handler below turns it back on after 2000 ms whether or not the ad
                // flow has ended.
                _binding.tvBtnMixMatch.isClickable = false
                if (AppPreferenceManager.getInstanced(this)
                        .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
                ) {
                    // This activity is passed as the listener, whose callbacks below hide the
                    // progress bar and open the dashboard.
                    InterstitialAdManager().loadInterstitialAd(
                        this,
                        AddUnit.CHAPTER_ALL_QUIZ_OVER_INTERSTITIAL_AD_UNIT,
                        this
                    )
                } else {
                    InterstitialAdManager().loadInterstitialAd(
                        this,
                        AddUnit.CHAPTER_ALL_QUIZ_OVER_INTERSTITIAL_AD_UNIT_INTL,
                        this
                    )
                }
                // myLooper is the main looper here because clicks arrive on the UI thread, so the
                // delayed action may touch the view.
                handler = Looper.myLooper()?.let { Handler(it) }
                handler?.postDelayed({
                    _binding.tvBtnMixMatch.isClickable = true
                }, 2000)

            }
        }
    }

    override fun onAdClick() {

    }

    /**
     * Clears the whole back stack and starts the dashboard with "commingfrom" set to "info", then
     * closes this screen.
     */
    fun loadFragment() {
        val intent = Intent(this, BottomNavigationActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // To clean up all activities
        intent.putExtra("commingfrom", "info")
        startActivity(intent)
        finish()
    }

    override fun onShowAdComplete() {
        // Closing comes before dismissing the progress bar and opening the dashboard; loadFragment
        // then calls finish again on the already-finishing activity.
        finish()
        Utils.dismissProgress()
        loadFragment()
    }

    /**
     * With no ad, the progress bar is hidden and the dashboard opens just as it does after an ad.
     */
    override fun onAdNotAvailable() {
        Utils.dismissProgress()
        loadFragment()
    }
    /**
     * Makes only the first occurrence of clickableValue inside wholeValue a tappable, underlined
     * link, with background and link color both color_F3F3F3.
     */
    private fun setClickableClickHere(
        clickableValue: String,
        wholeValue: String,
        yourTextView: TextView,
    ) {
        val ss = SpannableString(wholeValue)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.bgColor =
                    resources.getColor(R.color.color_F3F3F3)
                ds.linkColor =
                    resources.getColor(R.color.color_F3F3F3)

            }

            override fun onClick(widget: View) {
                // Tapping closes this activity, returning to whatever screen is beneath it in the
                // stack.
                finish()
            }
        }
        // The clickable word must appear in the whole text: with wholeValue "view it here" and
        // clickableValue "here", the span covers 8 to 12, but a missing word gives -1 and setSpan
        // throws.
        val startIndex = wholeValue.indexOf(clickableValue)
        val endIndex = startIndex + clickableValue.length
        ss.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        yourTextView.text = ss
        // LinkMovementMethod is what lets the TextView pass taps to the span; without it onClick
        // never fires.
        yourTextView.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Same span setup as setClickableClickHere but without underline, and with the same rule that
     * clickableValue must occur in wholeValue.
     */
    private fun setClickableMixNMatch(
            clickableValue: String,
                wholeValue: String,
                    yourTextView: TextView,
                    ) {
            val ss = SpannableString(wholeValue)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.bgColor =
            resources.getColor(R.color.color_F3F3F3)
            ds.linkColor =
                resources.getColor(R.color.color_F3F3F3)

        }

            // Styled only; tapping does nothing
            override fun onClick(widget: View) {
        }
        }
            val startIndex = wholeValue.indexOf(clickableValue)
            val endIndex = startIndex + clickableValue.length
            ss.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
            yourTextView.text = ss
            yourTextView.movementMethod = LinkMovementMethod.getInstance()
        }
}
