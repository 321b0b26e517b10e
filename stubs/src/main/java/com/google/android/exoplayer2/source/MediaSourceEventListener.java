// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.source.MediaSourceEventListener (not served; the stand-in sources send no load events).
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
