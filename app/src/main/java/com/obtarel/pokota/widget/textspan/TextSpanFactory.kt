package com.obtarel.pokota.widget.textspan

import android.content.Context
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.text.style.ImageSpan

object TextSpanFactory {

    /** An image span of drawable [resource] laid out in [bounds] (the left edge doubles as a leading space). */
    fun create(context: Context, resource: Int, bounds: Rect): ImageSpan {
        val drawable = ContextCompat.getDrawable(context, resource)!!.mutate()
        drawable.bounds = bounds
        return ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
    }
}
