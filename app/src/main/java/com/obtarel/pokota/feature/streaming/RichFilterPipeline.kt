/*
 * Runs each camera frame through a GL node chain that crops it, packs its luminance into a narrow
 * node, beautifies it and draws it to the output. After each luminance pass, the pixels are read
 * back into a shared direct buffer, and a single background thread runs human-action detection on
 * them. The result is passed to the beautifier. While one detection is still running, new frames
 * skip the readback. updateSize must run before any readback happens, because the buffer is
 * created there.
 */
package com.obtarel.pokota.feature.streaming

import android.opengl.GLES20
import work.mugika.splash.SplashInput
import work.mugika.splash.SplashOutput
import work.mugika.splash.SplashResizableNode
import work.mugika.splash.SplashSurfaceInput
import work.mugika.splash.SplashTransformation
import work.mugika.splash.filter.Filter
import work.mugika.splash.filter.SurfaceInputFilter
import java.nio.ByteBuffer
import java.nio.IntBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RichFilterPipeline(
        inputNode: SplashSurfaceInput,
        outputNode: SplashOutput
) : FilterPipeline by FilterPipelineImplementation(inputNode, outputNode) {

    /**
     * Both nodes start at 1x1 and get their real size only in updateSize.
     */
    private val cutNode = SplashResizableNode(1, 1)
    private val yNode = SplashResizableNode(1, 1)
    private val extractYFilter = ExtractYFilter(1)
    private val humanActionDetector = HumanActionDetector()

    private val beautifyProcessor = SensemeBeautifier()
    /**
     * Sized in updateSize to width*height*3/2 bytes. It is written on the GL thread and read on
     * the executor thread, and the isDetecting flag keeps those two uses apart.
     */
    private var byteBuffer: ByteBuffer? = null

    /**
     * A single thread means detections never overlap, and each one sees the latest frame that was
     * read back.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @Volatile private var isDetecting = false

    /**
     * The position is reset so the detector reads from the start of the buffer. Clearing the flag
     * afterwards lets the next frame read back again.
     */
    private val detectTask = Runnable {
        byteBuffer?.also { buffer ->
            buffer.position(0)
            beautifyProcessor.setNV21Data(humanActionDetector.process(buffer, width, height))
            isDetecting = false
        }
    }

    /**
     * Holds the framebuffer that was bound before the readback, so the render chain gets its own
     * target back.
     */
    val activeFrameBufferIds: IntBuffer = IntBuffer.allocate(1)

    private val rootConnection = SplashInput.connect(inputNode, cutNode, SurfaceInputFilter())
            .beforeRender {
                onStartRender?.invoke()
                applyTransformation()
            }
            .connect(yNode, extractYFilter, SplashTransformation())
            .afterRender {

                // No buffer exists until updateSize has run, so frames before that are skipped.
                val buffer = byteBuffer ?: return@afterRender
                if (isDetecting) {
                    return@afterRender
                }

                GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, activeFrameBufferIds)
                isDetecting = true

                frameBuffer.bind()
                buffer.also {
                    it.position(0)

                    GLES20.glReadPixels(0, 0, frameBuffer.width, frameBuffer.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, it)
                }.also {
                    frameBuffer.unbind()
                }

                // 読み取り前に保存したフレームバッファのバインドを戻す
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, activeFrameBufferIds.get(0))

                // Checking for shutdown stops submissions after destroy, which would otherwise be
                // rejected.
                if (!executor.isShutdown) executor.submit(detectTask)
            }
            .branch(
                    beautifyProcessor,
                    Filter(),
                    SplashTransformation()
            )
            .connect(
                    outputNode,
                    Filter(),

                    SplashTransformation()
            )
            .afterRender {
                onFinishRender?.invoke()
            }

    /**
     * Switching this on or off also enables or disables the whole node chain.
     */
    override var isActive: Boolean = false
        set(value) {
            field = value
            rootConnection.isActive = value
        }

    var width : Int = 0
    var height : Int = 0

    fun updateSize(width: Int, height: Int) {

        this.width = width
        this.height = height

        byteBuffer.also {
            // A new buffer is allocated only when the size changes. For example, 1280x720 needs
            // 1382400 bytes.
            if (it == null || it.capacity() != width * height * 3 / 2) {
                byteBuffer = ByteBuffer.allocateDirect(width * height * 3 / 2)
            }
        }

        cutNode.resize(width, height)
        // A quarter-width RGBA node holds four luminance bytes per pixel. So 1280x720 becomes
        // 320x720, which is 1280*720 bytes: the first two thirds of the buffer.
        yNode.resize(width / 4, height)

        beautifyProcessor.setSize(width, height)
        extractYFilter.setOriginalWidth(width)
    }

    fun setBeautifyParams(params: Map<BeautifyParam, Float>) {
        beautifyProcessor.setBeautifyParams(params)
    }

    fun destroy() {

        humanActionDetector.destroy()
        executor.shutdown()
    }
}
