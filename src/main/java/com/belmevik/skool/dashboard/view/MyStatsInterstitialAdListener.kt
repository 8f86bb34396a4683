/*
 * Switches the stats panel of MyStatsActivity after an interstitial completes, choosing the panel
 * by adFor. "questionPlayed" highlights the questions tab, fills it, shows the questions list and
 * hides the pie chart, bar chart and user detail. "rightAns" highlights right answers, fills them
 * and draws the bar graph while hiding the pie chart and user detail. Both need a non-null
 * stateBaseModel; other adFor values, and the no-ad callback, only dismiss progress.
 */
package com.belmevik.skool.dashboard.view

import android.view.View
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.utils.Utils

class MyStatsInterstitialAdListener(private val adFor: String, private val activity: MyStatsActivity):AppOpenAdManager.OnShowAdCompleteListener {
    override fun onShowAdComplete() {
        Utils.dismissProgress()
        if (adFor == "questionPlayed") {
            if (activity.stateBaseModel != null) {
                // The selected tab's label text is stored as the activity's current mode
                // selection.
                activity.checkQuizModeSelection =
                    activity._binding.userStat.tvQuestionPlayed.text.toString()
                // The selected text view is passed first and its button fourth; the rightAns
                // branch keeps the same pattern.
                activity.setBackground(
                    activity._binding.userStat.tvQuestionPlayed,
                    activity._binding.userStat.tvQuizTaken,
                    activity._binding.userStat.tvRightAns,
                    activity._binding.userStat.btnIvQuestionPlayed,
                    activity._binding.userStat.btnIvRightAns,
                    activity._binding.userStat.btnIvQuizTaken
                )
                activity.setQuestionPlayed(activity.stateBaseModel)


                activity._binding.userStat.questionsPlayed.setVisibility(View.VISIBLE)
                activity.QuizPlayedadapterSetup()
                activity._binding.userStat.QuizzesPlayedPieChart.setVisibility(View.GONE)
                activity._binding.userStat.rightAnsBarChart.setVisibility(View.GONE)
                activity._binding.userStat.tvUserDetail.setVisibility(View.GONE)

            }
        } else if (adFor == "rightAns") {
            if (activity.stateBaseModel != null) {
                activity.checkQuizModeSelection =
                    activity._binding.userStat.tvRightAns.text.toString()
                activity.setBackground(
                    activity._binding.userStat.tvRightAns,
                    activity._binding.userStat.tvQuestionPlayed,
                    activity._binding.userStat.tvQuizTaken,
                    activity._binding.userStat.btnIvRightAns,
                    activity._binding.userStat.btnIvQuizTaken,
                    activity._binding.userStat.btnIvQuestionPlayed
                )
                activity.setRightAns(activity.stateBaseModel)
                activity._binding.userStat.QuizzesPlayedPieChart.setVisibility(View.GONE)
                activity.rightAnsBarGraph(activity.stateBaseModel)
                activity._binding.userStat.QuizzesPlayedPieChart.setVisibility(View.GONE)
                activity._binding.userStat.tvUserDetail.setVisibility(View.GONE)
            }
        }

    }

    override fun onAdNotAvailable() {
        Utils.dismissProgress()
    }

    override fun onAdClick() {

    }


}
