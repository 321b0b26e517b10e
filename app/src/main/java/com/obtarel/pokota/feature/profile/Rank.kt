/*
 * Translates integer rank codes into enum values and each value into its badge drawable: codes 1
 * to 16 run upward from E to S_PLUS, and 0 is UNKNOWN.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.R

enum class Rank(val rawValue: Int) {
    UNKNOWN(0),
    E(1),
    D_MINUS(2),
    D(3),
    D_PLUS(4),
    C_MINUS(5),
    C(6),
    C_PLUS(7),
    B_MINUS(8),
    B(9),
    B_PLUS(10),
    A_MINUS(11),
    A(12),
    A_PLUS(13),
    S_MINUS(14),
    S(15),
    S_PLUS(16)
    ;

    /**
     * UNKNOWN yields 0 instead of a drawable resource id, so it has no image.
     */
    fun imageId(): Int = when (this) {
        S -> R.drawable.rank_s
        S_PLUS -> R.drawable.rank_s_plus
        S_MINUS -> R.drawable.rank_s_minus
        A -> R.drawable.rank_a
        A_PLUS -> R.drawable.rank_a_plus
        A_MINUS -> R.drawable.rank_a_minus
        B -> R.drawable.rank_b
        B_PLUS -> R.drawable.rank_b_plus
        B_MINUS -> R.drawable.rank_b_minus
        C -> R.drawable.rank_c
        C_PLUS -> R.drawable.rank_c_plus
        C_MINUS -> R.drawable.rank_c_minus
        D -> R.drawable.rank_d
        D_PLUS -> R.drawable.rank_d_plus
        D_MINUS -> R.drawable.rank_d_minus
        E -> R.drawable.rank_e
        UNKNOWN -> 0
    }

    companion object {
        /**
         * A null code, or a code outside 0 to 16 such as 17 or -1, matches nothing in firstOrNull
         * and falls back to UNKNOWN; for example, from(9) returns B.
         */
        fun from(findValue: Int?): Rank {
            return values().firstOrNull { findValue != null && it.rawValue == findValue } ?: UNKNOWN
        }
    }
}
