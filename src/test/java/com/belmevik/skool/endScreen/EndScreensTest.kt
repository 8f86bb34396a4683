/*
 * Plays each kind of quiz from the app's start against the stub server and checks its end screen
 * against the attempt the server recorded. Expected texts are built from the last stored attempt,
 * so they follow whatever answers the driver gave. The rate-us dialog that follows the first
 * result is closed. The tests then cover sharing, the countdown to a related quiz and its cancel
 * across a screen turn, the per-question review with its full-size image, and the share-code
 * screen's sound and screenshot share.
 */
package com.belmevik.skool.endScreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.dialog.DialogQuizStartEndScreen
import com.belmevik.skool.dialog.DialogRateUs
import com.belmevik.skool.dialog.FullImageDialog
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.tap
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The three end screens, each reached by playing its kind of quiz from the app's start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class EndScreensTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        AppDriver.pointAtServer()
        // This static flag could carry over from an earlier test in the same sandbox, so it is
        // reset here.
        PreferenceKey.isViewPerformanceClicked = false   // a new user's process starts with the review closed
    }

    private fun lastAttempt(): JsonObject = AppDriver.server.data().getAsJsonArray("attempts").last().asJsonObject
    private fun JsonObject.int(key: String) = get(key).asInt
    /**
     * Formats milliseconds as minutes and zero-padded seconds: 65999 ms is 65 whole seconds, so
     * 1:05 Min.
     */
    private fun minSec(ms: Long) = "${ms / 1000 / 60}:%02d Min".format(ms / 1000 % 60)
    /**
     * Integer division truncates the same way the screen does: 7 of 9 gives 77.
     */
    private fun accuracy(a: JsonObject) = a.int("correct") * 100 / a.int("attempted")

    /** The first quiz end opens rate us; the user closes it and the end screen takes over again. */
    private fun closeRateUs(end: Activity) {
        (AppDriver.follow() as DialogRateUs).finish()
        AppDriver.returnTo(end)
    }

    /**
     * Sharing goes through a chooser whose EXTRA_INTENT holds the send intent with the text; the
     * !! fails the test if the chooser carries none.
     */
    private fun sharedText(from: Activity): String? =
        shadowOf(from).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun chapterQuizEndShowsTheServersResultAndCountsDownToARelatedQuizInTheNextMode() {
        val dashboard = AppDriver.startAsUser("chapterend@example.com")
        AppDriver.openChapter(dashboard, 0, 0)
        AppDriver.pickQuiz(dashboard, 0, 0)
        dashboard.findViewById<View>(R.id.bt_next).tap()   // the quiz info screen's start
        // playQuiz plays the started quiz through and returns the end screen it lands on.
        val end = AppDriver.playQuiz(AppDriver.follow()!!) as EndScreenActivity
        val played = lastAttempt()
        val texts = AppDriver.texts(end)
        // The wrong percentage is the remainder of the correct one, so the two shown values always
        // add up to 100.
        val shown = listOf("Whole Numbers- 1", "Mode: Easy", played.int("attempted").toString(), played.int("correct").toString(),
            minSec(played.get("time_taken").asLong), "${accuracy(played)}%", "${100 - accuracy(played)}%", "Your score: ${played.int("score")}")
        assertTrue(texts.toString(), texts.containsAll(shown))
        closeRateUs(end)

        end.findViewById<View>(R.id.tv_sharePerformance).tap()
        assertEquals("I scored ${accuracy(played)}% accuracy in a Maths quiz on Belmevik Skool! " +
            "Play now: http://play.google.com/store/apps/details?id=com.belmevik.skool", sharedText(end))
        AppDriver.returnTo(end)   // back from the chooser: the countdown goes on
        // Thirty seconds of simulated time let the end screen's countdown run out and show the
        // start dialog.
        AppDriver.run(30_000)
        val dialog = (end as FragmentActivity).supportFragmentManager.findFragmentByTag("DialogQuizStartEndScreen") as DialogQuizStartEndScreen
        assertEquals("Start a new quiz", dialog.requireView().findViewById<TextView>(R.id.tvUseYourLive).text.toString())
        val related = AppDriver.follow(4000) as QuestionActivity   // the dialog's own 3 s countdown
        // By the time the quiz has started, the dialog is either being removed or already
        // detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        // From Easy the related quiz moves on to Medium, and its attempt is stored with kind
        // related.
        assertEquals("Medium", AppPreferenceManager.getInstanced(app).getString(PreferenceKey.CHECK_QUIZ_MODE))
        val relatedEnd = AppDriver.playQuiz(related)
        assertEquals(listOf("related", "Medium"), listOf(lastAttempt().get("kind").asString, lastAttempt().get("mode").asString))
        assertTrue(AppDriver.texts(relatedEnd).contains("Mode: Medium"))
        relatedEnd.findViewById<View>(R.id.tvCancel).tap()   // no countdown: the user picks a related quiz
        AppDriver.run(1500)
        // After cancel the up-next block is shown and the loading shimmer is hidden.
        assertTrue(relatedEnd.findViewById<View>(R.id.tvUpNext).isShown)
        assertFalse(relatedEnd.findViewById<View>(R.id.shimmer_view_container).isShown)   // the ad has taken its place
        val turned = AppDriver.recreate(relatedEnd)   // a turn of the screen after cancel: the countdown stays off
        AppDriver.run(5000)
        // Five seconds pass with nothing started, which shows the recreated screen did not restart
        // the countdown.
        assertNull(AppDriver.nextStarted())
        // From Medium the first offered button is Easy.
        turned.findViewById<View>(R.id.btnPlayNowQuizOne).tap()
        assertTrue(AppDriver.follow(3000) is QuestionActivity)
        assertEquals("Easy", AppPreferenceManager.getInstanced(app).getString(PreferenceKey.CHECK_QUIZ_MODE))
    }

    @Test
    fun mixAndMatchEndShowsTheResultAndAReviewOfEachQuestionWithItsImage() {
        val dashboard = AppDriver.startAsUser("mixend@example.com")
        dashboard.findViewById<View>(R.id.navigation_mixn_match).tap()
        AppDriver.run(2000)
        val chapters = dashboard.findViewById<RecyclerView>(R.id.rv_mixmatch_recylerview)
        // A RecyclerView with no size lays out no rows and so has no view holders; it is measured
        // and laid out at a phone size first.
        chapters.measure(0, 0); chapters.layout(0, 0, 1080, 1920)
        (0..1).forEach { chapters.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.ll_chapter_selected).tap() }
        // With two chapters selected the quiz is generated, and after a second of loading bt_next
        // starts it.
        dashboard.findViewById<View>(R.id.bt_genrateQuiz).tap()
        AppDriver.run(1000)
        dashboard.findViewById<View>(R.id.bt_next).tap()
        val end = AppDriver.playQuiz(AppDriver.follow()!!) as EndScreenMixMatchActivity
        val played = lastAttempt()
        val texts = AppDriver.texts(end)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mix 'n' Match", "Mode: Easy", played.int("attempted").toString(),
            played.int("correct").toString(), minSec(played.get("time_taken").asLong), "${accuracy(played)}%", "Your Score: ${played.int("score")}")))
        assertEquals(View.GONE, end.findViewById<View>(R.id.layoutGuestUserRegistration).visibility)   // a registered user
        closeRateUs(end)

        end.findViewById<View>(R.id.tv_viewPerformance).tap()
        val count = played.getAsJsonArray("answers").size()
        // The review opens on page 1, and each later page is reached with one next tap; the
        // headers collected must read Q-1/n through Q-n/n.
        val pages = (1..count).map { n ->
            if (n > 1) end.findViewById<View>(R.id.tv_next_mix).tap()
            AppDriver.texts(end).first { it.startsWith("Q-") }
        }
        assertEquals((1..count).map { "Q-$it/$count" }, pages)
        end.findViewById<View>(R.id.tv_previous_mix).tap()
        assertTrue(AppDriver.texts(end).contains("Q-${count - 1}/$count"))
        // These back taps are at least as many as the pages before the current one. The next line
        // then steps forward one page at a time until a page shows the zoom control, and it fails
        // if no page does.
        repeat(count) { end.findViewById<View>(R.id.tv_previous_mix).tap() }
        (0 until count).first { if (it > 0) end.findViewById<View>(R.id.tv_next_mix).tap(); end.findViewById<View>(R.id.ll_zoom).isShown }
        end.findViewById<View>(R.id.zoom).tap()   // the image question, full size
        val image = AppDriver.follow() as FullImageDialog
        // The image path must lie under the stub server's cdn path, so the review shows the
        // question's own image.
        assertTrue(image.imagePath!!, image.imagePath!!.startsWith(AppDriver.server.url() + "cdn/"))
        image.findViewById<View>(R.id.iv_closedialog).tap()
        assertTrue(image.isFinishing)

        end.findViewById<View>(R.id.tv_sharePerformance).tap()
        assertEquals("I played a Mix n Match quiz on Belmevik Skool in Maths and scored ${accuracy(played)}%! " +
            "Play now: http://play.google.com/store/apps/details?id=com.belmevik.skool", sharedText(end))
    }

    @Test
    fun shareCodeTestEndShowsTheResultTheRankDateAndAReviewAndSharesAScreenshot() {
        AppDriver.startAsGuest()
        // A view intent carrying a share code opens the app through the splash screen, which leads
        // straight to the quiz.
        val link = Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://skool.example/quiz/MATH6QZ"))
        AppDriver.launch(SplashActivity::class.java, link)
        val end = AppDriver.playQuiz(AppDriver.follow() as QuestionActivity) as EndScreenShareCodeActivity
        // The media player's shadow shows that the end-screen sound has started.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(end.mediaPlayerCD).state)   // the end-screen sound
        val played = lastAttempt()
        // The attempt is stored with kind share and with the quiz id checked here.
        assertEquals(listOf("share", 9001), listOf(played.get("kind").asString, played.int("quiz_id")))
        val texts = AppDriver.texts(end)
        assertTrue(texts.toString(), texts.containsAll(listOf("Test Over", played.int("attempted").toString(), played.int("correct").toString(),
            minSec(played.get("time_taken").asLong), "${accuracy(played)}%", "${100 - accuracy(played)}%",
            "Your rank for this test will be out on 31 Dec 2030 11:59 PM")))
        closeRateUs(end)

        end.findViewById<View>(R.id.tv_viewPerformance).tap()
        AppDriver.run(500)
        assertTrue(AppDriver.texts(end).contains("Q-1/${played.int("attempted")}"))
        end.findViewById<View>(R.id.iv_more_mixnmatch).tap()   // the review page as a picture
        val shared = shadowOf(end).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", shared.type)
        // The screenshot is shared as a content Uri from the app's file provider, under a fixed
        // file name.
        assertEquals("content://com.belmevik.skool.provider/external_files/screenshots/screenshot_score_belmevik_skool.jpg",
            shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }
}
