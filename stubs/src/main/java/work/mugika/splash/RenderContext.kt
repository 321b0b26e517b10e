// Stand-in for work.mugika.splash.RenderContext (Splash GL filter library; not served).
package work.mugika.splash

import work.mugika.splash.glUtils.FrameBuffer

class RenderContext {
    /** The target of the connection being rendered. */
    lateinit var frameBuffer: FrameBuffer
        internal set
}
