/*
 * Formats numbers, optional times and dp sizes for display; each function is reachable from Java
 * as a static method.
 */
package com.obtarel.pokota.util

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.extention.dp
import org.joda.time.DateTime
import java.text.NumberFormat

object Format {

    @JvmStatic
    fun number(v: Number): String = NumberFormat.getInstance().format(v)

    @JvmStatic
    fun formatNumber(v: Number?): String = number(v ?: 0)

    @JvmStatic
    fun formatCount(v: Number?): String = number(v ?: 0)

    @JvmStatic
    fun relativeTime(time: DateTime?): String = time?.let { DateUtil.relativeTime(it) } ?: ""

    @JvmStatic
    fun dp(dp: Float): Float = PokotaApplication.context.dp(dp)
}
