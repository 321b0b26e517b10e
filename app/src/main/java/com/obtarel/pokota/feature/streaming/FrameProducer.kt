package com.obtarel.pokota.feature.streaming

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Size

// Draws frames into the video source's input texture (camera or radio)
interface FrameProducer {
    val isSizeDefined: Boolean
    val renderSize: Size
    val encodeSize: Size
    var onSizeChanged: (() -> Unit)?
    var isPaused: Boolean

    fun setOnFrameRequest(listener: () -> Unit) {
        onSizeChanged = listener
    }

    fun close()

    interface Factory {
        fun create(context: Context, surfaceTexture: SurfaceTexture): FrameProducer
    }
}
