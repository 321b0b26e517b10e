// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.source.MediaSource (not served), reduced to what the player stand-in needs.
package com.google.android.exoplayer2.source;

import android.os.Handler;

public interface MediaSource {
    /** Loads the source and reports to the listener on the given handler's thread. */
    void prepareSource(Handler playerHandler, Listener listener);

    void releaseSource();

    interface Listener {
        void onSourceInfoRefreshed(MediaSource source, long durationMs, int width, int height);

        void onSourceError(MediaSource source, Exception error);
    }
}
