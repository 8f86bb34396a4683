/*
 * Drives the app by touch, screen after screen, and on each screen looks for visible controls that
 * have no size, are clipped without a scrolling ancestor, or are covered at their centre by
 * another clickable view. check only records such faults and lets the walk go on, while touch
 * fails at once if the view it is about to press has one. row scrolls a RecyclerView so that a
 * row's view exists before it is used. The test passes screen labels and views to touch and check
 * in the order a user taps, then asserts that the collected faults are empty.
 */
package com.belmevik.skool

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.student.introquiz.activity.IntroQuizActivity
import com.belmevik.skool.student.introquiz.fragment.ActivityLetsStart
import com.belmevik.skool.student.onboarding.SelectBoardActivity
import com.belmevik.skool.student.onboarding.SelectClassActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its launcher through onboarding, the four tabs (with the
 * leaderboard's subject list), a chapter's levels into a quiz, settings with the class change and a dialog, and
 * sign-up. On each screen every shown control (a clickable view the code listens to, a field or a box) must have a
 * size, lie on the screen unless a list or scroll view can bring it there, and be the view a touch at its centre
 * reaches. Views and text are measured by native graphics, as in every test (robolectric.properties).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenTest {
    /**
     * Each entry starts with the screen label, and repeats are dropped only at the final
     * assertion.
     */
    private val faults = mutableListOf<String>()

    /**
     * A view without a resolvable id makes getResourceEntryName throw, so the class's simple name
     * is used instead.
     */
    private fun name(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

    /**
     * The search starts at the parent, so a scroll view is not its own scroller. A clipped child
     * of any of these types could be brought into view.
     */
    private fun scrolls(v: View) = generateSequence(v.parent) { it.parent }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is ViewPager }

    /** The view a touch at ([x], [y]) in [v] goes to: the topmost clickable one, as the host dispatches it. */
    private fun touched(v: View, x: Float, y: Float): View? {
        // Children are sorted by z, then by index, and the order is reversed, so the highest child
        // (the last added, on a tie) is tried first. For example, A(z=0), B(z=4), C(z=0) are tried
        // in the order B, C, A.
        if (v is ViewGroup) for (c in (0 until v.childCount).map { v.getChildAt(it) }.withIndex()
            .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }.reversed()) {
            // Moves the point into the child's space by adding the parent's scroll and subtracting
            // the child's position and translation. For example, x=100, scrollX=0, left=80 and
            // translationX=5 give cx=15.
            val cx = x + v.scrollX - c.left - c.translationX; val cy = y + v.scrollY - c.top - c.translationY
            // The first child that returns a view wins, so a clickable view on top hides
            // everything beneath it.
            if (c.visibility == View.VISIBLE && cx >= 0 && cy >= 0 && cx < c.width && cy < c.height) touched(c, cx, cy)?.let { return it }
        }
        // When no child claims the touch, this view takes it only if it is clickable or
        // long-clickable. Otherwise null hands the search to the next sibling below.
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun fault(v: View): String? {
        // The tests run in a fixed order (size, whole visibility, transform, hit), and each
        // returns early, so a zero-size view is never hit-tested.
        if (v.width == 0 || v.height == 0) return "is ${v.width}x${v.height} px"
        val seen = Rect()
        // The view counts as whole only if its visible rectangle has its full size. Clipping by a
        // parent or the window gives a smaller rectangle.
        val whole = v.getGlobalVisibleRect(seen) && seen.width() == v.width && seen.height() == v.height
        if (!whole) return if (scrolls(v)) null else "is off the screen (${seen.toShortString()} shown of ${v.width}x${v.height})"
        // The hit test is skipped while the view or any ancestor carries a non-identity matrix.
        if (generateSequence(v) { it.parent as? View }.any { !it.matrix.isIdentity }) return null   // a page still sliding in
        val hit = touched(v.rootView, seen.exactCenterX(), seen.exactCenterY())
        // The check passes when the touch lands on v or on a view inside it. If nothing is hit,
        // the message names null.
        return if (generateSequence(hit) { it.parent as? View }.any { it === v }) null else "is under ${hit?.let(::name)}"
    }

    private fun check(screen: String, root: View) {
        AppDriver.run(500)
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped along with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            // && binds tighter than ||, so only the listener case needs isClickable. Text fields
            // and compound buttons always count as controls.
            if (v.hasOnClickListeners() && v.isClickable || v is EditText || v is CompoundButton) fault(v)?.let { faults += "$screen: ${name(v)} $it" }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** Checks [v]'s screen, then touches [v], which must be shown, whole on screen and reached by the touch. */
    private fun touch(screen: String, v: View) {
        // Faults on other controls are only recorded, but a fault on v itself ends the test.
        check(screen, v.rootView)
        kotlin.check(v.isShown) { "$screen: ${name(v)} is not shown" }
        fault(v)?.let { error("$screen: ${name(v)} $it") }
        v.performClick()
        AppDriver.run(1000)
    }

    /** Row [i] of [list], scrolled to as a user would. */
    private fun row(list: RecyclerView, i: Int): View {
        // The row's view holder exists only after a layout pass, which is why the run and the null
        // check follow.
        list.scrollToPosition(i)
        AppDriver.run(300)
        return checkNotNull(list.findViewHolderForAdapterPosition(i)) { "row $i of ${name(list)} (${list.width}x${list.height} px) is not laid out" }.itemView
    }

    @Test
    fun everyControlOnTheWayInHasASizeLiesOnTheScreenAndIsReachedByATouch() {
        AppDriver.pointAtServer()
        var a: Activity = AppDriver.launch(SplashActivity::class.java)
        // Handles whichever activity comes to the front until the dashboard, so onboarding screens
        // may come in any order. Screens without a branch are only checked.
        while (a !is BottomNavigationActivity) {
            AppDriver.run(1000)
            val s = a.javaClass.simpleName
            when (a) {
                is IntroQuizActivity -> (a as FragmentActivity).supportFragmentManager.fragments.sortedBy { it.arguments?.getInt("FRAGMENT_POSITION") }
                    .forEach { touch(s, row(it.requireView().findViewById(R.id.rvOption), 0)); AppDriver.run(4000) }
                is ActivityLetsStart -> touch(s, a.findViewById(R.id.btnLetStart))
                is SelectBoardActivity, is SelectClassActivity -> { touch(s, row(a.findViewById(R.id.rvBoard), 0)); touch(s, a.findViewById(R.id.btnNext)) }
                else -> check(s, a.window.decorView)
            }
            a = AppDriver.follow() ?: error("the app stopped on $s")
        }
        var dash: Activity = a
        AppDriver.run(2000)
        // If follow(3000) yields an activity, it is dismissed through tvSkip.
        AppDriver.follow(3000)?.let { touch("Tutorial", it.findViewById(R.id.tvSkip)) }
        // Row 1 of the parent list holds the settings icon. Row 0 holds the chapter list touched
        // later.
        touch("Home", row(dash.findViewById(R.id.parent_recyclerview), 1).findViewById(R.id.ivSetting))
        val settings = AppDriver.follow()!!
        touch("Settings", settings.findViewById(R.id.ivEditClass))
        val classChange = AppDriver.follow()!!
        touch("Class change", row(classChange.findViewById(R.id.rvSelectBoard), 0))
        // A board is picked and then the change is cancelled.
        touch("Class change", classChange.findViewById(R.id.btnCancel))
        touch("Settings", settings.findViewById(R.id.tvRateUsHeading))
        touch("Rate us", AppDriver.follow()!!.findViewById(R.id.tvActionNo))
        touch("Feedback", AppDriver.follow()!!.findViewById(R.id.tvActionNo))
        touch("Settings", settings.findViewById(R.id.ivClose))
        // dash is reassigned to whatever follow() yields after settings close.
        dash = AppDriver.follow()!!
        AppDriver.run(2000)
        touch("Home", row(row(dash.findViewById(R.id.parent_recyclerview), 0).findViewById(R.id.child_recyclerview), 0))
        touch("Levels", dash.findViewById(R.id.tv_hard))
        touch("Levels", row(dash.findViewById(R.id.rv_quizList), 0).findViewById(R.id.shimmerViewContainer))
        touch("Quiz info", dash.findViewById(R.id.constraintContinueAsGuest))
        val quiz = AppDriver.follow()!!
        AppDriver.run(2000)
        touch("Quiz", quiz.findViewById(R.id.card_view_one))
        AppDriver.run(4000)
        check("Quiz", quiz.window.decorView)
        AppDriver.returnTo(dash)
        touch("Tabs", dash.findViewById(R.id.navigation_leaderboard))
        touch("Leaderboard", dash.findViewById(R.id.spinnerSubjectValue))
        // The subject list opens in a popup window, which is reached through Robolectric's latest
        // popup, and its content is cast to a RecyclerView.
        touch("Subject list", row(shadowOf(dash.application).latestPopupWindow.contentView as RecyclerView, 0))
        touch("Leaderboard", dash.findViewById(R.id.ivBack))
        touch("Tabs", dash.findViewById(R.id.navigation_mixn_match))
        // Two chapters are selected before the quiz is generated.
        for (i in 0..1) touch("Mix n Match", row(dash.findViewById(R.id.rv_mixmatch_recylerview), i).findViewById(R.id.ll_chapter_selected))
        touch("Mix n Match", dash.findViewById(R.id.bt_genrateQuiz))
        check("Mix n Match info", dash.window.decorView)
        touch("Tabs", dash.findViewById(R.id.navigation_stats))
        touch("My stats", AppDriver.follow()!!.findViewById(R.id.btnRegisterNow))
        val hub = AppDriver.follow()!!
        // The terms box is ticked before the email button is pressed.
        touch("Sign-up", hub.findViewById(R.id.cbTermsPolicy))
        touch("Sign-up", hub.findViewById(R.id.btnEmail))
        check("Email sign-up", AppDriver.follow()!!.window.decorView)
        // Comparing against an empty list makes a failure print every distinct fault at once.
        assertEquals(emptyList<String>(), faults.distinct())
    }
}
