package com.obtarel.pokota.entity

import com.obtarel.pokota.application.PokotaApplication
import java.io.Serializable

class FunBudgeIcon : Serializable {
    var current: Int? = null

    fun currentIconResourceId(): Int? = drawableOf("fun_badge_%d")

    fun adminIconResourceId(): Int? = drawableOf("comment_badge_admin_%d")

    fun familyIconResourceId(): Int? = drawableOf("comment_badge_family_%d")

    fun circleBgDrawableId(): Int? = drawableOf("circle_fun_badge_%d")

    private fun drawableOf(format: String): Int? {
        val level = current?.takeIf { it in 1..5 } ?: return null
        val context = PokotaApplication.context
        return context.resources.getIdentifier(format.format(level), "drawable", context.packageName).takeIf { it != 0 }
    }
}
