/*
 * An AppCompatImageView subclass with no overrides; @JvmOverloads generates the constructors used
 * by XML inflation.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

class FrameAnimationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle)
