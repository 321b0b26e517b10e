package com.obtarel.pokota.feature.live

import android.view.GestureDetector
import android.view.MotionEvent

/** Tells horizontal flings on the live screen (the overlay slides away to the right and back to the left). */
class SwipeGesture(private val onSwipe: (Toward) -> Unit) : GestureDetector.SimpleOnGestureListener() {

    enum class Toward { RIGHT, LEFT }

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val dx = e2.x - (e1?.x ?: return false)
        if (Math.abs(dx) < Math.abs(e2.y - e1.y)) return false
        onSwipe(if (dx > 0) Toward.RIGHT else Toward.LEFT)
        return true
    }
}
