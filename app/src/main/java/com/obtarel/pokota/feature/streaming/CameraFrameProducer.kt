/*
 * Opens the front camera, or camera 0 when no front camera exists, and routes its preview through
 * a BeautyFilterFrameProcessor that writes to the given surface texture at a fixed 480x854.
 * Preview starts once the processor's input texture exists, either at construction or through its
 * onSurfaceTextureAvailable callback. isPaused stops or restarts the preview. setFilterType maps
 * the filter type to a processor mode and passes preset parameters along.
 */
package com.obtarel.pokota.feature.streaming

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Size
import com.obtarel.pokota.senseme.ActiveCodeGenerator

// The front camera through the beauty filters into the video source's texture
class CameraFrameProducer(context: Context, surfaceTexture: SurfaceTexture) : FrameProducer {

    override val isSizeDefined = true
    override val renderSize = Size(RENDER_WIDTH, RENDER_HEIGHT)
    override val encodeSize = Size(RENDER_WIDTH, RENDER_HEIGHT)
    override var onSizeChanged: (() -> Unit)? = null
        set(listener) {
            field = listener
            listener?.invoke()
        }

    override var isPaused: Boolean = false
        set(value) {
            field = value
            if (value) camera?.stopPreview() else camera?.startPreview()
        }

    /**
     * Null when the camera can't be opened; every camera call is null-safe, so then no preview is
     * started.
     */
    private val camera: Camera? = try {
        Camera.open(frontCameraId())
    } catch (e: RuntimeException) {
        null
    }

    private val processor: BeautyFilterFrameProcessor

    init {
        // Without a SenseMe licence the rich filters can't run: the simple pipeline stands in for them
        BeautyFilterFrameProcessor.EMULATOR_MODE = !ActiveCodeGenerator.activate(context)
        processor = BeautyFilterFrameProcessor().also {
            // The input size is given height first, 854 by 480, unlike the output.
            it.setInputSize(RENDER_HEIGHT, RENDER_WIDTH)
            it.registerOutputSurface(RENDER_WIDTH, RENDER_HEIGHT, surfaceTexture)
            it.onSurfaceTextureAvailable = { input -> startPreview(input) }
        }
        processor.inputSurfaceTexture?.let { startPreview(it) }
    }

    private fun startPreview(input: SurfaceTexture) {
        camera?.setPreviewTexture(input)
        // A texture that arrives while paused is attached, but preview does not start.
        if (!isPaused) camera?.startPreview()
    }

    fun setFilterType(filterType: FilterType) {
        // NONE and ECO map to NONE and SIMPLE; every other type uses RICH.
        processor.setMode(when (filterType) {
            is FilterType.NONE -> BeautyFilterFrameProcessor.Mode.NONE
            is FilterType.ECO -> BeautyFilterFrameProcessor.Mode.SIMPLE
            else -> BeautyFilterFrameProcessor.Mode.RICH
        })
        (filterType as? SenseMePreset)?.let { processor.setBeautyFilterParams(it.params) }
    }

    override fun close() {
        camera?.run {
            stopPreview()
            release()
        }
        processor.destroy()
    }

    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        // E.g. with a back camera at 0 and a front camera at 1, this returns 1; with no front
        // camera, it returns 0.
        return (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: 0
    }

    class Factory : FrameProducer.Factory {
        override fun create(context: Context, surfaceTexture: SurfaceTexture): FrameProducer = CameraFrameProducer(context, surfaceTexture)
    }

    companion object {
        private const val RENDER_WIDTH = 480
        private const val RENDER_HEIGHT = 854
    }
}
