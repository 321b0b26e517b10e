/*
 * Extension properties turning dp numbers into integer pixels through the application context's
 * dpi helper.
 */
package com.obtarel.pokota.util

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.extention.dpi

val Int.dpi: Int get() = PokotaApplication.context.dpi(this)
val Float.dpi: Int get() = PokotaApplication.context.dpi(this)
val Double.dpi: Int get() = PokotaApplication.context.dpi(this.toFloat())
