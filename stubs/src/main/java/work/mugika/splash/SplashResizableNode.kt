// Stand-in for work.mugika.splash.SplashResizableNode (Splash GL filter library; not served): an off-screen node of the graph.
package work.mugika.splash

import work.mugika.splash.glUtils.EglCore
import work.mugika.splash.glUtils.FrameBuffer

open class SplashResizableNode(width: Int, height: Int) : SplashInput, SplashOutput {
    override val frameBuffer = FrameBuffer(width, height)
    override val textureId: Int get() = frameBuffer.textureId
    override val width: Int get() = frameBuffer.width
    override val height: Int get() = frameBuffer.height
    override val connections = mutableListOf<SplashConnection>()
    override var initialized: Boolean = false
        protected set

    open fun resize(width: Int, height: Int) {
        frameBuffer.resize(width, height)
    }

    override fun init() {
        initialized = true
    }

    override fun onPreRender(eglCore: EglCore, renderContext: RenderContext) {
    }

    override fun onFinish() {
    }

    override fun release() {
        deleteTexture(textureId)
        initialized = false
    }
}
