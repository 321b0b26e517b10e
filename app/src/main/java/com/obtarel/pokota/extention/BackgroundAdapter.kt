/*
 * Exposes one JVM-static setBackground that passes every argument unchanged to
 * BackgroundExtensions.setBackground, so both objects offer the same entry point.
 */
package com.obtarel.pokota.extention

import android.view.View

object BackgroundAdapter {

    @JvmStatic
    fun setBackground(view: View, backgroundColor: Int, strokeColor: Int, strokeWidth: Float,
                      insetLeft: Float, insetTop: Float, insetRight: Float, insetBottom: Float,
                      cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float,
                      bottomRightRadius: Float, bottomLeftRadius: Float,
                      ripple: Boolean, rippleColor: Int) =
            BackgroundExtensions.setBackground(view, backgroundColor, strokeColor, strokeWidth, insetLeft, insetTop, insetRight, insetBottom,
                    cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, ripple, rippleColor)
}
