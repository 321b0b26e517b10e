// Stand-in for the Splash library's frame buffer (work.mugika.splash; not served): a render target's size and texture, no GL here.
package work.mugika.splash.glUtils

import java.util.concurrent.atomic.AtomicInteger

class FrameBuffer(width: Int, height: Int, val textureId: Int = nextTextureId()) {
    var width: Int = width
        private set
    var height: Int = height
        private set

    fun resize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /** Would bind the GL frame buffer; there is no GL here. */
    fun bind() {
    }

    fun unbind() {
    }

    companion object {
        private val nextId = AtomicInteger(1)

        fun nextTextureId(): Int = nextId.getAndIncrement()
    }
}
