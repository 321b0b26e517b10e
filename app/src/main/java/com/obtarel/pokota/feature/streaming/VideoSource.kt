/*
 * Feeds camera frames into streaming connections and an on-screen preview through OpenGL. A
 * SurfaceTexture created on the routing EGL context receives frames. Each arrival updates the
 * external OES texture, stamps a throttled presentation time on every open CameraConnection, and
 * redraws the texture into a preview context that shares the routing context. open builds an H.264
 * surface-input MediaFormat from the frame producer's encode size and registers the connection in
 * a weak map behind a read-write lock. Bitrate changes and close also walk that map.
 */
package com.obtarel.pokota.feature.streaming

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.SizeF
import android.view.Surface
import com.obtarel.showroom.flvplayback.Closeable
import com.obtarel.showroom.flvplayback.SampleSource
import com.obtarel.showroom.flvplayback.impl.publish.VideoEncoderSetting
import com.obtarel.showroom.flvplayback.impl.publish.egl.EglLooper
import com.obtarel.showroom.flvplayback.impl.publish.egl.ExternalOESTexture
import com.obtarel.showroom.flvplayback.impl.publish.egl.ExternalOESTextureRenderer
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class VideoSource(
    looper: Looper,
    private val setting: VideoEncoderSetting,
    private val requestInfo: RtmpRecorder.RequestInfo
) : SurfaceTexture.OnFrameAvailableListener, SampleSource, Closeable {

    companion object {
        /**
         * Slack in milliseconds for the frame throttle: at 30 fps the interval is 33, so frames 31
         * ms or more apart are passed on.
         */
        private const val INTERVAL_TOLERANCE = 2L
    }

    @Volatile
    private var surfaceTexture: SurfaceTexture? = null

    @Volatile
    private var inputTexture: ExternalOESTexture? = null

    /**
     * Assigned inside a routingContext.post in init, so nothing may draw until that post has run.
     */
    private lateinit var renderer: ExternalOESTextureRenderer

    @Volatile
    private var previewContext: EglLooper.Context? = null

    lateinit var encoderTransform: FloatArray
    private lateinit var previewTransform: FloatArray

    var frameProducer: FrameProducer? = null
        set(value) {
            field = value
            // Each frame request from the new producer re-runs the view scaling and
            // preview-surface setup; setting null registers nothing.
            value?.setOnFrameRequest {
                adjustSurfaceDimension()
            }
        }

    var isPaused = false

    var onFrameListener: (() -> Unit)? = null

    /**
     * Weak keys let a connection drop out once nothing else holds it; every pass over the map
     * takes connectionsLock.
     */
    private val connections = WeakHashMap<CameraConnection, Unit>()
    private val connectionsLock = ReentrantReadWriteLock()

    /**
     * Integer division, so 30 fps gives 33 ms and 24 fps gives 41 ms.
     */
    var interval = (1000 / setting.frameRate()).toLong()

    var bpsAdjustRatio = 1F
        set(adjustRatio) {
            field = adjustRatio
            connectionsLock.readLock().withLock {
                connections.keys.forEach {
                    it.setBpsAdjustRatio(adjustRatio)
                }
            }
        }

    val egl = EglLooper("VideoSource")

    /**
     * Created over a surface of a fresh ExternalOESTexture; its sharedContext is what the preview
     * context shares.
     */
    val routingContext: EglLooper.Context =
        egl.newContext(null, Surface(ExternalOESTexture().surfaceTexture), true)

    private val isClosed = AtomicBoolean(false)

    var isMute: Boolean = true

    /**
     * Read and written only inside routingContext.execute; starting at 0 lets the first frame
     * through the throttle.
     */
    private var lastPresentationTime = 0L

    /**
     * The initializer bypasses the setter, so setupGL computes the first encoderTransform.
     */
    var isFacing = requestInfo.isFacing()
        set(value) {
            field = value
            // keep encoderTransform in sync with the facing
            encoderTransform = TransformFactory().create(value)
        }

    val handler = Handler(looper)

    init {
        routingContext.post { renderer = ExternalOESTextureRenderer() }
        setupGL()
    }

    fun initializeInputTexture() =
        egl
            .run { routingContext }
            .post {
                // Any previous texture is released before its replacement, and this object becomes
                // the frame listener of the new SurfaceTexture.
                inputTexture?.release()
                val inputTexture = ExternalOESTexture().also { it.init() }
                surfaceTexture = inputTexture.surfaceTexture.apply {
                    setOnFrameAvailableListener(this@VideoSource)
                }
                this@VideoSource.inputTexture = inputTexture
            }
            .run { surfaceTexture ?: throw RuntimeException() }

    /**
     * Proceeds only with a producer whose size is defined and a TextureView that already has a
     * SurfaceTexture.
     */
    private fun adjustSurfaceDimension() {
        frameProducer
            ?.run { isSizeDefined }
            .takeIf { it == true }
            ?.run { requestInfo }
            ?.run { textureView() }
            ?.takeIf { it.surfaceTexture != null }
            ?.let {
                val w = requestInfo.viewWidth()
                val h = requestInfo.viewHeight()

                // scale the 480x854 buffer so that it covers the whole view
                val xScale = (w.toFloat() / 480).let {
                    if (it > h.toFloat() / 854) 1f else h.toFloat() / 854 / it
                }
                val yScale = (h.toFloat() / 854).let {
                    if (it > w.toFloat() / 480) 1f else w.toFloat() / 480 / it
                }

                // Runs on the view's thread; the old preview context is swapped for one over a new
                // Surface of the resized texture.
                it.post {
                    val matrix = Matrix()
                    matrix.postScale(xScale, yScale, w.toFloat() / 2f, h.toFloat() / 2f)
                    it.setTransform(matrix)
                    it.surfaceTexture!!.apply {
                        setDefaultBufferSize(480, 854)
                        preparePreviewContext(surface = Surface(this))
                    }
                }
            }
    }

    private fun preparePreviewContext(surface: Surface) {
        // Released before replacement so only one preview context exists; sharing
        // routingContext.sharedContext lets it sample inputTexture.
        previewContext?.release()
        previewContext = egl.newContext(
            routingContext.sharedContext,
            surface,
            false
        )
    }

    fun updatePreviewContext() {
        adjustSurfaceDimension()
        // Assigning through the setter rebuilds encoderTransform for the current facing.
        isFacing = requestInfo.isFacing()
    }

    private fun setupGL() {
        requestInfo.surface()
            ?.takeIf { it.isValid }
            ?.let { preparePreviewContext(surface = it) }

        encoderTransform = TransformFactory().create(isFacing)
        // The preview always uses the non-facing transform.
        previewTransform = TransformFactory().create(false)
    }

    fun renderPreviewOnCurrent(
        mvp: FloatArray,
        tex: FloatArray?
    ) {
        // Without a producer render size nothing is drawn. While paused the target is cleared to
        // transparent black instead.
        frameProducer?.renderSize?.run {
            SizeF(width.toFloat(), height.toFloat())
        }?.also { screenSize ->
            if (isPaused) GLES20.glClearColor(0f, 0f, 0f, 0f)
                .apply { GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT) }
            else renderer.draw(inputTexture, mvp, tex, screenSize)
        }
    }

    override fun open(sink: SampleSource.Sink?, bandwidth: Double): SampleSource.Connection? {
        // Returns null after close and throws when there is no producer or encode size.
        if (isClosed.get()) return null

        return (
                frameProducer?.encodeSize
                    ?.run {
                        MediaFormat.createVideoFormat("video/avc", width, height)
                    }
                    ?.apply {
                        setInteger(
                            MediaFormat.KEY_COLOR_FORMAT,
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
                        )
                        // Bitrate scales with bandwidth and is truncated: 2,000,000 × 0.5 gives
                        // 1,000,000.
                        setInteger(MediaFormat.KEY_BIT_RATE, (setting.bitrate() * bandwidth).toInt())
                        setInteger(MediaFormat.KEY_FRAME_RATE, setting.frameRate())
                        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, setting.iFrameInterval())
                    }
                ?: throw Exception()
                ).let {
                // timeAccuracy at 30 fps is 1000/30 = 33, halved to 16 ms.
                CameraConnection(
                    this,
                    looper = handler.looper,
                    sink = sink,
                    format = it,
                    timeAccuracy = (1000 / setting.frameRate() / 2).toLong(),
                    bandwidth = bandwidth
                )
            }
            .also { connection ->
                connectionsLock.writeLock().withLock { connections[connection] = Unit }
            }
    }

    override fun close() {
        // getAndSet makes close run once. The EGL looper closes last, after the contexts are
        // released and the connections aborted.
        if (isClosed.getAndSet(true)) return

        previewContext?.release()
        routingContext.release()
        frameProducer?.close()
        frameProducer = null
        handler.removeCallbacksAndMessages(null)
        connectionsLock.readLock().withLock { connections.keys.forEach { connection -> connection.abort(null) } }
        egl.close()
    }

    override fun onFrameAvailable(st: SurfaceTexture) {
        if (isClosed.get()) return

        // The listener runs on the callback thread before any GL work is queued.
        onFrameListener?.invoke()
        routingContext.execute {
            try {
                inputTexture?.update()
            } catch (e: RuntimeException) {
                // A failed texture update skips the frame: no timestamp and no preview redraw.
                return@execute
            }

            SystemClock.uptimeMillis().also {
                if (it - lastPresentationTime >= interval - INTERVAL_TOLERANCE) {
                    lastPresentationTime = it
                    connectionsLock.readLock().withLock {
                        connections.keys.forEach { connection ->
                            connection.setPresentationTime(it * 1000 * 1000)
                        }
                    }
                }
            }

            previewContext?.execute {
                // Drawn on the preview context, then swapped so the frame appears on screen.
                renderPreviewOnCurrent(previewTransform, null)
                it.swapBuffers()
            }
        }
    }
}
