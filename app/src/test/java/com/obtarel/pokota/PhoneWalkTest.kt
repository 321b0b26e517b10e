/*
 * A Robolectric test that walks the app's screens depth first by sending real touch events to the
 * centre of each on-screen control. visit first settles a screen and checks its views and dialogs.
 * It then taps each control and checks what appeared, either a new back-stack fragment or newly
 * shown views, and follows any activity the tap started one level deeper. Every problem is
 * collected in faults as a line of text. The single assertion then fails with all of them listed
 * together.
 */
package com.obtarel.pokota

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app on a phone of 360 x 740 dp, walked by touch from its start: signed out through the sign-up screen,
 * signed in through Home, each control tapped and each screen, dialog or panel it opens walked in turn, up to three
 * touches deep. Every control and text on the way must have a size, lie on the screen (or in a list that
 * scrolls) and, for a control, take a touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {
    /**
     * Kept in insertion order and without duplicates, so a fault found twice is reported once, in
     * the order found.
     */
    private val faults = linkedSetOf<String>()
    /**
     * Holds the simple names of activities already visited. It is shared by both walks, so a
     * screen reached while signed out is not walked again after sign-in.
     */
    private val seen = mutableSetOf<String>()

    @Test
    fun everyControlWithinThreeTouchesOfTheStartHasRoomAndTakesATouch() {
        // The first walk starts after reset and launch without signIn and goes two touches deep;
        // the second adds signIn and goes three deep.
        AppFlow.reset()
        AppFlow.launch()
        visit(AppFlow.next(), 2)
        AppFlow.reset()
        AppFlow.signIn()
        AppFlow.launch()
        visit(AppFlow.next(), 3)
        assertEquals("", faults.joinToString("\n"))
    }

    private fun visit(activity: Activity, depth: Int) {
        val root = activity.window.decorView
        settle(root)
        val screen = activity.javaClass.simpleName
        // Screens are keyed by class name, so a later instance of the same activity is skipped
        // before any check.
        if (!seen.add(screen)) return
        check(screen, root)
        dialogs(screen)
        // At depth 0 the screen is checked, but none of its controls are tapped.
        if (depth == 0) return
        // The candidate list is taken once, before any tap, so controls created by earlier taps
        // are not tapped at this level.
        for (control in controls(root).filter { it.hasOnClickListeners() && it.width > 0 && it.height > 0 }) {
            val at = IntArray(2).also { control.getLocationInWindow(it) }
            // Skips controls whose centre falls outside the window, since a touch there would miss
            // them.
            if (!Rect(0, 0, root.width, root.height).contains(at[0] + control.width / 2, at[1] + control.height / 2)) continue
            val fragments = (activity as FragmentActivity).supportFragmentManager
            // The back-stack size and the set of views shown before the tap are compared
            // afterwards to find what the tap added.
            val stacked = fragments.backStackEntryCount
            val shown = controls(root).toSet()
            // A DOWN then an UP at the centre go through the full dispatch path, so overlapping
            // views and parents that intercept touches behave as they would for a finger.
            touch(root, MotionEvent.ACTION_DOWN, at[0] + control.width / 2f, at[1] + control.height / 2f)
            touch(root, MotionEvent.ACTION_UP, at[0] + control.width / 2f, at[1] + control.height / 2f)
            settle(root)
            dialogs("$screen-${name(control)}")
            // A new back-stack entry means a fragment opened. Its views are checked against the
            // activity's window, and the fragment is then popped so the next control starts from
            // the same screen.
            if (fragments.backStackEntryCount > stacked) {
                check("$screen-${name(control)}", root, controls(fragments.fragments.last().view!!))
                fragments.popBackStackImmediate()
            } else {
                // Otherwise, only views that were not shown before the tap are checked, such as a
                // panel that just opened.
                check("$screen-${name(control)}", root, controls(root) - shown)
            }
            // Robolectric records started activities instead of launching them; one is taken and
            // built here, and taps that started nothing move on.
            val intent = shadowOf(activity.application).nextStartedActivity ?: continue
            // An intent with no component, or naming a class that cannot be loaded, is skipped.
            val type = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() } ?: continue
            // setup takes the activity through create, start, resume and visible, so it is laid
            // out before visit.
            @Suppress("UNCHECKED_CAST")
            val next = Robolectric.buildActivity(type as Class<Activity>, intent).setup()
            visit(next.get(), depth - 1)
            // Tears the child activity down after its walk, before the parent's next control is
            // tapped.
            next.pause().stop().destroy()
        }
    }

    /**
     * Lets the screen load from the API stand-in, starting the services it asks for (the live player), until what it
     * shows has stood still for half a second.
     */
    private fun settle(root: View) {
        var last = ""
        var still = 0
        // The loop ends after five unchanged 100 ms rounds, which is half a second of stillness,
        // or after 15 s of wall-clock time, whichever comes first.
        val end = System.currentTimeMillis() + 15_000
        while (still < 5 && System.currentTimeMillis() < end) {
            AppFlow.idleFor(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Creates at most one recorded service per round and sends it a start command, since
            // Robolectric records services without running them.
            shadowOf(AppFlow.app).nextStartedService?.let { service ->
                @Suppress("UNCHECKED_CAST")
                val type = runCatching { Class.forName(service.component!!.className) as Class<android.app.Service> }.getOrNull()
                type?.let { Robolectric.buildService(it, service).create().startCommand(0, 1) }
            }
            // A snapshot of each view's identity, window position, size and text; any change
            // resets the count.
            val now = controls(root).joinToString {
                "${System.identityHashCode(it)} ${IntArray(2).also(it::getLocationInWindow).toList()} ${it.width}x${it.height} ${(it as? TextView)?.text}"
            }
            still = if (now == last) still + 1 else 0
            last = now
        }
    }

    private fun dialogs(screen: String) {
        // Only dialogs still showing are checked. Each is settled, checked under a label made of
        // the screen and the dialog class, then dismissed.
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            settle(dialog.window!!.decorView)
            check("$screen dialog ${dialog.javaClass.simpleName}", dialog.window!!.decorView)
            dialog.dismiss()
        }
        // Clears Robolectric's record of shown dialogs so the next screen does not see them again.
        ShadowDialog.reset()
    }

    /**
     * Checks every control under root by default. After a tap, callers pass only the added views,
     * which are still measured against root's window.
     */
    private fun check(screen: String, root: View, views: List<View> = controls(root)) {
        val window = Rect(0, 0, root.width, root.height)
        for (view in views) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val place = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            val label = "$screen: ${name(view)}" + ((view as? TextView)?.text?.let { " '${it.take(24)}'" } ?: "")
            val shown = Rect(place)
            when {
                // The when stops at the first matching fault, so a zero-size view is not also
                // tested for position or cover.
                view.width == 0 || view.height == 0 -> faults += "$label is ${view.width}x${view.height} px"
                // An off-screen view passes if any ancestor scrolls, since scrolling can bring it
                // into view.
                !window.contains(place) && !scrolls(view) -> faults += "$label lies off the screen at $place"
                // Only enabled clickable views that overlap the window get the cover test.
                // intersect also shrinks shown to the visible part: a 100 px button with 40 px
                // past the right edge is probed at the centre of its 60 visible px.
                view.hasOnClickListeners() && view.isEnabled && shown.intersect(window) ->
                    coverOf(root, view, shown)?.let { faults += "$label at $place is covered by ${name(it)}" }
            }
        }
    }

    /** Visible views that take a click or show a text; of a list, its first row. */
    private fun controls(root: View): List<View> {
        val list = mutableListOf<View>()
        fun walk(view: View) {
            // A view that is not VISIBLE hides its whole subtree.
            if (view.visibility != View.VISIBLE) return
            if (view.hasOnClickListeners() || (view is TextView && view.text.isNotBlank())) list += view
            // For a RecyclerView only the first child is walked, so one row stands for all rows; a
            // clickable RecyclerView itself still counts.
            if (view is RecyclerView) view.getChildAt(0)?.let(::walk)
            else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return list
    }

    /**
     * True when any ancestor, up to the view root, is a scrolling container, a list or a pager.
     */
    private fun scrolls(view: View): Boolean = generateSequence(view.parent) { it.parent }.any {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager
    }

    /**
     * The view that takes a touch at the centre of [shown] before it reaches [view] or a view inside it, unless that
     * is a control that holds all of [view] and so takes its touches on purpose; else null.
     */
    private fun coverOf(root: View, view: View, shown: Rect): View? {
        // Reads View's private listener info by reflection so that existing touch listeners can be
        // wrapped during the probe and put back afterwards.
        val listeners = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
        // Every view under root, breadth first, level by level; the sequence ends at the first
        // level with no children, and invisible views are included.
        val all = generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().toList()
        val old = all.map { v ->
            listeners.get(v)?.let { info -> info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info) as View.OnTouchListener? }
        }
        val got = mutableListOf<View>()
        // Each wrapper records the view it was called for, then defers to the old listener or
        // returns false so dispatch carries on as usual.
        all.forEachIndexed { i, v -> v.setOnTouchListener { t, e -> got += t; old[i]?.onTouch(t, e) ?: false } }
        touch(root, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY())
        // Listeners are restored before CANCEL, so the cancel reaches only the original handlers
        // and clears the pending press.
        all.forEachIndexed { i, v -> v.setOnTouchListener(old[i]) }
        touch(root, MotionEvent.ACTION_CANCEL, shown.exactCenterX(), shown.exactCenterY())
        // There is no cover when the touch reached view itself or any view inside it.
        if (got.any { generateSequence(it) { v -> v.parent as? View }.any { v -> v == view } }) return null
        // Listeners fire from the innermost view outwards and stop at the view that consumes the
        // DOWN, so the last view recorded is the one that took the touch.
        val cover = got.lastOrNull() ?: return root
        val place = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // A clickable cover that fully contains view, such as a clickable row around a button, is
        // allowed; any other cover is returned as the fault.
        return cover.takeUnless { it.hasOnClickListeners() && place(it).contains(place(view)) }
    }

    private fun touch(root: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        // After each touch the main looper runs for 10 ms, so the posted press and click work
        // completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    /**
     * The label used in faults: the id's resource entry name, otherwise a String tag, otherwise
     * the class name. A view without a resource id makes getResourceEntryName throw, which
     * runCatching absorbs.
     */
    private fun name(view: View): String =
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { view.tag as? String ?: view.javaClass.simpleName }
}
