/*
 * Renders one of two sample intro quiz questions inside IntroQuizActivity, picking the question by
 * the FRAGMENT_POSITION argument. setUi runs in onCreateView: it preloads an interstitial ad for
 * the second position and adjusts bullets and icons by package name. setGUI then runs in
 * onViewCreated and fills the title and option list from the host's sample question view model.
 * Tapping an option moves the host from page 0 to page 1; on page 1 it shows the ad and then opens
 * ActivityLetsStart. onResume shows a data preference button in the US and Canada until the
 * consent flag is set, and several members cast the host, so it must be an IntroQuizActivity.
 */
package com.belmevik.skool.student.introquiz.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.belmevik.skool.AddUnit
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.CustomTypefaceSpan
import com.belmevik.skool.databinding.FragmentIntoQuizBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.introquiz.activity.IntroQuizActivity
import com.belmevik.skool.student.introquiz.activity.ManageDataPreferenceActivity
import com.belmevik.skool.student.introquiz.adapter.AdapterOptionIntroTest
import com.belmevik.skool.student.introquiz.model.Options
import com.belmevik.skool.utils.OnRecyclerViewClick
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.view.customview.MontserratSemiBoldText

/**
 * Bundle key for the question position; the code below reads and writes the same text as a
 * literal.
 */
const val FRAGMENT_POSITION = "FRAGMENT_POSITION"

class FragmentIntroQuiz : Fragment(), View.OnClickListener {
    private val preferences by lazy {
        AppPreferenceManager.getInstanced(requireContext())
    }
    /**
     * Created on the first setOptionAdapter call; later calls only pass the new option list
     * through setData.
     */
    private var adapterOptionIntroTest: AdapterOptionIntroTest? = null
    private lateinit var binding: FragmentIntoQuizBinding
    /**
     * Only set for position 1, where setUi starts loading the ad; for position 0 it stays null.
     */
    private var interstitialAdManager: InterstitialAdManager? = null
    /**
     * Cast lazily on first use; any other host activity makes that first access throw a
     * ClassCastException.
     */
    private val introActivity: IntroQuizActivity by lazy {
        requireActivity() as IntroQuizActivity
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is created before setUi, which writes into these views and already reaches
        // the host through introActivity.
        binding = FragmentIntoQuizBinding.inflate(inflater, container, false)
        setUi()
        return binding.root
    }

    private fun setOptionAdapter(options: Options?) {
        // Null options leave the list empty, and no adapter is attached.
        options?.let { options_fn ->
            val optionList = ArrayList<String>()
            // Every slot is filled, with an empty string when an option is missing, so the list
            // always holds four entries in A to D order.
            options_fn.option_A?.let { optionList.add(it) } ?: optionList.add("")
            options_fn.option_B?.let { optionList.add(it) } ?: optionList.add("")
            options_fn.option_C?.let { optionList.add(it) } ?: optionList.add("")
            options_fn.option_D?.let { optionList.add(it) } ?: optionList.add("")

            if (adapterOptionIntroTest == null) {
                // A missing correct_answer falls back to "A" before it reaches the adapter.
                adapterOptionIntroTest = AdapterOptionIntroTest(
                    requireContext(),
                    optionList,
                    options_fn.correct_answer ?: "A",
                    object : OnRecyclerViewClick {
                        override fun onClick(position: Int, obj: Any?) {
                            // Each tap waits 1000 ms and then branches on the host's current page,
                            // not on this fragment's position. On page 0 it logs ATTEMPTED_Q1 and
                            // moves to page 1 after another 2000 ms, which is 3 s after the tap.
                            // On page 1 it shows progress, logs ATTEMPTED_Q2 and runs showAd. Any
                            // other page does nothing.
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The nullable cast yields null if the fragment has lost its
                                // activity during the delay, and then neither branch runs.
                                if ((activity as IntroQuizActivity?)?.getCurrentPage() == 0) {
                                    BelmevikSkoolApplication.getApplication()
                                        .logFirebaseEvent("ATTEMPTED_Q1")
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        (activity as IntroQuizActivity?)?.changePage(1, true)
                                    }, 2000)
                                } else if ((activity as IntroQuizActivity?)?.getCurrentPage() == 1) {
                                    // The progress bar stays up until one of the ad listener
                                    // callbacks in showAd dismisses it.
                                    Utils.showProgBar(requireContext())
                                    BelmevikSkoolApplication.getApplication()
                                        .logFirebaseEvent("ATTEMPTED_Q2")
                                    showAd()
                                }
                            }, 1000)
                        }
                    }
                )
                // The layout manager and adapter are attached only once, at the same time the
                // adapter is created.
                binding.rvOption.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.rvOption.adapter = adapterOptionIntroTest
                binding.rvOption.isNestedScrollingEnabled = false
            }else
            {
                adapterOptionIntroTest?.setData(optionList)
            }
        }
    }

    /**
     * Passes the host, this fragment's ad manager (null unless position 1) and the view lifecycle
     * owner to the host's showAdOrAdx.
     */
    private fun showAd() {
        (requireActivity() as IntroQuizActivity).showAdOrAdx(requireActivity(),
            interstitialAdManager,
            viewLifecycleOwner,
            object : InterstitialAdManager.interstitialAdCompleteListener {
                // Closes the progress bar, starts ActivityLetsStart and finishes the quiz host, so
                // Back does not return to the questions.
                override fun onNavigateToNext() {
                    Utils.dismissProgress()
                    startActivity(Intent(introActivity, ActivityLetsStart::class.java))
                    introActivity.finish()
                }

                // Only hides the progress bar; the user stays on the second question.
                override fun dismissProgressBar() {
                    Utils.dismissProgress()
                }
            })
    }

    private fun setUi() {
        // Only position 1 creates and loads an ad, which showAd later uses after the second
        // answer.
        if (arguments?.getInt("FRAGMENT_POSITION") == 1) {
            interstitialAdManager = InterstitialAdManager()
            // Country code IN picks the domestic ad unit and any other code the _INTL one. Within
            // each, Utils.rewardedInterstitialApp chooses a rewarded interstitial over a plain
            // one.
            if (AppPreferenceManager.getInstanced(requireContext())
                    .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
            ) {
                if (Utils.rewardedInterstitialApp(requireContext()))
                    interstitialAdManager?.loadRewardedInterstitialAd(
                        introActivity,
                        AddUnit.INTERSTITIAL_INTRO_QUIZ_AD_UNIT
                    )
                else
                    interstitialAdManager?.loadInterstitialAd(
                        introActivity,
                        AddUnit.INTERSTITIAL_INTRO_QUIZ_AD_UNIT
                    )
            } else {
                if (Utils.rewardedInterstitialApp(requireContext()))
                    interstitialAdManager
                        ?.loadRewardedInterstitialAd(
                            introActivity,
                            AddUnit.INTERSTITIAL_INTRO_QUIZ_AD_UNIT_INTL
                        )
                else
                    interstitialAdManager
                        ?.loadInterstitialAd(
                            introActivity,
                            AddUnit.INTERSTITIAL_INTRO_QUIZ_AD_UNIT_INTL
                        )
            }
        }
        // All three fixed bullets come from the same onlyBullet HTML string.
        binding.tvPlayQuiToBullet.text =
            HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvCompleteForLeaderBoardBullet.text =
            HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvReviseMultipleChapterBullet.text =
            HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)
        val packageName = BelmevikSkoolApplication.getApplication().packageName
        // This package only has its app logo hidden here; it also appears in the second group
        // below.
        if (packageName == introActivity.getString(R.string.sciencen_quiz_master))
            binding.cvAppLogo.visibility = View.GONE
        // Packages in this group get the confidence bullet and text plus the app icon card.
        // Example: a package equal to app_08_quizology lands here and shows cvAppIcon.
        if (packageName == introActivity.getString(R.string.app_04_world_quiz) ||
            packageName == introActivity.getString(R.string.app_05_history_dynasty) ||
            packageName == introActivity.getString(R.string.app_07_physics_quiz_wale) ||
            packageName == introActivity.getString(R.string.app_08_quizology) ||
            packageName == introActivity.getString(R.string.app_09_quiz_lab) ||
            packageName == introActivity.getString(R.string.app_10_quiz_shabha) ||
            packageName == introActivity.getString(R.string.app_13_trivia_quiz) ||
            packageName == introActivity.getString(R.string.app_11_mathletes) ||
            packageName == introActivity.getString(R.string.app_12_quiz_scientist) ||
            packageName == introActivity.getString(R.string.app_14_math_quiz_champ) ||
            packageName == introActivity.getString(R.string.app_15_think_youre_smart_enough) ||
            packageName == introActivity.getString(R.string.app_16_quizlicious)
        ) {
            binding.tvGainConfidenceBullet.text = HtmlCompat.fromHtml(
                getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.tvGainConfidenceBullet.visibility = View.VISIBLE
            binding.tvGainConfidence.visibility = View.VISIBLE
            binding.cvAppIcon.visibility = View.VISIBLE
        } else if ((packageName == introActivity.getString(R.string.app_01_maths_ncert_class)) ||
            packageName == introActivity.getString(R.string.sciencen_quiz_master) ||
            packageName == introActivity.getString(R.string.app_19_biz_quiz) ||
            packageName == introActivity.getString(R.string.app_20_scholarr_sports) ||
            packageName == introActivity.getString(R.string.app_18_tech_quiz)
        ) {
            // This second group shows the confidence bullet and text but hides the app icon card;
            // a package in neither group keeps the layout's own visibility.
            binding.tvGainConfidenceBullet.text = HtmlCompat.fromHtml(
                getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.tvGainConfidenceBullet.visibility = View.VISIBLE
            binding.tvGainConfidence.visibility = View.VISIBLE
            binding.cvAppIcon.visibility = View.GONE

        }

    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setGUI runs after setUi, so the title and options are filled once the view exists.
        setGUI()
    }

    private fun setGUI() {
        // Fallback title used when a question is missing.
        val sampleQuestionString = ""
        val packageName = BelmevikSkoolApplication.getApplication().packageName
        // Only the first group of packages gets the styled heading; the others keep whatever
        // heading text the layout has.
        if (packageName == introActivity.getString(R.string.app_04_world_quiz) ||
            packageName == introActivity.getString(R.string.app_05_history_dynasty) ||
            packageName == introActivity.getString(R.string.app_07_physics_quiz_wale) ||
            packageName == introActivity.getString(R.string.app_08_quizology) ||
            packageName == introActivity.getString(R.string.app_09_quiz_lab) ||
            packageName == introActivity.getString(R.string.app_10_quiz_shabha) ||
            packageName == introActivity.getString(R.string.app_13_trivia_quiz) ||
            packageName == introActivity.getString(R.string.app_11_mathletes) ||
            packageName == introActivity.getString(R.string.app_12_quiz_scientist) ||
            packageName == introActivity.getString(R.string.app_14_math_quiz_champ) ||
            packageName == introActivity.getString(R.string.app_15_think_youre_smart_enough) ||
            packageName == introActivity.getString(R.string.app_16_quizlicious)
        )
            setHeadingTitle(binding.tvHeadingTitle, getString(R.string.sample_questions))
        binding.btnManageDataPreferences.setOnClickListener(this)

        // Reads the current LiveData value once rather than observing it, so if the response has
        // not arrived yet, the title and options stay unfilled.
        introActivity.studentSampleQuestionViewModel.responseSampleQuestion.value?.let {
            it.response?.question?.let { question ->
                if (arguments?.getInt("FRAGMENT_POSITION") == 0) {
                    // Position 0 shows the first question, labelled 1/2. An empty bundle also
                    // lands here, because getInt returns 0 for a missing key. A null arguments
                    // bundle makes the comparison false and falls through to the second question.
                    binding.tvQuizTitle.text = String.format(
                        getString(R.string.intro_quiz_title_with_number),
                        "1/2",
                        question.getOrNull(0)?.question_title ?: sampleQuestionString)
                    // getOrNull keeps a response with fewer questions from throwing; a missing
                    // question passes null, and setOptionAdapter then does nothing.
                    setOptionAdapter(question.getOrNull(0)?.options)
                } else {
                    // The heading shows for the first group plus the tech and biz quiz packages;
                    // for every other package it is hidden on the second question.
                    if (packageName == introActivity.getString(R.string.app_04_world_quiz) ||
                        packageName == introActivity.getString(R.string.app_05_history_dynasty) ||
                        packageName == introActivity.getString(R.string.app_07_physics_quiz_wale) ||
                        packageName == introActivity.getString(R.string.app_08_quizology) ||
                        packageName == introActivity.getString(R.string.app_09_quiz_lab) ||
                        packageName == introActivity.getString(R.string.app_10_quiz_shabha) ||
                        packageName == introActivity.getString(R.string.app_13_trivia_quiz) ||
                        packageName == introActivity.getString(R.string.app_11_mathletes) ||
                        packageName == introActivity.getString(R.string.app_12_quiz_scientist) ||
                        packageName == introActivity.getString(R.string.app_14_math_quiz_champ) ||
                        packageName == introActivity.getString(R.string.app_15_think_youre_smart_enough) ||
                        packageName == introActivity.getString(R.string.app_16_quizlicious) ||
                        packageName == introActivity.getString(R.string.app_18_tech_quiz) ||
                        packageName == introActivity.getString(R.string.app_19_biz_quiz)
                    )
                        binding.tvHeadingTitle.visibility = View.VISIBLE
                    else
                        binding.tvHeadingTitle.visibility = View.GONE
                    // The second question is labelled 2/2 and built from index 1.
                    binding.tvQuizTitle.text =
                        String.format(
                            getString(R.string.intro_quiz_title_with_number),
                            "2/2",
                            question.getOrNull(1)?.question_title ?: sampleQuestionString
                        )
                    setOptionAdapter(question.getOrNull(1)?.options)
                }
            }
        }
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from ManageDataPreferenceActivity picks up a consent
        // saved there. Outside the US and Canada the button keeps the layout's visibility.
        if (AppConstant.usAndCanadaCountry(AppPreferenceManager.getInstanced(introActivity).getString(
                AppConstant.PreferenceKey.COUNTRY_CODE)
            )
        ) {
            // Once IS_CONSENT_CLICK_ON_OK is true the button is hidden; until then it is shown.
            if (AppPreferenceManager.getInstanced(introActivity).getBoolean("IS_CONSENT_CLICK_ON_OK"))
                binding.btnManageDataPreferences.visibility = View.GONE
            else showManageDataPrefrence()

        }
    }

    private fun showManageDataPrefrence() {
        binding.btnManageDataPreferences.visibility = View.VISIBLE
    }

    /**
     * Splits the formatted lets_begin_with text at the template length minus 3. Up to that point
     * the text uses Montserrat SemiBold, color_00917C and the 16sdp size. From there, over the
     * length of the inserted text, it uses Montserrat Regular, the same color and 12sdp. Example:
     * a 20-character template with a 16-character insert styles 0 to 17 and 17 to 33.
     */
    private fun setHeadingTitle(
        tvHeadingTitle: MontserratSemiBoldText,
        sampleQuestionString: String
    ) {
        val str = SpannableStringBuilder(
            String.format(
                getString(R.string.lets_begin_with),
                sampleQuestionString
            )
        )
        // Fonts are loaded from the assets folder on every call, and the same variable is reused
        // for the regular face.
        var tf = Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-SemiBold.otf")
        val custom_font: TypefaceSpan = CustomTypefaceSpan(tf)
        tf = Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-Regular.otf")
        val customFont: TypefaceSpan = CustomTypefaceSpan(tf)

        str.setSpan(
            custom_font,
            0,
            getString(R.string.lets_begin_with).length - 3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_00917C
                )
            ),
            0,
            getString(R.string.lets_begin_with).length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // getDimension returns pixels, and the false flag tells AbsoluteSizeSpan the value is in
        // pixels, not dip.
        val dimension =
            resources.getDimension(R.dimen._16sdp)
                .toInt()
        str.setSpan(
            AbsoluteSizeSpan(dimension, false),
            0,
            getString(R.string.lets_begin_with).length - 3,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The second range starts where the first ends, so the two styles meet without
        // overlapping.
        str.setSpan(
            customFont,
            getString(R.string.lets_begin_with).length - 3,
            getString(R.string.lets_begin_with).length - 3 + sampleQuestionString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_00917C
                )
            ),

            getString(R.string.lets_begin_with).length - 3,
            getString(R.string.lets_begin_with).length - 3 + sampleQuestionString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            AbsoluteSizeSpan(
                resources.getDimension(R.dimen._12sdp).toInt(),
                false
            ),
            getString(R.string.lets_begin_with).length - 3,
            getString(R.string.lets_begin_with).length - 3 + sampleQuestionString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tvHeadingTitle.text = str
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The only handled click opens ManageDataPreferenceActivity; other view ids are
            // ignored.
            R.id.btnManageDataPreferences -> startActivity(
                Intent(
                    activity,
                    ManageDataPreferenceActivity::class.java
                )
            )
        }
    }

    companion object {
        /**
         * A null position leaves the bundle empty, which setUi and setGUI read as 0, so the
         * fragment shows the first question and preloads no ad.
         */
        fun newInstance(fragmentPositionTest: Int?) =
            FragmentIntroQuiz().apply {
                arguments = Bundle().apply {
                    fragmentPositionTest?.let { putInt("FRAGMENT_POSITION", it) }
                }
            }
    }
}
