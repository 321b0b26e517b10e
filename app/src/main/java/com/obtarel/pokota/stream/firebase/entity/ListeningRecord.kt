/*
 * Holds an optional fun badge icon. hasFunBadgeIcon is true only when both the icon and its
 * current value are non-null.
 */
package com.obtarel.pokota.stream.firebase.entity

import com.obtarel.pokota.entity.FunBudgeIcon
import java.io.Serializable

class ListeningRecord : Serializable {
    var fun_badge_icon: FunBudgeIcon? = null

    val hasFunBadgeIcon: Boolean
        get() = fun_badge_icon?.current != null
}
