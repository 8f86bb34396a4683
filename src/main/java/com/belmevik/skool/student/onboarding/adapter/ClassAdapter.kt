/*
 * Lists classes as selectable cards in a RecyclerView, showing each title with a smaller
 * superscript two-character suffix. The single selected card is highlighted with accent text
 * colours and a blue rounded background. Tapping a card stores its index, passes the index and the
 * Classes item to the OnRecyclerViewClick listener, then rebinds all rows so only one card stays
 * highlighted. setSelectedPosition restores a choice from outside, and setData swaps the list
 * while keeping the stored index.
 */
package com.belmevik.skool.student.onboarding.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.databinding.LayoutClassRowBinding
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.utils.OnRecyclerViewClick
import com.belmevik.skool.utils.Utils

class ClassAdapter(
    val context: Context,
    private var boardData: List<Classes>,
    val onItemClickListener: OnRecyclerViewClick
) : RecyclerView.Adapter<ClassAdapter.MyViewHolder>() {

    /**
     * -1 means no card is selected.
     */
    private var selectedPosition = -1

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so holders are not shared between different rows.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutClassRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val list = boardData[holder.bindingAdapterPosition]


        // A non-null title goes through Utils.ordinalOf; a null title produces the text null
        // followed by R.string.th.
        val itemTitle = list.title?.let { Utils.ordinalOf(it) } ?: (list.title + holder.binding.tvTitle.context.getString(R.string.th))
        val spannable = SpannableString(itemTitle)
        // Both spans cover the last two characters, so the title must be at least two characters
        // long or setSpan throws. For a four-character title, they cover indices 2 to 4.
        spannable.setSpan(SuperscriptSpan(), spannable.length - 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(0.7f), spannable.length - 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.root.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            // getOrNull returns null for NO_POSITION or a stale index, and the listener then
            // receives an empty string instead of the item.
            onItemClickListener.onClick(holder.bindingAdapterPosition, boardData.getOrNull(holder.bindingAdapterPosition) ?:"")
            notifyDataSetChanged()
        }
        if(selectedPosition == holder.bindingAdapterPosition){
            val color=ContextCompat.getColor(holder.binding.tvTitle.context,R.color.color_8000FF)
            holder.binding.tvTitle.setTextColor(color)
            holder.binding.tvClass.setTextColor(color)
            holder.binding.tvComingSoon.setTextColor(color)
            holder.binding.root.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.rounded_corner_blue_color_shape)
            // Colours only the superscript suffix; the rest of the title uses tvTitle's text
            // colour set above.
            spannable.setSpan(ForegroundColorSpan(color), spannable.length - 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.tvTitle.context!!, R.color.color_2B2B2B))
            val color=ContextCompat.getColor(holder.binding.tvTitle.context, R.color.color_BCBCBC)
            spannable.setSpan(ForegroundColorSpan(color), spannable.length - 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.tvComingSoon.setTextColor(ContextCompat.getColor(holder.binding.tvTitle.context, R.color.color_CFCFCF))
            holder.binding.tvClass.setTextColor(color)

            holder.binding.root.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.grey_border_white_background)
        }
        // Set after the colour span is added, so the suffix colour is included in the shown text.
        holder.binding.tvTitle.text = SpannableString.valueOf(spannable)

        // Only an exact lower-case match sets the label; any other status leaves tvComingSoon's
        // text as it was.
        if(list.status=="coming soon"){
            holder.binding.tvComingSoon.text="coming soon"
        }
    }



    override fun getItemCount(): Int = boardData.size

    inner class MyViewHolder(val binding: LayoutClassRowBinding) : RecyclerView.ViewHolder(binding.root)

    fun getData(): List<Classes> = boardData

    fun setData(listData: List<Classes>) {
        boardData = listData
        notifyDataSetChanged()
    }

    fun getSelectedPosition()= selectedPosition

    /**
     * Rebinds every row so both the old and the new card redraw.
     */
    fun setSelectedPosition(classSelectedPosition: Int) {
        selectedPosition= classSelectedPosition
        notifyDataSetChanged()
    }

}
