/*
 * Shows quiz entries of type HARD as RecyclerView rows, either as one summary row (isShowOnlyOne)
 * or as the whole list. onBindViewHolder sends each row to showOnlyOneItem or showMultipleData.
 * These set the lock, check and mode views from the item's status and fill the played-by and
 * right-answer text from help_text L1 and L2. A row tap stores the quiz mode and, through
 * setPlayQuizPreferences, the level and question counts in AppPreferenceManager. Only after those
 * writes does it call the listener's quizPlayRewardedVideo or quizHistory, so the preferences are
 * already set when either callback starts.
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
import com.belmevik.skool.dashboard.chapterdetailsmodel.HARD
import com.belmevik.skool.dashboard.view.fragment.QuizOnClickListener
import com.belmevik.skool.databinding.AdapterQuizListLayoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager

/**
 * modeString is used only for the mode label in single-row mode, and isShowOnlyOne also fixes
 * getItemCount at 1.
 */
class QuizListHardAdapter(
    private val context: Context,
    private val quizList: List<HARD>,
    private val modeString: String,
    private val isShowOnlyOne: Boolean,
    private val quizOnlClickListener: QuizOnClickListener,
) : RecyclerView.Adapter<QuizListHardAdapter.MyViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            AdapterQuizListLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // In single-row mode only position 0 is bound, so quizList must hold at least one item;
        // getItemCount reports 1 whatever the list size.
        val list = quizList[position]
        val prefs = AppPreferenceManager.getInstanced(context)
        holder.binding.apply {

            if (isShowOnlyOne) {
                showOnlyOneItem(prefs, list, holder)
            } else if (isShowOnlyOne == false) {
                showMultipleData(list, holder)
            }
            // Every tap records "Hard" as the quiz mode, whatever the item's status.
            shimmerViewContainer.setOnClickListener {
                AppPreferenceManager.getInstanced(context).setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Hard")
                // root's clickable flag is cleared and then restored 1500 ms later on the main
                // looper.
                root.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    root.isClickable = true
                }, 1500)

                // Status "2" or "0" leads to the rewarded-video callback and "1" leads to history.
                // Any other status stores only the mode and toggles root's clickable flag.
                if (list.status == "2" || list.status == "0") {
                    setPlayQuizPreferences(prefs, list)
                    quizOnlClickListener.quizPlayRewardedVideo()

                } else if (list.status == "1") {
                    setPlayQuizPreferences(prefs, list)
                    quizOnlClickListener.quizHistory()
                }

            }
        }
    }

    /**
     * Writes played-by (default empty) and right-answer percentage (default "0.00") from
     * help_text, and the level. It then copies HARD_QUESTION_SIZE into both the literal
     * "QUESTION_COUNT" key and QUESTION_COUNT_NEW.
     */
    private fun setPlayQuizPreferences(
        prefs: AppPreferenceManager,
        list: HARD
    ) {

        prefs.setString(
            AppConstant.PreferenceKey.PLAYED_BY, list.help_text?.L1 ?: ""
        )
        prefs.setString(
            AppConstant.PreferenceKey.RIGHT_ANS_PERC, list.help_text?.L2 ?: "0.00"
        )
        prefs.setString(AppConstant.PreferenceKey.LEVEL, list.level ?: "")
        val questionSize = prefs.getString(AppConstant.PreferenceKey.HARD_QUESTION_SIZE)
        prefs.setString("QUESTION_COUNT", questionSize)
        prefs.setString(AppConstant.PreferenceKey.QUESTION_COUNT_NEW, questionSize)
    }

    private fun showMultipleData(list: HARD, holder: MyViewHolder) {
        holder.binding.apply {
            // ViewHolders are recycled, so every optional view is hidden first. Otherwise a row
            // could keep a lock or check mark left by an earlier item.
            llMode.visibility = View.GONE
            rlLock.visibility = View.GONE
            ivCheck.visibility = View.GONE
            ivAlreadyPlayed.visibility = View.GONE

            frameLayoutFreeQuiz.visibility = View.GONE
            if (list?.status == "0") {
                if (list?.help_text?.L1 != "" && list?.help_text?.L1 != null) {
                    tvPlayedBy.text =
                        context.getString(R.string.played_by) + " " + AndroidUtils.getFormatedAmount(
                            list?.help_text?.L1!!.toInt()
                        ) + " " + "users"
                }
            }
            if (list?.help_text?.L2 != "" && list?.help_text?.L2 != null) {
                tvRigtAnspercantage.text =
                    context.getString(R.string.right_answer_) + " " + AndroidUtils.round(
                        list?.help_text?.L2!!.toDouble(),
                        2
                    ) + "%"
            }
            // The background cycles only over the first three positions: 0 gets rounded_shape_iv,
            // 1 green_gb, 2 yellow_bg. Position 4, and NO_POSITION (-1), fall to rounded_shape_iv.
            filtedddr.setBackgroundResource(
                when (holder.bindingAdapterPosition) {
                    0 -> R.drawable.rounded_shape_iv // for the first item
                    1 -> R.drawable.green_gb // for the second item
                    2 -> R.drawable.yellow_bg // for the third item
                    else -> R.drawable.rounded_shape_iv

                }
            )

            // Status "2" or "0" shows the lock overlay at 0.9 alpha. The played-by text is then
            // rewritten without the "users" suffix.
            if (list?.status == "2" || list?.status == "0") {
                rlLock.alpha = 0.9f
                rlLock.visibility = View.VISIBLE

                if (list?.help_text?.L1 != "" && list?.help_text?.L1 != null) {
                    // L1 goes through toInt before getFormatedAmount, so it must hold integer text
                    // or a NumberFormatException is thrown.
                    tvPlayedBy.text =
                        context.getString(R.string.played_by) + " " + AndroidUtils.getFormatedAmount(
                            list?.help_text?.L1!!.toInt()
                        )
                }
                if (list?.help_text?.L2 != "" && list?.help_text?.L2 != null) {
                    tvRigtAnspercantage.text =
                        context.getString(R.string.right_answer_) + " " + AndroidUtils.round(
                            list?.help_text?.L2!!.toDouble(),
                            2
                        ) + "%"
                }
            } else if (list?.status == "1") {
                // Status "1" marks the row as played with the check and already-played icons.
                frameLayoutFreeQuiz.visibility = View.GONE
                ivCheck.visibility = View.VISIBLE
                ivAlreadyPlayed.visibility = View.VISIBLE

                if (list?.help_text?.L1 != "" && list?.help_text?.L1 != null) {
                    tvPlayedBy.text =
                        context.getString(R.string.played_by) + " " + AndroidUtils.getFormatedAmount(
                            list?.help_text?.L1!!.toInt()
                        )
                }
                if (list?.help_text?.L2 != "" && list?.help_text?.L2 != null) {
                    tvRigtAnspercantage.text =
                        context.getString(R.string.right_answer_) + " " + AndroidUtils.round(
                            list?.help_text?.L2!!.toDouble(),
                            2
                        ) + "%"
                }
            } else if (list?.status == "0") {
                if (list?.level == "3") {
                    val currentTime = System.currentTimeMillis()
                    val lastOpenedTime =
                        AppPreferenceManager.getInstanced(context)
                            .getlong(AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, 0L)
                    if ((lastOpenedTime != 0L) &&
                        (currentTime <= lastOpenedTime + AppConstant.PreferenceKey.sixDayTime)
                    ) {

                    } else {
                        AppPreferenceManager.getInstanced(context)
                            .setlong(
                                AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR,
                                currentTime
                            )
                        AndroidUtils.showTrigger(context as Activity)
                    }
                }
            }
            // level is shown through toString, so a null level appears as the text "null".
            // showOnlyOneItem instead skips a null or empty level.
            tvQuizCount.text = list?.level.toString()


        }


    }


    override fun getItemCount(): Int {
        // Single-row mode always reports one row, however many items quizList holds.
        return if (isShowOnlyOne) {
            1
        } else
            quizList.size
    }


    private fun showOnlyOneItem(
        prefs: AppPreferenceManager,
        list: HARD,
        holder: MyViewHolder
    ) {

        holder.binding.apply {
            // These preference writes happen on every bind, not only on tap. QuizEndScreen gets
            // isShowOnlyOne, which is true whenever this method runs.
            prefs.setBoolean("QuizEndScreen", isShowOnlyOne)
            prefs.setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Hard")
            llMode.visibility = View.VISIBLE
            // For any non-empty modeString both checks pass, so "Easy" becomes "Mode: Easy". An
            // empty string leaves tvMode unchanged.
            if (modeString.isNotEmpty().and(modeString > "")) {
                tvMode.text = "Mode: " + modeString
            }
            // L1 is shown raw here, for example "1200" gives played_by plus " 1200 users". Only
            // status "2" later replaces it with the formatted number without "users".
            if (list?.help_text?.L1 != "" && list?.help_text?.L1 != null) {
                tvPlayedBy.text =
                    context.getString(R.string.played_by) + " " + list?.help_text?.L1 +
                            " " + "users"
            }
            if (list?.help_text?.L2 != "" && list?.help_text?.L2 != null) {
                tvRigtAnspercantage.text =
                    context.getString(R.string.right_answer_) + " " + AndroidUtils.round(
                        list?.help_text?.L2!!.toDouble(),
                        2
                    ) + "%"
            }
            // With one row this is position 0, which gets the teal background instead of the
            // position-based colours.
            if (holder.bindingAdapterPosition == 0) {
                filtedddr.setBackgroundResource(R.drawable.rr_teal_blue)
            }
            if (list?.level != "" && list?.level != null) {
                tvQuizCount.text = list?.level.toString()
            }
            // Unlike showMultipleData, only status "2" locks the row here; status "0" stays
            // unlocked.
            if (list?.status == "2") {
                rlLock.alpha = 0.9f
                rlLock.visibility = View.VISIBLE

                if (list?.help_text?.L1 != "" && list?.help_text?.L1 != null) {
                    tvPlayedBy.text =
                        context.getString(R.string.played_by) + " " + AndroidUtils.getFormatedAmount(
                            list?.help_text?.L1!!.toInt()
                        )
                }
                if (list?.help_text?.L2 != "" && list?.help_text?.L2 != null) {
                    tvRigtAnspercantage.text =
                        context.getString(
                            R.string.right_answer_
                        ) + " " + AndroidUtils.round(list?.help_text?.L2!!.toDouble(), 2) + "%"
                }
            } else if (list?.status == "1") {
                ivCheck.visibility = View.VISIBLE
                ivAlreadyPlayed.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The holder exposes the generated binding so the bind methods reach the row views directly.
     */
    inner class MyViewHolder(val binding: AdapterQuizListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
