/*
 * Sends frames from one Splash surface input node to one output node through a pipeline chosen by
 * setMode, and resizes the rich pipeline to suit measured frame cost. The input SurfaceTexture is
 * exposed through inputSurfaceTexture and the onSurfaceTextureAvailable callback once it is ready.
 * The eco and rich pipelines report render start and finish to a FrameBenchmarker, and the start
 * hook triggers checkFrameCost.
 */
package com.obtarel.pokota.feature.streaming

import android.graphics.SurfaceTexture
import work.mugika.splash.SplashProcessor
import work.mugika.splash.SplashSurfaceInput
import work.mugika.splash.SplashSurfaceOutput

class BeautyFilterFrameProcessor {

    /**
     * Render sizes for the rich pipeline. Both steps saturate at the ends, so LOW.lower() returns
     * LOW and HIGH.higher() returns HIGH.
     */
    enum class RenderQuality(val width: Int, val height: Int) {
        HIGH(480, 854),
        MID(360, 640),
        LOW(280, 500),
        ;

        fun lower(): RenderQuality {
            return when (this) {
                HIGH -> MID
                MID, LOW -> LOW
            }
        }

        fun higher(): RenderQuality {
            return when (this) {
                HIGH, MID -> HIGH
                LOW -> MID
            }
        }
    }

    enum class Mode {
        NONE,
        SIMPLE,
        RICH,
    }

    var onSurfaceTextureAvailable: ((SurfaceTexture) -> Unit)? = null

    private val splashProcessor: SplashProcessor = SplashProcessor(false)
    /**
     * The node starts at 1x1 until setInputSize gives the real frame size. The callback stores the
     * texture before it notifies the listener, so the listener can already read
     * inputSurfaceTexture.
     */
    private val inputNode: SplashSurfaceInput = SplashSurfaceInput(1, 1, true).also {
        it.setOnSurfaceTextureAvailable {
            inputSurfaceTexture = it
            onSurfaceTextureAvailable?.invoke(it)
        }
    }
    private val outputNode: SplashSurfaceOutput = SplashSurfaceOutput()

    private val frameBenchmarker = FrameBenchmarker()
    /**
     * Holds the level last applied by checkFrameCost. registerOutputSurface resizes the pipelines
     * without changing this level.
     */
    private var currentQuality = RenderQuality.HIGH
    private var lastCheckTime = System.nanoTime()
    private val throughPassPipeline =
        ThroughPassPipeline(inputNode, outputNode)
    private val ecoFilterPipeline: EcoFilterPipeline =
        EcoFilterPipeline(inputNode, outputNode)
    /**
     * This pipeline is built only when EMULATOR_MODE is false at construction time, so the flag
     * must be set before this class is created.
     */
    private val richFilterPipeline: RichFilterPipeline? =
        if (EMULATOR_MODE) null else RichFilterPipeline(inputNode, outputNode)


    var inputSurfaceTexture: SurfaceTexture? = null

    init {
        splashProcessor.processContinuous(inputNode)
        listOf(ecoFilterPipeline, richFilterPipeline).forEach { filter ->
            filter?.setOnFinishRender {
                frameBenchmarker.start()
            }
            filter?.setOnStartRender {
                frameBenchmarker.stop()
                checkFrameCost()
            }
        }
    }

    private fun checkFrameCost() {
        val now = System.nanoTime()
        // lastCheckTime is set at construction, so the first evaluation can run no sooner than 30
        // seconds after that.
        val duration = now - lastCheckTime
        // Re-evaluate the render quality at most every 30 seconds
        if (duration < 30_000_000_000L) {
            return
        }
        lastCheckTime = now

        val qualityChange = frameBenchmarker.checkQualityChange()

        if (qualityChange === FrameBenchmarker.QualityChange.STAY) return

        val nextQuality = if (qualityChange === FrameBenchmarker.QualityChange.UP) {
            currentQuality.higher()
        } else {
            currentQuality.lower()
        }
        // At a limit the step changes nothing. For example, a DOWN result at LOW gives LOW again,
        // so the method returns without resetting the benchmarker.
        if (nextQuality == currentQuality) return

        currentQuality = nextQuality
        frameBenchmarker.reset()
        // Only the rich pipeline follows the quality level.
        richFilterPipeline?.updateSize(currentQuality.width, currentQuality.height)
    }

    fun setMode(mode: Mode) {
        when (mode) {
            Mode.NONE -> {
                throughPassPipeline.setActive(true)
                ecoFilterPipeline.setActive(false)
                richFilterPipeline?.setActive(false)
            }

            Mode.SIMPLE -> {
                throughPassPipeline.setActive(false)
                ecoFilterPipeline.setActive(true)
                richFilterPipeline?.setActive(false)
            }

            Mode.RICH -> {
                throughPassPipeline.setActive(false)
                // On the emulator the rich pipeline is null, so the eco pipeline stands in for it.
                ecoFilterPipeline.setActive(EMULATOR_MODE)
                richFilterPipeline?.setActive(true)
            }
        }
    }

    fun registerOutputSurface(width: Int, height: Int, surfaceTexture: SurfaceTexture) {
        outputNode.registerSurfaceTexture(surfaceTexture, width, height)
        ecoFilterPipeline.updateSize(width, height)
        richFilterPipeline?.updateSize(width, height)
    }

    fun setInputSize(width: Int, height: Int) {
        inputNode.setWidth(width)
        inputNode.setHeight(height)
    }

    fun destroy() {
        // The input node is released from the processor before the processor itself is released.
        splashProcessor.releaseNode(inputNode)
        splashProcessor.release()
        richFilterPipeline?.destroy()
    }

    fun setBeautyFilterParams(params: Map<BeautifyParam, Float>) {
        richFilterPipeline?.setBeautifyParams(params)
    }

    companion object {
        var EMULATOR_MODE: Boolean = false
    }

}
