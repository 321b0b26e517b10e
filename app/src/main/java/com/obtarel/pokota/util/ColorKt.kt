/*
 * Resolves a color resource ID to its color value through the application-wide context.
 */
package com.obtarel.pokota.util

import android.support.v4.content.ContextCompat
import com.obtarel.pokota.application.PokotaApplication

/**
 * The argument is a resource ID; the result is an ARGB color int.
 */
fun colorValue(color: Int): Int {
    return ContextCompat.getColor(PokotaApplication.context, color)
}
