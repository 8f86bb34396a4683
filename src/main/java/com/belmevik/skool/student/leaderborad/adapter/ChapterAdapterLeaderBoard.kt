package com.belmevik.skool.student.leaderborad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.RowSubjectLeaderboardBinding
import com.belmevik.skool.student.leaderborad.model.Chapters
import com.belmevik.skool.utils.OnRecyclerViewClick

/**
 * Rows of the leaderboard's chapter popup (SpinnerUtils), in the same row layout as the subject
 * popup; a tap reports the row position with CLICK, and the caller reads the chapter back through
 * getData().
 */
class ChapterAdapterLeaderBoard(
    private val context: Context,
    private val onItemClickListener: OnRecyclerViewClick
) : RecyclerView.Adapter<ChapterAdapterLeaderBoard.MyViewHolder>() {

    private var chapterList: List<Chapters> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowSubjectLeaderboardBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvText.text = chapterList[position].chapter_name
        holder.binding.root.setOnClickListener {
            onItemClickListener.onClick(holder.bindingAdapterPosition, CLICK)
        }
    }

    override fun getItemCount(): Int = chapterList.size

    inner class MyViewHolder(val binding: RowSubjectLeaderboardBinding) : RecyclerView.ViewHolder(binding.root)

    fun getData(): List<Chapters> = chapterList

    fun setData(listData: List<Chapters>) {
        chapterList = listData
        notifyDataSetChanged()
    }
}
