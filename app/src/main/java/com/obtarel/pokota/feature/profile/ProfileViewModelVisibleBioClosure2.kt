/*
 * Cuts a bio down to maxLength characters. A null limit means no cut, and a null bio gives an
 * empty string.
 */
package com.obtarel.pokota.feature.profile

/**
 * 自己紹介文字列(上限文字数切り捨て)。
 */
internal object ProfileViewModelVisibleBioClosure2 : Function2<String?, Int?, String> {
    override fun invoke(bio: String?, maxLength: Int?): String {
        return bio?.take(maxLength ?: Int.MAX_VALUE) ?: ""
    }
}
