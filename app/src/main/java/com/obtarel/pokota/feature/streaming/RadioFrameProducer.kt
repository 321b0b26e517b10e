/*
 * Feeds an EGL output surface with fully transparent black frames at about 30 per second, with
 * fixed render and encode sizes. The constructor shrinks the surface texture's buffer, creates an
 * EGL context on a Surface wrapping it and starts a loop on a single-thread executor, where each
 * task renders, sleeps out the frame interval and queues the next. Pausing only skips rendering,
 * and close stops the loop from rescheduling.
 */
package com.obtarel.pokota.feature.streaming

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.util.Size
import android.view.Surface
import com.obtarel.showroom.flvplayback.impl.publish.egl.EglLooper
import com.obtarel.showroom.flvplayback.impl.publish.egl.EglSurface
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RadioFrameProducer(surfaceTexture: SurfaceTexture): FrameProducer {

    override val isSizeDefined = true
    override val renderSize = Size(10, 10)
    override val encodeSize = Size(360, 640)
    override var onSizeChanged: (() -> Unit)? = null
        set(listener) {
            field = listener
            listener?.invoke()
        }

    override var isPaused: Boolean = false
    private val egl = EglLooper("RadioFrameProducer")

    private val eglContext: EglLooper.Context
    private val clearFrameRenderer: EglLooper.Renderer = ClearRenderer
    private val executor: ExecutorService

    init {
        surfaceTexture.setDefaultBufferSize(1, 1)
        val outputSurface = Surface(surfaceTexture)
        eglContext = egl.newContext(null, outputSurface, true)
        executor = Executors.newSingleThreadExecutor()
        renderLoop()
    }

    override fun close() {
        eglContext.release()
        egl.close()
        executor.shutdown()
    }

    private fun renderLoop() {
        // After close this ends the loop instead of queueing another task.
        if (executor.isShutdown) {
            return
        }
        executor.submit(Runnable {
            val start = System.currentTimeMillis()
            if (!isPaused) {
                eglContext.render(clearFrameRenderer)
            }
            val elapsed = System.currentTimeMillis() - start
            // Wait out the remainder of the frame interval before rendering again
            val max = (1000 / 30) - elapsed
            Thread.sleep(if (max < 0L) 0L else max)
            // Only queues a new task and returns, so the stack does not grow per frame.
            renderLoop()
        })
    }

    private object ClearRenderer : EglLooper.Renderer {

        override fun render(eglSurface: EglSurface?) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            eglSurface?.setPresentationTime(System.nanoTime())
            eglSurface?.swapBuffers()
        }
    }

    class Factory: FrameProducer.Factory {

        override fun create(context: Context, surfaceTexture: SurfaceTexture): FrameProducer = RadioFrameProducer(surfaceTexture)
    }
}
