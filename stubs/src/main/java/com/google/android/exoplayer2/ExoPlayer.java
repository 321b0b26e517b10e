// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.ExoPlayer (not served).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);
}
