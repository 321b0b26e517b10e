package com.obtarel.pokota.family

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.pref.UserSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pokota.server.PokotaServer

/** The family screens as a user meets them: a fresh API stand-in, a session, activities started from the app's own intents. */
object FamilyFlow {
    val app get() = RuntimeEnvironment.getApplication()
    val store get() = PokotaServer.store

    fun signIn(userId: Int, token: String) {
        PokotaServer.start()
        // Reset gives every test the initial store again, so one test's writes are not seen by the
        // next.
        PokotaServer.reset()
        // The session is written straight into UserSession; no sign-in screen is involved.
        UserSession(app).run { this.userId = userId; this.token = token }
    }


    /**
     * Extras are Int only, which covers ids such as family_id and user_id.
     */
    fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Int>): T =
        start(Intent(app, type).apply { extras.forEach { (k, v) -> putExtra(k, v) } })

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).also { started += it }.setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private val started = mutableListOf<ActivityController<*>>()

    /** Destroys the activities a test started, so none of them (nor its realtime listener) lives on into the next test. */
    fun closeAll() {
        // Reversed so the last started activity is closed first, as a back stack would.
        started.asReversed().forEach { it.close() }
        started.clear()
    }

    /** Starts the next activity the app asked for (plain or for a result). */
    fun <T : Activity> next(from: Activity): T {
        var intent: Intent? = null
        // A for-result start is recorded on the starting activity's shadow and a plain one on the
        // application's, so both are checked. Reading either removes the intent.
        waitUntil { (shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(app).nextStartedActivity).also { intent = it } != null }
        return start(intent!!)
    }

    /** Hands [child]'s result back to [parent] as the app's own startActivityForResult would. */
    fun returnResult(parent: Activity, child: Activity) {
        // The child's own intent is passed as the request; receiveResult matches it against the
        // parent's for-result starts.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <B : ViewDataBinding> Activity.contentBinding(): B =
        DataBindingUtil.findBinding<B>((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!

    fun RecyclerView.clickRow(position: Int) {
        // Rows appear only after the data has loaded and the list has laid them out.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

}

/** The first view of [type] under this one, depth first. */
fun <T : android.view.View> android.view.View.first(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    // Returns on the first match, so views inside a group come before that group's later siblings.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(type)?.let { return it }
    return null
}

/**
 * Throws if the window holds no RecyclerView; with several, the first found depth first is used.
 */
fun Activity.recycler(): RecyclerView = window.decorView.first(RecyclerView::class.java)!!
