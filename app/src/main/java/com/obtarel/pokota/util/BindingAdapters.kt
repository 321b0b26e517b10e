/*
 * Static wrappers around the View extensions setVisible and setVisibleAnimated, exposed to Java
 * and binding code through @JvmStatic.
 */
package com.obtarel.pokota.util

import android.view.View

// 表示切り替えのバインディングアダプタ (VisibilityBindings, ViewUtil も同じもの)
object BindingAdapters {

    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

    @JvmStatic
    fun setVisibleAnimated(view: View, isVisible: Boolean, duration: Long, disabled: Boolean) =
        view.setVisibleAnimated(isVisible, duration, disabled)
}
