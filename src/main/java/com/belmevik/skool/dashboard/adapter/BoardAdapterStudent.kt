/*
 * A horizontal list of board buttons where only one can be selected at a time. Each row shows a
 * question's title. The row at selectedPosition is drawn with a purple background and white text,
 * and every other row gets white background and purple text. Tapping a row stores its position,
 * reports it through onItemClickListener and redraws the whole list so the old highlight is
 * cleared. setData and setSelectedPosition also trigger a full redraw.
 */
package com.belmevik.skool.dashboard.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.databinding.RowStudentBoardHorizontalBinding
import com.belmevik.skool.staticmasterdata.BoardClassQuestion
import com.belmevik.skool.utils.OnRecyclerViewClick

class BoardAdapterStudent(val context: Context, private var boardData: List<BoardClassQuestion>, val onItemClickListener : OnRecyclerViewClick
) : RecyclerView.Adapter<BoardAdapterStudent.MyViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted before any tap. It is a position, not an id, so
     * setData leaves it unchanged even when the new list is shorter.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RowStudentBoardHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val question = boardData[holder.bindingAdapterPosition]

        holder.binding.btnBoard.text = question.title

        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.binding.btnBoard.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_8000FF)))
            holder.binding.btnBoard.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
        } else {
            holder.binding.btnBoard.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))
            holder.binding.btnBoard.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.color_8000FF))
        }
        holder.binding.btnBoard.setOnClickListener {
            // The selection is updated before notifyDataSetChanged so the rebind paints the new
            // highlight. The listener always receives an empty string as its second argument.
            selectedPosition=holder.bindingAdapterPosition
            onItemClickListener.onClick(holder.bindingAdapterPosition,"")
            notifyDataSetChanged()
        }

    }
    override fun getItemCount(): Int {
        return boardData.size
    }

    inner class MyViewHolder(val binding: RowStudentBoardHorizontalBinding) : RecyclerView.ViewHolder(binding.root)
    fun getData(): List<BoardClassQuestion> {
        return boardData
    }
    fun setData(listData: List<BoardClassQuestion>) {
        this.boardData = listData
        notifyDataSetChanged()
    }
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position becomes its own view type, so RecyclerView only reuses a holder for the same
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
