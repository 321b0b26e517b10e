// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.impl.publish.AudioEncoderSetting (not served).
package com.obtarel.showroom.flvplayback.impl.publish;

public class AudioEncoderSetting {
    public final int bitrate;
    public final int sampleRate;
    public final int channelCount;

    public AudioEncoderSetting(int bitrate, int sampleRate, int channelCount) {
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
