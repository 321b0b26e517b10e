/*
 * Checks whether a Uri's host exactly equals PokotaEnv.webHost().
 */
package com.obtarel.pokota.extention

import android.net.Uri
import com.obtarel.pokota.util.PokotaEnv

fun Uri.isPokotaHost(): Boolean = host == PokotaEnv.webHost()
