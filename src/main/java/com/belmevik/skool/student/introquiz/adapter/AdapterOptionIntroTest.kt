/*
 * Shows the answer choices of one intro-quiz question as cards and reveals the result after the
 * first tap. A tap stores its index in selectedPosition, reports the index and text to the
 * OnRecyclerViewClick, and calls notifyDataSetChanged, so every row is bound again. With a
 * selection present, each row is made unclickable and checkOptionCorrectOrNot compares it with the
 * index mapped from correctAns. The correct card gets the right-answer colour and a wrongly chosen
 * card dark red, each 100 ms later through a main-thread Handler.
 */
package com.belmevik.skool.student.introquiz.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.databinding.RowIntroTestOptionBinding
import com.belmevik.skool.utils.OnRecyclerViewClick

class AdapterOptionIntroTest(
    val context: Context,
    private var options: ArrayList<String>,
    private val correctAns: String,
    private val onItemClickListener: OnRecyclerViewClick
) :
    RecyclerView.Adapter<AdapterOptionIntroTest.MyViewHolder>() {
    // view holder class
    inner class MyViewHolder(val binding: RowIntroTestOptionBinding) : RecyclerView.ViewHolder(binding.root) {}

    /**
     * -1 means no choice yet; while it holds, rows stay clickable and get a white background.
     */
    private var selectedPosition = -1;
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setData(listData: ArrayList<String>) {
        options = listData
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<String> {
        return options
    }

    // to create one by one of item in recycler view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            binding = RowIntroTestOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return options.size
    }

    // to set data on the view
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This local shadows the options field, which is why the list itself is reached as
        // this.options below.
        val options = options[holder.bindingAdapterPosition]
        holder.binding.option.text = options
        // Only the fourth row can be hidden: with options ["2","4","6",""] it is set GONE, leaving
        // three choices.
        if (holder.bindingAdapterPosition == 3) {
            holder.binding.option.visibility =
                if (this.options[3].isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Text colour is reset on every bind; the result styling later turns it white.
        holder.binding.option.setTextColor(
            ContextCompat.getColor(
                holder.binding.option.context,
                R.color.color_3B3B3B
            )
        )
        holder.binding.root.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            onItemClickListener.onClick(
                holder.bindingAdapterPosition,
                this.options.getOrNull(holder.bindingAdapterPosition) ?: ""
            )
            holder.binding.root.strokeColor =
                ContextCompat.getColor(holder.binding.root.context, R.color.color_8000FF)
            holder.binding.root.strokeWidth = 1
            holder.binding.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.white
                )
            )
            // Rebinding all rows is what locks them and shows the outcome, since selectedPosition
            // is now set.
            notifyDataSetChanged()
        }
        if (selectedPosition != -1) {
            // This comes after setOnClickListener, which makes a view clickable, so assigning the
            // listener does not undo the lock.
            holder.binding.root.isClickable = false
            checkOptionCorrectOrNot(holder.binding, holder.bindingAdapterPosition)
        } else {
            holder.binding.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.white
                )
            )
        }
    }

    private fun checkOptionCorrectOrNot(binding: RowIntroTestOptionBinding, position: Int) {
        val correctPosition = mapCorrectPosition()
        // Example: correctAns "B" maps to 1; tapping row 2 colours row 1 as right and row 2 as
        // wrong, while rows 0 and 3 get no result colour.
        if (correctPosition == selectedPosition && correctPosition == position) {
            showRightAnswer(binding)
        } else {
            if (correctPosition == position) {
                showRightAnswer(binding)
            }
            if (selectedPosition == position) {
                showWrongAnswer(binding)
            }
        }
    }

    private fun showWrongAnswer(binding: RowIntroTestOptionBinding) {
        // This runs 100 ms after binding on the main thread, after the bind's own colour settings,
        // so the red background and white text take effect over them.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_red
                )
            )
            binding.option.setTextColor(
                ContextCompat.getColor(binding.option.context, R.color.white)
            )
        }, 100)
    }

    private fun showRightAnswer(binding: RowIntroTestOptionBinding) {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.right_answer_round_shape_color
                )
            )
            binding.option.setTextColor(
                ContextCompat.getColor(binding.option.context, R.color.white)
            )
        }, 100)
    }

    // maps the answer letter to its option index; anything other than A, B or C is the fourth option
    private fun mapCorrectPosition(): Int {
        // Case is ignored, so "b" also gives 1.
        when (correctAns.uppercase()) {
            "A" -> {
                return 0
            }

            "B" -> {
                return 1
            }

            "C" -> {
                return 2
            }

            else -> {
                return 3
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a row's holder is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
