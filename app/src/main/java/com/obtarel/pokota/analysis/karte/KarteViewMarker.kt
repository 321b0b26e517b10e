package com.obtarel.pokota.analysis.karte

import android.content.Context
import android.util.AttributeSet
import android.view.View

// KARTE の計測位置を示す、何も描かない View
class KarteViewMarker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)
}
