/*
 * Static forwarders to the BindingAdapters visibility setters; the animated one passes the
 * duration and the disabled flag through unchanged.
 */
package com.obtarel.pokota.util

import android.view.View

object VisibilityBindings {

    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = BindingAdapters.setVisible(view, isVisible)

    @JvmStatic
    fun setVisibleAnimated(view: View, isVisible: Boolean, duration: Long, disabled: Boolean) =
        BindingAdapters.setVisibleAnimated(view, isVisible, duration, disabled)
}
