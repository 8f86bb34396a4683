/*
 * Tests profile edits made from the settings screen for a signed-in user and for a guest. Each
 * test opens settings from the home screen, drives a dialog through its validation messages, and
 * then checks three places: the user stored by the server, the cached preferences and the texts
 * the settings screen shows afterwards. The helpers share AppDriver's server data and the queue of
 * started activities: follow takes the next started screen, and drain empties the queue. The tap
 * helper waits 300 ms after each tap so the toasts and spinner updates are in place before the
 * next assertion.
 */
package com.belmevik.skool.settings

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dialog.DialogRateUs
import com.belmevik.skool.dialog.DialogReselectSubject
import com.belmevik.skool.dialog.DialogStudentSchoolDetailsSubmission
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.staticmasterdata.Schools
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
import org.robolectric.shadows.ShadowToast

/** Profile changes from settings: avatar, school, subjects, board and class. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    /**
     * A getter rather than a stored value, so each use fetches the preference manager again after
     * the app has written to it.
     */
    private val prefs get() = AppPreferenceManager.getInstanced(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() = AppDriver.pointAtServer()

    /**
     * Taps the view and then advances time by 300 ms, so the handlers and toasts the tap triggers
     * have run before the next line reads them.
     */
    private fun tap(a: Activity, id: Int) { a.findViewById<View>(id).tap(); AppDriver.run(300) }

    /**
     * Reads the user as the server stores it now. first throws if no user has that email, so a
     * typo fails the test loudly.
     */
    private fun user(email: String) = AppDriver.server.data().getAsJsonArray("users").map { it as JsonObject }.first { it["email"].asString == email }

    /**
     * Takes the newest entry in user_requests, which is the request sent by the last submit.
     */
    private fun lastRequest() = AppDriver.server.data().getAsJsonArray("user_requests").last() as JsonObject

    /**
     * Takes started intents until none is left, dropping whatever the app queued, such as the
     * rate-us prompt.
     */
    private fun drain() { while (AppDriver.nextStarted() != null) Unit }

    @Test
    fun avatarIsSavedAfterTheRewardedAd() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsUser("avatar@example.com"))
        tap(s, R.id.llNamePhoto)
        val dialog = AppDriver.follow()!!
        // Before a pick the stored image is still "1" and the dialog stays open.
        tap(dialog, R.id.tv_btnSave)                     // no avatar chosen: Save waits
        assertFalse(dialog.isFinishing)
        assertEquals("1", user("avatar@example.com")["image"].asString)
        // Rows count from zero, so tapping row 2 should store image "3" and the avatars/3.png path
        // asserted below.
        AppDriver.row(dialog.findViewById(R.id.rv_avatar), 2).findViewById<View>(R.id.imageView_Avatar).tap()
        AppDriver.run(300)
        tap(dialog, R.id.tv_btnSave)
        AppDriver.run(1500)
        assertTrue(dialog.isFinishing)
        assertEquals("3", user("avatar@example.com")["image"].asString)
        assertTrue(prefs.getString(PreferenceKey.updateprofilePhoto).endsWith("avatars/3.png"))
        assertTrue(prefs.getString("UPDATE_PROFILE_DATA").contains("\"image\":\"3\""))
    }

    @Test
    fun schoolIsChosenByCityOrRequestedWhenMissing() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsUser("school@example.com"))
        tap(s, R.id.ivAddSchool)
        val pick = AppDriver.follow()!!
        val city = pick.findViewById<Spinner>(R.id.spinner_City)
        val school = pick.findViewById<Spinner>(R.id.spinner_school)
        // Counts from 1, so the adapter's first entry is left out of the school titles.
        fun schools() = (1 until school.adapter.count).map { (school.adapter.getItem(it) as Schools).title }
        tap(pick, R.id.tv_btnSave)
        assertEquals("Please select city", ShadowToast.getTextOfLatestToast())
        // City position 2 lists one school and position 1 lists two, so changing the city must
        // reload the school spinner.
        city.setSelection(2); AppDriver.run(300)
        assertEquals(listOf("River Side School"), schools())
        city.setSelection(1); AppDriver.run(300)
        assertEquals(listOf("Green Valley School", "Hill Top Academy"), schools())
        tap(pick, R.id.tv_btnSave)
        assertEquals("Please select school", ShadowToast.getTextOfLatestToast())
        // Position 2 is the second school of the first city, Hill Top Academy. The server is then
        // expected to store school id 2.
        school.setSelection(2); AppDriver.run(300)
        // Both spinners' selected labels must be shown without clipping.
        assertTrue(listOf(city, school).all { AppDriver.showsWhole(it.selectedView.findViewById(R.id.tv_brandName)) })
        tap(pick, R.id.tv_btnSave)                       // interstitial, then the update
        AppDriver.run(1500)
        assertTrue(pick.isFinishing)
        assertEquals(2, user("school@example.com")["school"].asInt)
        // Clears the started queue so the returned settings screen is read, not the prompt.
        drain()                                          // the rate-us prompt
        assertTrue(AppDriver.texts(AppDriver.returnTo(s)).contains("Hill Top Academy"))

        tap(s, R.id.ivAddSchool)
        tap(AppDriver.follow()!!, R.id.tv_noSchool)
        val missing = AppDriver.follow()!!
        tap(missing, R.id.tv_btnSave)
        assertEquals("Please select City", ShadowToast.getTextOfLatestToast())
        missing.findViewById<Spinner>(R.id.spinner_City).setSelection(2); AppDriver.run(300)
        tap(missing, R.id.tv_btnSave)
        assertEquals("Please enter school", ShadowToast.getTextOfLatestToast())
        missing.findViewById<EditText>(R.id.et_school).setText("Lake View School")
        val connectivity = shadowOf(missing.getSystemService(ConnectivityManager::class.java))
        val network = missing.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // The current network is saved first so it can be restored below. With it cleared, Save
        // must show the check-internet toast, keep the screen open and start nothing.
        connectivity.setActiveNetworkInfo(null)                   // offline: nothing is sent, and the screen stays
        tap(missing, R.id.tv_btnSave)
        assertEquals("PLEASE_CHECK_INTERNET", ShadowToast.getTextOfLatestToast())
        assertFalse(missing.isFinishing)
        assertNull(AppDriver.nextStarted())
        connectivity.setActiveNetworkInfo(network)
        tap(missing, R.id.tv_btnSave)
        val done = AppDriver.follow()!!
        assertTrue(done is DialogStudentSchoolDetailsSubmission && AppDriver.texts(done).contains("Request submitted"))
        val request = lastRequest()
        // The notes join the typed school and the chosen city as "school - city", while school
        // still holds the user's current school.
        assertEquals(listOf("Change Request", "school@example.com", "National Board", "6", "Lake View School - Riverton", "Hill Top Academy"),
            listOf("request_type", "email", "board", "classs", "notes", "school").map { request[it].asString })
        tap(done, R.id.tv_btnokay)
        assertTrue(done.isFinishing)
    }

    @Test
    fun subjectsAreSavedToTheProfile() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsUser("subjects@example.com"))
        // The add item sits in row 2 of the grid and opens the subject dialog.
        AppDriver.row(s.findViewById(R.id.gridView), 2).findViewById<View>(R.id.ll_addItem).tap()
        val dialog = AppDriver.follow()!!
        val list = dialog.findViewById<RecyclerView>(R.id.rv_subjects)
        assertEquals(listOf(true, true), (0..1).map { AppDriver.row(list, it).findViewById<CheckBox>(R.id.cb_checkbox).isChecked })
        tap(dialog, R.id.tv_btnSave)
        AppDriver.run(1500)
        assertEquals("Subject list updated", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isFinishing)
        val saved = user("subjects@example.com")
        // The expected values are batch 1, class 16, board 1 and subjects 61 and 62, the two boxes
        // that were ticked when the dialog opened.
        assertEquals(listOf(1, 16, 1, listOf(61, 62)), listOf(saved["batch"].asInt, saved["user_class"].asInt, saved["board"].asInt, saved["subjects"].asJsonArray.map { it.asInt }))
        // A successful save queues the rate-us dialog next.
        assertEquals(DialogRateUs::class.java.name, AppDriver.nextStarted()?.component?.className)
        assertTrue(AppDriver.texts(AppDriver.returnTo(s)).containsAll(listOf("Maths", "Science")))
    }

    /** Save turns active when four subjects are ticked and grey below; with none reported it sends nothing. */
    @Test
    fun subjectSaveNeedsFourTickedSubjects() {
        fun subjects(ids: IntRange) = ids.joinToString(",") { """{"id":$it,"title":"S$it"}""" }
        fun open(opted: IntRange): Activity {
            // Writes a cached profile with five applicable subjects, of which the given range is
            // opted. The dialog then reads its ticks from this cache, not from the server.
            prefs.setString("UPDATE_PROFILE_DATA", """{"response":{"users":{"name":"x","applicable_subjects":[${subjects(1..5)}],""" +
                """"opted_subjects":[${subjects(opted)}],"userdetail":{"school":0,"board":1,"user_class":16}}}}""")
            return AppDriver.launch(DialogReselectSubject::class.java)
        }
        val dialog = open(1..4)
        val list = dialog.findViewById<RecyclerView>(R.id.rv_subjects)
        val save = dialog.findViewById<View>(R.id.tv_btnSave)
        fun box(i: Int) = AppDriver.row(list, i).findViewById<CheckBox>(R.id.cb_checkbox)
        assertEquals(listOf(true, true, true, true, false), (0..4).map { box(it).isChecked })
        assertTrue(save.isEnabled)
        // Unticking the first box leaves three ticked and greys Save; ticking the fifth brings the
        // count back to four.
        box(0).tap()
        assertFalse(save.isEnabled)
        box(4).tap()
        assertTrue(save.isEnabled)
        // An empty opted list with five applicable subjects: Save shows the not-available message
        // and keeps the dialog open.
        val none = open(IntRange.EMPTY)
        none.findViewById<View>(R.id.tv_btnSave).tap()
        assertEquals(none.getString(R.string.subject_not_available), ShadowToast.getTextOfLatestToast())
        assertFalse(none.isFinishing)
    }

    @Test
    fun boardAndClassChangeGoesThroughTheServerBackToTheDashboard() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsUser("klass@example.com"))
        tap(s, R.id.ivEditClass)
        val modify = AppDriver.follow()!!
        // Picks the board in row 1. The summary after Next shows National Board and class 7th.
        AppDriver.tapRow(modify.findViewById(R.id.rvSelectBoard), 1)
        tap(modify, R.id.btnNext)
        assertTrue(AppDriver.texts(modify).containsAll(listOf("Board: National Board", "Class: 7th")))
        tap(modify, R.id.btnConfirm)
        val dashboard = AppDriver.follow()!!
        assertTrue(dashboard is BottomNavigationActivity)
        assertEquals("BOARD_CLASS_DATA_CHANGE", dashboard.intent.getStringExtra("commingfrom"))
        // Class 7th is stored as id 17 both on the server and in the cached classData.
        assertEquals(17, user("klass@example.com")["user_class"].asInt)
        assertEquals(17, (prefs.getObject("classData", Classes::class.java) as Classes).id)
        // Waits for the dashboard to load chapters for the new class.
        AppDriver.run(2000)
        assertTrue(AppDriver.texts(dashboard).contains("Integers"))   // a class-7 chapter
    }

    /** A guest's settings: no account rows; avatar and board/class are kept on the device. */
    @Test
    fun guestChangesAreKeptOnTheDevice() {
        // The user count is taken before anything else, so the last assertion can show that guest
        // edits add no server user.
        val users = AppDriver.server.data().getAsJsonArray("users").size()
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsGuest())
        val shown = AppDriver.texts(s)
        assertTrue(shown.contains("Guest") && !shown.contains("Logout") && !shown.contains("Delete account"))
        assertEquals(View.GONE, s.findViewById<View>(R.id.tvSchool).visibility)
        tap(s, R.id.llNamePhoto)
        val avatar = AppDriver.follow()!!
        // Row 3 maps to avatars/4.png, one past the zero-based row index.
        AppDriver.row(avatar.findViewById(R.id.rv_avatar), 3).findViewById<View>(R.id.imageView_Avatar).tap()
        AppDriver.run(300)
        tap(avatar, R.id.tv_btnSave)
        AppDriver.run(500)
        assertTrue(avatar.isFinishing)
        assertTrue(prefs.getString(PreferenceKey.updateprofilePhoto).endsWith("avatars/4.png"))
        tap(s, R.id.ivEditClass)
        val modify = AppDriver.follow()!!
        AppDriver.tapRow(modify.findViewById(R.id.rvSelectBoard), 1)
        tap(modify, R.id.btnNext)
        tap(modify, R.id.btnConfirm)
        assertTrue(AppDriver.follow() is BottomNavigationActivity)
        // The board and class change lands in the cached classData as id 17, just as it does for a
        // signed-in user.
        assertEquals(17, (prefs.getObject("classData", Classes::class.java) as Classes).id)
        assertEquals(users, AppDriver.server.data().getAsJsonArray("users").size())
    }
}
