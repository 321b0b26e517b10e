/*
 * Inflates every layout in R.layout with data binding inside a real CoinActivity, so themes and
 * resources resolve. Each failure is collected as a name and a reason. A layout that fails because
 * its root is a merge is retried attached to a parent. A layout whose root carries a layout/ tag,
 * which data binding sets on the layouts it generates bindings for, must yield a binding. The
 * failure list must end up empty.
 */
package com.obtarel.pokota.databinding

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.InflateException
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtarel.pokota.R
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.feature.coin.CoinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndEachTaggedRootGetsItsBinding() {
        ScreenFlow.signIn(4, "session-yui")
        val activity = ScreenFlow.start(CoinActivity::class.java)
        val inflater = LayoutInflater.from(activity)
        // Reflects over the generated R.layout fields; each field holds one layout id.
        val failures = R.layout::class.java.fields.mapNotNull { field ->
            val id = field.getInt(null)
            try {
                val binding = try {
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(activity), false)
                } catch (e: InflateException) {
                    // Any inflation error other than one about merge is rethrown and recorded as a
                    // failure.
                    if (e.message?.contains("merge") != true) throw e
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(activity), true)
                }
                // A second, plain inflation reads the root's tag, because the binding itself may
                // be null in exactly the case this check exists to catch.
                val tagged = (inflater.inflate(id, FrameLayout(activity), true) as FrameLayout).getChildAt(0)?.tag
                if (tagged is String && tagged.startsWith("layout/") && binding == null) "${field.name}: no binding" else null
            } catch (e: Exception) {
                "${field.name}: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
