/*
 * Java-callable forwarder to BindingAdapters.setVisible; @JvmStatic makes it a static method.
 */
package com.obtarel.pokota.util

import android.view.View

object ViewUtil {

    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = BindingAdapters.setVisible(view, isVisible)
}
