/*
 * Shows each option of an answered question as a row with its text and a check or cross icon,
 * judging the user's order against each option's option_sequence. Binding reads questionList and
 * userOpt at the same index, so userOpt needs at least as many entries as the list. getOptionList
 * reads the same list to report the stored sequence numbers in display order.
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

class UserPerformanceAdapter(
    context: Context,
    var  questionList: ArrayList<com.belmevik.skool.userprformance.performancemodel.Option>,
    userOpt: Array<String>,
    ansStatus: String
):RecyclerView.Adapter<UserPerformanceAdapter.MyViewHolder>()
{
    var context: Context? = context
    var userOpt: Array<String>? = userOpt
    var ansStatus: String? = ansStatus
    lateinit var array: Array<Option>
    var isSelected:Boolean=false

    inner class MyViewHolder(val binding: OptionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OptionLayoutBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = questionList.size

    /**
     * Extension that sets a click listener on the holder's row, passes its adapter position and
     * view type to the callback, and returns the holder for chaining.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.radioBtnOptionOne.setText(questionList[position].option_text)
        // When the whole answer is marked TRUE in any letter case, every row gets the check icon
        // without comparing positions. A null ansStatus takes the comparison path. Each branch
        // sets all three views' visibility because a recycled holder keeps whatever a previous row
        // set.
        if (ansStatus.equals("TRUE",ignoreCase = true)){
            holder.binding.tvCorrectOrder.visibility=View.GONE
            holder.binding.llRIghtWrong.visibility=View.VISIBLE
            holder.binding.llArrow.visibility=View.GONE
            Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_check)).into(holder.binding.ivCorrectInCorrect)
        }else {
            // compare the correct sequence with the position the user chose
            if (questionList[position].option_sequence.toString().equals(userOpt!![position])){
                holder.binding.tvCorrectOrder.visibility=View.GONE
                holder.binding.llRIghtWrong.visibility=View.VISIBLE
                holder.binding.llArrow.visibility=View.GONE
                Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_check)).into(holder.binding.ivCorrectInCorrect)
            }else {
                // Example: option_sequence 3 against a user entry of "2" shows the cross and the
                // text "Correct position : position - 3".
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
        // For sequences 2, 1 and 3 the result is [2, 1, 3]. An empty list gives an empty array,
        // because 0..-1 is an empty range.
        var oplist=arrayOfNulls<Int>(questionList.size)

        for(i in 0..questionList.size-1){
            oplist[i]=questionList[i].option_sequence

        }
        return oplist
    }
}
