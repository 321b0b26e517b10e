/*
 * Runs playback of one live stream at a time and is driven only by intents. The companion helpers
 * pack an action name, an optional live and a count into a startService intent, and onStartCommand
 * dispatches on that action. play replaces any current player, publishes START or ZAPPING followed
 * by LOADING, prepares an ExoPlayer on the live's HLS URL, and publishes PLAYING when the first
 * frame renders. Each state goes both to the static playState subject and to RxBus paired with its
 * live.
 */
package com.obtarel.pokota.feature.live

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.view.TextureView
import com.obtarel.pokota.application.RxBus
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.with
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.LiveService
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import io.reactivex.subjects.BehaviorSubject

/** Plays the watched live's stream; the live screen sends it actions and follows its [LivePlayState]s. */
class LivePlayerService : Service() {

    /**
     * Actions travel as enum names and are parsed with valueOf, which throws on an unknown name.
     */
    enum class ServiceAction { ACTION_START, ACTION_ZAPPING, ACTION_STOP, ACTION_CLOSE, ACTION_SEND_HEART }

    enum class LivePlayState { START, ZAPPING, CLOSE, LOADING, PLAYING, STOPPED }

    /**
     * At most one player exists: play and close release it before anything else.
     */
    private var player: SimpleExoPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent without an action, or a null intent, is ignored and the service is not
        // restarted.
        val action = intent?.getStringExtra(EXTRA_ACTION)?.let { ServiceAction.valueOf(it) } ?: return START_NOT_STICKY
        // Null for stop and close, which the helpers send without a live.
        val live = intent.getSerializableExtra(EXTRA_LIVE) as LiveResource?
        when (action) {
            // Start and zapping without a live do nothing and publish no state.
            ServiceAction.ACTION_START -> live?.let { play(it, LivePlayState.START) }
            ServiceAction.ACTION_ZAPPING -> live?.let { play(it, LivePlayState.ZAPPING) }
            ServiceAction.ACTION_STOP -> {
                // Pauses without releasing; the player is only freed by play, close or onDestroy.
                player?.playWhenReady = false
                publish(LivePlayState.STOPPED, live)
            }
            ServiceAction.ACTION_CLOSE -> {
                release()
                publish(LivePlayState.CLOSE, live)
                // Stops the service only after CLOSE has been published, so listeners still see
                // the final state.
                stopSelf()
            }
            ServiceAction.ACTION_SEND_HEART -> live?.let {
                RetrofitFactory.instance().create(LiveService::class.java)
                        .sendHeart(it.live.id, intent.getIntExtra(EXTRA_COUNT, 1))
                        .with()
                        .subscribeSuccess { }
            }
        }
        return START_NOT_STICKY
    }

    private fun play(live: LiveResource, state: LivePlayState) {
        // Releasing first guarantees two streams never play at once when zapping between lives.
        release()
        publish(state, live)
        // Published after START or ZAPPING, so LOADING is the value playState holds while the
        // stream prepares.
        publish(LivePlayState.LOADING, live)
        val meter = DefaultBandwidthMeter()
        val player = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector(AdaptiveTrackSelection.Factory(meter)))
        player.setVideoListener(object : SimpleExoPlayer.VideoListener {
            // PLAYING waits for a rendered frame, not just a prepared source, so the cover stays
            // up until video is visible.
            override fun onRenderedFirstFrame() = publish(LivePlayState.PLAYING, live)
            override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}
        })
        player.prepare(HlsMediaSource(Uri.parse(live.live.url), DefaultDataSourceFactory(this, "pokota-android", meter), Handler(), null as MediaSourceEventListener?))
        // When the screen has not set textureView yet, the player is given no surface here.
        textureView?.let { player.setVideoTextureView(it) }
        player.playWhenReady = true
        this.player = player
    }

    private fun publish(state: LivePlayState, live: LiveResource?) {
        playState.onNext(state)
        // Paired with the live so bus listeners can tell which live the state belongs to.
        RxBus.livePlayState.onNext(state to live)
    }

    private fun release() {
        player?.release()
        player = null
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ACTION = "action"
        private const val EXTRA_LIVE = "live"
        private const val EXTRA_COUNT = "count"

        /** The surface of the live screen the stream is drawn on. */
        var textureView: TextureView? = null

        /**
         * A BehaviorSubject replays the latest state to each new subscriber. It lives in the
         * companion, so it outlasts any single service instance.
         */
        val playState: BehaviorSubject<LivePlayState> = BehaviorSubject.create()

        fun start(context: Context, live: LiveResource) = send(context, ServiceAction.ACTION_START, live)

        fun zapping(context: Context, live: LiveResource) = send(context, ServiceAction.ACTION_ZAPPING, live)

        fun sendHeart(context: Context, live: LiveResource, count: Int) = send(context, ServiceAction.ACTION_SEND_HEART, live, count)

        fun close(context: Context) = send(context, ServiceAction.ACTION_CLOSE)

        fun stop(context: Context) = send(context, ServiceAction.ACTION_STOP)

        /**
         * Every call goes through startService, which also creates the service if needed. The
         * count extra is sent for every action but read only for hearts.
         */
        private fun send(context: Context, action: ServiceAction, live: LiveResource? = null, count: Int = 1) {
            context.startService(Intent(context, LivePlayerService::class.java)
                    .putExtra(EXTRA_ACTION, action.name).putExtra(EXTRA_LIVE, live).putExtra(EXTRA_COUNT, count))
        }
    }
}
