/*
 * Declares a FrameLayout subclass with no behaviour of its own, inflatable from XML through its
 * overloaded constructors.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LevelUpView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
