// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.Sample (not served): one encoded FLV sample.
package com.obtarel.showroom.flvplayback;

public class Sample {
    public final long dts;
    public final long pts;
    public final long flags;
    public final int size;

    public Sample(long dts, long pts, long flags, int size) {
        this.dts = dts;
        this.pts = pts;
        this.flags = flags;
        this.size = size;
    }
}
