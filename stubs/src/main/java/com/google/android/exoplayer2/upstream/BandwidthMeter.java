// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.upstream.BandwidthMeter (not served).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    long NO_ESTIMATE = -1;

    long getBitrateEstimate();
}
