/*
 * Shows the options of an ordering question in a RecyclerView, one row per Option, and each row
 * has an order field whose tap sends the row position to the click callback. The chosen order
 * values live in the shared AndroidUtils.arraySelectd array, indexed by row. This adapter resets
 * that array when it is built and returns it from getOptionList. On bind, three flags set how a
 * row looks, checked in this order: isIncompleteInput marks empty rows, isInvalidInput marks rows
 * with a repeated value, and isSelected shows right or wrong against option_sequence. The setters
 * only change these flags, so a row shows its new look only when it is bound again.
 */
package com.belmevik.skool.showQuestion.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.OptionLayoutPlayBinding
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.showQuestion.questionData.Option
import com.belmevik.skool.utils.OnRecyclerViewClickWithType

class OptionPlayAdapter(
    context: Context,
    questionList: ArrayList<Option>,
    displayQuestionCount: Int,
    answerList: ArrayList<Option>,
    val onRecyclerViewClickWithType: OnRecyclerViewClickWithType
) :
    RecyclerView.Adapter<OptionPlayAdapter.MyViewHolder>() {
    var context: Context?
    var questionList: ArrayList<Option>? = ArrayList()
    var ll = ArrayList<Option>()
    var displayQuestionCount: Int? = null
    var isSelected: Boolean = false
    /**
     * Holds whichever holder was bound last, so it changes on every bind, including binds caused
     * by scrolling.
     */
    var newHolder: MyViewHolder? = null
    var isIncompleteInput: Boolean? = false
    var isInvalidInput: Boolean? = false
    lateinit var array: Array<Option>
    /**
     * Row positions already added to AppConstant.orderTrueCount in result mode. Nothing in this
     * class clears the set, so each row adds to the count at most once while this adapter exists.
     */
    private val countedPositions = HashSet<Int>()

    init {
        this.context = context

        this.questionList = questionList
        this.displayQuestionCount = displayQuestionCount
        ll = answerList
        // Replaces the shared selection array with one null slot per option. A new adapter
        // therefore starts with nothing selected, and the choices made under an earlier adapter
        // are dropped.
        AndroidUtils.arraySelectd = arrayOfNulls(questionList.size)

    }


    inner class MyViewHolder constructor(val binding: OptionLayoutPlayBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = OptionLayoutPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return questionList!!.size
    }

    /**
     * Sets a click listener that passes the holder's current adapter position and view type to the
     * callback, not the position captured at bind time.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(bindingAdapterPosition, itemViewType)
        }
        return this
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        newHolder = holder
        holder.binding.radioBtnOptionOne.setText(
            if (questionList!![position].option_text != null) questionList!![position].option_text else ""
        )

        // Reads bindingAdapterPosition when the tap happens, so the reported row stays correct
        // after items move. The type passed is always 0.
        holder.binding.spOrder.setOnClickListener {
            onRecyclerViewClickWithType.onClick(
                holder.bindingAdapterPosition,0
            )
        }
        if (isIncompleteInput == true) {
            if (AndroidUtils.arraySelectd[position] == null) {
                holder.binding.cardViewMain.setCardBackgroundColor(context!!.resources.getColor(R.color.sdk_coin_color))
            } else
                holder.binding.cardViewMain.setCardBackgroundColor(Color.WHITE)
        } else if (isInvalidInput == true) {
            // This needs at least one duplicate, because elementAt(0) throws on an empty set, and
            // it needs every slot filled, because findAllDuplicates throws on null. Example:
            // selections [2,1,2,3] give {2}, so rows whose order text reads "2" turn the coin
            // colour and all other rows go back to white and black.
            val findAllDuplicates = findAllDuplicates()
            val duplicatePosition = findAllDuplicates.elementAt(0).toString()
            // Stays "0" when only one value repeats. Only the first two duplicate values are ever
            // highlighted.
            var secondPosition = "0"
            if (findAllDuplicates.size > 1) {
                secondPosition = findAllDuplicates.elementAt(1).toString()
            }
            val selectedText = holder.binding.spOrder.text.toString()
            if (duplicatePosition == selectedText) {
                holder.binding.cardViewMain.setCardBackgroundColor(context!!.resources.getColor(R.color.sdk_coin_color))
                holder.binding.spOrder.setTextColor(context!!.resources.getColor(R.color.sdk_coin_color))
            } else if (secondPosition == selectedText) {
                holder.binding.cardViewMain.setCardBackgroundColor(context!!.resources.getColor(R.color.sdk_coin_color))
                holder.binding.spOrder.setTextColor(context!!.resources.getColor(R.color.sdk_coin_color))

            } else {
                holder.binding.cardViewMain.setCardBackgroundColor(Color.WHITE)
                holder.binding.spOrder.setTextColor(Color.BLACK)
            }
        } else if (AndroidUtils.arraySelectd[position] != null && AndroidUtils.arraySelectd[position] == questionList!![position].option_sequence) {
            if (isSelected) {
                // Counts each row once, so rebinding a correct row, for example on scroll, does not
                // raise orderTrueCount again; it throws if the count is null.
                if (countedPositions.add(position)) {
                    AppConstant.orderTrueCount = AppConstant.orderTrueCount!! + 1
                }

                holder.binding.tvCorrectOrder.visibility = View.GONE
                holder.binding.llRIghtWrong.visibility = View.VISIBLE
                Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_check))
                    .into(holder.binding.ivCorrectInCorrect)

                (holder.binding.cardViewMain).setCardBackgroundColor(Color.GREEN)
                holder.binding.spOrder.setTextColor(Color.GREEN)
                holder.binding.ivSpinner.setBackgroundDrawable(ContextCompat.getDrawable(context!!,R.drawable.ic_down_arrow_gray))
            } else {
                // Before results are asked for, this branch and the matching one below both show a
                // plain row with no right or wrong marker.
                holder.binding.tvCorrectOrder.visibility = View.GONE
                holder.binding.llRIghtWrong.visibility = View.GONE
                holder.binding.spOrder.setTextColor(Color.BLACK)
            }
        } else {
            if (isSelected) {
                holder.binding.tvCorrectOrder.visibility = View.VISIBLE
                holder.binding.llRIghtWrong.visibility = View.VISIBLE
                holder.binding.tvCorrectOrder.text ="Correct position : position -  " +questionList!![position].option_sequence
                Glide.with(context!!).load(context!!.resources.getDrawable(R.drawable.ic_close))
                    .into(holder.binding.ivCorrectInCorrect)

                holder.binding.cardViewMain.setCardBackgroundColor(Color.RED)
                holder.binding.spOrder.setTextColor(Color.RED)
                holder.binding.ivSpinner.setBackgroundDrawable(ContextCompat.getDrawable(context!!,R.drawable.ic_down_arrow_gray))
            } else {
                holder.binding.tvCorrectOrder.visibility = View.GONE
                holder.binding.llRIghtWrong.visibility = View.GONE
                holder.binding.spOrder.setTextColor(Color.BLACK)
            }
        }


    }

    /**
     * Turns on result mode by setting isSelected and returns the shared selection array itself,
     * not a copy. Any writes the caller makes to it change what the adapter draws.
     */
    fun getOptionList(boolean: Boolean): Array<Int?> {
        isSelected = boolean

        return AndroidUtils.arraySelectd
    }
    fun setIncompleteInput(boolean: Boolean,questionActivity: QuestionActivity){
        isIncompleteInput = boolean

    }
    fun setInvalidInput(boolean: Boolean,questionActivity: QuestionActivity){
        isInvalidInput = boolean

    }

    // Values chosen more than once among the selected positions, in first-repeat order
    fun findAllDuplicates(): Set<Int> {
        val seenNumbers = mutableSetOf<Int>()
        val duplicates = mutableListOf<Int>()
        // Example: [1,2,2,1,2] gives the list [2,1,2] and the set {2,1}. toSet keeps insertion
        // order, which onBindViewHolder relies on when it calls elementAt. A null slot throws at
        // value!!.
        AndroidUtils.arraySelectd.forEach { value ->
            val wasNewValue = seenNumbers.add(value!!)
            if (!wasNewValue) {
                duplicates.add(value)
            }
        }
        return duplicates.toSet()
    }
}
