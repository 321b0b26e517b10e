// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.impl.publish.VideoEncoderSetting (not served).
package com.obtarel.showroom.flvplayback.impl.publish;

public class VideoEncoderSetting {
    private final int bitrate;
    private final int frameRate;
    private final int iFrameInterval;

    public VideoEncoderSetting(int bitrate, int frameRate, int iFrameInterval) {
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
    }

    public int bitrate() {
        return bitrate;
    }

    public int frameRate() {
        return frameRate;
    }

    public int iFrameInterval() {
        return iFrameInterval;
    }
}
