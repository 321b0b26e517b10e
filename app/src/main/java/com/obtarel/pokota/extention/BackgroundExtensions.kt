/*
 * Builds a view background from flat parameters and assigns it to the view. The background is an
 * optional GradientDrawable fill and stroke, optionally wrapped in a RippleDrawable, then
 * optionally in an InsetDrawable. setBackground holds all of the logic. The other five @JvmStatic
 * methods pass their arguments to it unchanged, so those names behave identically.
 */
package com.obtarel.pokota.extention

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View

// バインディングから呼ばれる背景アダプタ: 塗り色・枠線・余白・角丸(dp)の GradientDrawable、ripple 指定で RippleDrawable で包む
object BackgroundExtensions {

    @JvmStatic
    fun setBackground(view: View, backgroundColor: Int, strokeColor: Int, strokeWidth: Float,
                      insetLeft: Float, insetTop: Float, insetRight: Float, insetBottom: Float,
                      cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float,
                      bottomRightRadius: Float, bottomLeftRadius: Float,
                      ripple: Boolean, rippleColor: Int) {
        val context = view.context
        // Local builder used for both the content and the ripple mask, so both get the same
        // corners. The stroke is drawn only when withStroke is true and strokeWidth is positive.
        fun shape(color: Int, withStroke: Boolean) = GradientDrawable().apply {
            setColor(color)
            if (withStroke && strokeWidth > 0f) setStroke(context.dpi(strokeWidth), strokeColor)
            // A positive cornerRadius wins and rounds all four corners alike; at zero or below,
            // the four per-corner radii are used instead.
            if (cornerRadius > 0f) {
                setCornerRadius(context.dp(cornerRadius))
            } else {
                // GradientDrawable wants eight values, an x and a y radius per corner in the order
                // top-left, top-right, bottom-right, bottom-left, so each radius is repeated. For
                // example, topLeft 8 with the rest 0 rounds only the top-left corner.
                cornerRadii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
                        .map { context.dp(it) }.toFloatArray()
            }
        }

        // With a fill of 0 and no visible stroke there is no content drawable at all. For example,
        // backgroundColor 0 with a nonzero strokeColor but strokeWidth 0 gives null.
        var drawable: Drawable? =
                if (backgroundColor != 0 || (strokeColor != 0 && strokeWidth > 0f)) shape(backgroundColor, true) else null
        if (ripple) {
            // The mask is a white shape with the same corners and no stroke, so the ripple is
            // clipped to the rounded outline. The content may be null, giving a ripple over a bare
            // view.
            drawable = RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, shape(Color.WHITE, false))
        }
        // Insets wrap whatever was built, ripple included. They are skipped when nothing was built
        // or no inset is positive.
        if (drawable != null && (insetLeft > 0f || insetTop > 0f || insetRight > 0f || insetBottom > 0f)) {
            drawable = InsetDrawable(drawable, context.dpi(insetLeft), context.dpi(insetTop),
                    context.dpi(insetRight), context.dpi(insetBottom))
        }
        // A null drawable here clears any earlier background.
        view.background = drawable
    }

    @JvmStatic
    fun applyBackground(view: View, backgroundColor: Int, strokeColor: Int, strokeWidth: Float,
                        insetLeft: Float, insetTop: Float, insetRight: Float, insetBottom: Float,
                        cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float,
                        bottomRightRadius: Float, bottomLeftRadius: Float,
                        ripple: Boolean, rippleColor: Int) =
            setBackground(view, backgroundColor, strokeColor, strokeWidth, insetLeft, insetTop, insetRight, insetBottom,
                    cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, ripple, rippleColor)

    @JvmStatic
    fun setShapeBackground(view: View, backgroundColor: Int, strokeColor: Int, strokeWidth: Float,
                           insetLeft: Float, insetTop: Float, insetRight: Float, insetBottom: Float,
                           cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float,
                           bottomRightRadius: Float, bottomLeftRadius: Float,
                           ripple: Boolean, rippleColor: Int) =
            setBackground(view, backgroundColor, strokeColor, strokeWidth, insetLeft, insetTop, insetRight, insetBottom,
                    cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, ripple, rippleColor)

    @JvmStatic
    fun setRippleBackground(view: View, backgroundColor: Int, strokeColor: Int, strokeWidth: Float,
                            insetLeft: Float, insetTop: Float, insetRight: Float, insetBottom: Float,
                            cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float,
                            bottomRightRadius: Float, bottomLeftRadius: Float,
                            ripple: Boolean, rippleColor: Int) =
            setBackground(view, backgroundColor, strokeColor, strokeWidth, insetLeft, insetTop, insetRight, insetBottom,
                    cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, ripple, rippleColor)

    @JvmStatic
    fun setRoundedBackground(view: View, backgroundColor: Int, strokeColor: Int, strokeWidth: Float,
                             insetLeft: Float, insetTop: Float, insetRight: Float, insetBottom: Float,
                             cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float,
                             bottomRightRadius: Float, bottomLeftRadius: Float,
                             ripple: Boolean, rippleColor: Int) =
            setBackground(view, backgroundColor, strokeColor, strokeWidth, insetLeft, insetTop, insetRight, insetBottom,
                    cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, ripple, rippleColor)

    @JvmStatic
    fun setBackgroundShape(view: View, backgroundColor: Int, strokeColor: Int, strokeWidth: Float,
                           insetLeft: Float, insetTop: Float, insetRight: Float, insetBottom: Float,
                           cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float,
                           bottomRightRadius: Float, bottomLeftRadius: Float,
                           ripple: Boolean, rippleColor: Int) =
            setBackground(view, backgroundColor, strokeColor, strokeWidth, insetLeft, insetTop, insetRight, insetBottom,
                    cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, ripple, rippleColor)
}
