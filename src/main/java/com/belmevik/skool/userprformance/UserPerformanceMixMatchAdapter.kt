/*
 * Renders an answered mix-and-match question as rows of option text, each marked with a check or a
 * cross depending on whether the user's entry matches that option's option_sequence. The list
 * holds showQuestion Option items, and userOpt and ansStatus are fixed private values. Each row at
 * index i reads questionList[i] and userOpt[i], so the two arrays must line up by index.
 * getOptionList returns the correct sequence numbers in the order the rows appear.
 */
package com.belmevik.skool.userprformance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmevik.skool.R
import com.belmevik.skool.databinding.OptionLayoutBinding
import com.belmevik.skool.showQuestion.questionData.Option

class UserPerformanceMixMatchAdapter (
    context: Context,
    var  questionList: ArrayList<Option>,
    private val userOpt: Array<String>,
    private val ansStatus: String
):RecyclerView.Adapter<UserPerformanceMixMatchAdapter.MyViewHolder>()
{
    var context: Context? = context
    private lateinit var array: Array<Option>
    private var isSelected:Boolean=false

    inner class MyViewHolder(val binding: OptionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OptionLayoutBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
    return questionList.size
    }

    /**
     * Sets a row click listener that reports bindingAdapterPosition and the view type to the
     * callback, then returns the same holder.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(bindingAdapterPosition, itemViewType)
        }
        return this
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.radioBtnOptionOne.setText(questionList[position].option_text)
        // A TRUE status in any case marks every row correct and skips the per-row comparison.
        // Every branch resets the visibility of tvCorrectOrder, llRIghtWrong and llArrow, so
        // reused holders do not show stale state.
        if (ansStatus.equals("TRUE",ignoreCase = true)){
            holder.binding.tvCorrectOrder.visibility=View.GONE
            holder.binding.llRIghtWrong.visibility=View.VISIBLE
            holder.binding.llArrow.visibility=View.GONE
            Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_check)).into(holder.binding.ivCorrectInCorrect)
        }else {
            // compare the correct sequence with the position the user chose
            if (questionList[position].option_sequence.toString().equals(userOpt[position])){
                holder.binding.tvCorrectOrder.visibility=View.GONE
                holder.binding.llRIghtWrong.visibility=View.VISIBLE
                holder.binding.llArrow.visibility=View.GONE
                Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_check)).into(holder.binding.ivCorrectInCorrect)
            }else {
                // A mismatch such as sequence 1 against entry "4" shows the cross and reveals
                // tvCorrectOrder with the expected position 1.
                holder.binding.tvCorrectOrder.visibility=View.VISIBLE
                holder.binding.llRIghtWrong.visibility=View.VISIBLE
                holder.binding.llArrow.visibility=View.GONE
                holder.binding.tvCorrectOrder.setText("Correct position : position - "+questionList[position].option_sequence)
                Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_close)).into(holder.binding.ivCorrectInCorrect)
            }
        }
        }
    fun getOptionList(selected:Boolean):Array<Int?>{
        isSelected=selected
        // The array matches questionList in length and order, so sequences 3, 1, 2 come back as
        // [3, 1, 2], and no items yields an empty array.
        var oplist=arrayOfNulls<Int>(questionList.size)

        for(i in 0..questionList.size-1){
            oplist[i]=questionList[i].option_sequence

        }
        return oplist
    }
}
