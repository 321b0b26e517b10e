package com.obtarel.pokota.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View

/** Takes its measured height and sizes its width to keep the drawable's aspect ratio. */
class FitHeightImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(height * d.intrinsicWidth / d.intrinsicHeight, height)
    }
}
