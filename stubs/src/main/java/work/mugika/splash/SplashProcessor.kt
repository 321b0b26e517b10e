// Stand-in for work.mugika.splash.SplashProcessor (Splash GL filter library; not served): renders the graph on its own thread, no GL.
package work.mugika.splash

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import work.mugika.splash.glUtils.EglCore

class SplashProcessor(private val debug: Boolean) {
    private val thread = HandlerThread("SplashProcessor").apply { start() }
    private val handler = Handler(thread.looper)
    private val eglCore = EglCore()
    private val renderContext = RenderContext()
    private val inputs = mutableSetOf<SplashInput>()

    /** Renders the graph from [input] each time it has a new frame. */
    fun processContinuous(input: SplashInput) {
        handler.post {
            inputs.add(input)
            if (input is SplashSurfaceInput) input.onFrameAvailable = { handler.post { render(input) } }
            if (!input.initialized) input.init()
        }
    }

    private fun render(input: SplashInput) {
        if (input !in inputs) return
        input.onPreRender(eglCore, renderContext)
        input.connections.filter { it.isActive }.forEach { it.render(eglCore, renderContext) }
        input.onFinish()
        if (debug) Log.d("SplashProcessor", "rendered a frame from $input")
    }

    /** Stops rendering from [input] and releases it and the nodes after it. */
    fun releaseNode(input: SplashInput) {
        handler.post {
            inputs.remove(input)
            if (input is SplashSurfaceInput) input.onFrameAvailable = null
            val released = mutableSetOf<SplashResource>()
            fun releaseFrom(node: SplashResource) {
                if (!released.add(node)) return
                node.release()
                (node as? SplashInput)?.connections?.forEach { releaseFrom(it.output) }
            }
            releaseFrom(input)
        }
    }

    fun release() {
        thread.quitSafely()
    }
}
