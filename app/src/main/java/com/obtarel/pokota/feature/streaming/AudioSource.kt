/*
 * Builds an AAC-LC encoder format from the setting, with the bitrate scaled by the bandwidth
 * factor given to open, and hands it to a new connection with the current mute flag. Only the
 * latest connection is held, weakly, so setMute can reach it while it lives.
 */
package com.obtarel.pokota.feature.streaming

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import com.obtarel.showroom.flvplayback.SampleSource
import com.obtarel.showroom.flvplayback.impl.publish.AudioEncoderSetting
import java.lang.ref.WeakReference

class AudioSource(
        private val looper: Looper,
        private val setting: AudioEncoderSetting
) : SampleSource {
    private var mute = false
    private var activeConnection: WeakReference<AudioSourceConnection>? = null

    fun setMute(value: Boolean) {
        mute = value
        activeConnection?.get()?.isMute = value
    }

    override fun open(sink: SampleSource.Sink, bandwidth: Double): SampleSource.Connection {
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", setting.sampleRate, setting.channelCount).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE,
                    MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            // Truncates toward zero, so a bitrate of 128000 with bandwidth 0.5 gives 64000.
            setInteger(MediaFormat.KEY_BIT_RATE,
                    (setting.bitrate * bandwidth).toInt())
        }
        return AudioSourceConnection(looper, sink, format, mute).also {
            activeConnection = WeakReference(it)
        }
    }

    fun close() {

    }
}
