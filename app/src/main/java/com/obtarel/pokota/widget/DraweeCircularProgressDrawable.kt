package com.obtarel.pokota.widget

import android.content.Context
import android.support.v4.widget.CircularProgressDrawable

/** A drawee progress bar image: the ring's arc follows the load progress Fresco gives as the level (0..10000). */
class DraweeCircularProgressDrawable(context: Context) : CircularProgressDrawable(context) {

    init {
        setStyle(DEFAULT)
    }

    override fun onLevelChange(level: Int): Boolean {
        setStartEndTrim(0f, level / 10000f)
        return true
    }
}
