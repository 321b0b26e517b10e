// Stand-in for work.mugika.splash.SplashOutput (Splash GL filter library; not served).
package work.mugika.splash

import work.mugika.splash.glUtils.FrameBuffer

interface SplashOutput : SplashResource {
    val frameBuffer: FrameBuffer

    /** Called after a connection has drawn into this output. */
    fun onRendered() {
    }
}
