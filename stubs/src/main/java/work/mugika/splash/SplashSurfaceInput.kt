// Stand-in for work.mugika.splash.SplashSurfaceInput (Splash GL filter library; not served): the graph's input from a SurfaceTexture.
package work.mugika.splash

import android.graphics.SurfaceTexture
import work.mugika.splash.glUtils.EglCore
import work.mugika.splash.glUtils.FrameBuffer

class SplashSurfaceInput(width: Int, height: Int, val isExternalTexture: Boolean) : SplashInput {
    override val textureId = FrameBuffer.nextTextureId()
    override var width: Int = width
        private set
    override var height: Int = height
        private set
    override val connections = mutableListOf<SplashConnection>()
    override var initialized = false
        private set

    var surfaceTexture: SurfaceTexture? = null
        private set
    private var onSurfaceTextureAvailable: ((SurfaceTexture) -> Unit)? = null
    internal var onFrameAvailable: (() -> Unit)? = null

    fun setOnSurfaceTextureAvailable(listener: (SurfaceTexture) -> Unit) {
        onSurfaceTextureAvailable = listener
        surfaceTexture?.let(listener)
    }

    fun setWidth(width: Int) {
        this.width = width
        surfaceTexture?.setDefaultBufferSize(this.width, height)
    }

    fun setHeight(height: Int) {
        this.height = height
        surfaceTexture?.setDefaultBufferSize(width, this.height)
    }

    override fun init() {
        val texture = SurfaceTexture(textureId).apply {
            setDefaultBufferSize(width, height)
            setOnFrameAvailableListener { onFrameAvailable?.invoke() }
        }
        surfaceTexture = texture
        initialized = true
        onSurfaceTextureAvailable?.invoke(texture)
    }

    override fun onPreRender(eglCore: EglCore, renderContext: RenderContext) {
        surfaceTexture?.updateTexImage()
    }

    override fun onFinish() {
    }

    override fun release() {
        surfaceTexture?.release()
        surfaceTexture = null
        initialized = false
    }
}
