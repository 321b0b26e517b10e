// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (not served).
package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {
    private long transferStartMs;
    private long bytes;
    private long bitrateEstimate = NO_ESTIMATE;

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        transferStartMs = SystemClock.elapsedRealtime();
        bytes = 0;
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytesTransferred) {
        bytes += bytesTransferred;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        long elapsedMs = SystemClock.elapsedRealtime() - transferStartMs;
        // The estimate is only the last transfer's bits per second, not ExoPlayer's estimate over
        // many transfers.
        if (elapsedMs > 0) bitrateEstimate = bytes * 8000 / elapsedMs;
    }
}
