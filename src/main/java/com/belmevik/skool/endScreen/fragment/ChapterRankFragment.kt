/*
 * Shows chapter rankings in a vertical list. onCreateView inflates the layout, keeps the hosting
 * activity as a context and reads the saved score submission from preferences. setAdapter then
 * attaches a ChapterRankAdapter built over chapterrankList, which starts empty.
 */
package com.belmevik.skool.endScreen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.databinding.FragmentChapterRankBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.submitscore.subimitscoremodel.ChapterRank
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse

class ChapterRankFragment : Fragment() {
    /**
     * Assigned in onCreateView. Reading it earlier throws because the property is lateinit.
     */
    private lateinit var _binding: FragmentChapterRankBinding
    var icontext: Context? = null
    var scoreSubmitResponse: ScoreSubmitResponse? = null
    /**
     * The adapter keeps a reference to this same list, so later changes to it are what the adapter
     * binds.
     */
    var chapterrankList= ArrayList<ChapterRank>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentChapterRankBinding.inflate(inflater, container, false)
        // Kept for setAdapter, which needs onCreateView to have run first or icontext!! throws.
        icontext = activity
        // The hard cast throws if nothing was saved under scoresubmitdata.
        scoreSubmitResponse = AppPreferenceManager.getInstanced(requireContext())
            .getObject(
                "scoresubmitdata",
                ScoreSubmitResponse::class.java
            ) as ScoreSubmitResponse

        return _binding.root
    }

    private fun setAdapter() {
        val mLayoutManager = LinearLayoutManager(context)
        _binding.rvChapterRank.layoutManager = mLayoutManager
        _binding.rvChapterRank.itemAnimator = DefaultItemAnimator()
        // A vertical LinearLayoutManager and the default item animator are set before the adapter;
        // the adapter constructor reads preferences right away.
        _binding.rvChapterRank.adapter = ChapterRankAdapter(icontext!!, chapterrankList)

    }

    companion object {
        // The parameters are not stored; the fragment gets an empty argument bundle.
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ChapterRankFragment().apply {
                arguments = Bundle()
            }
    }
}
