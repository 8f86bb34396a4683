/*
 * Lists boards as selectable rows in a RecyclerView, highlighting at most one chosen row with a
 * white tick and an accent title colour. A tap stores the row index, reports it to the
 * OnRecyclerViewClick listener and rebinds every row. Callers can read or restore the choice
 * through getSelectedPosition and setSelectedPosition, and replace the rows with setData.
 */
package com.belmevik.skool.student.onboarding.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.databinding.LayoutBoardRowBinding
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.utils.OnRecyclerViewClick

class BoardAdapter(
    val context: Context,
    private var boardData: List<Boards>,
    val onItemClickListener: OnRecyclerViewClick
) : RecyclerView.Adapter<BoardAdapter.MyViewHolder>() {

    /**
     * Index of the highlighted row; -1 means none, so no row matches it.
     */
    private var selectedPosition = -1
    private var isShowDontHave=true;

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position as the view type gives each row its own type, so holders are not
     * shared between different positions.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutBoardRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.tvTitle.gravity = Gravity.START
        // Reads the row through bindingAdapterPosition rather than the position parameter.
        val list = boardData[holder.bindingAdapterPosition]
        holder.binding.tvTitle.text = list.title

        if(selectedPosition == holder.bindingAdapterPosition){
            holder.binding.ivTick.setImageResource(R.drawable.ic_tick_with_circle_white)
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.root.context!!, R.color.color_8000FF))
        }else{
            holder.binding.ivTick.setImageResource(R.drawable.ic_tick_with_circle)
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.root.context!!, R.color.color_2B2B2B))

        }

        // A full rebind is needed so the previously selected row loses its highlight; the listener
        // gets the index and an empty string.
        holder.binding.root.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            onItemClickListener.onClick(holder.bindingAdapterPosition, "")
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int = boardData.size

    inner class MyViewHolder(val binding: LayoutBoardRowBinding) : RecyclerView.ViewHolder(binding.root)

    fun getData(): List<Boards> = boardData

    /**
     * selectedPosition is kept, so the same index stays highlighted in the new list, or no row is
     * highlighted if the index is out of range.
     */
    fun setData(listData: List<Boards>) {
        boardData = listData
        notifyDataSetChanged()
    }

    fun getSelectedPosition() = selectedPosition

    fun setSelectedPosition(boardSelectedPosition: Int, isShowDontHave: Boolean) {
            selectedPosition = boardSelectedPosition
            this.isShowDontHave = isShowDontHave
            notifyDataSetChanged()


    }
}
