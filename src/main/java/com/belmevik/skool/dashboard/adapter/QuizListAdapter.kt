/*
 * Fills a RecyclerView with quiz level cards built from EASY items, in one of two modes chosen at
 * construction. In single mode, getItemCount reports one row, the mode label is shown and flags
 * are written to preferences. In list mode, every item is shown with a background picked by
 * position. In both modes, the status string picks which lock, check and played icons appear, and
 * help_text fields supply the played-by and right-answer texts. A card click stores the item's
 * values in AppPreferenceManager and then calls a QuizOnClickListener callback.
 */
package com.belmevik.skool.dashboard.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils.getFormatedAmount
import com.belmevik.skool.common.AndroidUtils.round
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.chapterdetailsmodel.EASY
import com.belmevik.skool.dashboard.view.fragment.QuizOnClickListener
import com.belmevik.skool.databinding.AdapterQuizListLayoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager

/**
 * isShowOnlyOne switches between single and list rendering and also fixes the item count.
 * modeString only appears in single mode.
 */
class QuizListAdapter (
    private val context: Context,
    private val quizList: List<EASY>,
    private val modeString: String,
    private val isShowOnlyOne: Boolean,
    private val quizOnClickListener: QuizOnClickListener
) : RecyclerView.Adapter<QuizListAdapter.MyViewHolder>() {


    inner class MyViewHolder(val binding: AdapterQuizListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdapterQuizListLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val easy = quizList.get(position)
        val preferences = AppPreferenceManager.getInstanced(context)
        val binding = holder.binding
        if (isShowOnlyOne) {
            showOnlyOneItem(preferences, easy, holder)
        } else if (!isShowOnlyOne) {
            showMultipleData(easy, holder)
        }

        // The root is made unclickable and is made clickable again 1500 ms later on the main
        // looper. Status decides which callback fires, and any status other than "0", "1" or "2"
        // does nothing.
        binding.shimmerViewContainer.setOnClickListener {
            AppPreferenceManager.getInstanced(context).setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE,"Easy")
            binding.root.isClickable = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.root.isClickable = true
            }, 1500) // Set the delay to 1.5 seconds
            // status is compared as text: "0" ready to play, "1" played, "2" locked
            when (easy.status) {
                "2", "0" -> {
                    // The preferences are written before the listener is called, so the values are
                    // already stored when the callback runs.
                    setPlayQuizPreferences(preferences, easy)
                    quizOnClickListener.quizPlayRewardedVideo()
                }
                "1" -> {
                    setPlayQuizPreferences(preferences, easy)
                    quizOnClickListener.quizHistory()
                }
            }
        }

    }

    /**
     * Copies the tapped item into shared preferences. A missing L1 is stored as "", and a missing
     * L2 as "0.00". The stored EASY_QUESTION_SIZE value is copied unchanged into two
     * question-count keys.
     */
    private fun setPlayQuizPreferences(
        preferences: AppPreferenceManager,
        hard: EASY
    ) {
        preferences.setString(
            AppConstant.PreferenceKey.PLAYED_BY,
            hard.help_text?.L1 ?: ""
        )
        preferences.setString(
            AppConstant.PreferenceKey.RIGHT_ANS_PERC,
            hard.help_text?.L2 ?: "0.00"
        )
        // A null level is stored as "1".
        preferences.setString(AppConstant.PreferenceKey.LEVEL, "${hard.level ?: 1}")
        val easy = preferences.getString(AppConstant.PreferenceKey.EASY_QUESTION_SIZE)
        preferences.setString("QUESTION_COUNT", easy)
        preferences.setString(AppConstant.PreferenceKey.QUESTION_COUNT_NEW, easy)

    }

    /**
     * Renders one row of the full list. The mode row and the free-quiz frame are hidden, and the
     * status-specific views are reset before the status decides what to show.
     */
    private fun showMultipleData(easy: EASY, holder: MyViewHolder) {
        var binding = holder.binding
        binding.llMode.visibility = View.GONE
        binding.frameLayoutFreeQuiz.visibility = View.GONE
        // Positions 0, 1 and 2 get their own backgrounds, and position 3 and beyond reuse the
        // first. For example, position 4 gets rounded_shape_iv.
        binding.filtedddr.setBackgroundResource(
            when (holder.bindingAdapterPosition) {
                0 -> R.drawable.rounded_shape_iv
                1 -> R.drawable.green_gb
                2 -> R.drawable.yellow_bg
                else -> {
                    R.drawable.rounded_shape_iv
                }
            }
        )

        // Holders are recycled, so these icons are hidden first. Otherwise a previous item's lock
        // or check would stay visible.
        binding.rlLock.visibility = View.GONE
        binding.ivCheck.visibility = View.GONE
        binding.ivAlreadyPlayed.visibility = View.GONE
        // The status string is parsed to an Int. A null status matches neither constant and falls
        // to the else branch.
        when (easy.status?.toInt()) {
            LOCKED, READY_TO_PLAY // locked
            -> {
                binding.rlLock.alpha = 0.9f
                binding.rlLock.visibility = View.VISIBLE;
                // L1 is shown only when it is neither null nor empty, and it is parsed to an Int
                // for getFormatedAmount.
                if (easy.help_text?.L1 != "" && easy.help_text?.L1 != null) {
                    binding.tvPlayedBy
                        .text = context.getString(R.string.played_by) + " " + getFormatedAmount(
                        easy.help_text!!.L1!!.toInt()
                    )
                }
                if (easy.help_text?.L2 != "" && easy.help_text?.L2 != null) {
                    binding.tvRigtAnspercantage
                        .text = context.getString(R.string.right_answer_) + " " + round(
                        easy.help_text!!.L2!!.toDouble(),
                        2
                    ) + "%"
                }
            }
            else // played
            -> {
                holder.binding.frameLayoutFreeQuiz.visibility = View.GONE
                binding.ivCheck.visibility = View.VISIBLE
                binding.ivAlreadyPlayed.visibility = View.VISIBLE;
                if (easy.help_text?.L1 != "" && easy.help_text?.L1 != null) {
                    binding.tvPlayedBy.text = context.getString(R.string.played_by) + " " + getFormatedAmount(
                        easy.help_text!!.L1!!.toInt()
                    )
                }
                if (easy.help_text?.L2 != "" && easy.help_text?.L2 != null) {
                    binding.tvRigtAnspercantage.text = context.getString(R.string.right_answer_) + " " + round(
                            easy.help_text!!.L2!!.toDouble(), 2) + "%"
                }
            }
        }
        // After the when, the right-answer text is set again from any non-empty L2, rounded to 2
        // places, whichever branch ran.
        easy.help_text?.L2?.let {
            if (it.isNotEmpty()) {
                binding.tvRigtAnspercantage.text = context.getString(R.string.right_answer_) + " " + round(
                    it.toDouble(), 2) + "%"
            }
        }

        // A null level sets the text to null.
        binding.tvQuizCount.text = easy.level?.toString() ?: null
    }

    /**
     * Renders the single card. Each bind also writes QuizEndScreen and CHECK_QUIZ_MODE to
     * preferences.
     */
    private fun showOnlyOneItem(
        preferences: AppPreferenceManager,
        easy: EASY,
        holder: MyViewHolder
    ) {
        var binding = holder.binding

        preferences.setBoolean("QuizEndScreen", isShowOnlyOne)
        preferences.setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE,"Easy")
        binding.llMode.visibility = View.VISIBLE
        // The mode label is set only for a non-empty modeString.
        if (modeString.isNotEmpty()){
            binding.tvMode.text = "Mode: $modeString"
        }
        // A default played-by text uses the raw L1, or "0" when L1 is missing. The LOCKED branch
        // below replaces it with a formatted count.
        binding.tvPlayedBy.text = context.getString(R.string.played_by) + "  " + (easy.help_text?.L1?:"0") + "  users"
        easy.help_text?.L2?.let {
            if (it.isNotEmpty()) {
                binding.tvRigtAnspercantage.text =
                    context.getString(R.string.right_answer_) + " " + round(easy.help_text!!.L2!!.toDouble(), 2) + " %"
            }
        }

        // Only position 0 gets rr_teal_blue, and that is the only position in single mode.
        when (holder.bindingAdapterPosition) {
            0 ->  binding.filtedddr.setBackgroundResource(R.drawable.rr_teal_blue)
        }

        binding.tvQuizCount.text = easy.level?.toString() ?: null

        // PLAYED shows the check, and LOCKED shows the lock overlay with formatted stats.
        // READY_TO_PLAY or a null status changes no icons here.
        when (easy.status?.toInt()) {
            PLAYED // played
            -> {
                binding.ivCheck.visibility = View.VISIBLE
            }
            LOCKED // Expire
            -> {
                binding.rlLock.alpha = 0.9f
                binding.rlLock.visibility = View.VISIBLE;
                if (easy.help_text?.L1 != "" && easy.help_text?.L1 != null) {
                    binding.tvPlayedBy
                        .text = context.getString(R.string.played_by) + " " + getFormatedAmount(
                        easy.help_text!!.L1!!.toInt()
                    ) + " users"

                }
                if (easy.help_text?.L2 != "" && easy.help_text?.L2 != null) {
                    binding.tvRigtAnspercantage
                        .text = context.getString(R.string.right_answer_) + " " + round(
                        easy.help_text!!.L2!!.toDouble(),
                        2
                    ) + "%"
                }
            }
        }
    }


    /**
     * In single mode the count is always 1, whatever the size of quizList.
     */
    override fun getItemCount(): Int {
        return when (isShowOnlyOne) {
            false -> quizList.size
            else -> 1
        }
    }
}
