/*
 * Shows the screen shown before a mix-and-match quiz and sends the user on to the quiz, the
 * instructions, settings or chapter editing. onCreateView copies the chapter ids, chapter count,
 * subject and class out of the fragment arguments. onViewCreated, which runs after it, then fills
 * the labels, loads a native banner ad and wires the click listeners, so both depend on that
 * order. Both quiz-start paths open QuestionActivity with the same extras and then set
 * QUIZ_NOT_PLAY, while the mode spinner stores the chosen difficulty in preferences. The stored
 * country code picks the ad units and, on the old navigation UI, whether guests see the
 * registration panel.
 */
package com.belmevik.skool.mix_and_match_tutorial.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.QuizInstructionActivity
import com.belmevik.skool.databinding.ActivityMixnMatchInfoBinding
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.utils.Utils

class MixnMatchInfoFragment : Fragment() {
    /**
     * Set in onCreateView, and every access below uses !!, so these calls assume the view is
     * present.
     */
    private var _binding: ActivityMixnMatchInfoBinding? = null
    var chaptersCount = ""
    private var adUnitId: String? = null
    var subjectName=""
    var className=""
    private val binding get() = _binding
    private var selectedChapter=""
    /**
     * Lazy cast, evaluated on first use (spinner adapter, onResume or an ad load); it throws if
     * the host activity is not a BottomNavigationActivity.
     */
    private val activity by lazy { requireActivity() as BottomNavigationActivity }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBannerAd()
        // subjectName already holds the argument value here because onCreateView ran first; with
        // no arguments bundle it stays at its initial value.
        AppPreferenceManager.getInstanced(requireContext()).setString(AppConstant.PreferenceKey.SUBJECT_NAME,subjectName)
        initUI()
        binding!!.tvQuizInstruction.setOnClickListener {
            // The progress indicator shown here is dismissed only inside the interstitial
            // callbacks below.
            Utils.showProgBar(requireContext())
            binding!!.tvQuizInstruction.setClickable(false)
            BelmevikSkoolApplication.application.logFirebaseEvent(
                "MXMTCH_GO_TO_INSTRUCTION"
            )
            // Re-enable the button after a short delay to block repeated taps
            Handler(Looper.getMainLooper()).postDelayed({
                binding!!.tvQuizInstruction.setClickable(true)
            }, 1500)
            // The comparison is case-sensitive, so only exactly "IN" picks the domestic unit,
            // unlike showRegisterLayout, which ignores case.
            adUnitId = if (AppPreferenceManager.getInstanced(requireContext())
                    .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
            ) AddUnit.INTERSTITIAL_MIXNMATCH_QUIZ_INSTRUCTION_AD_UNIT else AddUnit.INTERSTITIAL_MIXNMATCH_QUIZ_INSTRUCTION_AD_UNIT_INTL
            // A fresh manager is created on every tap, so each tap starts its own ad load.
            var interstitialAdManager = InterstitialAdManager()
            interstitialAdManager.loadInterstitialAd(
                activity, adUnitId!!,
                object :
                    AppOpenAdManager.OnShowAdCompleteListener {
                    // The instruction screen opens after the ad finishes, or straight away when
                    // no ad is available.
                    override fun onShowAdComplete() {
                        Utils.dismissProgress()
                        val intent = Intent(requireContext(), QuizInstructionActivity::class.java)
                        startActivity(intent)
                    }

                    override fun onAdNotAvailable() {
                        Utils.dismissProgress()
                        val intent = Intent(requireContext(), QuizInstructionActivity::class.java)
                        startActivity(intent)
                    }

                    override fun onAdClick() = Unit
                }
            )
        }
        // Starts the quiz for registered users. QUIZ_NOT_PLAY is written after startActivity, but
        // both run in the same click, so it is set before the new activity shows.
        binding!!.btNext.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent(
                "MXMTCH_START_QUIZ"
            )
            val intent=Intent(requireContext(),QuestionActivity::class.java)
            // QuestionActivity receives the source tag and the chapter ids string exactly as they
            // came in the arguments.
            intent.putExtra("from","MixnMatchInfoFragment")
            intent.putExtra("selectedChapter",selectedChapter)
            startActivity(intent)
            AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                AppConstant.PreferenceKey.QUIZ_NOT_PLAY,
                true
            )
        }
        binding!!.ivSetting.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    SettingsActivity::class.java
                )
            )
        }
        binding!!.rlEdit.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent(
                "MXMTCH_EDIT_CH"
            )
            // The static flag is set before the new BottomNavigationActivity starts, so that
            // activity can read it together with the "commingfrom" = "info" extra.
            AppConstant.PreferenceKey.fromEdit=true
            val intent=Intent(requireContext(),BottomNavigationActivity::class.java)
            intent.putExtra("commingfrom","info")
            startActivity(intent)
        }
        // Spinner positions follow the order of the mode_type array resource.
        val modeArray = resources.getStringArray(R.array.mode_type)

        val spinnerAdapter = ArrayAdapter(
            activity,
            android.R.layout.simple_spinner_item, modeArray
        )
        binding!!.spinner.adapter = spinnerAdapter
        binding!!.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The view can be null when the adapter passes no child view; the colour tint is
                // then skipped, but the mode is still saved.
                if (view != null) {
                    val selectedItemText = view as TextView
                    selectedItemText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_00917C
                        )
                    )
                    // Re-selects the position that was just chosen.
                    binding!!.spinner.setSelection(position)
                }
                // Position 1 saves "Medium". A position beyond 2 matches no branch and leaves the
                // stored mode unchanged.
                when (position) {
                    0 -> AppPreferenceManager.getInstanced(requireContext())
                        .setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Easy")

                    1 -> AppPreferenceManager.getInstanced(requireContext())
                        .setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Medium")

                    2 -> AppPreferenceManager.getInstanced(requireContext())
                        .setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Hard")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Hands registration to the host activity and passes "quiz_mixnmatch" as the source tag.
        binding!!.layoutGuestUserRegistration.constraintLayout.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("REGISTER_FROM_MXMTCH")
            activity.startRegistration("quiz_mixnmatch")
        }

        // Same path as btNext: QuestionActivity opens with identical extras and QUIZ_NOT_PLAY is
        // set to true.
        binding!!.layoutGuestUserRegistration.constraintContinueAsGuest.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("MXMTCH_PLAY_AS_GUEST")
            val intent=Intent(requireContext(),QuestionActivity::class.java)
            intent.putExtra("from","MixnMatchInfoFragment")
            intent.putExtra("selectedChapter",selectedChapter)
            startActivity(intent)
            AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                AppConstant.PreferenceKey.QUIZ_NOT_PLAY,
                true
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = ActivityMixnMatchInfoBinding.inflate(inflater, container, false)
        arguments?.let {
            // A missing key gives null, and null.toString() yields the text "null". An absent
            // argument therefore becomes "null", not empty.
            selectedChapter=it.getString("selectedChapterIds").toString()
            chaptersCount=it.getString("chaptersCount").toString()
            subjectName=it.getString("subjectName").toString()
            className=it.getString("className").toString()
        }
        return binding!!.root
    }

    fun initUI() {
        // With chaptersCount "3" the label reads "You have selected 3 " followed by the chapters
        // string resource and " for this quiz".
        binding!!.tvSelectSev.text = "You have selected "+chaptersCount+ " " +getString(R.string.chapters)+" for this quiz"
        binding!!.tvSubjectName.text=subjectName
        binding!!.tvClassName.text=className
        // On the new navigation UI the start button is always shown. On the old UI, guests go to
        // showRegisterLayout, which still shows the start button to users outside IN.
        if (Utils.isBottomNavigationNewUi()) {
            showStartLayout()
        } else {
            val isGuest = BelmevikSkoolApplication.application.isGuestUser()
            if (isGuest) {
                showRegisterLayout()
            } else {
                showStartLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the activities started here, and each time
        // passes index 2 to the host.
        activity.bottomNavigationStateSelector(2)
    }

    private fun loadBannerAd() {
        // Picks the native banner unit with the same case-sensitive "IN" test as the interstitial
        // choice.
        val addUnitId = if (AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) AddUnit.MIX_N_INFO_REGISTER else AddUnit.MIX_N_INFO_REGISTER_INTL
        // Receives the fragment itself rather than the activity.
        NativeAdvancedBannerAdManager.loadNativeAd(this, addUnitId)
    }

    private fun showRegisterLayout() {
        // The result depends only on the country code. For "in" or "IN", the registration panel
        // replaces the start button.
        val isIndianUser: Boolean = AppPreferenceManager.getInstanced(activity)
            .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN", ignoreCase = true)
        binding!!.apply {
            if (isIndianUser) {
                btNext.visibility = View.GONE
                layoutGuestUserRegistration.root.visibility = View.VISIBLE
            } else {
                btNext.visibility = View.VISIBLE
                layoutGuestUserRegistration.root.visibility = View.GONE
            }
        }
    }

    private fun showStartLayout() {
        binding!!.apply {
            btNext.visibility = View.VISIBLE
            layoutGuestUserRegistration.root.visibility = View.GONE
        }
    }

    /**
     * Styles three mode buttons: the first gets the blue background and white text, the other two
     * get the white background and mode_quiz_text_color. Null arguments are skipped, and a
     * non-null one that is not a TextView makes the cast throw.
     */
    private fun setBackground(
        selectedId: View?,
        unselectedOne: View?,
        unselectedTwo: View?,
        viewa: View?,
        viewId: View?,
        viewIdHard: View?
    ) {
        if (selectedId != null) {
            selectedId.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.selecter_blue)
            (selectedId as TextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
        if (unselectedOne != null) {
            unselectedOne.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.selecter_white)
            (unselectedOne as TextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mode_quiz_text_color
                )
            )
        }
        if (unselectedTwo != null) {
            unselectedTwo.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.selecter_white)
            (unselectedTwo as TextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mode_quiz_text_color
                )
            )
        }
        // Only viewa becomes visible. The other two views use INVISIBLE, not GONE, so they keep
        // their layout space.
        viewa?.visibility = View.VISIBLE
        viewId?.visibility = View.INVISIBLE
        viewIdHard?.visibility = View.INVISIBLE
    }

}
