package com.obtarel.pokota.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The background shown behind the live comment editor while it takes a tag. */
class TagEditorBackgroundView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    fun setActive(active: Boolean) {
        isActivated = active
        visibility = if (active) VISIBLE else INVISIBLE
    }
}
