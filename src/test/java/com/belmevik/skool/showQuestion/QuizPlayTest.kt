/*
 * Robolectric tests that play chapter, related, Mix 'n' Match and share-code quizzes through
 * AppDriver and compare the screens with the attempts the server stored. reach polls until a
 * question number is shown. stored finds that question in the server data, and answer uses it to
 * pick the right or a wrong choice, or fills in an ordering with order. next follows started
 * screens past any rate-us prompt, so tests can move from quiz to end screen. Tests that change
 * server data, such as a share quiz's end_date or the ad config, set the values back in finally
 * blocks so the other tests see the usual data.
 */
package com.belmevik.skool.showQuestion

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
import com.belmevik.skool.dialog.DialogRateUs
import com.belmevik.skool.endScreen.EndScreenActivity
import com.belmevik.skool.endScreen.EndScreenMixMatchActivity
import com.belmevik.skool.endScreen.EndScreenShareCodeActivity
import com.belmevik.skool.tap
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class QuizPlayTest {
    @Before
    fun setUp() = AppDriver.pointAtServer()

    private val data get() = AppDriver.server.data()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun shows(a: Activity, id: Int) = a.findViewById<View>(id).isShown

    /**
     * Null when the activity has no fragment with that tag or the fragment has no view; the cast
     * requires a FragmentActivity.
     */
    private fun dialog(a: Activity, tag: String): View? = (a as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view

    /** The next screen the app opens, past the rate-us prompt the first quiz ends bring up. */
    private fun next(): Activity = generateSequence { AppDriver.follow() }.first { it !is DialogRateUs }

    /**
     * The newest stored attempt, which is the one the quiz just submitted.
     */
    private fun lastAttempt(): JsonObject = data.getAsJsonArray("attempts").last().asJsonObject

    /**
     * Measures and lays out the list at 1080x1920 so findViewHolderForAdapterPosition has bound
     * rows to return.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** Runs until question [n] is on screen, then spends [ms] on it. */
    private fun reach(q: Activity, n: Int, ms: Long = 0) {
        var t = 0
        // The trailing slash keeps question 1 from matching "Q 10/"; after 300 polls of 100 ms the
        // check fails with a message.
        while (q.findViewById<TextView?>(R.id.tv_questionNo)?.text?.startsWith("Q $n/") != true) { AppDriver.run(100); check(t++ < 300) { "question $n never came" } }
        AppDriver.run(ms)
    }

    /** The stored question on screen: its title, and the first option shown. */
    private fun stored(q: Activity): JsonObject = data.getAsJsonArray("questions").map { it.asJsonObject }.first {
        it["title"].asString == text(q, R.id.tv_questionText) && if (it["options"].isJsonArray)
            shows(q, R.id.llOrdering) && it["options"].asJsonArray[0].asJsonObject["option_text"].asString ==
                laidOut(q.findViewById(R.id.rvOption)).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.radioBtn_optionOne).text.toString()
        else it["options"].asJsonObject["option_A"].asString == text(q, R.id.radioBtn_optionOne)
    }

    /** Gives ordering row i the position [positions][i] (null: left unset), then submits. */
    private fun order(q: Activity, positions: List<Int?>) {
        val rows = laidOut(q.findViewById(R.id.rvOption))
        // Positions are 1-based, so p picks popup entry p - 1; rows given null are skipped, which
        // lets tests submit an unfinished ordering.
        positions.forEachIndexed { i, p ->
            if (p == null) return@forEachIndexed
            // Tapping a row's order control opens a popup list of positions, read through the
            // shadow application's latest popup window.
            rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.spOrder).tap()
            val marks = laidOut(shadowOf(q.application).latestPopupWindow.contentView as RecyclerView)
            marks.findViewHolderForAdapterPosition(p - 1)!!.itemView.tap()
        }
        q.findViewById<View>(R.id.btnOrderingsubmit).tap()
    }

    /** Answers question [n] after [ms] on it: right, or wrong (another choice, or the reversed order). */
    private fun answer(q: Activity, n: Int, right: Boolean, ms: Long = 3000) {
        reach(q, n, ms)
        val options = stored(q)["options"]
        if (options.isJsonArray) {
            val sequence = options.asJsonArray.map { it.asJsonObject["option_sequence"].asInt }
            // A wrong ordering is the stored sequence reversed.
            order(q, if (right) sequence else sequence.reversed())
        } else {
            val correct = "ABCD".indexOf(options.asJsonObject["correct_answer"].asString)
            val cards = listOf(R.id.card_view_one, R.id.card_view_two, R.id.card_view_three, R.id.card_view_four)
            // The wrong card is (correct + 1) % 2: A gives B, B gives A, C gives B, D gives A. It
            // never equals the right card and always falls in the first two, which true/false
            // questions also show.
            q.findViewById<View>(cards[if (right) correct else (correct + 1) % 2]).tap()
        }
    }

    /**
     * Opens the chapter, picks the quiz by mode and row, starts it and follows to the quiz screen.
     */
    private fun startChapterQuiz(dash: Activity, subject: Int, chapter: Int, mode: Int, row: Int): Activity {
        AppDriver.openChapter(dash, subject, chapter)
        AppDriver.pickQuiz(dash, mode, row)
        dash.findViewById<View>(R.id.bt_next).tap()
        return next()
    }

    private fun startMixQuiz(dash: Activity): Activity {
        dash.findViewById<View>(R.id.navigation_mixn_match).tap()
        AppDriver.run(3000)
        val chapters = laidOut(dash.findViewById(R.id.rv_mixmatch_recylerview))
        // Ticks the first two chapters, since a mix quiz needs at least two.
        for (i in 0..1) chapters.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.ll_chapter_selected).tap()
        dash.findViewById<View>(R.id.bt_genrateQuiz).tap()
        AppDriver.run(2000)
        // the info screen's start: "next" for a user, "continue as a guest" for a guest
        listOf(R.id.bt_next, R.id.constraintContinueAsGuest).map { dash.findViewById<View>(it) }.first { it.isShown }.tap()
        return next()
    }

    @Test
    fun eachKindOfQuizPlaysToItsEndScreenWithTheServersScore() {
        val dash = AppDriver.startAsUser("player14@example.com")
        // Whole Numbers, Easy quiz 2: choice, picture, true/false and ordering questions
        val q = startChapterQuiz(dash, subject = 0, chapter = 0, mode = 0, row = 1)
        // The chapter name is on screen only once question 1 is reached.
        reach(q, 1)
        assertEquals("Whole Numbers- 1", text(q, R.id.tv_chapterName))
        answer(q, 1, right = true, ms = 4000)
        // Points fall as time on the question grows: 4 s gives 10, 15 s gives 7 and 25 s gives 5.
        assertEquals("+10 points added", text(q, R.id.tvPointadd))
        val turned = AppDriver.recreate(q)   // a turn of the screen: the answered question can't be answered again
        answer(turned, 1, right = true, ms = 0)
        answer(turned, 2, right = true, ms = 15000)
        assertTrue(shows(turned, R.id.iv_questionImage))
        assertEquals("+7 points added", text(turned, R.id.tvPointadd))
        assertEquals("2 correct in a row!", text(turned, R.id.tvConsecutive))
        answer(turned, 3, right = true, ms = 25000)
        // The true/false question shows only the first two cards.
        assertEquals(listOf(true, true, false, false), listOf(R.id.card_view_one, R.id.card_view_two, R.id.card_view_three, R.id.card_view_four).map { shows(turned, it) })
        assertEquals("+5 points added", text(turned, R.id.tvPointadd))
        assertEquals("3 correct in a row!", text(turned, R.id.tvConsecutive))
        answer(turned, 4, right = false, ms = 40000)
        assertTrue(shows(turned, R.id.llWronghint))
        // A wrong answer shows the hint and hides the streak.
        assertTrue(!shows(turned, R.id.tvConsecutive))

        val end = next()
        assertTrue(end is EndScreenActivity)
        val scored = lastAttempt()
        assertEquals("chapter", scored["kind"].asString)
        // 10 + 7 + 5 + 0 gives the 22 shown; 3 right of 4 gives 75% and 25%.
        assertEquals(listOf(10, 7, 5, 0), scored["answers"].asJsonArray.map { it.asJsonObject["points"].asInt })
        assertTrue(AppDriver.texts(end).containsAll(listOf("Your score: 22", "Mode: Easy", "3", "75%", "25%")))

        // the related quiz the end screen offers, in the first other mode
        end.findViewById<View>(R.id.btnPlayNowQuizOne).tap()
        val related = next()
        // Questions 1, 2 and 4 are right and 3 is wrong, each after 35 s, giving a score of 6 on
        // the end screen.
        for (n in 1..4) answer(related, n, right = n != 3, ms = 35000)
        val relatedEnd = next()
        assertTrue(relatedEnd is EndScreenActivity)
        assertEquals("related", lastAttempt()["kind"].asString)
        assertEquals("Medium", lastAttempt()["mode"].asString)
        assertTrue(AppDriver.texts(relatedEnd).containsAll(listOf("Your score: 6", "Mode: Medium")))

        // Back from the end screen leads to the dashboard, where the mix quiz starts.
        relatedEnd.onBackPressed()
        val mix = startMixQuiz(next())
        reach(mix, 1)
        assertEquals("Mix 'n' Match", text(mix, R.id.tv_chapterName))
        // Nine right and one wrong at the default 3 s each give the score of 90.
        for (n in 1..10) answer(mix, n, right = n != 10)
        val mixEnd = next()
        assertTrue(mixEnd is EndScreenMixMatchActivity)
        assertEquals("mix", lastAttempt()["kind"].asString)
        assertEquals(90, lastAttempt()["score"].asInt)
        assertTrue(AppDriver.texts(mixEnd).contains("Your Score: 90"))
    }

    @Test
    fun shareCodeQuizFromALinkCountsDownToItsDeadlineAndSubmitsWhatWasAnswered() {
        AppDriver.startAsGuest()
        val quiz = data.getAsJsonArray("share_quizzes").map { it.asJsonObject }.first { it["share_code"].asString == "MATH6QZ" }
        // The real end_date is saved so finally can put it back.
        val endDate = quiz["end_date"].asString
        // Moves the deadline 75 s ahead in the format the server data uses, so the timer starts at
        // "1m ...s left".
        quiz.addProperty("end_date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() + 75_000))
        try {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.quiz-app.example/?link=https%3A%2F%2Fapi.quiz-app.example%2Fteachers%2Fquiz%2FMATH6QZ"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            // a tapped link, as the host resolves it
            val handler = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager
                .queryIntentActivities(link, 0).single().activityInfo
            assertEquals(SplashActivity::class.java.name, handler.name)
            // Starts the splash with the link, now aimed at the resolved handler.
            AppDriver.launch(SplashActivity::class.java, link.setClassName(handler.packageName, handler.name))
            val q = next()
            reach(q, 1)
            assertEquals("Class 6 Maths Warm-up", text(q, R.id.tv_chapterName))
            assertTrue(text(q, R.id.tvTimer), text(q, R.id.tvTimer).matches(Regex("1m \\d+s left")))
            answer(q, 1, right = true)
            answer(q, 2, right = false)
            reach(q, 3)
            var t = 0
            // Polls each second for up to 90 s, past the deadline, until the dialog saying time is
            // up appears.
            while (dialog(q, "OopsContinueDialog") == null) { AppDriver.run(1000); check(t++ < 90) }
            val oops = dialog(q, "OopsContinueDialog")!!
            // Only question 1 was right, so the submitted score is 10.
            assertEquals("Your score so far was 10 and it has been submitted", oops.findViewById<TextView>(R.id.txt_yourscore).text.toString())
            oops.findViewById<View>(R.id.btn_dialogcontinue).tap()
            val end = next()
            assertTrue(end is EndScreenShareCodeActivity)
            val att = lastAttempt()
            // All 5 questions count as served, but only the 2 answered count as attempted; 1
            // correct of 2 gives 50%.
            assertEquals(listOf("share", "5", "2", "1", "10"), listOf("kind", "served", "attempted", "correct", "score").map { att[it].asString })
            assertTrue(AppDriver.texts(end).containsAll(listOf("Test Over", "2", "1", "50%")))
        } finally {
            quiz.addProperty("end_date", endDate)
        }
    }

    @Test
    fun wrongAnswersCostLivesAnAdBuysOneAndTheAdScreenComesEveryFewQuestions() {
        // Turns on quiz ads after every 2 questions for this test only.
        val multi = data.getAsJsonObject("config").getAsJsonObject("multi_app")
        multi.addProperty("is_quiz_ad_allowed", true)
        multi.addProperty("ad_after_question", "2")
        // Whether the start succeeds or fails, the ad config is set back to false and "5" right
        // after it, so only this app start sees the changed values.
        val dash = try { AppDriver.startAsGuest() } finally { multi.addProperty("is_quiz_ad_allowed", false); multi.addProperty("ad_after_question", "5") }
        val q = startMixQuiz(dash)
        fun lives() = text(q, R.id.tvLives)
        reach(q, 1)
        assertEquals("Lives: 3", lives())
        // Five wrong answers in a row: the three lives go first, then the insufficient-lives
        // dialog.
        for (n in 1..5) {
            answer(q, n, right = false)
            AppDriver.run(3500)
            if (n <= 3) {
                assertTrue(dialog(q, "DialogUseYourLives") != null)
                AppDriver.run(5000) // it continues by itself
            } else {
                val none = dialog(q, "DialogInsufficientLives")!!
                // On the fourth wrong answer the player continues; on the fifth the quiz is
                // exited.
                none.findViewById<View>(if (n == 4) R.id.btnContinue else R.id.btnExitQuiz).tap()
                AppDriver.run(3000)
            }
            // With ads after every 2 questions, the ad screen comes after answers 2 and 4 and
            // names the next question; after answer 5 the quiz has ended.
            if (n % 2 == 0 && n < 5) {
                val adScreen = dialog(q, "QuizPlayAdDialog")!!
                assertEquals("Q ${n + 1}/10", adScreen.findViewById<TextView>(R.id.tvQuestionNo).text.toString())
                adScreen.findViewById<View>(R.id.btnWatchVideoNow).tap()
            }
            // Lives drop by one per wrong answer and never below zero: after 1 they are 2, after 4
            // they are 0.
            if (n < 5) { reach(q, n + 1); assertEquals("Lives: ${maxOf(0, 3 - n)}", lives()) }
        }
        val end = next()
        assertTrue(end is EndScreenMixMatchActivity)
        val att = lastAttempt()
        // Exiting on question 5 leaves 5 attempted of the 10 served, with no correct answers and
        // no score.
        assertEquals(listOf("mix", "10", "5", "0", "0"), listOf("kind", "served", "attempted", "correct", "score").map { att[it].asString })
    }

    @Test
    fun hintsLifelinesTheExitDialogAndTheOrderingCheck() {
        val dash = AppDriver.startAsGuest()
        // Fractions, Hard quiz 3: choice with a hint, picture, true/false, ordering
        val q = startChapterQuiz(dash, subject = 0, chapter = 1, mode = 2, row = 2)
        // Waits 2 s on the question before the hint is opened.
        reach(q, 1, 2000)
        q.findViewById<View>(R.id.click_to_show_hint).tap()
        assertTrue(shows(q, R.id.ll_Showhint))
        assertEquals("Add the tops.", text(q, R.id.tvHint))
        // Question 1 is skipped, so it is not counted as attempted.
        q.findViewById<View>(R.id.btnSkip).tap()

        reach(q, 2, 2000)
        // The skip-for-an-ad offer is hidden on question 2.
        assertTrue(!shows(q, R.id.tvSkipWatchAd))
        q.findViewById<View>(R.id.btnSlash).tap()
        AppDriver.run(500)
        val left = listOf(R.id.card_view_one, R.id.card_view_two, R.id.card_view_three, R.id.card_view_four).map { q.findViewById<View>(it).visibility == View.VISIBLE }
        // Cards are in order A to D, so left[2] is card C.
        assertTrue(left.count { it } == 2 && left[2]) // two wrong choices gone, the right one (C) kept
        answer(q, 2, right = true, ms = 0)

        reach(q, 3, 1000)
        // Back opens the exit dialog; No keeps the quiz going on the same question.
        q.onBackPressed()
        AppDriver.run(500)
        dialog(q, "DialogGameExit")!!.findViewById<View>(R.id.tvActionNo).tap()
        answer(q, 3, right = false, ms = 1000)

        reach(q, 4, 1000)
        val sequence = stored(q)["options"].asJsonArray.map { it.asJsonObject["option_sequence"].asInt }
        // Only the first position set, so submitting gives the every-position toast.
        order(q, listOf(sequence[0], null, null))
        assertEquals("Choose a position for every option", ShadowToast.getTextOfLatestToast())
        // A repeated position gives the only-once toast; neither check shows any answer feedback.
        order(q, listOf(sequence[0], sequence[0], sequence[2]))
        assertEquals("Each position can be chosen only once", ShadowToast.getTextOfLatestToast())
        assertTrue(!shows(q, R.id.llCorrectAns) && !shows(q, R.id.llWronghint))
        order(q, sequence)
        assertTrue(shows(q, R.id.llCorrectAns))

        val end = next()
        assertTrue(end is EndScreenActivity)
        // 3 attempted, 2 right: the score is 20 with 66% and 34%; the skipped question makes 4
        // served against 3 attempted.
        assertTrue(AppDriver.texts(end).containsAll(listOf("3", "2", "66%", "34%", "Your score: 20")))
        val att = lastAttempt()
        assertEquals(listOf("guest", "4", "3", "2", "20"), listOf("kind", "served", "attempted", "correct", "score").map { att[it].asString })
    }
}
