/*
 * Inflates the quiz rank layout and, while creating the view, reads a score-submit response saved
 * earlier in app preferences. The private setAdapter method connects a vertical list of QuizRank
 * rows to RankAdapter through the layout binding. The binding is created in onCreateView, so any
 * work that touches the list view has to run after that call.
 */
package com.belmevik.skool.endScreen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.databinding.FragmentQuizRankBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.submitscore.subimitscoremodel.QuizRank
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse
import java.util.ArrayList

class QuizRankFragment : Fragment() {

    private var chapterrankList: ArrayList<QuizRank> = ArrayList()
    private var scoreSubmitResponse: ScoreSubmitResponse? = null

    /**
     * Assigned only in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var _binding: FragmentQuizRankBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizRankBinding.inflate(inflater, container, false)
        // The object comes from the "scoresubmitdata" preference key, and the non-null cast means
        // the view can only be created once such an object has been stored there.
        scoreSubmitResponse = AppPreferenceManager.getInstanced(requireContext()).getObject("scoresubmitdata", ScoreSubmitResponse::class.java) as ScoreSubmitResponse
        return _binding.root
    }

    /**
     * Gives the list a linear layout manager, default item animations and a RankAdapter. The
     * adapter holds this same list instance, so later changes to the list need a notify call on
     * the adapter before they show.
     */
    private fun setAdapter(chapterRankList: ArrayList<QuizRank>) {
        val llManager = LinearLayoutManager(context)
        _binding.rvQuizRank.layoutManager = llManager
        _binding.rvQuizRank.itemAnimator = DefaultItemAnimator()
        _binding.rvQuizRank.adapter =
            RankAdapter(requireContext(), chapterRankList)
    }

}
