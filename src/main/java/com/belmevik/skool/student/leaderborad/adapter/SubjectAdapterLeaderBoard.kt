/*
 * Builds the generic LeaderBoardPopupAdapter for Subjects, passing the context and click listener
 * plus a lambda that reads each item's subject_name.
 */
package com.belmevik.skool.student.leaderborad.adapter

import android.content.Context
import com.belmevik.skool.student.leaderborad.model.Subjects
import com.belmevik.skool.utils.OnRecyclerViewClick

const val CLICK = 1

/**
 * Rows of the leaderboard's subject popup.
 */
class SubjectAdapterLeaderBoard(context: Context, onItemClickListener: OnRecyclerViewClick) :
    LeaderBoardPopupAdapter<Subjects>(context, onItemClickListener, { it.subject_name })
