/*
 * Models a knight purchase tied to a liver and a festival, serializable so the whole object can be
 * passed around. The tier is stored as the raw string in type, and Type.from turns it back into
 * the enum. The enum then supplies per-tier drawables, names, costs, item counts and points.
 * Display name and comment effect read resources through PokotaApplication.context, so that
 * context must be set before they run.
 */
package com.obtarel.pokota.entity

import android.graphics.drawable.Drawable
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import java.io.Serializable

class PocoKnight: Serializable {
    var id: Int = 0
    enum class Type(val rawValue: String) {
        MINI("PocoKnights::Mini"),
        NORMAL("PocoKnights::Normal"),
        MEGA("PocoKnights::Mega");

        companion object {
            /**
             * Exact match on rawValue, so "PocoKnights::Normal" gives NORMAL, while any other
             * string throws NoSuchElementException instead of returning null.
             */
            fun from(findValue: String): Type {
                return Type.values().firstOrNull { it.rawValue == findValue }
                                ?: throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }

        /**
         * 0 is not a valid resource id, so MINI has no update background here.
         */
        fun getUpdateDialogResId(): Int = when (this) {
            MINI -> 0
            NORMAL -> R.drawable.background_update_normal_poco_knight
            MEGA -> R.drawable.background_update_mega_poco_knight
        }

        fun getConfirmDialogResId(): Int = when (this) {
            MINI -> R.drawable.background_confirm_mini_poco_knight
            NORMAL -> R.drawable.background_confirm_normal_poco_knight
            MEGA -> R.drawable.background_confirm_mega_poco_knight
        }

        fun getCastleIconResId(): Int = when (this) {
            MINI -> R.drawable.castle_mini_poco_knight
            NORMAL -> R.drawable.castle_normal_poco_knight
            MEGA -> R.drawable.castle_mega_poco_knight
        }

        fun getItemIconResId(): Int = when (this) {
            MINI -> R.drawable.icon_mini_poco_knight_item
            NORMAL -> R.drawable.icon_normal_poco_knight_item
            MEGA -> R.drawable.icon_mega_poco_knight_item
        }

        fun getDisplayName(): String = when (this) {
            MINI -> PokotaApplication.context.getString(R.string.mini_poco_knight)
            NORMAL -> PokotaApplication.context.getString(R.string.normal_poco_knight)
            MEGA -> PokotaApplication.context.getString(R.string.mega_poco_knight)
        }

        /**
         * Values are fixed per tier; for example, NORMAL gives cost 11111, item count 4 and item
         * point 2777.
         */
        fun getCost(): Int = when (this) {
            MINI -> 3333
            NORMAL -> 11111
            MEGA -> 55555
        }

        fun getItemCount(): Int = when (this) {
            MINI -> 3
            NORMAL -> 4
            MEGA -> 5
        }

        fun getItemPoint(): Int = when (this) {
            MINI -> 1111
            NORMAL -> 2777
            MEGA -> 11111
        }

        fun getCommentEffect(): Drawable = when (this) {
            MINI -> PokotaApplication.context.getDrawable(R.drawable.comment_effect_mini_poco_knight)
            NORMAL -> PokotaApplication.context.getDrawable(R.drawable.comment_effect_poco_knight)
            MEGA -> PokotaApplication.context.getDrawable(R.drawable.comment_effect_mega_poco_knight)
        }
    }

    /**
     * Holds a Type.rawValue string and defaults to MINI; pass it to Type.from before using the
     * tier methods.
     */
    var type: String = Type.MINI.rawValue

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var created_at: org.joda.time.DateTime
    lateinit var updated_at: org.joda.time.DateTime

    /**
     * user may stay null, unlike liver and festival, which must be assigned.
     */
    var user: User? = null
    lateinit var liver: User
    lateinit var festival: Festival
}
