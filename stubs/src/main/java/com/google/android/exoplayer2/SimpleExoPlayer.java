// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.SimpleExoPlayer (not served).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

// No decoder here: once its source is loaded the player is ready, and its position runs with the clock while it plays.
public class SimpleExoPlayer implements ExoPlayer, MediaSource.Listener {
    private final Handler handler;
    private final Runnable endOfStream = this::onEnded;
    private MediaSource mediaSource;
    private VideoListener videoListener;
    private TextureView textureView;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    private int videoWidth;
    private int videoHeight;
    private boolean firstFrameRendered;
    private long basePositionMs;
    private long baseRealtimeMs;

    protected SimpleExoPlayer(TrackSelector trackSelector) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
        maybeRenderFirstFrame();
    }

    @Override
    public synchronized void prepare(MediaSource mediaSource) {
        if (this.mediaSource != null) this.mediaSource.releaseSource();
        handler.removeCallbacks(endOfStream);
        this.mediaSource = mediaSource;
        durationMs = C.TIME_UNSET;
        basePositionMs = 0;
        baseRealtimeMs = SystemClock.elapsedRealtime();
        firstFrameRendered = false;
        playbackState = STATE_BUFFERING;
        mediaSource.prepareSource(handler, this);
    }

    @Override
    public void onSourceInfoRefreshed(MediaSource source, long durationMs, int width, int height) {
        synchronized (this) {
            if (source != mediaSource) return;
            this.durationMs = durationMs;
            videoWidth = width;
            videoHeight = height;
            baseRealtimeMs = SystemClock.elapsedRealtime();
            playbackState = STATE_READY;
            scheduleEnd();
        }
        // The size comes from the playlist, with rotation always 0 and pixel ratio 1, whereas
        // ExoPlayer reports the values of the decoded video format.
        if (videoListener != null && width > 0 && height > 0) videoListener.onVideoSizeChanged(width, height, 0, 1f);
        maybeRenderFirstFrame();
    }

    @Override
    public synchronized void onSourceError(MediaSource source, Exception error) {
        if (source != mediaSource) return;
        // A source error only returns the player to idle; ExoPlayer also reports an
        // ExoPlaybackException to its listeners.
        playbackState = STATE_IDLE;
    }

    private void maybeRenderFirstFrame() {
        if (firstFrameRendered || textureView == null || playbackState != STATE_READY) return;
        // The first frame counts as rendered as soon as a texture view is set and the source is
        // ready, though nothing is drawn; ExoPlayer reports it once a decoded frame reaches the
        // surface.
        firstFrameRendered = true;
        if (videoListener != null) videoListener.onRenderedFirstFrame();
    }

    private boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    private synchronized void onEnded() {
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
        playbackState = STATE_ENDED;
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfStream);
        if (isPlaying() && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endOfStream, Math.max(0, durationMs - basePositionMs));
        }
    }

    @Override
    public synchronized int getPlaybackState() {
        return playbackState;
    }

    @Override
    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
    }

    @Override
    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public synchronized void seekTo(long positionMs) {
        basePositionMs = durationMs == C.TIME_UNSET ? Math.max(0, positionMs) : Math.max(0, Math.min(positionMs, durationMs));
        baseRealtimeMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_ENDED) playbackState = STATE_READY;
        scheduleEnd();
    }

    @Override
    public synchronized long getDuration() {
        return durationMs;
    }

    @Override
    public synchronized long getCurrentPosition() {
        long position = basePositionMs;
        // Position runs with the elapsed-realtime clock, with no loading or decoding behind it:
        // base 1000 ms and 2500 ms since the base time give 3500 ms, capped at the duration.
        if (isPlaying()) position += SystemClock.elapsedRealtime() - baseRealtimeMs;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public synchronized void release() {
        handler.removeCallbacks(endOfStream);
        if (mediaSource != null) mediaSource.releaseSource();
        mediaSource = null;
        playbackState = STATE_IDLE;
    }

    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }
}
