/*
 * Serializable box with a raw integer kind. Kind maps the raw values 1–6 to cases, falls back to
 * NORMAL for any other value, and derives lottery status and icon drawables from each case.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.R
import java.io.Serializable

class Pocobox : Serializable {
    var id: Int = 0
    var kind: Int = Kind.NORMAL.rawValue
    var collectable_num: Int = 0
    var collectable_seconds: Int = 0

    enum class Kind(val rawValue: Int) {
        NORMAL(1),
        SUPER(2),
        HYPER(3),
        LOTTERY_SMALL(4),
        LOTTERY_MEDIUM(5),
        LOTTERY_LARGE(6);

        fun isLottery(): Boolean = this == LOTTERY_SMALL || this == LOTTERY_MEDIUM || this == LOTTERY_LARGE

        /**
         * Uses the lower-cased case name, so LOTTERY_SMALL looks up icon_pocobox_lottery_small; a
         * missing drawable gives 0.
         */
        fun iconResourceId(): Int = resourceIdOf(R.drawable::class.java, "icon_pocobox_${name.toLowerCase()}")

        fun alternateIconResourceId(): Int = resourceIdOf(R.drawable::class.java, "icon_pocobox_${name.toLowerCase()}_alternate")

        companion object {
            fun from(findValue: Int): Kind = values().firstOrNull { it.rawValue == findValue } ?: NORMAL

            @JvmStatic
            fun isLotteryId(findValue: Int): Boolean = from(findValue).isLottery()
        }
    }
}
