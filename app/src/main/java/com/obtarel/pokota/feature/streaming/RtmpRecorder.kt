/*
 * Builds the streaming pipeline on one background HandlerThread. An AudioSource lives for the
 * recorder's whole life, while each prepare rebuilds the VideoSource and gives it a camera or
 * radio frame producer. start makes an RtmpPublisher over the video and audio sources, and update
 * restarts it at the same url around a new prepare. release stops and closes everything, with the
 * thread last. Radio mode and filter type are remembered, so each new producer picks them up.
 */
package com.obtarel.pokota.feature.streaming

import android.content.Context
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import com.obtarel.showroom.flvplayback.impl.publish.AudioEncoderSetting
import com.obtarel.showroom.flvplayback.impl.publish.RtmpPublisher
import com.obtarel.showroom.flvplayback.impl.publish.VideoEncoderSetting

// Camera (or radio) video and microphone audio, encoded and published to the live's RTMP url
class RtmpRecorder(private val context: Context) {

    enum class MType { Audio, Video }

    class RequestInfo(private val textureView: TextureView, private val facing: Boolean) {
        fun textureView() = textureView
        fun viewWidth() = textureView.width
        fun viewHeight() = textureView.height
        /**
         * Each call wraps the texture in a new Surface; before the texture exists it returns null.
         */
        fun surface(): Surface? = textureView.surfaceTexture?.let { Surface(it) }
        fun isFacing() = facing
    }

    private val thread = HandlerThread("RtmpRecorder").apply { start() }
    private val videoSetting = VideoEncoderSetting(1_000_000, 30, 2)
    private val audioSource = AudioSource(thread.looper, AudioEncoderSetting(64_000, 44_100, 1))
    private var videoSource: VideoSource? = null
    private var publisher: RtmpPublisher? = null
    /**
     * Kept so that each later VideoSource gets the same callback.
     */
    private var frameCallback: (() -> Unit)? = null
    private var radioMode = false
    private var filterType: FilterType = FilterType.NONE()

    val isPublishing: Boolean get() = publisher?.isPublishing == true

    fun setFrameCallback(callback: () -> Unit) {
        frameCallback = callback
        videoSource?.onFrameListener = callback
    }

    fun prepare(requestInfo: RtmpRecorder.RequestInfo) {
        videoSource?.close()
        // The old source is closed before its replacement is built.
        videoSource = VideoSource(thread.looper, videoSetting, requestInfo).also {
            it.onFrameListener = frameCallback
            it.frameProducer = createFrameProducer(it)
        }
    }

    fun update(requestInfo: RtmpRecorder.RequestInfo) {
        // Read before stop, which clears the publisher; with no publisher, nothing restarts.
        val url = publisher?.url
        stop()
        prepare(requestInfo)
        url?.let { start(it) }
    }

    fun start(url: String?) {
        stop()
        // Any earlier publisher is stopped first; a null url leaves nothing publishing.
        url ?: return
        // Video is left out if prepare hasn't run yet.
        publisher = RtmpPublisher(url).also { it.start(listOfNotNull(videoSource, audioSource), 1.0) }
    }

    fun stop() {
        publisher?.stop()
        publisher = null
    }

    fun release() {
        // Publishing stops before the sources close, and the thread quits last.
        stop()
        videoSource?.close()
        videoSource = null
        audioSource.close()
        thread.quitSafely()
    }

    fun setMuted(muted: Boolean, type: MType) {
        when (type) {
            MType.Audio -> audioSource.setMute(muted)
            MType.Video -> videoSource?.isPaused = muted
        }
    }

    fun setRadioMode(radioMode: Boolean) {
        // An unchanged mode keeps the current producer; with no video source yet, the flag only
        // affects the next prepare.
        if (this.radioMode == radioMode) return
        this.radioMode = radioMode
        videoSource?.let { source ->
            source.frameProducer?.close()
            source.frameProducer = createFrameProducer(source)
        }
    }

    // The camera can't be used in the background: frames stop until the app comes back
    fun enterBackground() {
        videoSource?.frameProducer?.isPaused = true
    }

    fun enterForeground() {
        videoSource?.frameProducer?.isPaused = false
    }

    fun setFilterType(filterType: FilterType) {
        // Stored so that producers made later get it too; a radio producer takes no filter.
        this.filterType = filterType
        (videoSource?.frameProducer as? CameraFrameProducer)?.setFilterType(filterType)
    }

    private fun createFrameProducer(source: VideoSource): FrameProducer {
        val factory = if (radioMode) RadioFrameProducer.Factory() else CameraFrameProducer.Factory()
        // Each new producer gets a fresh input texture from the source.
        return factory.create(context, source.initializeInputTexture()).also {
            (it as? CameraFrameProducer)?.setFilterType(filterType)
        }
    }
}
