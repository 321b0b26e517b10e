package com.obtarel.pokota

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.realm.entity.LocalGift
import com.obtarel.pokota.realm.entity.TimelineConfiguration
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pokota.server.PokotaServer

/** The app as a user meets it: a fresh API stand-in and store, activities started from the intents the app sends. */
object AppFlow {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the server before resetting it, and empties both Realm tables so no gifts or timeline
     * settings carry over between tests.
     */
    fun reset() {
        PokotaServer.start()
        PokotaServer.reset()
        Realm.getDefaultInstance().executeTransaction {
            it.delete(TimelineConfiguration::class.java)
            it.delete(LocalGift::class.java)
        }
    }

    /** Signs in as the seed's user 1 (session-mika). */
    fun signIn() = UserSession(app).run {
        userId = 1
        token = "session-mika"
    }

    /**
     * Idles the main looper before each check so callbacks posted by background work run. Fails
     * with "timed out" after timeoutMs, 10 seconds by default.
     */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets the app's requests and main-thread work run for a while. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits for the next activity the app starts and starts it. */
    fun next(): Activity {
        var intent: Intent? = null
        // nextStartedActivity consumes the intent, so it is captured in the same call that tests
        // it.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return start(intent!!)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs the activity through create, start and resume; the idle then runs what
        // those posted.
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
}
