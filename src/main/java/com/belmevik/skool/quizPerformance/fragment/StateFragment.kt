/*
 * Shows a summary of the user's quiz performance and lets them share it. onCreateView inflates the
 * binding, wires the two share icons and reads the subject name and a cached
 * UserPerformanceResponce from AppPreferenceManager. setData then fills the score views and stores
 * totalPercantage, which onClick later puts into the shared text. A second path captures
 * svRootContent as a bitmap in takeScreenshot, writes it to a file and hands it to
 * shareScreenshot. shareScreenshot sends the image either through a system chooser or to one app
 * package, after checkAppInstall confirms that package is present.
 */
package com.belmevik.skool.quizPerformance.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.facebook.FacebookSdk
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.databinding.FragmentStateBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.userprformance.performancemodel.QuizStats
import com.belmevik.skool.userprformance.performancemodel.UserPerformanceResponce
import com.belmevik.skool.utils.ScreenshotType
import com.belmevik.skool.utils.ScreenshotUtil
import com.belmevik.skool.utils.Utils

import java.io.File
import java.util.concurrent.TimeUnit

class StateFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * onCreateView; earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentStateBinding
    private val Whatsapp = "com.whatsapp"
    private var message: String? = null
    /**
     * Set only by setData, so it stays null when no cached stats exist, and the string
     * concatenation in onClick then prints it as "null".
     */
    private var totalPercantage: Long? = null
    private var subjectName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStateBinding.inflate(inflater, container, false)
        initUI()
        subjectName = AppPreferenceManager.getInstanced(requireContext())
            .getString(AppConstant.PreferenceKey.SUBJECT_NAME, "")
        // The as? cast turns a stored object of another type into null instead of throwing.
        val performanceResponse =
            AppPreferenceManager.getInstanced(requireContext())
                .getObject(
                    "performanceResponse",
                    UserPerformanceResponce::class.java
                ) as? UserPerformanceResponce
        val performance =
            performanceResponse?.response?.quiz_stats
        // A null response, null response field or null quiz_stats all end here in the toast, and
        // the views keep their inflated defaults.
        performance?.let { setData(it) } ?: Utils.showToast(requireContext(), "Something went wrong")
        return _binding.root
    }

    fun initUI() {
        _binding.ivWhatsapp.setOnClickListener(this)
        _binding.ivMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        var shareText: String
        // Only the two ids registered in initUI are matched; any other view id falls through and
        // does nothing.
        when (v!!.id) {
            R.id.iv_whatsapp -> {
                BelmevikSkoolApplication.getApplication().logFirebaseEvent("CH_QUIZ_SHARE_PERFORMANCE")
                // Re-read at click time, shadowing the field, so the text uses the current
                // preference value.
                val subjectName = AppPreferenceManager.getInstanced(requireContext())
                    .getString(AppConstant.PreferenceKey.SUBJECT_NAME, "")
                shareText = getString(
                    R.string.view_perfor_stat_share,
                    getString(R.string.app_name),
                    subjectName,
                    "" + totalPercantage + "%",
                    AndroidUtils.getPlayStoreUrl(requireContext())
                )
                ShareOnSocialMedia.get(requireContext()).shareTextUrl(Whatsapp, shareText)
            }

            R.id.iv_more -> {
                BelmevikSkoolApplication.getApplication().logFirebaseEvent("CH_QUIZ_SHARE_PERFORMANCE")
                val subjectName = AppPreferenceManager.getInstanced(requireContext())
                    .getString(AppConstant.PreferenceKey.SUBJECT_NAME, "")
                shareText = getString(
                    R.string.view_perfor_stat_share,
                    getString(R.string.app_name),
                    subjectName,
                    "" + totalPercantage + "%",
                    AndroidUtils.getPlayStoreUrl(requireContext())
                )
                ShareOnSocialMedia.get(requireContext()).shareChooseMultipleOption(shareText)
            }
        }
    }

    private fun setData(performance: QuizStats) {
        _binding.tvYourScore.text = performance.score.toString()
        _binding.tvTotalQuetionAttemped.text = performance.total_attempted.toString()
        _binding.tvTotalAns.text = performance.correct_answer.toString()
        _binding.tvRank.text = performance.rank.toString()
        // TimeUnit conversion drops the remainder, so 150000 ms (2.5 minutes) shows as "2 mins".
        val timeToMinutes =
            TimeUnit.MILLISECONDS.toMinutes(performance.time_taken.toLong()) // whole minutes, truncated
        _binding.tvTimetakenCompleteQuiz.text = "$timeToMinutes mins"
        // Math.round on a double returns a Long, so 7 correct of 9 attempted gives 77.78, shown as
        // 78. With total_attempted 0, 0/0 is NaN and rounds to 0, while a nonzero count over 0 is
        // Infinity and rounds to Long.MAX_VALUE.
        totalPercantage =
            Math.round((performance.correct_answer.toDouble() / performance.total_attempted.toDouble()) * 100)
        _binding.tvRightAnsPercentage.text = "$totalPercantage%"
    }

    /**
     * Splits a second count with integer division and modulo, so 3725 returns "01:02:05". It also
     * writes the time view, but MINUTES.toMinutes returns its input unchanged, so 3725 is shown as
     * "3725mins".
     */
    fun getTimeFormat(totalSecs: Long): String {
        val hours = totalSecs / 3600
        val minutes = totalSecs % 3600 / 60
        val seconds = totalSecs % 60
        val timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        val timeToMinutes =
            TimeUnit.MINUTES.toMinutes(totalSecs)
        _binding.tvTimetakenCompleteQuiz.text =
            "" + timeToMinutes + "" + "mins"
        val time =
            TimeUnit.MILLISECONDS.toMinutes(totalSecs)
        return timeString
    }

    /**
     * Any screenshotType other than FULL leaves bitmap null and leads to the failure toast.
     */
    private fun takeScreenshot(screenshotType: ScreenshotType, type: String) {
        BelmevikSkoolApplication.getApplication().logFirebaseEvent("share_total_score")
        var bitmap: Bitmap? = null
        when (screenshotType) {
            ScreenshotType.FULL -> bitmap = ScreenshotUtil.getScreenShot(_binding.svRootContent)
        }
        if (bitmap != null) {
            val folder = ScreenshotUtil.getMainDirectoryName(requireContext())
            // The file name never changes, so every capture is stored under the same name in the
            // folder.
            val file = ScreenshotUtil.store(bitmap, "screenshot_score_belmevik_skool.jpg", folder)
            shareScreenshot(file, type)
        } else {
            Toast.makeText(requireContext(), "Screenshot take failed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareScreenshot(file: File, type: String) {
        // The authority is the package name plus ".provider". FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and its
        // configured paths cover the file.
        val uri =
            FileProvider.getUriForFile(
                requireContext(),
                FacebookSdk.getApplicationContext().packageName + ".provider",
                file
            );
        val appName = getString(R.string.app_name)
        // "MORE" opens a system chooser; any other value of type is used as the target app's
        // package name.
        if (type == "MORE") {
            val intent = Intent();
            intent.action = Intent.ACTION_SEND;
            intent.type = "image/*";
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey, I just played a " + subjectName + " quiz on " +
                    "" + appName + ", it was super fun. You should try it too. \nInstall " +
                    appName + " for free to play more of such questions yourself: " + "https://play.google.com/store/apps/details?id=" + FacebookSdk.getApplicationContext().packageName
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            requireContext().startActivity(Intent.createChooser(intent, "Here is your screen"));
        } else {
            println("=====else=======")
            val share = Intent(Intent.ACTION_SEND)
            share.action = Intent.ACTION_SEND
            share.type = "image/*"
            share.putExtra(Intent.EXTRA_SUBJECT, message)
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Hey, I just played a " + subjectName + " quiz on " +
                    "" + appName + ", it was super fun. You should try it too. \nInstall " +
                    appName + " for free to play more of such questions yourself: " + "https://play.google.com/store/apps/details?id=" + FacebookSdk.getApplicationContext().packageName
            )
            share.putExtra(Intent.EXTRA_TITLE, message)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // The install check comes first because an Intent pinned by setPackage to an app that
            // is not installed makes startActivity throw ActivityNotFoundException.
            if (checkAppInstall(type)) {
                share.setPackage(type)
                startActivity(share)
            } else {
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "Install application first",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, and that case
     * falls through to return false.
     */
    private fun checkAppInstall(uri: String): Boolean {
        val pm = requireContext().packageManager
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }
}
