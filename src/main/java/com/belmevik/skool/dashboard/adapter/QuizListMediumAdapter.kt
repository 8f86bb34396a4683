/*
 * Binds a list of MEDIUM quiz entries into RecyclerView rows and sends taps on a row to a
 * QuizOnClickListener. onBindViewHolder chooses one of two renderers. When isShowOnlyOne is set it
 * uses showOnlyOneItem, and getItemCount reports a single row. Otherwise it uses showMultipleData
 * for every entry. Both renderers and the click handler read and write the shared
 * AppPreferenceManager instance, so binding a row changes stored preferences as well as views. On
 * a tap, setPlayQuizPreferences saves the entry's statistics and the stored medium question count
 * before the listener is called, so the listener finds them already saved.
 */
package com.belmevik.skool.dashboard.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.chapterdetailsmodel.MEDIUM
import com.belmevik.skool.dashboard.view.fragment.QuizOnClickListener
import com.belmevik.skool.databinding.AdapterQuizListLayoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager

/**
 * In single-item mode row 0 is still read from quizListMedium, so the list must hold at least one
 * entry. modeString appears only in that mode, and only when it is not empty.
 */
class QuizListMediumAdapter(
    private val context: Context, private val quizListMedium: List<MEDIUM>,
    private val modeString: String,
    private val isShowOnlyOne : Boolean,
    private val quizOnlClickListener: QuizOnClickListener
) :
    RecyclerView.Adapter<QuizListMediumAdapter.MyViewHolder>() {
    /**
     * Keeps the generated binding so bind calls reach the row's views directly. Rows are recycled,
     * which is why showMultipleData resets visibilities before it sets them.
     */
    inner class MyViewHolder(val binding:AdapterQuizListLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        val binding = AdapterQuizListLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,false
        )
        return MyViewHolder(binding )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val quizDetails = quizListMedium[position]
        val appPreferenceManager =
            AppPreferenceManager.getInstanced(context)
        val binding = holder.binding
        // The renderer is chosen by the constructor flag, not by the entry, so every row of one
        // adapter uses the same renderer.
        if (isShowOnlyOne){
            showOnlyOneItem(appPreferenceManager, quizDetails, holder)
        } else {
            showMultipleData(quizDetails, holder)
        }
        // The listener is set again on every bind so that it captures this position's quizDetails
        // rather than a recycled row's earlier entry.
        binding.shimmerViewContainer.setOnClickListener { v ->
            binding.shimmerViewContainer.isClickable = false
            // This writes "Medium" to the key that showOnlyOneItem sets to "Hard" during binding.
            // After a tap, the listener therefore sees "Medium".
            AppPreferenceManager.getInstanced(context).setString(
                AppConstant.PreferenceKey.CHECK_QUIZ_MODE,"Medium")
            Handler(Looper.getMainLooper()).postDelayed({
                binding.shimmerViewContainer.isClickable = true
            }, 1500)

            // Status "0" or "2" leads to the rewarded-video callback and "1" leads to the history
            // callback. Any other status only gets the mode write and the click throttling.
            if (quizDetails.status.equals("2") || quizDetails.status.equals("0")) {
                setPlayQuizPreferences(appPreferenceManager, quizDetails)
                quizOnlClickListener.quizPlayRewardedVideo()
            } else if (quizDetails.status.equals("1")) {
                setPlayQuizPreferences(appPreferenceManager, quizDetails)
                quizOnlClickListener.quizHistory()
            }

        }
    }

    override fun getItemCount(): Int {
        // In single-item mode only position 0 is ever bound, so any further entries in the list
        // are not displayed.
        return if (isShowOnlyOne){
            1
        } else {
            quizListMedium.size
        }
    }


    /**
     * Each nullable field falls back to a default: an empty played-by value, a "0.00" percentage
     * and an empty level. For example, L1 "1200" with L2 null stores PLAYED_BY "1200" and
     * RIGHT_ANS_PERC "0.00".
     */
    private fun setPlayQuizPreferences(appPreferenceManager: AppPreferenceManager, quizDetails: MEDIUM) {
        appPreferenceManager.setString(
            AppConstant.PreferenceKey.PLAYED_BY, quizDetails.help_text?.L1?.let {
                it
            } ?: kotlin.run {
                ""
            }
        )
        appPreferenceManager.setString(
            AppConstant.PreferenceKey.RIGHT_ANS_PERC, quizDetails.help_text?.L2?.let {
                it
            } ?: kotlin.run {
                "0.00"
            }
        )
        appPreferenceManager.setString(
            AppConstant.PreferenceKey.LEVEL,
            quizDetails.level?.let {
                it
            } ?: kotlin.run {
                ""
            }
        )
        // The question count does not come from the entry. It is copied from MEDIUM_QUESTION_SIZE,
        // which must already be stored, into both the literal "QUESTION_COUNT" key and
        // QUESTION_COUNT_NEW.
        val questionCount  = appPreferenceManager.getString(
            AppConstant.PreferenceKey.MEDIUM_QUESTION_SIZE)
        appPreferenceManager.setString(
            "QUESTION_COUNT", questionCount)
        appPreferenceManager.setString(
            AppConstant.PreferenceKey.QUESTION_COUNT_NEW, questionCount)
    }

    /**
     * Renders the only row shown in single-item mode. As a side effect of binding, it also stores
     * QuizEndScreen as true and the mode "Hard".
     */
    private fun showOnlyOneItem(
        appPreferenceManager: AppPreferenceManager,
        quizDetails: MEDIUM,
        holder: MyViewHolder
    ) {

        val binding = holder.binding

        appPreferenceManager.setBoolean("QuizEndScreen", isShowOnlyOne)
        appPreferenceManager.setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE,"Hard")
        binding.llMode.visibility = View.VISIBLE
        if (modeString.isNotEmpty()){
            binding.tvMode.text = "Mode: $modeString"
        }

        // Here the played-by text uses the raw L1 string. Only the status "2" branch below
        // replaces it with the getFormatedAmount form.
        quizDetails.help_text?.L1?.let {

            if (it != "") {
                binding.tvPlayedBy.text = (context.getString(R.string.played_by) + " "
                        + quizDetails.help_text!!.L1 + " users")
            }
        }
        quizDetails.help_text?.L2?.let {

            if (it != "") {
                // L2 is parsed to a Double and passed to AndroidUtils.round with 2, and the result
                // is followed by a percent sign.
                binding.tvRigtAnspercantage.text = (context.getString(R.string.right_answer_) + " "
                        + AndroidUtils.round(
                    quizDetails.help_text!!.L2!!.toDouble(),
                    2
                ) + "%")
            }
        }
        // Only one row exists in this mode, so this check holds on every bind.
        if (holder.bindingAdapterPosition == 0) {
            binding.filtedddr.setBackgroundResource(R.drawable.rr_teal_blue)

        }
        quizDetails.level?.let {

            if (it != "") {
                binding.tvQuizCount.text = quizDetails.level.toString()
            }
        }

        // Status "2" shows the lock overlay at 0.9 alpha and rewrites both texts. Status "1" shows
        // the check and already-played icons. Nothing in this method hides these views again.
        if (quizDetails.status == "2") {
            binding.rlLock.alpha = 0.9f
            binding.rlLock.visibility = View.VISIBLE
            quizDetails.help_text?.L1?.let {

                if (it != "") {
                    binding.tvPlayedBy.text = (context.getString(R.string.played_by) + " " + AndroidUtils.getFormatedAmount(
                        quizDetails.help_text!!.L1!!.toInt()
                    ) + " users")
                }
            }
            quizDetails.help_text?.L2?.let {

                if (it != "") {
                    binding.tvRigtAnspercantage.text = (context.getString(R.string.right_answer_) + " "
                            + AndroidUtils.round(
                        quizDetails.help_text!!.L2!!.toDouble(),
                        2
                    ) + "%")
                }
            }
        }else if (quizDetails.status == "1") {
            binding.ivCheck.visibility = View.VISIBLE
            binding.ivAlreadyPlayed.visibility = View.VISIBLE
        }

    }
    /**
     * Renders one row of the full list. It first hides the mode bar, the free-quiz frame, the lock
     * and both played icons, so a recycled row shows none of them from a previous entry.
     */
    private fun showMultipleData(quizDetails: MEDIUM, holder: MyViewHolder) {

        val binding = holder.binding
        binding.llMode.visibility = View.GONE
        binding.frameLayoutFreeQuiz.visibility = View.GONE
        binding.rlLock.visibility = View.GONE
        binding.ivCheck.visibility = View.GONE
        binding.ivAlreadyPlayed.visibility = View.GONE
        // This if has no braces, so the status test guards only the L1 block below it. The L2
        // block that follows runs for every status.
        if (quizDetails.status == "0")
        quizDetails.help_text?.L1?.let {

            if (it != "") {
                // This played-by text has no " users" suffix, and neither does the one in the
                // locked branch. The status "1" branch adds the suffix.
                binding.tvPlayedBy.text = (context.getString(R.string.played_by) +" "+ AndroidUtils.getFormatedAmount(
                    quizDetails.help_text!!.L1!!.toInt())
                )
            }
        }
        quizDetails.help_text?.L2?.let {

            if (it != "") {
                binding.tvRigtAnspercantage.text = (context.getString(R.string.right_answer_) + " "
                        + AndroidUtils.round(quizDetails.help_text!!.L2!!.toDouble(), 2) + "%")
            }
        }
        // The first three positions get their own backgrounds. Position 3 and beyond reuse the
        // drawable used for position 0.
        when (holder.bindingAdapterPosition) {
            0 -> binding.filtedddr.setBackgroundResource(R.drawable.rounded_shape_iv)
            1 -> binding.filtedddr.setBackgroundResource(R.drawable.green_gb)
            2 -> binding.filtedddr.setBackgroundResource(R.drawable.yellow_bg)
            else -> binding.filtedddr.setBackgroundResource(R.drawable.rounded_shape_iv)
        }
        // Statuses "0" and "2" both show the lock overlay at 0.9 alpha and write the formatted
        // played-by count and the rounded percentage.
        if (quizDetails.status == "2" || quizDetails.status == "0") {
            binding.rlLock.alpha = 0.9f
            binding.rlLock.visibility = View.VISIBLE
            quizDetails.help_text?.L1?.let {

                if (it != "") {
                    binding.tvPlayedBy.text = (context.getString(R.string.played_by) +" "+ AndroidUtils.getFormatedAmount(
                        quizDetails.help_text!!.L1!!.toInt()))
                }
            }
            quizDetails.help_text?.L2?.let {

                if (it != "") {
                    binding.tvRigtAnspercantage.text = (context.getString(R.string.right_answer_) + " "
                            + AndroidUtils.round(
                        quizDetails.help_text!!.L2!!.toDouble(),
                        2
                    ) + "%")
                }
            }

        }else if (quizDetails.status == "1") {
            // The free-quiz frame was already hidden at the top of this method, so status "1" adds
            // only the check and already-played icons.
            holder.binding.frameLayoutFreeQuiz.visibility = View.GONE
            binding.ivCheck.visibility = View.VISIBLE
            binding.ivAlreadyPlayed.visibility = View.VISIBLE

            quizDetails.help_text?.L1?.let {

                if (it != "") {
                    binding.tvPlayedBy.text = (context.getString(R.string.played_by) + " "
                            + AndroidUtils.getFormatedAmount(quizDetails.help_text!!.L1!!.toInt()) + " users")
                }
            }
            quizDetails.help_text?.L2?.let {

                if (it != "") {
                    binding.tvRigtAnspercantage.text = (context.getString(R.string.right_answer_) + " "
                            + AndroidUtils.round(
                        quizDetails.help_text!!.L2!!.toDouble(),
                        2
                    ) + "%")
                }
            }
        }else if (quizDetails.status == "0" && quizDetails.level == "3"){
            val currentTimeInMillisecond = System.currentTimeMillis()
            val checkSixDayTrigger = AppPreferenceManager.getInstanced(context).getlong(
                AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, 0L)

            // Show the trigger when it was never shown or the waiting period has passed
            var checkSixDayTriggerIsDue = false
            if (checkSixDayTrigger == 0L){
                checkSixDayTriggerIsDue = true
            }else if ((checkSixDayTrigger + AppConstant.PreferenceKey.sixDayTime) <  currentTimeInMillisecond){
                checkSixDayTriggerIsDue = true
            }
            if (checkSixDayTriggerIsDue) {
                AppPreferenceManager.getInstanced(context).setlong(
                    AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR,currentTimeInMillisecond)
                AndroidUtils.showTrigger(context as Activity)
            }
        }
        // The level text is written after all the branches, whatever the status.
        binding.tvQuizCount.text = quizDetails.level.toString()
    }
}
