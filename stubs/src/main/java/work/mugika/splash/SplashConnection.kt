// Stand-in for work.mugika.splash.SplashConnection (Splash GL filter library; not served): an edge of the filter graph.
package work.mugika.splash

import work.mugika.splash.filter.SplashFilter
import work.mugika.splash.glUtils.EglCore
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class SplashConnection internal constructor(
    val source: SplashInput,
    val output: SplashOutput,
    val filter: SplashFilter,
    val transformation: SplashTransformation,
    private val parent: SplashConnection?
) {
    private val before = mutableListOf<RenderContext.() -> Unit>()
    private val after = mutableListOf<RenderContext.() -> Unit>()
    private val root: SplashConnection get() = parent?.root ?: this
    @Volatile private var active = false

    /** Whether the whole graph this connection belongs to renders. */
    var isActive: Boolean
        get() = root.active
        set(value) {
            root.active = value
        }

    fun beforeRender(block: RenderContext.() -> Unit): SplashConnection = also { before.add(block) }

    fun afterRender(block: RenderContext.() -> Unit): SplashConnection = also { after.add(block) }

    /** Connects this connection's output on to [node]. */
    fun connect(node: SplashOutput, filter: SplashFilter, transformation: SplashTransformation): SplashConnection {
        val input = output as? SplashInput ?: throw IllegalStateException("$output is not an input")
        return SplashConnection(input, node, filter, transformation, this).also { input.connections.add(it) }
    }

    /** Connects this connection's source to [node] too. */
    fun branch(node: SplashOutput, filter: SplashFilter, transformation: SplashTransformation): SplashConnection =
        SplashConnection(source, node, filter, transformation, this).also { source.connections.add(it) }

    internal fun render(eglCore: EglCore, renderContext: RenderContext) {
        renderContext.frameBuffer = output.frameBuffer
        before.forEach { renderContext.it() }
        val input = output as? SplashInput
        input?.run {
            if (!initialized) init()
            onPreRender(eglCore, renderContext)
        }
        if (!filter.initialized) filter.init()
        filter.draw(source.textureId, CUBE.duplicate(), TEXTURE.duplicate())
        output.onRendered()
        after.forEach { renderContext.it() }
        input?.run {
            connections.filter { it.isActive }.forEach { it.render(eglCore, renderContext) }
            onFinish()
        }
    }

    companion object {
        private fun buffer(vararg values: Float): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(values).position(0) }

        private val CUBE = buffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        private val TEXTURE = buffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
    }
}
