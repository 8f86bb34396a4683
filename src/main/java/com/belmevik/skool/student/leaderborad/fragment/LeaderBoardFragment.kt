/*
 * Shows a leaderboard as a three-page ViewPager of FragmentLeaderBoardRank pages (weekly, monthly,
 * all time) kept in step with a TabLayout, with subject and chapter pseudo-spinners that filter
 * every page. onViewCreated builds tabs and pager, opens on the all-time page, asks the view model
 * for the subject/chapter list and wires clicks, adapters and observers. When a 200 response
 * arrives, the id-sorted subjects fill the subject adapter and each attached rank page is told to
 * show the first subject with an "overall" chapter (id -1). Picking from either popup stores
 * positions on the view model and pushes the chosen subject and chapter to every attached rank
 * page. The global Constant.IntentData.PARAM_SUBJECT_ID and PARAM_CHAPTER_ID are shared with this
 * code: the observer fills the subject id when it is empty or "-1", and setSpinnerText reads both
 * and then resets them to "-1".
 */
package com.belmevik.skool.student.leaderborad.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.FragmentNewLeaderboardBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.leaderborad.adapter.ChapterAdapterLeaderBoard
import com.belmevik.skool.student.leaderborad.adapter.LeaderBoardViewPagerAdapter
import com.belmevik.skool.student.leaderborad.adapter.SubjectAdapterLeaderBoard
import com.belmevik.skool.student.leaderborad.model.Chapters
import com.belmevik.skool.student.leaderborad.model.Subjects
import com.belmevik.skool.student.leaderborad.viewmodel.StudentRankLeaderBoardViewModel
import com.belmevik.skool.token.Constant
import com.belmevik.skool.utils.OnRecyclerViewClick
import com.belmevik.skool.utils.SpinnerUtils
import com.belmevik.skool.utils.Utils
import kotlinx.coroutines.launch

class LeaderBoardFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in setupViewPager; onPageSelected checks isInitialized before using the adapter.
     */
    private lateinit var leaderBoardViewPagerAdapter: LeaderBoardViewPagerAdapter
    /**
     * Scoped to this fragment, so the subject/chapter response and selected positions outlive view
     * recreation.
     */
    private val studentRankLeaderBoardViewModel by viewModels<StudentRankLeaderBoardViewModel>()
    /**
     * Resolved on first use; if the host activity is not a BottomNavigationActivity, the cast
     * throws ClassCastException.
     */
    private val bottomActivity: BottomNavigationActivity by lazy {
        requireActivity() as BottomNavigationActivity
    }
    private lateinit var binding: FragmentNewLeaderboardBinding
    private lateinit var subjectAdapterLeaderBoard: SubjectAdapterLeaderBoard
    private lateinit var chapterAdapterLeaderBoard: ChapterAdapterLeaderBoard

    private val preferences: AppPreferenceManager by lazy {
        AppPreferenceManager.getInstanced(requireContext())
    }

    /**
     * The string stored under the "token_type" key is read once, on first use, and sent as the
     * access token with the subject/chapter request.
     */
    private val accessToken: String by lazy {
        preferences.getString("token_type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later method reads binding, so none of them may run before onCreateView.
        binding = FragmentNewLeaderboardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the tabs must exist before defaultSelectPage moves to index 2, and
        // initializeAdapter must run before setObserver, because a retained response in the view
        // model is delivered as soon as it is observed and the observer calls
        // subjectAdapterLeaderBoard.setData.
        setupTabLayout()
        setupViewPager()
        defaultSelectPage()
        initialize()
        setGUI()
        initializeAdapter()
        setObserver()
    }

    /**
     * Applies a preselected subject and chapter from the global intent parameters to the spinner
     * labels, using the response already cached in the view model; nothing is applied if that
     * response is still null.
     */
    fun setSpinnerText() {
        // Makes sure the chapter adapter exists, since setData is called on it below.
        initializeChapterAdapter()
        studentRankLeaderBoardViewModel.studentLeaderBoardSubjectChapterListResponse.value?.response?.subjects?.let { subjectsList ->
            if (Constant.IntentData.PARAM_SUBJECT_ID.isNotEmpty() && Constant.IntentData.PARAM_SUBJECT_ID != "-1") {
                // Searches the id-sorted list, so the stored index matches the position in the
                // subject adapter; break stops at the first matching id.
                for ((index, subject) in subjectsList.sortedBy { it.id }.withIndex()) {
                    if (subject.id.toString() == Constant.IntentData.PARAM_SUBJECT_ID) {
                        binding.spinnerSubjectValue.text = subject.subject_name ?: ""
                        binding.spinnerChapterValue.visibility = View.VISIBLE
                        // Stores the index within the subject list sorted by id, the same order
                        // the observer passes to the subject adapter.
                        studentRankLeaderBoardViewModel.selectedSubjectPosition = index
                        // Chapters keep the order active_chapters has, and an "overall" entry with
                        // id -1 is put in front unless one is already first. Example: chapters
                        // with ids [5, 7] become [-1 overall, 5, 7].
                        val chapterList = mutableListOf<Chapters>()
                        // If active_chapters is null, the chapter adapter keeps its old data and
                        // chapterList stays empty, so the chapter lookup below finds nothing.
                        subject.active_chapters?.let { sortedChapters ->
                            chapterList.addAll(sortedChapters)
                            sortedChapters.getOrNull(0)?.let { firstChapter ->
                                if (firstChapter.id != -1) {
                                    chapterList.add(
                                        0, Chapters(-1, getString(R.string.overall))
                                    )
                                }
                            }
                            chapterAdapterLeaderBoard.setData(chapterList)
                        }
                        if (Constant.IntentData.PARAM_CHAPTER_ID.isNotEmpty() && Constant.IntentData.PARAM_CHAPTER_ID != "-1") {
                            // Only the chapter label is set; selectedChapterPosition is not
                            // updated and the rank pages are not told about this chapter.
                            chapterList.find { it.id.toString() == Constant.IntentData.PARAM_CHAPTER_ID }
                                ?.let { chapter ->
                                    binding.spinnerChapterValue.visibility = View.VISIBLE
                                    binding.spinnerChapterValue.text = chapter.chapter_name ?: ""
                                }
                        }
                        break
                    }
                }
            }
        }

        // Both ids are reset even when nothing matched, so a preselection is applied at most once.
        Constant.IntentData.PARAM_SUBJECT_ID = "-1"
        Constant.IntentData.PARAM_CHAPTER_ID = "-1"
    }

    override fun onResume() {
        super.onResume()
        // Passes state 1 to the activity and false for the bottom navigation; the back-button path
        // later passes true after a delay.
        bottomActivity.bottomNavigationStateSelector(1)
        bottomActivity.bottomNavigationHideShow(false)
    }

    private fun initialize() {
        // Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment is
        // destroyed. The result comes back only through the LiveData observed in setObserver.
        lifecycleScope.launch {
            studentRankLeaderBoardViewModel.getStudentLeaderBoardSubjectChapter(
                accessToken,
                Utils.getClassIdForMultipleClasses(preferences)
            )
        }
    }

    private fun setObserver() {
        // A non-null message is shown as a toast; errorResponse is handed to the activity's
        // handleError.
        studentRankLeaderBoardViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                Utils.showToast(requireContext(), errorMessage)
            }
        }
        studentRankLeaderBoardViewModel.errorResponse.observe(viewLifecycleOwner) { errorResponse ->
            errorResponse?.let { bottomActivity.handleError(errorResponse) }
        }
        studentRankLeaderBoardViewModel.studentLeaderBoardSubjectChapterListResponse.observe(
            viewLifecycleOwner
        ) { studentLeaderBoardSubjectChapter ->
            studentLeaderBoardSubjectChapter?.let {
                when (it.status_code) {
                    200 -> {
                        // With an empty subject list, getOrNull(0) is null and PARAM_SUBJECT_ID
                        // becomes the string "null".
                        studentLeaderBoardSubjectChapter.response?.subjects?.sortedBy { it.id }
                            ?.toMutableList()?.let {
                                if (Constant.IntentData.PARAM_SUBJECT_ID == "-1" || Constant.IntentData.PARAM_SUBJECT_ID.isEmpty()) {
                                    Constant.IntentData.PARAM_SUBJECT_ID = it.getOrNull(0)?.id.toString()
                                }
                                // Only rank pages already attached to childFragmentManager get the
                                // first subject. They always receive the first subject, even when
                                // PARAM_SUBJECT_ID names another one.
                                childFragmentManager.fragments
                                    .filterIsInstance<FragmentLeaderBoardRank>().forEach { fragment ->
                                        fragment.setSubjectChapters(
                                            Chapters(
                                                -1,
                                                ""
                                            ), it.getOrNull(0)
                                        )
                                    }
                                // A copy of the sorted list is given to the adapter, so positions
                                // from its clicks index this id-sorted order.
                                subjectAdapterLeaderBoard.setData(ArrayList(it))
                            }
                    }
                    else -> {
                        // A missing message shows an empty toast.
                        Utils.showToast(requireContext(), studentLeaderBoardSubjectChapter.message ?: "")
                    }
                }
            }
        }
    }

    private fun setupTabLayout() {
        // Tab indexes 0, 1 and 2 must line up with the ViewPager pages, because selection is
        // synced by position.
        val tabTitles = arrayOf(
            getString(R.string.weekly), getString(R.string.monthly), getString(R.string.all_time)
        )
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(
                requireContext(), R.color.color_B2B2B2
            ), ContextCompat.getColor(requireContext(), R.color.color_8000FF)
        )
        for (title in tabTitles) {
            val tab = binding.tabLayout.newTab().setText(title)
            binding.tabLayout.addTab(tab)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Setting currentItem fires onPageSelected, which selects this same tab again;
                // that reaches onTabReselected, which does nothing, so the sync does not loop.
                binding.viewPager.currentItem = tab.position
                when (tab.position) {
                    // Only the weekly and monthly tabs log an analytics event; the all-time tab
                    // logs nothing.
                    0 -> BelmevikSkoolApplication.application.logFirebaseEvent("LEADERBOARD_WEEKLY_REPORT")
                    1 -> BelmevikSkoolApplication.application.logFirebaseEvent("LEADERBOARD_MONTHLY_REPORT")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Not needed
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Not needed
            }
        })
    }


    private fun setupViewPager() {
        leaderBoardViewPagerAdapter = LeaderBoardViewPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = leaderBoardViewPagerAdapter
        // With three pages, a limit of 3 keeps every page alive once created, so all of them get
        // setSubjectChapters updates.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Select the corresponding tab when ViewPager page changes
                binding.tabLayout.getTabAt(position)?.select()
                if (::leaderBoardViewPagerAdapter.isInitialized) {
                    // Each page is cast to FragmentLeaderBoardRank and scrolled with
                    // scrollToPosition whenever any page is selected.
                    for (i in 0 until (binding.viewPager.adapter as LeaderBoardViewPagerAdapter).count) {
                        val rank = (binding.viewPager.adapter as LeaderBoardViewPagerAdapter).instantiateItem(binding.viewPager, i)
                        (rank as FragmentLeaderBoardRank).scrollToPosition()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Steps back one page at a time before leaving. Starting on the default page 2, back presses
     * go to monthly, then weekly, and the next one pops the fragment.
     */
    fun onBackPressed() {
        val viewPager = binding.viewPager
        if (viewPager.currentItem == 0) {
            // If the first tab is already selected, pop out the entire fragment
            requireActivity().supportFragmentManager.popBackStack()
        } else {
            // Move to the previous tab
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    private fun defaultSelectPage() {
        // Moves the tab indicator to index 2 (all time); setting currentItem also selects that tab
        // through onPageSelected.
        binding.tabLayout.setScrollPosition(2, 0f, true);
        binding.viewPager.currentItem = 2
    }

    private fun setGUI() {
        binding.spinnerSubjectValue.setOnClickListener(this)
        binding.spinnerChapterValue.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        setUserClass()
    }

    private fun setUserClass() {
        // If no "classData" object is stored, sharefClass?.title.toString() gives the string
        // "null", which is passed to ordinalOf.
        val sharefClass = preferences.getObject("classData", Classes::class.java) as? Classes
        binding.tvClass.text =
            String.format(requireContext().getString(R.string.dynamic_class), Utils.ordinalOf(sharefClass?.title.toString()))
    }

    private fun initializeAdapter() {
        binding.spinnerSubjectValue.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.light_gray)
            )
        )
        // position indexes the adapter's id-sorted data, the same order setSpinnerText uses for
        // selectedSubjectPosition.
        subjectAdapterLeaderBoard = SubjectAdapterLeaderBoard(requireContext(),
            object : OnRecyclerViewClick {
                override fun onClick(position: Int, obj: Any?) {
                    SpinnerUtils.dismissPopupWindow()
                    // Makes sure the chapter adapter exists before its data is replaced below.
                    initializeChapterAdapter()
                    if (subjectAdapterLeaderBoard.getData()[position].id != -1) {
                        binding.spinnerSubjectValue.text =
                            subjectAdapterLeaderBoard.getData()[position].subject_name
                        studentRankLeaderBoardViewModel.selectedSubjectPosition = position
                        // Changing subject clears the chapter choice to null and sets the chapter
                        // label back to overall.
                        studentRankLeaderBoardViewModel.selectedChapterPosition = null
                        binding.spinnerChapterValue.text = getString(R.string.overall)
                        binding.spinnerChapterValue.visibility = View.VISIBLE

                        // Here chapters are sorted by chapter_number before the overall entry is
                        // put in front, unlike setSpinnerText, which keeps the given order.
                        val chapterList = subjectAdapterLeaderBoard.getData()[position].active_chapters?.sortedBy { it.chapter_number }?.toMutableList()
                        subjectAdapterLeaderBoard.getData()[position].active_chapters?.getOrNull(0)
                            ?.let { firstChapter ->
                                if (firstChapter.id != -1) {
                                    chapterList?.add(
                                        0,
                                        Chapters(-1, getString(R.string.overall))
                                    )
                                }
                            }
                        chapterAdapterLeaderBoard.setData(
                            ArrayList(
                                chapterList ?: emptyList()
                            )
                        )
                        // Every rank page gets the new subject with an overall chapter (id -1,
                        // empty name).
                        childFragmentManager.fragments
                            .filterIsInstance<FragmentLeaderBoardRank>()
                            .forEach { fragment ->
                                fragment.setSubjectChapters(
                                    Chapters(-1, ""),
                                    subjectAdapterLeaderBoard.getData()[position]
                                )
                            }
                    } else {
                        // An item with id -1 stands for all subjects: the position becomes -1, the
                        // chapter spinner is hidden but keeps its space, and the pages get an id
                        // -1 subject.
                        studentRankLeaderBoardViewModel.selectedSubjectPosition = -1
                        studentRankLeaderBoardViewModel.selectedChapterPosition = null
                        binding.spinnerSubjectValue.text = bottomActivity.getString(R.string.overall)
                        binding.spinnerChapterValue.text = bottomActivity.getString(R.string.overall)
                        binding.spinnerChapterValue.visibility = View.INVISIBLE
                        childFragmentManager.fragments
                            .filterIsInstance<FragmentLeaderBoardRank>()
                            .forEach { fragment ->
                                fragment.setSubjectChapters(
                                    Chapters(-1, ""),
                                    Subjects(-1, "")
                                )
                            }
                    }
                }
            })
    }


    /**
     * Resets the chapter spinner's stroke color on every call, but creates the adapter only once,
     * so later calls keep the same click handler.
     */
    private fun initializeChapterAdapter() {
        binding.spinnerChapterValue.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.light_gray)
            )
        )
        if (!::chapterAdapterLeaderBoard.isInitialized) {
            chapterAdapterLeaderBoard =
                ChapterAdapterLeaderBoard(requireContext(), object : OnRecyclerViewClick {
                    override fun onClick(position: Int, obj: Any?) {
                        SpinnerUtils.dismissPopupWindow()
                        // Chapter clicks do nothing until a subject position has been stored. That
                        // position is then used as the index into the subject adapter's data.
                        studentRankLeaderBoardViewModel.selectedSubjectPosition?.let {
                            val chapters = chapterAdapterLeaderBoard.getData()[position]
                            // A null chapter counts as not -1 and takes this branch; its label
                            // then becomes the string "null".
                            if (chapters?.id != -1) {
                                binding.spinnerChapterValue.text = chapters?.chapter_name.toString()
                                studentRankLeaderBoardViewModel.selectedChapterPosition = position
                                childFragmentManager.fragments
                                    .filterIsInstance<FragmentLeaderBoardRank>()
                                    .forEach { fragment ->
                                        fragment.setSubjectChapters(
                                            chapters,
                                            subjectAdapterLeaderBoard.getData()[it]
                                        )
                                    }
                            } else {
                                // Picking the overall entry stores -1, unlike a subject change,
                                // which stores null.
                                studentRankLeaderBoardViewModel.selectedChapterPosition = -1
                                binding.spinnerChapterValue.text =
                                    bottomActivity.getString(R.string.overall)
                                childFragmentManager.fragments
                                    .filterIsInstance<FragmentLeaderBoardRank>()
                                    .forEach { fragment ->
                                        fragment.setSubjectChapters(
                                            Chapters(-1, ""),
                                            subjectAdapterLeaderBoard.getData()[it]
                                        )
                                    }
                            }
                        }
                    }
                })
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.ivBack -> {
                // popBackStack is asynchronous, so the search below can still find this fragment
                // in the activity's fragment list.
                requireActivity().supportFragmentManager.popBackStack()
                AndroidUtils.startTimeCounter(requireActivity(), "")
                val fragments = requireActivity().supportFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>()
                if (fragments.isNotEmpty()) {
                    // The bottom navigation is shown again 500 ms later, on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed({
                        bottomActivity.bottomNavigationHideShow(true)
                    }, 500)
                }
            }

            R.id.spinnerSubjectValue -> {
                // The popup is anchored to the spinner view and lists the subject adapter's data.
                SpinnerUtils.showSubjectPopupStudent(
                    binding.spinnerSubjectValue,
                    requireContext(),
                    subjectAdapterLeaderBoard
                )
            }

            R.id.spinnerChapterValue -> {
                // Reads chapterAdapterLeaderBoard, which exists only after
                // initializeChapterAdapter has run from setSpinnerText or a subject click.
                SpinnerUtils.showChapterPopupStudent(
                    binding.spinnerChapterValue,
                    requireContext(),
                    chapterAdapterLeaderBoard
                )
            }
        }
    }

    /**
     * Writes the given text into the last_updated_at format string; a null argument is passed to
     * String.format unchanged.
     */
    fun lastUpdatedAt(lastUpdated: String?) {
        binding.tvLastRunAt.text =
            String.format(getString(R.string.last_updated_at), lastUpdated)
    }


}
