/*
 * Lets the user pick a subject and at least two of its chapters for a mix-and-match quiz, then
 * opens MixnMatchInfoFragment with that choice. onCreateView inflates the binding, initUI sets the
 * header and the quiz button state, and getMixMatchSubjectDetails observes the view model's
 * subject data to fill the subject row and chapter list. The two adapter callbacks write the
 * selection into static fields of AppConstant.PreferenceKey and toggle the button. These fields
 * outlive this fragment: loadFragment reads them, and initUI uses them to restore the button when
 * the view is rebuilt.
 */
package com.belmevik.skool.dashboard.view.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.FragmentMixMatchBinding
import com.belmevik.skool.mix_and_match_tutorial.adapter.MixMatchChapterAdapter
import com.belmevik.skool.mix_and_match_tutorial.adapter.MixMatchSubjectAdapter
import com.belmevik.skool.mix_and_match_tutorial.mixmatchModel.Chapters
import com.belmevik.skool.mix_and_match_tutorial.mixmatchModel.MixMatchSubjectResponse
import com.belmevik.skool.mix_and_match_tutorial.mixmatchModel.MixMatchSubjectViewModel
import com.belmevik.skool.mix_and_match_tutorial.mixmatchModel.Subjects
import com.belmevik.skool.mix_and_match_tutorial.view.MixnMatchInfoFragment
import com.belmevik.skool.mix_and_match_tutorial.view.MixnMatchTutorialActivity
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.utils.Utils

/**
 * Both adapter listener interfaces declare onItemClick, so the two overloads below are told apart
 * only by their parameter lists.
 */
class MixMatchFragment : Fragment(), MixMatchChapterAdapter.OnItemClickListener, MixMatchSubjectAdapter.OnItemClickListener {

    /**
     * Set in onCreateView; the binding getter unwraps it with !!, so any use before inflation
     * throws.
     */
    private var _binding: FragmentMixMatchBinding? = null
    /**
     * Created on first use inside getMixMatchSubjectDetails; the null check stops a second lookup
     * on later calls.
     */
    var mixMatchSubjectViewModel: MixMatchSubjectViewModel? = null

    /**
     * Replaced on every data emission and every subject click; its first assignment happens in the
     * observer, so nothing may use it before data arrives.
     */
    private lateinit var mixMatchChapterAdapter: MixMatchChapterAdapter
    private var chapters: List<Chapters>? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMixMatchBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Must follow inflation because it reads the binding, and runs before the observer so the
        // button starts disabled until a selection is known.
        initUI()
        getMixMatchSubjectDetails()
        binding.ivSetting.setOnClickListener {
            val intent = Intent(requireContext(), SettingsActivity::class.java)
            requireActivity().startActivity(intent)
        }

        binding.ivEdit.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("mix_and_match_tutorials_from_info_button")
            val intent = Intent(requireContext(), MixnMatchTutorialActivity::class.java)
            requireActivity().startActivity(intent)
        }

        binding.btGenrateQuiz.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("MXMTCH_NEXT_BUTTON")
            loadFragment(MixnMatchInfoFragment())
            // commit() in loadFragment only schedules the transaction, so this flag is already set
            // when the new fragment starts.
            AppConstant.PreferenceKey.fromEdit = true
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBannerAd()
    }
    private fun loadBannerAd() {
        // Country code "IN" picks one ad unit; any other value, including a missing one, picks the
        // international unit.
        if (AppPreferenceManager.getInstanced(requireContext()).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,AddUnit.MIX_N_INFO_CHAPTER_SELECTION)
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this, AddUnit.MIX_N_INFO_CHAPTER_SELECTION_INTL
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BottomNavigationActivity)?.run {
            bottomNavigationStateSelector(2)
            bottomNavigationHideShow(true)
        }
    }

    //Api call get subjectList
    private fun getMixMatchSubjectDetails() {
        // The stored "token_type" value is passed to the factory as the bearer token.
        val bearerToken = AppPreferenceManager.getInstanced(requireContext()).getString("token_type")

        //get subjectList
        if (mixMatchSubjectViewModel == null) {
            // The provider is scoped to this fragment, so the factory only runs when no instance
            // is in its store yet.
            mixMatchSubjectViewModel =
                ViewModelProvider(
                    this,
                    MixMatchSubjectViewModel.ViewModelFactory(
                        bearerToken,
                        Utils.getClassIdForMultipleClasses(AppPreferenceManager.getInstanced(requireContext())),
                        )
                )
                    .get(MixMatchSubjectViewModel::class.java)
        }
        // Observing with viewLifecycleOwner ties updates to the current view; each emission
        // rebuilds both adapters.
        mixMatchSubjectViewModel?.getSubjectDetails()?.observe(viewLifecycleOwner,
            { result: MixMatchSubjectResponse? ->
                if (result != null) {
                    //initially fetching list
                    result.response?.subjects?.let { subjects ->

                        if (subjects.size == 1) {
                            binding.rvMixmatchsubjects.visibility = View.GONE
                            binding.singleSubjectName.visibility = View.VISIBLE
                            binding.singleSubjectName.text = subjects[0].title
                            AppConstant.PreferenceKey.SUBJECT_NAME_MIXNMATCH = subjects[0].title
                        } else {
                            val mixMatchSubjectAdapter: MixMatchSubjectAdapter = MixMatchSubjectAdapter(requireContext(), subjects, false, this)

                            val layoutManager = LinearLayoutManager(activity)
                            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            binding.rvMixmatchsubjects.layoutManager = layoutManager
                            binding.rvMixmatchsubjects.itemAnimator = DefaultItemAnimator()
                            binding.rvMixmatchsubjects.adapter = mixMatchSubjectAdapter
                            mixMatchSubjectAdapter.notifyDataSetChanged()

                            val animation = AnimationUtils.loadAnimation(
                                requireContext(), R.anim.item_animation_fall_down
                            )
                            binding.rvMixmatchsubjects.startAnimation(animation)
                        }

                        //chapter list of the selected subject, or of the first subject
                         if (AppConstant.PreferenceKey.chapterPositionList.size > 0){
                             mixMatchChapterAdapter = MixMatchChapterAdapter(requireContext(),
                                 subjects[AppConstant.PreferenceKey.SUBJECT_POSITION_MIXNMATCH].chapters, this)
                         } else {
                             // On an empty subject list, return@let leaves the outer let, so the
                             // chapter list setup below is skipped.
                             subjects.getOrNull(0)?. let { 
                                 mixMatchChapterAdapter = MixMatchChapterAdapter( requireContext(), it.chapters, this) } ?: return@let
                         }
                            val layoutManager = LinearLayoutManager(activity)
                            binding.rvMixmatchRecylerview.layoutManager = layoutManager
                            binding.rvMixmatchRecylerview.itemAnimator = DefaultItemAnimator()
                            binding.rvMixmatchRecylerview.adapter = mixMatchChapterAdapter
                            mixMatchChapterAdapter.notifyDataSetChanged()
                        }
                    }
            })

    }
    fun initUI() {
        binding.singleSubjectName.visibility = View.GONE
        binding.btGenrateQuiz.isEnabled = false

        // The safe cast yields null when "classData" is absent or of another type, and then the
        // header keeps its layout text.
        val classes: Classes? = AppPreferenceManager.getInstanced(requireContext())
                    .getObject("classData", Classes::class.java) as? Classes

        // Once title is known non-null, this reduces to title.isNotEmpty(): "" gives false, while
        // "5" gives true and the header shows "Class " plus ordinalOf("5").
        val isClasstittle = classes?.title != null && classes.title?.isNotEmpty()?:true

        if (isClasstittle) {
            binding.tvClass.text = "Class ${Utils.ordinalOf(classes?.title ?: "1")}"
        }
        // Uses the same two-chapter threshold as the chapter callback.
        if (AppConstant.PreferenceKey.chapterPositionList.size >= 2 ) {  activeButtonBackground() } else inActiveButtonBackground()
    }

    fun activeButtonBackground(){
        binding.btGenrateQuiz.isEnabled = true
        binding.btGenrateQuiz.setBackgroundResource(R.drawable.proceed_button_shape)
        binding.btGenrateQuiz.setTextColor(Color.parseColor("#ffffff"))
        binding.btGenrateQuiz.setPadding(20, 20, 20, 20)
    }
    fun inActiveButtonBackground(){
        binding.btGenrateQuiz.isEnabled = false
        binding.btGenrateQuiz.setBackgroundResource(R.drawable.button_shape)
        binding.btGenrateQuiz.setPadding(20, 20, 20, 20)
        binding.btGenrateQuiz.setText(R.string.generate_quiz)
        binding.btGenrateQuiz.setTextColor(Color.parseColor("#BBBBBB"))
    }
    /**
     * Every argument is passed as a String, including the chapter count.
     */
    fun loadFragment(fragment: Fragment) {//load fragment and pass values
        // Null when the fragment is not attached; the !! below then throws.
        val fragmentManager: FragmentManager? = fragmentManager
        val bundle = Bundle()
        // joinToString uses ", " by default, so ids ["12","15"] become "12, 15".
        bundle.putString("selectedChapterIds", AppConstant.PreferenceKey.chieldItem.joinToString())
        bundle.putString("chaptersCount", AppConstant.PreferenceKey.chaptersCount.toString())
        bundle.putString("subjectName",AppConstant.PreferenceKey.SUBJECT_NAME_MIXNMATCH)
        bundle.putString("className",binding.tvClass.text.toString())
        fragment.arguments = bundle
        val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
        // Adding to the back stack lets Back return here, where onCreateView runs again and initUI
        // restores the button from the shared state.
        fragmentTransaction.replace(R.id.container,fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
    /**
     * Chapter callback: it stores the adapter's id list and count in the shared fields, then
     * enables the button only for two or more chapters, e.g. 1 keeps it disabled.
     */
    override fun onItemClick(count: Int, position: Int, childItemL: java.util.ArrayList<String>) {
        AppConstant.PreferenceKey.chieldItem = childItemL
        AppConstant.PreferenceKey.chaptersCount = count

        if (count >= 2) { activeButtonBackground() } else inActiveButtonBackground()
    }
    /**
     * Subject callback: it clears every shared selection field, so chapters chosen under the
     * previous subject are not carried into the quiz.
     */
    override fun onItemClick(count: Int, list: Subjects) {
        //click the subject , reset the values
        AppConstant.PreferenceKey.chapterPositionList.clear()
        AppConstant.PreferenceKey.chieldItem.clear()
        AppConstant.PreferenceKey.chaptersCount = 0
        AppConstant.PreferenceKey.fromEdit=false
        inActiveButtonBackground()
        //get chapterList of the clicked subject
        mixMatchChapterAdapter = MixMatchChapterAdapter(requireContext(), list.chapters, this)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvMixmatchRecylerview.layoutManager = layoutManager
        binding.rvMixmatchRecylerview.itemAnimator = DefaultItemAnimator()
        binding.rvMixmatchRecylerview.adapter = mixMatchChapterAdapter
        mixMatchChapterAdapter.notifyDataSetChanged()
    }

    /**
     * Valid only between onCreateView and the view's destruction; outside that range the !!
     * throws.
     */
    private val binding get() = _binding!!

}
