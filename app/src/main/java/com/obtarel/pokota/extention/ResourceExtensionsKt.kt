/*
 * Looks up a drawable resource ID by name within the application's own package, returning 0 when
 * none matches.
 */
package com.obtarel.pokota.extention

import android.content.res.Resources
import com.obtarel.pokota.application.PokotaApplication

fun Resources.getDrawableIdentifier(name: String): Int = getIdentifier(name, "drawable", PokotaApplication.context.packageName)
