// Stand-in for work.mugika.splash.SplashSurfaceOutput (Splash GL filter library; not served): the graph's output to a SurfaceTexture.
package work.mugika.splash

import android.graphics.SurfaceTexture
import work.mugika.splash.glUtils.FrameBuffer

class SplashSurfaceOutput : SplashOutput {
    override val frameBuffer = FrameBuffer(0, 0, 0)
    var surfaceTexture: SurfaceTexture? = null
        private set
    /** Frames drawn to the registered surface. */
    var renderedFrames = 0L
        private set

    fun registerSurfaceTexture(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        this.surfaceTexture = surfaceTexture
        frameBuffer.resize(width, height)
    }

    override fun onRendered() {
        if (surfaceTexture != null) renderedFrames++
    }

    override fun release() {
        surfaceTexture = null
    }
}
