/*
 * The adapter is generic over the row item, and a subclass supplies only the label function, as
 * ChapterAdapterLeaderBoard does with chapter_name. setData swaps the whole list and redraws every
 * row. A click reports only a position, so the listener has to look the item up in getData()
 * before another setData replaces the list.
 */
package com.belmevik.skool.student.leaderborad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.RowSubjectLeaderboardBinding
import com.belmevik.skool.utils.OnRecyclerViewClick

/**
 * Rows of a leaderboard popup (SpinnerUtils), one text per item; a tap reports the row position
 * with CLICK, and the caller reads the item back through getData().
 */
open class LeaderBoardPopupAdapter<T>(
    private val context: Context,
    private val onItemClickListener: OnRecyclerViewClick,
    private val label: (T) -> String?
) : RecyclerView.Adapter<LeaderBoardPopupAdapter.MyViewHolder>() {

    private var items: List<T> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowSubjectLeaderboardBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null label shows an empty text.
        holder.binding.tvText.text = label(items[position])
        holder.binding.root.setOnClickListener {
            // The position is read at tap time, so a recycled row reports its current position;
            // while the row is being removed it is NO_POSITION, which is -1.
            onItemClickListener.onClick(holder.bindingAdapterPosition, CLICK)
        }
    }

    override fun getItemCount(): Int = items.size

    class MyViewHolder(val binding: RowSubjectLeaderboardBinding) : RecyclerView.ViewHolder(binding.root)

    fun getData(): List<T> = items

    fun setData(listData: List<T>) {
        items = listData
        notifyDataSetChanged()
    }
}
