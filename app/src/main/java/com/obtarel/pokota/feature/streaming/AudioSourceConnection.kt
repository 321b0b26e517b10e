/*
 * Records microphone PCM on a background thread, feeds it into a MediaCodec encoder, and hands the
 * encoded output to a consumer one buffer at a time through the SampleSource.Connection
 * peek-and-dequeue calls. After queueing input, the recording thread posts a notification to the
 * handler's looper. On that looper, drainOutputBuffers takes an output buffer, holds it and tells
 * the sink. The consumer reads the held buffer with getLastSample and getLastSampleData, then
 * calls dequeueSample to release it and fetch the next one. Failures on either side, and close, go
 * through handleError, which stops the thread and releases the encoder.
 */
package com.obtarel.pokota.feature.streaming

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.obtarel.showroom.flvplayback.Sample
import com.obtarel.showroom.flvplayback.SampleSource
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Arrays

internal class AudioSourceConnection(
        looper: Looper, private val sink: SampleSource.Sink?, format:
        MediaFormat, isMute: Boolean) : SampleSource.Connection {
    private var loop: RecordLoop?
    private var encoder: MediaCodec?
    private val handler: Handler
    private val listener: RecordLoopListener
    private var bufferInfo: MediaCodec.BufferInfo? = null
    /**
     * Index of the output buffer held for the consumer, or -1 when none is held; while it is set,
     * drainOutputBuffers dequeues nothing more.
     */
    private var peekSampleIndex = -1
    /**
     * Millisecond presentation time of the first output buffer whose time is nonzero, or -1 until
     * one arrives; output timestamps are measured from it.
     */
    private var lastTimestamp: Long = -1

    var isMute: Boolean = false
        set(mute) {
            // Forwarding to the loop makes the change apply on the recording thread at its next
            // read.
            field = mute
            loop?.isMute = mute
        }

    init {
        handler = Handler(looper)
        listener = object : RecordLoopListener {
            override fun onError(ex: Throwable) {
                handleError(ex)
            }

            override fun onFrameAvailableSoon() {
                drainOutputBuffers()
            }
        }

        // The encoder is started before the loop because the thread dequeues input buffers as soon
        // as it runs.
        val encoder = MediaCodec.createEncoderByType(CODEC)
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        encoder.start()

        val loop = RecordLoop("AudioRecordLoop", encoder, listener, handler, isMute)
        loop.start()

        this.loop = loop
        this.encoder = encoder

        peekSampleIndex = -1
        lastTimestamp = -1
        this.isMute = isMute
    }

    private fun drainOutputBuffers() {
        if (peekSampleIndex != -1) {
            return
        }

        encoder?.run {
            val info = MediaCodec.BufferInfo()
            while (true) {
                try {
                    // A zero timeout keeps this call from blocking the looper; any negative result
                    // ends this drain.
                    val resultIndex = dequeueOutputBuffer(info, 0)
                    if (resultIndex < 0) {
                        break
                    }

                    peekSampleIndex = resultIndex
                    bufferInfo = info

                    if (lastTimestamp == -1L && info.presentationTimeUs != 0L) {
                        // For example, a first buffer at 1,500,000 µs sets this to 1500, so a
                        // later buffer at 2,000,000 µs is reported as 500 ms.
                        lastTimestamp = info.presentationTimeUs / 1000
                    }
                    sink?.onSampleAvailable(this@AudioSourceConnection)
                } catch (e: IllegalStateException) {
                    handleError(e)
                    break
                }

            }
        }
    }

    fun handleError(ex: Throwable?) {
        // Notifications already posted by the loop are dropped, so none of them drains an encoder
        // that is about to be released.
        handler.removeCallbacksAndMessages(null)

        // The stop flag is checked after each blocking call in run, so the thread exits at its
        // next check.
        loop?.run {
            requestStop()
            interrupt()
        }
        loop = null

        encoder?.run {
            stop()
            release()
        }
        encoder = null

        // close passes null, so the sink only hears about real failures.
        if (sink != null && ex != null) {
            sink.onError(this, ex)
        }
    }

    override fun getLastSample(): Sample? {
        if (encoder == null || peekSampleIndex == -1) {
            return null
        }

        // Codec-config buffers get a different flag value from ordinary encoded buffers.
        val flag = if ((bufferInfo!!.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            513L
        } else {
            512L
        }
        // Both times of the sample get the same relative value, in milliseconds.
        val timestamp = bufferInfo!!.presentationTimeUs / 1000 - lastTimestamp
        return Sample(timestamp, timestamp, flag, bufferInfo!!.size)
    }

    override fun getLastSampleData(): ByteBuffer? {
        if (peekSampleIndex == -1) {
            return null
        }
        encoder?.run {
            val info = bufferInfo!!
            val buffer = outputBuffers[peekSampleIndex]
            // The limit is set before the position because a position past the old limit would
            // throw.
            buffer.limit(info.size + info.offset)
            buffer.position(info.offset)
            return buffer
        }
        return null
    }

    override fun dequeueSample(): Boolean {
        if (peekSampleIndex == -1) {
            return false
        }

        return encoder?.let {
            // The held buffer goes back to the codec before the next one is dequeued.
            it.releaseOutputBuffer(peekSampleIndex, false)
            peekSampleIndex = -1
            drainOutputBuffers() // feed a next frame immediately
            true
        } ?: false
    }

    override fun close() {
        handleError(null)
    }

    private interface RecordLoopListener {
        fun onError(ex: Throwable)

        fun onFrameAvailableSoon()
    }


    /**
     * Runs on its own thread and holds the encoder only through a weak reference.
     */
    private class RecordLoop constructor(name: String, encoder: MediaCodec, private val listener: RecordLoopListener?, private val handler: Handler, var isMute: Boolean)
        : Thread(name) {

        private val encoderRef: WeakReference<MediaCodec>
        /**
         * Guards stopRequested, which the looper thread writes and the recording thread reads.
         */
        private val lock = Object()
        private var stopRequested: Boolean = false

        private val isStopped: Boolean
            get() {
                synchronized(lock) {
                    return stopRequested
                }
            }

        init {
            this.encoderRef = WeakReference(encoder)
        }

        fun requestStop() {
            synchronized(lock) {
                stopRequested = true
            }
        }

        private fun notifyFrameAvailableSoon() {
            handler.post {
                // The check runs when the post executes, so work queued before a stop is skipped.
                if (listener != null && !isStopped) {
                    listener.onFrameAvailableSoon()
                }
            }
        }

        private fun notifyError(ex: Throwable) {
            handler.post {
                if (listener != null && !isStopped) {
                    listener.onError(ex)
                }
            }
        }

        override fun run() {
            // The recorder captures 44.1 kHz mono 16-bit PCM into a buffer of the minimum allowed
            // size.
            val bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            val audioDataBuffer = ByteArray(bufferSize)
            val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            audioRecord.startRecording()
            val baseTimeUs = SystemClock.uptimeMillis()

            try {
                while (isStopped.not()) {
                    // Waits up to 24 µs for an input buffer; when none is free, -1 comes back and
                    // the loop retries.
                    val bufferIndex = encoderRef.get()!!.dequeueInputBuffer(24L)
                    if (isStopped) {
                        break
                    }

                    if (bufferIndex == -1) {
                        continue
                    }

                    val buffer = encoderRef.get()!!.inputBuffers[bufferIndex]
                    val bufferPosition = buffer.position()
                    // Never reads more than either the local array or the codec buffer can hold.
                    val audioDataSize = Math.min(bufferSize, buffer.remaining())

                    // The read blocks, so a stop may have been requested meanwhile
                    val audioDataRead = audioRecord.read(audioDataBuffer, 0, audioDataSize)
                    if (isStopped) {
                        break
                    }

                    if (audioDataRead > 0) {
                        if (isMute) {
                            // Muting zeroes only the bytes that were read, so samples keep flowing
                            // with unchanged timing.
                            Arrays.fill(audioDataBuffer, 0, audioDataRead, 0.toByte())
                        }
                        buffer.put(audioDataBuffer, bufferPosition, audioDataRead)

                        // Timestamps count from when recording started, e.g. 23 ms later gives
                        // 23,000 µs.
                        val timeUs = (SystemClock.uptimeMillis() - baseTimeUs) * 1000
                        encoderRef.get()!!.queueInputBuffer(bufferIndex, bufferPosition, audioDataRead, timeUs, 0)
                        notifyFrameAvailableSoon()
                    }
                }
            } catch (e: Exception) {
                // The exception is handed to the looper, where the listener calls handleError.
                notifyError(e)
            } finally {
                // The recorder is stopped and released however the loop ends.
                audioRecord.stop()
                audioRecord.release()
            }
        }
    }

    companion object {
        /**
         * MIME type for an AAC encoder.
         */
        private const val CODEC = "audio/mp4a-latm"
    }
}
