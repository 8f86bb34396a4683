package com.belmevik.skool.student.leaderborad.adapter

import android.content.Context
import com.belmevik.skool.student.leaderborad.model.Chapters
import com.belmevik.skool.utils.OnRecyclerViewClick

/**
 * Rows of the leaderboard's chapter popup, in the same row layout as the subject popup.
 */
class ChapterAdapterLeaderBoard(context: Context, onItemClickListener: OnRecyclerViewClick) :
    LeaderBoardPopupAdapter<Chapters>(context, onItemClickListener, { it.chapter_name })
