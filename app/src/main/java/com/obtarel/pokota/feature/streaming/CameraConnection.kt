/*
 * Feeds video frames into a hardware encoder and hands its output to a sample sink one buffer at a
 * time. Each accepted frame is drawn through an EGL context bound to the encoder's input surface,
 * and then a drain is posted to the handler's looper. The drain holds at most one output buffer,
 * whose index and BufferInfo back getLastSample and getLastSampleData until the sink calls
 * dequeueSample, which releases it and drains the next. After abort or close, the encoder is null
 * and every method returns early or null.
 */
package com.obtarel.pokota.feature.streaming

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.obtarel.showroom.flvplayback.Sample
import com.obtarel.showroom.flvplayback.SampleSource
import java.nio.ByteBuffer

// The video encoder's connection: each frame of the video source is drawn into the encoder's surface
class CameraConnection(
    private val videoSource: VideoSource,
    looper: Looper,
    private val sink: SampleSource.Sink?,
    format: MediaFormat,
    private val timeAccuracy: Long,
    bandwidth: Double
) : SampleSource.Connection {

    private val handler = Handler(looper)
    private val bitrate = format.getInteger(MediaFormat.KEY_BIT_RATE)
    private var encoder: MediaCodec? = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME)!!).also {
        it.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
    }
    private val encoderContext = videoSource.egl.newContext(videoSource.routingContext.sharedContext, encoder!!.createInputSurface(), true)
    /**
     * Describes the held output buffer and is only meaningful while peekSampleIndex is not -1.
     */
    private val bufferInfo = MediaCodec.BufferInfo()
    private var peekSampleIndex = -1
    private var firstTimestamp = -1L
    private var lastPresentationTimeMs = -1L

    init {
        encoder!!.start()
    }

    fun setBpsAdjustRatio(ratio: Float) {
        encoder?.setParameters(Bundle().apply {
            // E.g. a format at 1_000_000 bit/s with ratio 0.5 asks for 500_000; after abort this
            // does nothing.
            putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, (bitrate * ratio).toInt())
        })
    }

    fun setPresentationTime(presentationTimeNs: Long) {
        if (encoder == null) return
        // frames closer together than the encoder can tell apart are dropped
        val timeMs = presentationTimeNs / 1_000_000
        // With timeAccuracy 10, a frame at 1005 ms after one kept at 1000 ms is dropped, and one
        // at 1010 ms is kept.
        if (lastPresentationTimeMs != -1L && timeMs - lastPresentationTimeMs < timeAccuracy) return
        lastPresentationTimeMs = timeMs
        encoderContext.render { surface ->
            videoSource.renderPreviewOnCurrent(videoSource.encoderTransform, null)
            surface.setPresentationTime(presentationTimeNs)
            surface.swapBuffers()
        }
        handler.post { drainOutputBuffers() }
    }

    private fun drainOutputBuffers() {
        val codec = encoder ?: return
        // Only one output buffer is held; the next is drained by dequeueSample after the sink
        // takes this one.
        if (peekSampleIndex != -1) return
        try {
            val index = codec.dequeueOutputBuffer(bufferInfo, 0)
            // A zero timeout never blocks; any negative result, format changes included, waits for
            // the next posted drain.
            if (index < 0) return
            peekSampleIndex = index
            // The first output's time in ms becomes the zero point for every later sample
            // timestamp.
            if (firstTimestamp == -1L) firstTimestamp = bufferInfo.presentationTimeUs / 1000
            sink?.onSampleAvailable(this)
        } catch (e: IllegalStateException) {
            abort(e)
        }
    }

    override fun getLastSample(): Sample? {
        if (encoder == null || peekSampleIndex == -1) return null
        // Codec config buffers are flagged the same way as key frames.
        val keyFrame = (bufferInfo.flags and (MediaCodec.BUFFER_FLAG_KEY_FRAME or MediaCodec.BUFFER_FLAG_CODEC_CONFIG)) != 0
        // E.g. a first output at 5_000_000 µs sets 5000 ms, so a buffer at 5_033_000 µs gets
        // timestamp 33.
        val timestamp = bufferInfo.presentationTimeUs / 1000 - firstTimestamp
        return Sample(timestamp, timestamp, if (keyFrame) 1L else 2L, bufferInfo.size)
    }

    override fun getLastSampleData(): ByteBuffer? {
        if (peekSampleIndex == -1) return null
        return encoder?.getOutputBuffer(peekSampleIndex)?.apply {
            // The limit is set before the position, so the window offset..offset+size stays valid
            // when it moves.
            limit(bufferInfo.offset + bufferInfo.size)
            position(bufferInfo.offset)
        }
    }

    override fun dequeueSample(): Boolean {
        val codec = encoder ?: return false
        if (peekSampleIndex == -1) return false
        codec.releaseOutputBuffer(peekSampleIndex, false)
        peekSampleIndex = -1
        // Draining right away can call the sink again before this returns.
        drainOutputBuffers()
        return true
    }

    fun abort(error: Throwable?) {
        // Queued drains are dropped first so none runs after teardown.
        handler.removeCallbacksAndMessages(null)
        encoderContext.release()
        encoder?.run {
            stop()
            release()
        }
        encoder = null
        // close passes no error, so the sink only hears of failures.
        if (sink != null && error != null) sink.onError(this, error)
    }

    override fun close() {
        abort(null)
    }
}
