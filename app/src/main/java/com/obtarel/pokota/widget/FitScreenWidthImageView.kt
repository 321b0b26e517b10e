package com.obtarel.pokota.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

/** As wide as the screen, as high as the drawable's aspect ratio gives for that width. */
class FitScreenWidthImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = resources.displayMetrics.widthPixels
        setMeasuredDimension(width, width * d.intrinsicHeight / d.intrinsicWidth)
    }
}
