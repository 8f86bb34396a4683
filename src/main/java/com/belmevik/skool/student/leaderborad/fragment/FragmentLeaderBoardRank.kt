/*
 * Shows one student leaderboard, whose period comes from the "title" argument, with a three-place
 * podium, a scrolling list for the remaining ranks and a footer that changes for guest and
 * registered users. The host calls setSubjectChapters, which asks StudentRankLeaderBoardViewModel
 * for the ranking. The studentRankListResponse observer then sorts the entries by rank, fills the
 * podium through setTopThreePerformer, sends the rest to AdapterStudentLeaderBoard and shows the
 * podium again after a short delay. The field index holds the active user's row in that list, so
 * setAdapter and scrollToPosition can scroll to it. Clicks lead to the dashboard, to registration
 * or chapter play, or to sharing a screenshot.
 */
package com.belmevik.skool.student.leaderborad.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.facebook.FacebookSdk
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.fragment.SelectmodeFragment
import com.belmevik.skool.databinding.FragmentAllTimeRankBinding
import com.belmevik.skool.databinding.LayoutLeaderboardStudentRankBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.leaderborad.adapter.AdapterStudentLeaderBoard
import com.belmevik.skool.student.leaderborad.model.Chapters
import com.belmevik.skool.student.leaderborad.model.Response
import com.belmevik.skool.student.leaderborad.model.StudentRankData
import com.belmevik.skool.student.leaderborad.model.Subjects
import com.belmevik.skool.student.leaderborad.viewmodel.StudentRankLeaderBoardViewModel
import com.belmevik.skool.token.Constant
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.ScreenshotUtil
import com.belmevik.skool.utils.Utils
import kotlinx.coroutines.launch
import java.io.File

/**
 * Acts as its own click listener: setListeners registers three views, and onClick picks the action
 * by view id.
 */
class FragmentLeaderBoardRank : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; scrollToPosition checks isInitialized because the host can call it
     * before the view exists.
     */
    lateinit var binding: FragmentAllTimeRankBinding
    private var adapterStudentLeaderBoard: AdapterStudentLeaderBoard? = null
    /**
     * Position of the active user among the entries after the top three, or -1 when absent;
     * written by the response observer and read by scrollToPosition.
     */
    private var index = -1
    /**
     * The cast throws ClassCastException if the host activity is of another type; it is evaluated
     * once, on first use.
     */
    private val activity by lazy {
        requireActivity() as BottomNavigationActivity
    }
    private val studentRankLeaderBoardViewModel: StudentRankLeaderBoardViewModel by viewModels()
    /**
     * Resolved on the first setSubjectChapters call, which needs the fragment attached.
     */
    private val accessToken by lazy { loadAccessToken() }
    /**
     * Uses requireContext, so first access must come while the fragment is attached.
     */
    private val preferences by lazy { AppPreferenceManager.getInstanced(requireContext()) }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentAllTimeRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Only "MONTHLY" and "WEEKLY" get special handling in showHideFooterLayout and
         * setSubjectChapters, so the default "ALL_TIME", like any other value, takes the
         * fall-through branch there (request type 3).
         */
        fun newInstance(title: String = "ALL_TIME"): FragmentLeaderBoardRank {
            val fragment = FragmentLeaderBoardRank()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the view model's user name and image URL; the imageUrl observer and the empty-data
        // branch of the rank observer read these values.
        lifecycleScope.launchWhenCreated {
            studentRankLeaderBoardViewModel.getUserName(preferences)
            studentRankLeaderBoardViewModel.getImageUrl(preferences)
        }
        // The main layout stays hidden until the first response with status 200 makes it visible.
        binding.layoutLeaderboardStudentRank.mainLayout.visibility = View.GONE
        // Observers bind to viewLifecycleOwner, which only exists after the view is created, so
        // they are registered here and not in onCreate.
        setObserver()
        setListeners()
        loadBannerAd()
    }

    private fun loadBannerAd(){
        // Compared case-sensitively here, while the rank observer compares the same preference
        // ignoring case.
        if(AppPreferenceManager.getInstanced(requireContext()).getString(AppConstant.PreferenceKey.COUNTRY_CODE)=="IN"){
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.LEADERBOARD_BANNER_AD_UNIT_ID)
        }else{
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.LEADERBOARD_BANNER_AD_UNIT_ID_INTL)
        }
    }
    /**
     * Delayed callbacks can arrive after the fragment is detached; the block runs only while it is
     * added and has a context, with that context as receiver.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * Shows view about 700 ms after the call: a background thread sleeps, then posts the change to
     * the main looper.
     */
    private fun setAnimationOnTopPerformer(view: View) {
        // A plain thread keeps the sleep off the UI thread; it is not tied to the lifecycle, so
        // the post goes through checkIfFragmentAttached.
        Thread(Runnable {
            sleep(700)
            // Back on the main thread, reveal the top performers once the fragment is still attached
            Handler(Looper.getMainLooper()).post {
                checkIfFragmentAttached {
                    view.visibility = View.VISIBLE
                }
            }
        }).start()

    }

    /**
     * An interruption is printed and swallowed, so the caller goes on and still posts its reveal,
     * only earlier.
     */
    private fun sleep(i: Int) {
        try {
            Thread.sleep(i.toLong())
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the podium from 1 to 3 sorted entries. Blur is first removed from all six podium texts
     * and the second and third points are shown again, because an earlier response with fewer
     * entries or no data may have blurred or hidden them.
     */
    private fun setTopThreePerformer(subListTopThree: ArrayList<StudentRankData>?) {
        val binding = binding.layoutLeaderboardStudentRank
        binding.tvStudentSecondPointsNumber.visibility = View.VISIBLE
        binding.tvStudentThirdPointsNumber.visibility = View.VISIBLE
        Utils.removeBlurEffectOnTextView(binding.tvStudentThirdPointsNumber)
        Utils.removeBlurEffectOnTextView(binding.tvStudentThirdRankName)
        Utils.removeBlurEffectOnTextView(binding.tvStudentSecondPointsNumber)
        Utils.removeBlurEffectOnTextView(binding.tvStudentSecondRankName)
        Utils.removeBlurEffectOnTextView(binding.tvStudentFirstRankName)
        Utils.removeBlurEffectOnTextView(binding.tvStudentFirstPointsNumber)
        // The label uses the entry's rank, or the slot number when the entry or its rank is
        // missing; with one entry of rank 5, the labels read 5, 2 and 3.
        binding.tvStudentPositionSecond.text = (subListTopThree?.getOrNull(1)?.rank ?: 2).toString()
        binding.tvStudentPositionFirst.text = (subListTopThree?.getOrNull(0)?.rank ?: 1).toString()
        binding.tvStudentPositionThird.text = (subListTopThree?.getOrNull(2)?.rank ?: 3).toString()

        subListTopThree?.isEmpty()

        // The caller passes 1 to 3 entries, so each size it produces has its own branch; a null or
        // other size only leaves the labels and unblurred texts set above.
        when (subListTopThree?.size) {
            1 -> {
                setTopperOneStats(binding, subListTopThree)
            }

            2 -> {

                setTopperTwoStats(binding, subListTopThree)
            }

            3 -> {
                setTopperThreeStats(binding, subListTopThree)
            }
        }
    }

    /**
     * Fills the first two slots and marks the third as empty. An entry with null points leaves
     * that slot's previous points text, and the active user is shown with the "you" string in
     * place of a name.
     */
    private fun setTopperTwoStats(
        binding: LayoutLeaderboardStudentRankBinding,
        subListTopThree: ArrayList<StudentRankData>
    ) {
        subListTopThree[0].points?.let {
            Utils.setStudentRank(
                requireContext(),
                true,
                binding.tvStudentFirstPointsNumber,
                it
            )
        }
        if (subListTopThree[0].active_user == true) {
            binding.tvStudentFirstRankName.text = requireContext().getString(R.string.you)
        } else {
            Utils.setFNameLName(
                requireContext(),
                binding.tvStudentFirstRankName,
                subListTopThree[0].name ?: ""
            )
        }


        subListTopThree[1].points?.let {
            Utils.setStudentRank(
                requireContext(),
                true,
                binding.tvStudentSecondPointsNumber,
                it
            )
        }

        if (subListTopThree[1].active_user == true) {
            binding.tvStudentSecondRankName.text = requireContext().getString(R.string.you)
        } else {
            Utils.setFNameLName(
                requireContext(),
                binding.tvStudentSecondRankName,
                subListTopThree[1].name ?: ""
            )
        }

        // The avatar URL is the CDN base from AndroidUtils followed by image_path; Glide shows the
        // default avatar while it loads and crops the image to a circle.
        GlideApp.with(requireContext())
            .load((AndroidUtils.getCdNUrl(requireContext()) + subListTopThree[0].image_path))
            .placeholder(R.drawable.ic_user_avtar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivStudentRankFirstImage)

        GlideApp.with(requireContext())
            .load((AndroidUtils.getCdNUrl(requireContext()) + subListTopThree[1].image_path))
            .placeholder(R.drawable.ic_user_avtar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivStudentRankSecondImage)
        // Resets the third avatar so that a picture from an earlier, longer response does not
        // stay.
        binding.ivStudentRankThirdImage.setImageDrawable(
            ContextCompat.getDrawable(
                this.requireContext(),
                R.drawable.ic_user_avtar_default
            )
        )
        // Blurring the third slot's leftover name and points marks it as empty;
        // setTopThreePerformer removes this blur on the next fill.
        Utils.blurEffectOnTextView(binding.tvStudentThirdPointsNumber)
        Utils.blurEffectOnTextView(binding.tvStudentThirdRankName)

    }

    /**
     * Fills all three slots; no blur is needed, as setTopThreePerformer has already cleared it.
     */
    private fun setTopperThreeStats(
        binding: LayoutLeaderboardStudentRankBinding,
        subListTopThree: ArrayList<StudentRankData>
    ) {
        subListTopThree[0].points?.let {
            Utils.setStudentRank(
                requireContext(),
                true,
                binding.tvStudentFirstPointsNumber,
                it
            )
        }
        subListTopThree[1].points?.let {
            Utils.setStudentRank(
                requireContext(),
                true,
                binding.tvStudentSecondPointsNumber,
                it
            )
        }
        subListTopThree[2].points?.let {
            Utils.setStudentRank(
                requireContext(),
                true,
                binding.tvStudentThirdPointsNumber,
                it
            )
        }
        // The active user's own slot shows the "you" string; other names go through
        // Utils.setFNameLName, with null names passed as "".
        if (subListTopThree[0].active_user == true) {
            binding.tvStudentFirstRankName.text  = requireContext().getString(R.string.you)
        } else {
            Utils.setFNameLName(
                requireContext(),
                binding.tvStudentFirstRankName,
                subListTopThree[0].name ?: ""
            )
        }

        if (subListTopThree[1].active_user == true) {
            binding.tvStudentSecondRankName.text = requireContext().getString(R.string.you)
        } else {
            Utils.setFNameLName(
                requireContext(),
                binding.tvStudentSecondRankName,
                subListTopThree[1].name ?: ""
            )
        }
        if (subListTopThree[2].active_user == true) {
            binding.tvStudentThirdRankName.text = requireContext().getString(R.string.you)
        } else {
            Utils.setFNameLName(
                requireContext(),
                binding.tvStudentThirdRankName,
                subListTopThree[2].name ?: ""
            )
        }

        GlideApp.with(requireContext())
            .load((AndroidUtils.getCdNUrl(requireContext()) + subListTopThree[0].image_path))
            .placeholder(R.drawable.ic_user_avtar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivStudentRankFirstImage)

        GlideApp.with(requireContext())
            .load((AndroidUtils.getCdNUrl(requireContext()) + subListTopThree[1].image_path))
            .placeholder(R.drawable.ic_user_avtar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivStudentRankSecondImage)

        GlideApp.with(requireContext())
            .load((AndroidUtils.getCdNUrl(requireContext()) + subListTopThree[2].image_path))
            .placeholder(R.drawable.ic_user_avtar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivStudentRankThirdImage)
    }

    /**
     * Fills only the first slot; the second and third get the default avatar and blurred text.
     */
    private fun setTopperOneStats(
        binding: LayoutLeaderboardStudentRankBinding,
        subListTopThree: ArrayList<StudentRankData>
    ) {
        Utils.blurEffectOnTextView(binding.tvStudentSecondPointsNumber)
        Utils.blurEffectOnTextView(binding.tvStudentSecondRankName)
        binding.ivStudentRankSecondImage.setImageDrawable(
            ContextCompat.getDrawable(
                this.requireContext(), R.drawable.ic_user_avtar_default
            )
        )

        subListTopThree[0].points?.let {
            Utils.setStudentRank(
                requireContext(),
                true,
                binding.tvStudentFirstPointsNumber,
                it
            )
        }
        if (subListTopThree[0].active_user == true) {
            binding.tvStudentFirstRankName.text = requireContext().getString(R.string.you)
        } else {
            Utils.setFNameLName(
                requireContext(),
                binding.tvStudentFirstRankName,
                subListTopThree[0].name ?: ""
            )
        }
       // A null image_path becomes "", so Glide gets the bare CDN base.
       GlideApp.with(requireContext())
            .load((AndroidUtils.getCdNUrl(requireContext()) + (subListTopThree[0].image_path ?: "")))
            .placeholder(R.drawable.ic_user_avtar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivStudentRankFirstImage)


        binding.ivStudentRankThirdImage.setImageDrawable(
            ContextCompat.getDrawable(
                this.requireContext(), R.drawable.ic_user_avtar_default
            )
        )
        Utils.blurEffectOnTextView(binding.tvStudentThirdPointsNumber)
        Utils.blurEffectOnTextView(binding.tvStudentThirdRankName)
    }


    private fun setObserver() {
        // True shows the progress bar, false dismisses it, and null is ignored.
        studentRankLeaderBoardViewModel.isLoading.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    AndroidUtils.showProgressBar(requireContext())
                }

                false -> {
                    AndroidUtils.dismissProgress()
                }

                else -> {}
            }
        }
        studentRankLeaderBoardViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                Utils.showToast(requireContext(), it)
            }
        }
        // Server error responses go to the host activity's own handling.
        studentRankLeaderBoardViewModel.errorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                activity.handleError(it)
            }
        }
        // Each new non-null image URL refreshes the small avatar in the bottom bar.
        studentRankLeaderBoardViewModel.imageUrl.observe(viewLifecycleOwner) {
            if (it != null) {
                loadStudentImageBottomLayout(it)
            }
        }
        // Main rendering path for each ranking response; null values, such as a cleared LiveData,
        // are ignored.
        studentRankLeaderBoardViewModel.studentRankListResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Hides the podium until setAnimationOnTopPerformer shows it again, both on the
                // data path and on the empty path.
                binding.layoutLeaderboardStudentRank.constraintLayoutViewPager.visibility =
                    View.INVISIBLE
                // Looks up the host leaderboard fragment in the activity's fragment manager;
                // indexing [0] below requires that at least one is present.
                val allFragments =
                    requireActivity().supportFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>()
                // The spinner text is refreshed only when the shared subject id is set and not
                // "-1".
                if (Constant.IntentData.PARAM_SUBJECT_ID.isNotEmpty()) {
                    if (Constant.IntentData.PARAM_SUBJECT_ID != "-1") {
                        allFragments[0].setSpinnerText()
                    }
                }

                if (it.status_code == 200) {
                    allFragments[0].lastUpdatedAt(it.response?.last_run_at ?: "")
                    // Computed on the client: true when any entry is the active user. Null data
                    // gives true through the elvis operator, while an empty list gives false,
                    // because any() on no elements is false.
                    it.response?.logged_user_exist_dataset =
                        it.response?.data?.any { it.active_user == true } ?: true

                    // The footer is shown only for country "IN" (any case); elsewhere the bottom
                    // info panel is hidden.
                    it.response?.let {
                        if (AppPreferenceManager.getInstanced(activity)
                                .getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                                .equals("IN", true)
                        ) {
                            showHideFooterLayout(it)
                        } else {
                            binding.layoutLeaderboardStudentRank.constraintLayoutBottomLeaderBoardInfo.visibility =
                                View.GONE
                        }
                    }
                    binding.layoutLeaderboardStudentRank.mainLayout.visibility = View.VISIBLE
                    // Runs after showHideFooterLayout, so for a registered user with no data it
                    // hides the bottom bar that the footer logic just showed.
                    showEmptyDataScreen(it.response?.data)

                    if (!it.response?.data.isNullOrEmpty()) {
                        // sortedBy places entries with a null rank first, since Kotlin orders null
                        // below any value.
                        val studentList =
                            it.response?.data?.sortedBy { it.rank }


                        // The list below the podium is shown only when there are more than three
                        // entries.
                        binding.layoutLeaderboardStudentRank.rvStudentList.visibility =
                            if ((studentList?.size ?: 0) > 3) View.VISIBLE else View.GONE

                        // Up to three entries all go to the podium. With five, entries 0 to 2 fill
                        // the podium and entries 3 and 4 go to the list, and index becomes the
                        // active user's position among those two, or -1. With three or fewer, the
                        // adapter is not updated but stays hidden.
                        val subListTopThree = when (studentList?.size) {
                            1 -> {
                                getSubList(studentList, 0, 1)
                            }

                            2 -> {
                                getSubList(studentList, 0, 2)
                            }

                            3 -> {
                                getSubList(studentList, 0, 3)
                            }

                            else -> {
                                getSubList(studentList, 0, 3).also { val subAfterThree =
                                    getSubList(studentList, 3, studentList?.size ?: 0)
                                    subAfterThree?.let {
                                        index = subAfterThree.indexOfFirst { it.active_user == true }
                                        // Clears the old rows before setAdapter loads the new
                                        // ones.
                                        adapterStudentLeaderBoard?.setData(ArrayList())
                                        setAdapter(
                                            ArrayList(subAfterThree),
                                            index
                                        )
                                    } }
                            }
                        }

                        subListTopThree?.let {
                            setTopThreePerformer(ArrayList(subListTopThree))
                        }

                        setAnimationOnTopPerformer(binding.layoutLeaderboardStudentRank.constraintLayoutViewPager)

                    } else {
                        // No entries: the first slot shows the current user from the view model,
                        // the second and third show placeholder names blurred with their points
                        // hidden, and the first points text shows the rank string formatted with
                        // "you".
                        val bindingLayoutStudentRank=binding.layoutLeaderboardStudentRank
                        bindingLayoutStudentRank.rvStudentList.visibility = View.GONE
                        bindingLayoutStudentRank.tvStudentThirdRankName.text =
                            requireContext().getString(R.string.name)
                        bindingLayoutStudentRank.tvStudentSecondRankName.text =
                            requireContext().getString(R.string.name)
                        Utils.blurEffectOnTextView(bindingLayoutStudentRank.tvStudentSecondRankName)
                        Utils.blurEffectOnTextView(bindingLayoutStudentRank.tvStudentThirdRankName)

                        bindingLayoutStudentRank.tvStudentSecondPointsNumber.visibility =
                            View.INVISIBLE
                        bindingLayoutStudentRank.tvStudentThirdPointsNumber.visibility =
                            View.INVISIBLE

                        // Uses whatever image URL the view model holds at this moment; if it is
                        // still null, the first avatar is left unchanged.
                        studentRankLeaderBoardViewModel.imageUrl.value?.let { it1 ->
                            GlideApp.with(requireContext())
                                .load(it1)
                                .placeholder(R.drawable.ic_user_avtar_default)
                                .apply(RequestOptions.circleCropTransform())
                                .into(bindingLayoutStudentRank.ivStudentRankFirstImage)
                        }


                        bindingLayoutStudentRank.ivStudentRankSecondImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.requireContext(), R.drawable.ic_user_avtar_default
                            )
                        )

                        bindingLayoutStudentRank.ivStudentRankThirdImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                this.requireContext(), R.drawable.ic_user_avtar_default
                            )
                        )

                        bindingLayoutStudentRank.tvStudentFirstRankName.setTextColor(
                            ContextCompat.getColor(
                                this.requireContext(),
                                R.color.color_8000FF
                            )
                        )

                        // A null user name leaves the first slot's name empty.
                        bindingLayoutStudentRank.tvStudentFirstRankName.text =
                            studentRankLeaderBoardViewModel.userName.value ?: ""
                        bindingLayoutStudentRank.tvStudentFirstPointsNumber.setTextColor(
                            ContextCompat.getColor(
                                this.requireContext(),
                                R.color.color_363636
                            )
                        )
                        bindingLayoutStudentRank.tvStudentFirstPointsNumber.text =
                            requireContext().getString(R.string.student_rank_with_parentheses)
                                .format(requireContext().getString(R.string.you))
                        setAnimationOnTopPerformer(binding.layoutLeaderboardStudentRank.constraintLayoutViewPager)
                    }
                } else {
                    // For a status other than 200 only a toast is shown; the layout keeps its
                    // previous state.
                    Utils.showToast(requireContext(), it.message ?: "")
                }
            }
        }
    }

    /**
     * A guest's avatar comes from the stored profile photo preference, and a registered user's
     * from the URL given by the view model. An empty result returns early and keeps the current
     * image.
     */
    private fun loadStudentImageBottomLayout(it: String) {
        val profileImage :String?= when(BelmevikSkoolApplication.application.isGuestUser){
            true->{
                preferences.getString(AppConstant.PreferenceKey.profilePhoto)?:""
            }
            false->{
                it
            }
        }
        if(profileImage.isNullOrEmpty()){
            return
        }
         GlideApp.with(requireContext())
            .load(profileImage)
            .placeholder(R.drawable.ic_user_avtar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.layoutLeaderboardStudentRank.ivStudentImage)
    }

    /**
     * Sets the footer. A guest gets a register prompt and no share button. A registered user in
     * the dataset gets only the share button. Otherwise an info text is chosen by title, and
     * redirectAccordingToCase later compares that text.
     */
    private fun showHideFooterLayout(response: Response) {
        binding.layoutLeaderboardStudentRank.constraintLayoutBottom.visibility = View.VISIBLE
        if (BelmevikSkoolApplication.application.isGuestUser) {
            binding.layoutLeaderboardStudentRank.constraintLayoutBottomLeaderBoardInfo.visibility =
                View.VISIBLE
            binding.layoutLeaderboardStudentRank.btnShareWithFriends.visibility = View.GONE
            binding.layoutLeaderboardStudentRank.tvLeaderBoardTextInfoBottom.text =
                getString(R.string.register_now_to_join_the_leaderboard)
            binding.layoutLeaderboardStudentRank.tvLetsStart.text =
                HtmlCompat.fromHtml(
                    String.format(requireContext().getString(R.string.register_now_with_underline)),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            // Adds a tinted forward arrow to the right of the register link.
            binding.layoutLeaderboardStudentRank.tvLetsStart.rightDrawable(
                R.drawable.ic_arrow_forward_voilet,
                R.dimen.icon_size
            )
        } else {
            if (response.logged_user_exist_dataset == true) {
                binding.layoutLeaderboardStudentRank.constraintLayoutBottomLeaderBoardInfo.visibility =
                    View.GONE
                binding.layoutLeaderboardStudentRank.btnShareWithFriends.visibility =
                    View.VISIBLE
            } else {
                binding.layoutLeaderboardStudentRank.constraintLayoutBottomLeaderBoardInfo.visibility =
                    View.VISIBLE
                binding.layoutLeaderboardStudentRank.btnShareWithFriends.visibility =
                    View.GONE
                binding.layoutLeaderboardStudentRank.tvLeaderBoardTextInfoBottom.text =
                    when (arguments?.getString("title")) {
                        "MONTHLY" -> {
                            // When every quiz has been played, both periods show the
                            // weekly_all_quiz_played text, which redirectAccordingToCase checks
                            // when choosing a tab.
                            if (response.has_user_played_all_quiz == true) {
                                requireContext().getString(R.string.weekly_all_quiz_played)
                            } else {
                                getTextForBottom("30")
                            }
                        }

                        "WEEKLY" -> {
                            if (response.has_user_played_all_quiz == true) {
                                requireContext().getString(R.string.weekly_all_quiz_played)
                            } else {
                                getTextForBottom("7")
                            }
                        }

                        else -> {
                            getTextForAllBottom()
                        }
                    }
            }
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set first to a square of
     * the given dimension. A missing drawable leaves null, which clears the right drawable.
     */
    private fun TextView.rightDrawable(@DrawableRes id: Int = 0, @DimenRes sizeId: Int) {
        val drawable = ContextCompat.getDrawable(context, id)
        val size = resources.getDimensionPixelSize(sizeId)
        drawable?.setBounds(0, 0, size, size)
        drawable?.setTint(resources.getColor(R.color.color_00917C))
        this.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Footer text for the all-time leaderboard, and for any title other than MONTHLY or WEEKLY.
     */
    private fun getTextForAllBottom(): String {
        return requireContext().getString(R.string.play_your_first_quiz_in_subject)
    }

    /**
     * Gives the MONTHLY and WEEKLY footers the same play-first-quiz text as the all-time footer.
     */
    private fun getTextForBottom(day: String): String {
        return requireContext().getString(R.string.play_your_first_quiz_in_subject)
    }

    /**
     * The end index is exclusive, and subList throws IndexOutOfBoundsException when out of range;
     * with five entries, (3, 5) returns entries 3 and 4. The range is copied into a new mutable
     * list, so it does not stay a view of data.
     */
    private fun getSubList(data: List<StudentRankData>?, start: Int, end: Int): List<StudentRankData>? {
        return data?.subList(start, end)?.toMutableList()
    }

    /**
     * A guest always keeps the bottom bar so the register prompt stays reachable. A registered
     * user loses it when there is no data; the no-data panel follows emptiness in both cases.
     */
    private fun showEmptyDataScreen(data: ArrayList<StudentRankData>?) {
        if (BelmevikSkoolApplication.application.isGuestUser) {
            // User is guest, handle accordingly
            if (data.isNullOrEmpty()) {
                binding.layoutLeaderboardStudentRank.constraintLayoutNoDataFound.visibility =
                    View.VISIBLE
                binding.layoutLeaderboardStudentRank.constraintLayoutBottom.visibility =
                    View.VISIBLE
            } else {
                binding.layoutLeaderboardStudentRank.constraintLayoutNoDataFound.visibility =
                    View.GONE
                binding.layoutLeaderboardStudentRank.constraintLayoutBottom.visibility =
                    View.VISIBLE
            }
        } else {
            // User is not a guest, handle accordingly
            if (data.isNullOrEmpty()) {
                binding.layoutLeaderboardStudentRank.constraintLayoutNoDataFound.visibility =
                    View.VISIBLE
                binding.layoutLeaderboardStudentRank.constraintLayoutBottom.visibility =
                    View.GONE
            } else {
                binding.layoutLeaderboardStudentRank.constraintLayoutNoDataFound.visibility = View.GONE
                binding.layoutLeaderboardStudentRank.constraintLayoutBottom.visibility = View.VISIBLE
            }
        }

    }

    /**
     * All three views go to onClick, which tells them apart by id.
     */
    private fun setListeners() {
        binding.layoutLeaderboardStudentRank.tvTapToBegin.setOnClickListener(this)
        binding.layoutLeaderboardStudentRank.tvLetsStart.setOnClickListener(this)
        binding.layoutLeaderboardStudentRank.btnShareWithFriends.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTapToBegin -> {
                // Logs the event, then switches the host's bottom navigation to tab 0.
                BelmevikSkoolApplication.application.logFirebaseEvent("LEADERBOARD_GO_TO_DASHBOARD")
                activity.bottomNavigationSelector(0)
            }
            R.id.tvLetsStart -> {
                redirectAccordingToCase()
            }
            R.id.btnShareWithFriends -> {
                takeScreenshot()
            }
        }
    }

    /**
     * Captures the whole fragment view, stores it under a fixed file name in ScreenshotUtil's
     * directory and shares it. A failed capture shows a toast and shares nothing.
     */
    private fun takeScreenshot() {
        BelmevikSkoolApplication.application.logFirebaseEvent("LEADERBOARD_SHARE")
        val screenshot = ScreenshotUtil.getScreenShot(binding.root)
        if (screenshot != null) {
            val getDirName = ScreenshotUtil.getMainDirectoryName(requireContext())
            val imageFile =
                ScreenshotUtil.store(screenshot, "screenshot_score_belmevik_skool.jpg", getDirName)
            shareScreenshot(imageFile)
        } else {
            Utils.showToast(requireContext(), "Screenshot take failed")
        }
    }

    /**
     * Builds an ACTION_SEND chooser with the image and a share text holding the app name twice and
     * the store URL. The FileProvider authority is the package name plus ".provider";
     * getUriForFile throws IllegalArgumentException if the file is outside that provider's
     * configured paths.
     */
    private fun shareScreenshot(imageFile: File) {

        val appString = getString(R.string.app_name)
        val shareMessage: String = requireContext().resources.getString(
            R.string.leaderboard_share_text,
            appString,
            appString,
            AndroidUtils.getPlayStoreUrl(requireContext())
        )
        val photoURI = FileProvider.getUriForFile(
            requireContext(),
            FacebookSdk.getApplicationContext().packageName + ".provider",
            imageFile
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(
            Intent.EXTRA_TEXT, shareMessage
        )
        intent.putExtra(Intent.EXTRA_STREAM, photoURI)
        startActivity(Intent.createChooser(intent, "Here is your screen"))
    }

    /**
     * A guest goes to registration. For a registered user, a null selected chapter does nothing. A
     * real chapter id stores the subject name, chapter id and chapter number in preferences and
     * then opens SelectmodeFragment. Id -1 picks tab 2 or tab 0 based on the footer text set in
     * showHideFooterLayout.
     */
    private fun redirectAccordingToCase() {
        if (BelmevikSkoolApplication.application.isGuestUser) {
            BelmevikSkoolApplication.application.logFirebaseEvent("REGISTER_FROM_LEADERBOARD")
            activity.startRegistration("quiz_leaderboard")
        } else {
            val chapter = studentRankLeaderBoardViewModel.selectedChapter.value
            chapter?.let {
                if (chapter.id != -1) {
                    val preferences = AppPreferenceManager.getInstanced(requireContext())
                    preferences.setString(
                        AppConstant.PreferenceKey.SUBJECT_NAME,
                        studentRankLeaderBoardViewModel.selectedSubject.value?.subject_name
                            ?: ""
                    )
                    preferences.setString(
                        AppConstant.PreferenceKey.CHAPTER_ID, chapter.id.toString() + ""
                    )
                    preferences.setString(
                        AppConstant.PreferenceKey.CHAPTER_NUMBER_DATA,
                        (chapter.chapter_number ?: 0).toString()
                    )
                    val bundle = Bundle()
                    val selectModeFragment = SelectmodeFragment()
                    // SelectmodeFragment gets this argument when it is opened from the
                    // leaderboard.
                    bundle.putString("ComingFromLeaderBoard", "ComingFromLeaderBoard")
                    selectModeFragment.arguments = bundle
                    activity.loadFragmentWithAnim(selectModeFragment)
                } else {
                    // Matches the footer text that showHideFooterLayout sets when all quizzes have
                    // been played, so the two strings must stay the same.
                    if (binding.layoutLeaderboardStudentRank.tvLeaderBoardTextInfoBottom.text.toString() == requireContext().getString(R.string.weekly_all_quiz_played)) {
                        activity.bottomNavigationSelector(2)
                    } else {
                        BelmevikSkoolApplication.application.logFirebaseEvent("LEADERBOARD_GO_TO_CH")
                        activity.bottomNavigationSelector(0)
                    }
                }
            }

        }
    }

    /**
     * The adapter and vertical layout manager are created on the first call only; later calls just
     * replace the data. data must not be null, because of !!. The scroll waits 500 ms so the rows
     * are laid out first, and a null index scrolls to 0.
     */
    private fun setAdapter(data: ArrayList<StudentRankData>?, index: Int?) {
        val layout = binding.layoutLeaderboardStudentRank
        if (adapterStudentLeaderBoard == null) {
            adapterStudentLeaderBoard = AdapterStudentLeaderBoard(requireContext())
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            layout.rvStudentList.layoutManager = layoutManager
            layout.rvStudentList.adapter = adapterStudentLeaderBoard
            layout.rvStudentList.isNestedScrollingEnabled = false
        }

        adapterStudentLeaderBoard?.setData(data!!)
        if (index != -1) {
            layout.rvStudentList.postDelayed({
                layout.rvStudentList.scrollToPosition(index ?: 0)
            }, 500)
        }
    }

    /**
     * Public entry point for the host to choose a subject and chapter. postValue updates the
     * selection asynchronously, and ids of -1 become null so the request leaves that filter out.
     * The type is 2 for MONTHLY, 1 for WEEKLY and 3 otherwise; chapter -1 with subject 4 sends
     * subjectId "4" and chapterId null.
     */
    fun setSubjectChapters(chapter: Chapters? = null, subjects: Subjects? = null) {
        studentRankLeaderBoardViewModel.selectedChapter.postValue(chapter)
        studentRankLeaderBoardViewModel.selectedSubject.postValue(subjects)
        val chapterId = chapter?.id?.takeIf { it != -1 }
        val subjectId = subjects?.id?.takeIf { it != -1 }
        // Runs in the fragment's lifecycleScope, not the view's, so it can start before the view
        // exists; the response is rendered by the observer.
        lifecycleScope.launch {
            studentRankLeaderBoardViewModel.getStudentRankList(
                preferences,
                accessToken,
                when (arguments?.getString("title")) {
                    "MONTHLY" -> 2
                    "WEEKLY" -> 1
                    else -> 3
                },
                subjectId = subjectId?.toString(),
                chapterId = chapterId?.toString(),
                classId = Utils.getClassIdForMultipleClasses(preferences)
            )
        }
    }

    /**
     * Lets the host scroll back to the active user's row, 500 ms later. It does nothing before the
     * view is inflated or when the user is not in the list.
     */
    fun scrollToPosition() {
        if (this::binding.isInitialized) {
            val layout = binding.layoutLeaderboardStudentRank
            if (index != -1) {
                layout.rvStudentList.postDelayed({
                    layout.rvStudentList.scrollToPosition(index)
                }, 500)
            }
        }

    }

    /**
     * Called once through the lazy accessToken field.
     */
    private fun loadAccessToken(): String = AccessTokenProvider()
}
