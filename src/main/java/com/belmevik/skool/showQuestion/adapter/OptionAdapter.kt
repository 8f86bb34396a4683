/*
 * Adapter for a drag-to-reorder list of answer options. Each row shows one option's text and is
 * checked against the answer list at the same position. Drag callbacks from ItemMoveCallback
 * reorder questionList. getOptionList(true) switches binding from drag arrows to a check or close
 * icon and a correct-position hint, but it does not notify the adapter, so rows show the result
 * only when they are next bound.
 */
package com.belmevik.skool.showQuestion.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.OptionLayoutBinding
import com.belmevik.skool.showQuestion.ItemMoveCallback
import com.belmevik.skool.showQuestion.questionData.Option

import java.util.ArrayList
import java.util.Collections

class OptionAdapter(
    context: Context,
    questionList: ArrayList<Option>,
    displayQuestionCount: Int,
    answerList: ArrayList<Option>
) : RecyclerView.Adapter<OptionAdapter.MyViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {
    var context: Context? = context
    var questionList: ArrayList<Option>? = questionList
    /**
     * Reference order for scoring: row i is correct when ll[i] and questionList[i] have equal
     * option_sequence, so ll must be at least as long as questionList.
     */
    var ll: ArrayList<Option> = answerList
    var newHolder: MyViewHolder? = null
    var displayQuestionCount: Int? = displayQuestionCount
    lateinit var array: Array<Option>
    var isSelected = false
    /**
     * fromPosition and toPosition keep the endpoints of the last move accepted by onRowMoved.
     */
    var fromPosition : Int = 0
    var toPosition : Int= 0
    /**
     * Keyed by row position, not by option, so a position already counted is never counted again
     * by this adapter instance.
     */
    private val countedRows = mutableSetOf<Int>()

    // Marks the answer as submitted and returns the current order of option sequences.
    fun getOptionList(selected: Boolean): Array<Int?>{
        isSelected = selected
        // Returns the current order of sequences; for example, after rows are dragged to sequences
        // 3,1,2 it returns [3,1,2].
        val elements: Array<Int?> = arrayOfNulls(questionList!!.size)
        for (i in 0 until questionList!!.size) {
            elements[i] = questionList!![i].option_sequence
        }
        return elements
    }
    inner class MyViewHolder(val binding: OptionLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return questionList!!.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = OptionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Reports bindingAdapterPosition at click time, which is RecyclerView.NO_POSITION (-1) if the
     * holder is no longer bound.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(
                this.bindingAdapterPosition,
                itemViewType
            )
        }
        return this
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        newHolder = holder
        // A null option_text is shown as an empty label.
        var option: String? = ""
        if (questionList!![position].option_text != null)
            option = questionList!![position].option_text

        holder.binding.radioBtnOptionOne.text = option

            // Example: with ll sequences [1,2,3] and questionList [1,3,2], row 0 matches, while
            // rows 1 and 2 do not and show "position -  3" and "position -  2".
            if (ll[position].option_sequence==questionList!![position].option_sequence) {
                if (isSelected) {
                    // Counts each correct row once, however often it is rebound after submission
                    // (scrolling, notifyItemMoved or a full refresh); orderTrueCount must be
                    // non-null first.
                    if (countedRows.add(position))
                        AppConstant.orderTrueCount = AppConstant.orderTrueCount!! + 1
                    holder.binding.tvCorrectOrder.visibility = View.GONE
                    holder.binding.llRIghtWrong.visibility = View.VISIBLE
                    holder.binding.llArrow.visibility = View.GONE
                    Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_check))
                        .into(holder.binding.ivCorrectInCorrect)
                } else {
                    holder.binding.tvCorrectOrder.visibility = View.GONE
                    holder.binding.llArrow.visibility = View.VISIBLE
                    holder.binding.llRIghtWrong.visibility = View.GONE
                }
            } else {
                if (isSelected) {
                    holder.binding.tvCorrectOrder.visibility = View.VISIBLE
                    holder.binding.llRIghtWrong.visibility = View.VISIBLE
                    holder.binding.llArrow.visibility = View.GONE
                    holder.binding.tvCorrectOrder.text = "Correct position : position -  ${questionList!![position].option_sequence}"
                    Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_close))
                        .into(holder.binding.ivCorrectInCorrect)
                } else {
                    holder.binding.tvCorrectOrder.visibility = View.GONE
                    holder.binding.llArrow.visibility = View.VISIBLE
                    holder.binding.llRIghtWrong.visibility = View.GONE
                }
            }

        holder.binding.tvUpOption.setOnClickListener { }
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Drags change nothing unless the flag is true; a null flag throws here.
        if (AndroidUtils.itemMoveSelection!!){
        // Adjacent swaps shift the rows in between by one, which matches notifyItemMoved: moving 0
        // to 2 on [A,B,C] swaps (0,1) then (1,2), giving [B,C,A].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(questionList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(questionList, i, i - 1)
            }
        }
            this.fromPosition = fromPosition
            this.toPosition = toPosition
        notifyItemMoved(fromPosition, toPosition)
      }
    }

    override fun onRowSelected(myViewHolder: MyViewHolder?) {
        // Gray marks the row being dragged, and onRowClear resets it to white; a null holder
        // throws because of the !!.
        myViewHolder?.binding!!.root.setBackgroundColor(Color.GRAY)

    }

    override fun onRowClear(myViewHolder: MyViewHolder?) {
        myViewHolder?.binding!!.root.setBackgroundColor(Color.WHITE)

    }

}
