package com.obtarel.pokota

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.pref.UserSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pokota.server.PokotaServer

/** Screens of the profile/settings area run against a fresh API stand-in, signed in as a seed user. */
object ScreenFlow {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val store get() = PokotaServer.store

    fun signIn(userId: Int, token: String) {
        PokotaServer.start()
        PokotaServer.reset()
        UserSession(app).apply { this.userId = userId; this.token = token }
    }


    /**
     * setClass points the intent at type, so a caller may pass an intent that only carries extras;
     * idling the main looper runs posted work before the activity is returned.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The next activity the app asked for, started. */
    fun next(): Activity {
        var intent: Intent? = null
        // The intent is captured inside the condition because nextStartedActivity hands each
        // started intent out once; waitUntil idles the main looper between checks.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        // Waits until the adapter holds more items than position; for example, row(1) needs an
        // itemCount of at least 2.
        waitUntil { (adapter?.itemCount ?: 0) > position }
        // A fixed 1080x4000 measure and layout makes the list bind holders for the rows that fit,
        // so findViewHolderForAdapterPosition can return one.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!
    }


    /**
     * Takes the latest dialog Robolectric recorded, so that dialog must be a support AlertDialog
     * that is already shown.
     */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs the work the click posted before the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
