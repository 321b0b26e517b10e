package com.obtarel.pokota.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of type labels in a toolbar header. */
class HeaderTypeContainer @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = HORIZONTAL
    }
}
