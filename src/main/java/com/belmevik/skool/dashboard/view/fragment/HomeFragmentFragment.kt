/*
 * Shows the home dashboard as a list of subjects with ads mixed in. On view creation it resets
 * shared quiz flags, asks the host activity's view model for dashboard data, and observes the
 * answer. A successful response first goes through addAdsInChapter, which places ads from the
 * response inside chapter lists. It then goes through addAdsInSubject, which adds a native ad and
 * ads from the stored ad list. Finally setAdapter binds the result to the RecyclerView. A settings
 * request loads an interstitial, and its completion or absence opens SettingsActivity and finishes
 * the host.
 */
package com.belmevik.skool.dashboard.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.adapter.SubjectAdapter
import com.belmevik.skool.dashboard.subjectdata.Ads
import com.belmevik.skool.dashboard.subjectdata.Chapter
import com.belmevik.skool.dashboard.subjectdata.Subject
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.HomeDashBoardTutorialActivity
import com.belmevik.skool.dashboard.viewmodel.StudentHomeViewModel
import com.belmevik.skool.databinding.FragmentDashboardBinding
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.AddListResponse
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.DashboardMWebs
import com.belmevik.skool.token.Constant
import com.belmevik.skool.utils.OnRecyclerViewClickWithType
import com.belmevik.skool.utils.Utils
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

/**
 * Also acts as the interstitial listener: clickOnSetting and onClick pass this instance to
 * InterstitialAdManager, and its callbacks open settings.
 */
class HomeFragmentFragment : Fragment(), View.OnClickListener, AppOpenAdManager.OnShowAdCompleteListener {


    private var imageList: ArrayList<String>? = null
    /**
     * The cast requires the host to be BottomNavigationActivity; the view model, token and
     * preferences below all come from it, so the view model is shared with the activity.
     */
    private val bottomActivity: BottomNavigationActivity by lazy { requireActivity() as BottomNavigationActivity }
    private val homeViewModel: StudentHomeViewModel by lazy { bottomActivity.homeViewModel }
    /**
     * Requires the host's accessToken to be set before the first dashboard request; the lazy value
     * is then fixed for this fragment's lifetime.
     */
    private val accessToken: String by lazy { bottomActivity.accessToken!! }
    private val appPreference: AppPreferenceManager by lazy { bottomActivity.appPreference }
    private var _binding: FragmentDashboardBinding? = null
    /**
     * Filled in setGUI from the cached global config and passed to every SubjectAdapter built in
     * setAdapter.
     */
    private var avatarList = arrayListOf<Avtar>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setObserver, so the observer's first delivery is whatever this leaves; the
        // observer skips null values.
        homeViewModel.setSubjectResponseNull()
        setGUI()
        setObserver()
        initializeScreen()
        tutorialShow()
    }

    /**
     * Returns true only on the old navigation UI, for a guest user, when neither the
     * unique-launch-for-intro flag nor the stored isHomeTutorialDisplayed flag is true; a
     * registered user never sees it.
     */
    private fun isTutorialWillDisplay(): Boolean {
        if (Utils.isBottomNavigationNewUi()) {
            return false
        } else {
            if (BelmevikSkoolApplication.application.isGuestUser == true) {
                val sharedPreferences = requireActivity().getSharedPreferences("HomeDashBoardTutorialActivity", Context.MODE_PRIVATE)
                return !(BelmevikSkoolApplication.application.isUniqueLaunchForIntro == true || sharedPreferences.getBoolean("isHomeTutorialDisplayed", false))
            }
            return false
        }
    }

    private fun tutorialShow() {
        if (isTutorialWillDisplay()) {
            startActivity(Intent(bottomActivity, HomeDashBoardTutorialActivity::class.java))
        }
    }

    /**
     * Runs on every view creation, so the static quiz-navigation flags and the three tracking
     * preferences are reset each time the dashboard is rebuilt.
     */
    private fun setGUI() {
        _binding?.ivSetting?.setOnClickListener(this)
        Constant.BoardSchoolAndClass.relatedQuestion = false
        Constant.BoardSchoolAndClass.buttonPlayClick = false
        Constant.BoardSchoolAndClass.onBackPressedEnd = false
        Constant.BoardSchoolAndClass.playEndQuiz = false
        Constant.BoardSchoolAndClass.otherNavigationBack = false
        appPreference.setString("source_tracking", "")
        appPreference.setString("previous_mode", "")
        appPreference.setString("previous_level", "")
        _binding?.ivSetting?.animation = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise)
        // Needs global_config_response stored as a BaseResponse whose avtars list is an ArrayList;
        // the result is cast rather than copied.
        avatarList = (AppPreferenceManager.getInstanced(requireContext())
            .getObject("global_config_response", BaseResponse::class.java) as BaseResponse).response?.avtars as ArrayList<Avtar>
        // The settings icon gets its listener and rotation animation, then is hidden; the settings
        // flow is also reached from the adapter through clickOnSetting.
        _binding?.ivSetting?.visibility = View.GONE
    }

    private fun initializeScreen() {
        getDataDashboard()
    }

    override fun onResume() {
        super.onResume()
        bottomActivity.bottomNavigationStateSelector(0)
        bottomActivity.bottomNavigationHideShow(true)
        // Clears the shared Constant.isTrue flag whenever the dashboard resumes.
        if (Constant.isTrue) {
            Constant.isTrue = false
        }
    }

    private fun getDataDashboard() {
        _binding?.progressBar?.visibility = View.VISIBLE
        // The progress bar stays visible until the subjectResponse observer receives a non-null
        // value.
        homeViewModel.getDashBoardData(
            accessToken, Utils.getClassIdForMultipleClasses(appPreference)
        )
    }

    private fun setObserver() {
        // Renders only an HTTP 200 response with at least one subject; a 200 with no subjects
        // hides the progress bar and leaves the list as it was.
        homeViewModel.subjectResponse.observe(viewLifecycleOwner) { response ->
            println("===========" + (_binding?.progressBar?.visibility == View.VISIBLE))
            response?.let {
                _binding?.progressBar?.visibility = View.GONE
                when (it.status_code) {
                    HttpURLConnection.HTTP_OK -> {
                        if (response.response != null && !response.response.subjects.isNullOrEmpty()) {
                            addAdsInChapter(
                                response.response.subjects, response.response.ads
                            )
                        }
                    }

                    // A 444 status shows an empty list. The progress bar is hidden before every
                    // branch.
                    444 -> setAdapter(arrayListOf())
                    else -> {
                        Utils.showToast(requireContext(), response.message ?: "")
                    }
                }
            }
        }
        homeViewModel.profileResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                // statusCode is converted with toInt before the comparison, so a value such as 200
                // counts as HTTP_OK.
                if (it.statusCode?.toInt() == HttpURLConnection.HTTP_OK) {
                    if (response.response != null && response.response.users != null) {
                        // The save runs in a coroutine tied to the fragment, and stage 6 is
                        // written right away without waiting for the save to finish.
                        lifecycleScope.launch {
                            homeViewModel.saveData(response, appPreference)
                        }
                        appPreference.setInt("stage", 6)
                    }
                } else {
                    Utils.showToast(requireContext(), response.message ?: "")
                }
            }
        }
    }

    /**
     * Mutates the given list in place and always ends in setAdapter, even when no stored ad list
     * exists.
     */
    private fun addAdsInSubject(subjects: ArrayList<Subject>) {
        // A lone subject gets a native ad at index 0, so the list becomes [ad, subject] and the
        // single-subject path below is taken.
        if (subjects.size == 1) {
            subjects.add(
                0, Subject(
                    id = -1, title = "", isAd = true, isMWebAd = false,
                    adUnitId = if (AppPreferenceManager.getInstanced(requireContext())
                            .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
                    ) AddUnit.TOP_DASHBOARD_NATIVE else AddUnit.TOP_DASHBOARD_NATIVE_INTL
                )
            )
        }

        val addListResponse: AddListResponse? = Utils.getAddListResponse(appPreference)
        // MWeb ads are placed only when the stored ad list has partner ads; they are sorted by
        // position, with a null position counted as 0.
        addListResponse?.let { addList ->
            addList.response?.partner?.ad_list?.let { adList ->
                val dashBoardMWebList = adList.dashboard_MWebs?.sortedBy { it.position ?: 0 }?.toMutableList()
                //check subject size for add ad in chapter
                if (subjects.size == 2) addNativeAndMWebAdInChapterInSingleSubjectCase(
                    subjects, dashBoardMWebList
                )
                else {
                    val subjectAd = Subject(
                        listOf(), -1, "", null, false, isAd = true, isMWebAd = false,
                        adUnitId =
                        if (AppPreferenceManager.getInstanced(requireContext())
                                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
                        )
                            AddUnit.TOP_DASHBOARD_NATIVE
                        else AddUnit.TOP_DASHBOARD_NATIVE_INTL
                    )
                    // count is the next insert index. With [S1,S2,S3], the native ad makes
                    // [A,S1,S2,S3] and count 2. M1 then goes to 2 and M2 to 4, giving
                    // [A,S1,M1,S2,M2,S3]. Once count reaches the size, further ads are appended.
                    var count: Int
                    if (subjects.size > 0) {
                        subjects.add(0, subjectAd)
                        count = 2
                    } else {
                        subjects.add(subjects.size, subjectAd)
                        count = 1
                    }
                    dashBoardMWebList?.let {
                        for ((index, ads) in dashBoardMWebList.withIndex()) {
                            val subjectAd1 = Subject(
                                listOf(), -1, "", ads.image, false, link = ads.link, isAd = true,
                                isMWebAd = true, adUnitId = null
                            )
                            // Stepping by 2 skips the ad just inserted plus one subject, so MWeb
                            // ads alternate with subjects.
                            if (count < subjects.size) {
                                subjects.add(count, subjectAd1) // Insert at count index
                                count = count.plus(2) // increase index by 2
                            } else {
                                subjects.add(subjects.size, subjectAd1)  // Index past the end, so append
                                count += 1  // increase index by 1
                            }
                        }
                    }
                }
            }
        }
        setAdapter(subjects)
    }

    /**
     * Inserts MWeb ads into the chapters of subjects[1], so it expects the native ad at index 0
     * and chapters that are non-null.
     */
    private fun addNativeAndMWebAdInChapterInSingleSubjectCase(
        subjects: ArrayList<Subject>, dashBoardMWebAdList: List<DashboardMWebs>?
    ) {
        // Works on a copy and assigns it back at the end. With chapters C0..C5, M1 goes to 2 and
        // M2 to 5, giving [C0,C1,M1,C2,C3,M2,C4,C5]. Count then reaches 8, so M3 is appended.
        val chapterList = ArrayList<Chapter>(subjects[1].chapters!!)
        var count = 2
        dashBoardMWebAdList?.let {
            for ((index, value) in dashBoardMWebAdList.withIndex()) {
                // isChapterLikeAd is not set here, which is how getAllIndexOfAd tells these MWeb
                // chapters apart from ads added by addAdsInChapter.
                val chapter = Chapter().apply {
                    this.image = value.image
                    this.isAd = true
                    this.isMWeb = true
                    this.link = value.link
                }
                if (count < chapterList.size) {
                    chapterList.add(count, chapter)
                    count = count.plus(3)
                } else {
                    chapterList.add(chapterList.size, chapter)
                    count += 1
                }
            }
        }
        subjects[1].chapters = chapterList
    }

    override fun onPause() {
        super.onPause()
    }

    fun newInstance(imageList: ArrayList<String>) {
        this.imageList = imageList
    }

    /**
     * Counts entries whose isAd is not true; a null isAd counts as a real subject.
     */
    private fun getSubjectCount(subjects: ArrayList<Subject>): Int {
        var count = 0
        for (it in subjects) {
            if (it.isAd != true) continue
            count++
        }
        return subjects.size - count
    }

    private fun setAdapter(chapters: ArrayList<Subject>) {
        val indexOfAdList = ArrayList<Int>()
        // Only with exactly one real subject are the ad positions inside its chapter list
        // collected for the adapter; otherwise the index list stays empty.
        if (getSubjectCount(chapters) == 1) {
            getAllIndexOfAd(indexOfAdList, chapters)
        }
        _binding?.let {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            val parentQuestionSetListingAdapter = SubjectAdapter(
                requireContext(), chapters, indexOfAdList, avatarList,
                object : OnRecyclerViewClickWithType {
                    // Only type 1 starts the settings flow; other click types are ignored here.
                    override fun onClick(position: Int, type: Int) {
                        if (type == 1) {
                            clickOnSetting()
                        }
                    }
                })

            it.parentRecyclerview.run {
                adapter = parentQuestionSetListingAdapter
                // The view cache is sized to the whole list, so every row can stay built instead
                // of being rebound when scrolled back into view.
                setItemViewCacheSize(chapters.size)
                layoutManager = linearLayoutManager
            }
        }
    }

    /**
     * Reads subjects[1], the position of the lone subject after a native ad was inserted at 0; it
     * collects ads whose isChapterLikeAd is exactly false.
     */
    private fun getAllIndexOfAd(indexOfAdList: ArrayList<Int>, subjects: ArrayList<Subject>) {
        subjects[1]?.chapters?.forEachIndexed { index, it ->
            if (it.isAd == true && it.isChapterLikeAd == false) {
                indexOfAdList.add(index)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivSetting -> {
                // added the flag for 1.5 seconds disable the view
                _binding?.ivSetting?.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding?.ivSetting?.isClickable = true
                }, 1500)
                // The progress bar started here is dismissed in onShowAdComplete, which both the
                // ad-finished and no-ad callbacks reach.
                Utils.showProgBar(requireContext())
                // A stored country code of "IN" selects the domestic interstitial unit; any other
                // value, including a missing one, selects the INTL unit.
                if (AppPreferenceManager.getInstanced(requireContext())
                        .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
                ) {
                    InterstitialAdManager().loadInterstitialAd(
                        requireActivity(),  AddUnit.INTERSTITIAL_SETTING_BUTTON, this)
                } else {
                    InterstitialAdManager().loadInterstitialAd(
                        requireActivity(), AddUnit.INTERSTITIAL_SETTING_BUTTON_INTL, this)
                }

            }
        }
    }


    /**
     * Settings opens once the interstitial finishes, and the host activity is finished
     * afterwards.
     */
    override fun onShowAdComplete() {
        Utils.dismissProgress()
        startActivity(Intent(bottomActivity, SettingsActivity::class.java))
        requireActivity().finish()
    }

    override fun onAdClick() {
    }

    /**
     * When no ad is available, settings opens just as it does after an ad.
     */
    override fun onAdNotAvailable() {
        onShowAdComplete()
    }

    /**
     * Ads are applied in response order to a copy of each subject's chapters, and each insertion
     * shifts later positions. With 4 chapters and ads at 1 then 3, the first ad lands at 1 and the
     * second at 3 of the grown list.
     */
    private fun addAdsInChapter(subjects: ArrayList<Subject>, ads: List<Ads>?) {
        if (ads != null) {
            subjects.forEachIndexed { subjectIndex, subjectItem ->
                val chapterList = ArrayList<Chapter>(subjectItem.chapters!!)
                ads.filter { it.subject_index == subjectIndex }.forEach { ad ->
                    ad.chapter_index?.let {
                        // The bound is the original chapter count, so an index equal to that
                        // count, meaning a slot at the end, is skipped.
                        if (it < (subjectItem.chapters?.size ?: 0)) {
                            val chapter = Chapter().apply {
                                this.image = ad.image
                                this.isChapterLikeAd = true
                                this.isAd = true
                                this.link = ad.link
                            }
                            chapterList.add(it, chapter)
                        }
                    }
                }
                //update Chapter with Ads in Chapters
                subjects[subjectIndex].chapters = chapterList
            }
        }
        // Runs whether or not the response carried ads, so subject-level ads and the adapter are
        // always applied after chapter ads.
        addAdsInSubject(subjects)
    }

    /**
     * Does the same as the ivSetting branch of onClick and is invoked from the adapter's type 1
     * click.
     */
    fun clickOnSetting() {
        // added the flag for 1.5 seconds disable the view
        _binding?.ivSetting?.isClickable = false
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.ivSetting?.isClickable = true
        }, 1500)
        Utils.showProgBar(requireContext())
        if (AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
        ) {
            InterstitialAdManager().loadInterstitialAd(requireActivity(), AddUnit.INTERSTITIAL_SETTING_BUTTON, this)
        } else {
            InterstitialAdManager().loadInterstitialAd(requireActivity(), AddUnit.INTERSTITIAL_SETTING_BUTTON_INTL, this)
        }

    }

}
