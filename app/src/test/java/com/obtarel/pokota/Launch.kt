package com.obtarel.pokota

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pokota.server.PokotaServer
import java.io.File

/**
 * The app's start, as a tap on its icon: `mvn -B -q test -Dtest=Launch` (README). Robolectric creates
 * PokotaApplication from the manifest; the API stand-in starts on its loopback port, then the launcher
 * activity, and each activity it starts in turn.
 * Prints the activity on top and the texts it shows, and writes app/target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun launch() {
        PokotaServer.start()
        val context = RuntimeEnvironment.getApplication()
        // Starts from the launcher intent, as a tap on the icon does.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var top: Activity? = null
        var steps = 0
        // Follows at most 10 started activities, so a chain that keeps starting new screens still
        // ends.
        while (intent != null && steps++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val started = Robolectric.buildActivity(type, intent).setup().get()
            top = started
            // Cleared so the wait below notices only an activity started by this screen.
            intent = null
            // the screen may wait for the server before it moves on
            val end = System.currentTimeMillis() + 5000
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // Checks both the activity and the application, since either context may start the
                // next screen.
                intent = shadowOf(started).nextStartedActivity ?: shadowOf(context).nextStartedActivity
                if (intent == null) Thread.sleep(50)
            }
        }
        // The last activity reached is the one reported; it is null only when there was no
        // launcher intent.
        val activity = top!!
        println("== ${activity.javaClass.name} (title: ${activity.title})")
        printTexts(activity.window.decorView, 1)
        val root = activity.window.decorView
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Resolved against the working directory, which gives the app/target path named above.
        val file = File("target/screenshots/launch.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${bitmap.width}x${bitmap.height} -> ${file.absolutePath}")
    }

    private fun printTexts(view: View, depth: Int) {
        // Hidden subtrees are skipped whole. Only TextViews with text are printed, indented two
        // spaces per level.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ".repeat(depth) + "${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), depth + 1)
    }
}
