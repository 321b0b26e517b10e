/*
 * Maps the current badge level to drawable ids by name; each accessor formats its own name pattern
 * with the level.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.R
import java.io.Serializable

class FunBudgeIcon : Serializable {
    var current: Int? = null

    fun currentIconResourceId(): Int? = drawableOf("fun_badge_%d")

    fun adminIconResourceId(): Int? = drawableOf("comment_badge_admin_%d")

    fun familyIconResourceId(): Int? = drawableOf("comment_badge_family_%d")

    fun circleBgDrawableId(): Int? = drawableOf("circle_fun_badge_%d")

    private fun drawableOf(format: String): Int? {
        // A null level or one outside 1–5 gives null. Level 3 with "fun_badge_%d" looks up
        // fun_badge_3, and a missing drawable (id 0) also gives null.
        val level = current?.takeIf { it in 1..5 } ?: return null
        return resourceIdOf(R.drawable::class.java, format.format(level)).takeIf { it != 0 }
    }
}
