package com.belmevik.skool

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.HomeDashBoardTutorialActivity
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.student.introquiz.activity.IntroQuizActivity
import com.belmevik.skool.student.introquiz.fragment.ActivityLetsStart
import com.belmevik.skool.student.onboarding.SelectBoardActivity
import com.belmevik.skool.student.onboarding.SelectClassActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** Taps this view as a user would, who can tap only what is shown. */
fun View.tap(): Boolean {
    check(isShown) { "${runCatching { resources.getResourceEntryName(id) }.getOrDefault(toString())} is not shown" }
    return performClick()
}

/**
 * Drives the app as the host would: the stub server answers, the main looper runs while replies arrive, and each
 * activity the app starts (Robolectric only records startActivity) is created from the recorded intent.
 */
object AppDriver {
    val server: StubServer by lazy { StubServer.start(0) }
    private val live = mutableListOf<ActivityController<Activity>>()

    /** Points the app's settings (base URL, public-IP lookup) at the stub server. */
    fun pointAtServer(ip: String? = null) {
        clearAppMemory()
        createProviders()
        ApiClient.baseUrl = server.url()
        System.setProperty("skool.base.url", server.url())
        System.setProperty("skool.ip.lookup.url", server.url() + "checkip" + (ip?.let { "?ip=$it" } ?: ""))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        live.removeAll { it.get().application !== app }
        // A device always has an ANDROID_ID (the app sends it as device_id); Robolectric has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // A device plays any sound file it is given; Robolectric's player needs to be told how long each one lasts.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Runs the main looper for [ms] of app time, letting network replies in on the way. */
    fun run(ms: Long = 3000) {
        var t = 0L
        while (t < ms) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            destroyFinished()
            t += 100
        }
    }

    /** The next activity intent the app started (an app screen), or null. */
    fun nextStarted(): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (true) {
            val intent = app.nextStartedActivity ?: return null
            if (intent.component != null) return intent
        }
    }

    /** Runs until the app starts a screen (up to [ms] of app time) and creates it. */
    fun follow(ms: Long = 20000): Activity? {
        var t = 0L
        while (t <= ms) {
            nextStarted()?.let { return launch(Class.forName(it.component!!.className), it) }
            run(500); t += 500
        }
        return null
    }

    fun launch(type: Class<*>, intent: Intent? = null): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = if (intent == null) Robolectric.buildActivity(type as Class<Activity>)
        else Robolectric.buildActivity(type as Class<Activity>, intent)
        live += controller
        return controller.setup().get()
    }

    /** Destroys the activities that finished, as the host does (Robolectric leaves them running). */
    private fun destroyFinished() {
        live.filter { it.get().isFinishing }.forEach { live.remove(it); it.pause().stop().destroy() }
    }

    /** The texts shown on screen, top to bottom. */
    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The texts shown within [view], top to bottom. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(320), root.height.coerceAtLeast(470), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Whether [text] shows whole on screen: its lines cut neither by its own height nor by the views around it. */
    fun showsWhole(text: TextView): Boolean {
        val seen = android.graphics.Rect()
        return text.isShown && text.getGlobalVisibleRect(seen) && seen.height() == text.height &&
            text.height - text.totalPaddingTop - text.totalPaddingBottom >= text.layout.height
    }

    /** Row [i] of a list as shown (laid out first if the host has not yet). */
    fun row(list: RecyclerView, i: Int): View {
        if (list.findViewHolderForAdapterPosition(i) == null) { list.measure(0, 0); list.layout(0, 0, 1080, 1920) }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps row [i] of a list, as a user would. */
    fun tapRow(list: RecyclerView, i: Int) { row(list, i).tap() }

    /** A new guest, through the app's own screens from SplashActivity: app-open ad, intro quiz (first option of each
     *  question), let's start, first board/class, to the dashboard (BottomNavigationActivity); its home tutorial is skipped. */
    fun startAsGuest(): Activity {
        var a: Activity = launch(SplashActivity::class.java)
        while (a !is BottomNavigationActivity) {
            run(1000)
            when (a) {
                is IntroQuizActivity -> (a as FragmentActivity).supportFragmentManager.fragments.sortedBy { it.arguments?.getInt("FRAGMENT_POSITION") }
                    .forEach { row(it.requireView().findViewById(R.id.rvOption), 0).tap(); run(4000) }
                is ActivityLetsStart -> a.findViewById<View>(R.id.btnLetStart).tap()
                is SelectBoardActivity, is SelectClassActivity -> { row(a.findViewById(R.id.rvBoard), 0).tap(); a.findViewById<View>(R.id.btnNext).tap() }
            }
            a = follow() ?: error("the app stopped on ${a.javaClass.simpleName}")
        }
        (follow(3000) as? HomeDashBoardTutorialActivity)?.let { it.findViewById<View>(R.id.tvSkip).tap(); run(500) }
        return a
    }

    /** The sign-up hub (StudentSignUpLoginActivity) a guest reaches from the dashboard: My stats tab, "register now". */
    fun signUpHub(dashboard: Activity): Activity {
        dashboard.findViewById<View>(R.id.navigation_stats).tap()
        follow()!!.findViewById<View>(R.id.btnRegisterNow).tap()
        return follow()!!
    }

    /** startAsGuest, then registration through the sign-up hub: its terms box and the Google stand-in with account
     *  [email]; ends on the user's dashboard. */
    fun startAsUser(email: String): Activity {
        val user = registerWithGoogle(signUpHub(startAsGuest()), email)!!
        check(user is BottomNavigationActivity) { "registration ended on ${user.javaClass.simpleName}" }
        return user
    }

    /** Runs the main looper until [done] holds, up to [ms] of app time; whether it came to hold. */
    fun runUntil(ms: Long = 30000, done: () -> Boolean): Boolean {
        var t = 0L
        while (!done()) {
            if (t >= ms) return false
            run(100); t += 100
        }
        return true
    }

    /** Home's settings gear (row 1 of the subject list), its interstitial, then SettingsActivity, as a user reaches settings. */
    fun openSettingsFromHome(dashboard: Activity): Activity {
        run(2000)
        row(dashboard.findViewById(R.id.parent_recyclerview), 1).findViewById<View>(R.id.ivSetting).tap()
        return follow() ?: error("settings did not open")
    }

    /** Turns the screen: the host destroys [activity] and creates it again from its saved state. */
    fun recreate(activity: Activity): Activity = live.first { it.get() === activity }.recreate().get()

    /** The host hands running [activity] a new [intent] (a launch that reaches the screen already open). */
    fun newIntent(activity: Activity, intent: Intent) { live.first { it.get() === activity }.newIntent(intent) }

    /** The host resumes a screen when the one opened over it closes (Robolectric does not): pauses and resumes [activity]. */
    fun returnTo(activity: Activity): Activity {
        live.first { it.get() === activity }.pause().resume()
        run(500)
        return activity
    }

    /** [email] signed in through the stub server's HTTP API as the app does it (public token, sociallogin, password
     *  grant) in class [classId]; returns the user token. */
    fun signInOverHttp(email: String, classId: Int = 16): String {
        val public = httpJson("oauth/token", null, mapOf("grant_type" to "client_credentials"))["access_token"].asString
        httpJson("api/v1/microapp/sociallogin", public, mapOf("name" to email.substringBefore('@'), "email" to email, "source" to "google", "class_id" to "$classId"))
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(email.toByteArray()).joinToString("") { "%02x".format(it) }
        return httpJson("oauth/token", public, mapOf("grant_type" to "password", "username" to email, "password" to md5))["access_token"].asString
    }

    /** A level-1 chapter quiz (Easy and Medium hold no ORDERING question) played over HTTP with [token]: fetched, then
     *  submitted with the first [right] answers correct and the rest wrong, each in [seconds]. */
    fun playOverHttp(token: String, chapter: Int, right: Int, seconds: Int = 5, mode: String = "Easy") {
        val questions = httpJson("api/v1/microapp/quiz/$chapter/1/play?mode=$mode", token, null)["response"].asJsonObject["questionset"].asJsonArray
        val answers = questions.mapIndexed { i, q -> val correct = q.asJsonObject["options"].asJsonArray[0].asJsonObject["correct_answer"].asString
            mapOf("id" to q.asJsonObject["id"].asInt, "answer" to if (i < right) correct else if (correct == "A") "B" else "A", "time" to seconds * 1000) }
        httpJson("api/v2/microapp/quiz/$chapter/1/submit", token, mapOf("answers" to answers, "mode" to mode, "time_taken" to "${seconds * 1000 * answers.size}"))
    }

    /** The stub server's JSON reply to [path], with [token] as bearer; a POST of [body] if given. */
    fun httpJson(path: String, token: String?, body: Any?): com.google.gson.JsonObject {
        val c = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { it.write(com.google.gson.Gson().toJson(body).toByteArray()) } }
        return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Plays the open quiz as a user would, through the app's own dialogs, until the quiz screen opens the next screen;
     *  returns that screen. The first [wrong] choice questions get a wrong choice, every other question the right one
     *  (the server's catalogue says which; an ordering question gets its positions). */
    fun playQuiz(quiz: Activity, wrong: Int = 1): Activity {
        var wrongLeft = wrong
        repeat(40) {
            run(1500)
            nextStarted()?.let { return launch(Class.forName(it.component!!.className), it) }
            val title = (quiz.findViewById<View>(R.id.tv_questionText) as? TextView)?.text?.toString()
            val question = server.data().getAsJsonArray("questions").map { it.asJsonObject }.firstOrNull { it.get("title").asString == title }
            val options = question?.get("options")
            if (quiz.findViewById<View>(R.id.llOrdering)?.isShown == true && options != null && options.isJsonArray) {
                options.asJsonArray.forEachIndexed { i, option ->
                    row(quiz.findViewById(R.id.rvOption), i).findViewById<View>(R.id.spOrder).tap()
                    val marks = shadowOf(quiz.application).latestPopupWindow.contentView as RecyclerView
                    tapRow(marks, option.asJsonObject.get("option_sequence").asInt - 1)
                }
                quiz.findViewById<View>(R.id.btnOrderingsubmit).tap()
            } else if (options != null && options.isJsonObject) {
                val right = "ABCD".indexOf(options.asJsonObject.get("correct_answer").asString)
                val cards = listOf(R.id.card_view_one, R.id.card_view_two, R.id.card_view_three, R.id.card_view_four).map { quiz.findViewById<View>(it) }
                val pick = if (wrongLeft-- > 0) cards.indices.first { it != right && cards[it].isShown } else right
                cards[pick].tap()
            }
            run(3500)
        }
        error("the quiz did not end")
    }

    /** Android creates the manifest's content providers before the app runs (androidx.startup's sets up WorkManager,
     *  Picasso's gives Picasso.get() its context); Robolectric creates none, so the driver does the host's part, afresh as
     *  a new app process does (FileProvider caches its roots statically, and Robolectric keeps that cache between tests). */
    private fun createProviders() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        for (authority in listOf("androidx-startup", "com.squareup.picasso", "provider")) {
            val info = app.packageManager.resolveContentProvider("${app.packageName}.$authority", android.content.pm.PackageManager.GET_META_DATA)!!
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider::class.java)).create(info)
        }
    }

    /** Completes the sign-up hub [hub] as a new user: terms box, then the Google stand-in with account [email]; returns
     *  the screen the app lands on. */
    fun registerWithGoogle(hub: Activity, email: String): Activity? {
        System.setProperty("stub.google.account", email.substringBefore('@') + "|" + email + "|g-" + email)
        hub.findViewById<View>(R.id.cbTermsPolicy).tap()
        hub.findViewById<View>(R.id.btnGoogle).tap()
        return follow().also { System.clearProperty("stub.google.account") }
    }

    /** Forgets every stored quiz attempt, so a test's plays are the only ones. */
    fun clearAttempts() = synchronized(server.data()) { server.data().add("attempts", com.google.gson.JsonArray()) }

    /** Moves the latest stored attempt [hours] into the past (for the weekly and monthly windows). */
    fun backdateLastAttempt(hours: Long) = synchronized(server.data()) {
        val last = server.data().getAsJsonArray("attempts").last().asJsonObject
        last.addProperty("played_at", last["played_at"].asLong - hours * 3_600_000L)
    }

    /** On the home tab: the chapter card [chapter] of subject row [subject] opens its level picker. */
    fun openChapter(dash: Activity, subject: Int, chapter: Int) {
        run(2000)
        val subjects = dash.findViewById<RecyclerView>(R.id.parent_recyclerview).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val chapters = subjects.findViewHolderForAdapterPosition(subject)!!.itemView.findViewById<RecyclerView>(R.id.child_recyclerview)
        chapters.scrollToPosition(chapter); chapters.measure(0, 0); chapters.layout(0, 0, 1080, 1920)
        tapRow(chapters, chapter)
        run(3000)
    }

    /** In the level picker: tab [mode] (0 Easy, 1 Medium, 2 Hard), then, if [row] is given, that quiz's "watch video to play". */
    fun pickQuiz(dash: Activity, mode: Int, row: Int? = null) {
        dash.findViewById<View>(listOf(R.id.tv_easy, R.id.tv_medium, R.id.tv_hard)[mode]).tap()
        run(500)
        if (row == null) return
        val quizzes = dash.findViewById<RecyclerView>(R.id.rv_quizList).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val watchVideoToPlay = quizzes.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.shimmerViewContainer)
        watchVideoToPlay.tap()
        run(2000)
    }

    /** A test is a new app process: the flags the app keeps in memory (token.Constant) start from their defaults. */
    private fun clearAppMemory() {
        com.belmevik.skool.token.Constant.isTrue = false
        with(com.belmevik.skool.token.Constant.IntentData) { PARAM_SUBJECT_ID = "-1"; PARAM_CHAPTER_ID = "-1" }
        com.belmevik.skool.token.Constant.AppPreference.chapterList = null
        with(com.belmevik.skool.token.Constant.BoardSchoolAndClass) {
            playEndQuiz = false; relatedQuestion = false; buttonPlayClick = false; historyQuiz = false
            otherNavigationBack = false; onBackPressedEnd = false; flage = ""
        }
    }
}
