/*
 * Gives the device two short vibration pulses. It does nothing on hardware without a vibrator. It
 * also does nothing while the ringer is silent, unless forced.
 */
package com.obtarel.pokota.extention

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.obtarel.pokota.application.PokotaApplication

fun Vibrator.vibrateTwice(forceInSilent: Boolean = false) {
    if (!hasVibrator()) {
        return
    }

    if (!forceInSilent) {
        val audioManager = PokotaApplication.context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager != null && audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
            return
        }
    }

    // Wait 0 ms, buzz 100, pause 100, buzz 100: two pulses. The -1 below means no repeat.
    val vibrateLengthPattern = longArrayOf(0L, 100L, 100L, 100L)
    when {
        // Older releases lack VibrationEffect, so they use the deprecated pattern overload.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> vibrate(vibrateLengthPattern, -1)
        else -> vibrate(VibrationEffect.createWaveform(vibrateLengthPattern, -1))
    }
}
