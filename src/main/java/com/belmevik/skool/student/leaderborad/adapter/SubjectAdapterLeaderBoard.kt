package com.belmevik.skool.student.leaderborad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.RowSubjectLeaderboardBinding
import com.belmevik.skool.student.leaderborad.model.Subjects
import com.belmevik.skool.utils.OnRecyclerViewClick

/**
 * Shared constant for this package.
 */
const val CLICK = 1

/**
 * Rows of the leaderboard's subject popup (SpinnerUtils); a tap reports the row position with
 * CLICK, and the caller reads the subject back through getData().
 */
class SubjectAdapterLeaderBoard(
    private val context: Context,
    private val onItemClickListener: OnRecyclerViewClick
) : RecyclerView.Adapter<SubjectAdapterLeaderBoard.MyViewHolder>() {

    private var subjectList: List<Subjects> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowSubjectLeaderboardBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvText.text = subjectList[position].subject_name
        holder.binding.root.setOnClickListener {
            onItemClickListener.onClick(holder.bindingAdapterPosition, CLICK)
        }
    }

    override fun getItemCount(): Int = subjectList.size

    inner class MyViewHolder(val binding: RowSubjectLeaderboardBinding) : RecyclerView.ViewHolder(binding.root)

    fun getData(): List<Subjects> = subjectList

    fun setData(listData: List<Subjects>) {
        subjectList = listData
        notifyDataSetChanged()
    }
}
