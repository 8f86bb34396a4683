/*
 * Lists string choices in a RecyclerView and reports the position of a tapped row to the click
 * callback with the ADD type. setData replaces the list contents in place and redraws every row.
 * data returns that same backing list, not a copy. Each row gets its own view type and an item id
 * equal to its index.
 */
package com.belmevik.skool.showQuestion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.AdapterSubjectLayoutRowBinding
import com.belmevik.skool.utils.OnRecyclerViewClickWithType

/**
 * setData clears and refills classList in place, so the list the caller passed in changes as well.
 */
class OptionSpinnerAdapter(private val classList: ArrayList<String>, private val onClickListener: OnRecyclerViewClickWithType) :
    RecyclerView.Adapter<OptionSpinnerAdapter.ViewHolder>() {

    fun setData(classData: ArrayList<String>) {
        this.classList.clear()
        this.classList.addAll(classData)
        notifyDataSetChanged()
    }

    val data: ArrayList<String>
        get() = classList

    inner class ViewHolder(val binding: AdapterSubjectLayoutRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Because every position is its own view type, a holder is never reused for a row at a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return classList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = AdapterSubjectLayoutRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            // Sends the position captured at bind time, then redraws all rows after the callback
            // returns.
            onClickListener.onClick(position, ADD)
            notifyDataSetChanged()
        }

        holder.binding.tvSubjectName.text = classList[position]
    }
}
