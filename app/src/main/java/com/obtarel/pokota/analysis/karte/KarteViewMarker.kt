/*
 * An invisible view of zero size that reports a screen view to KARTE when it is attached to a
 * window. Placing it in a layout marks that screen for tracking.
 */
package com.obtarel.pokota.analysis.karte

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.karte.android.tracker.Tracker

// KARTE の計測位置を示す、何も描かない View: 表示されたら screenName の画面を計測する
class KarteViewMarker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var screenName: String? = null
    var screenTitle: String? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // screenName must be set before attach. A null name sends nothing, and later changes go
        // unreported until the view is attached again.
        screenName?.let { Tracker.getInstance(context).view(it, screenTitle) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)
}
