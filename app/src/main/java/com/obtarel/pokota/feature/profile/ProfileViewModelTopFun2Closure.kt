/*
 * Returns the second fan badge entry (index 1), or null when the list is null or shorter than two.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.entity.FunBadgeUser

/**
 * ファンバッジデータ(2位)。
 */
internal object ProfileViewModelTopFun2Closure : Function1<List<FunBadgeUser>?, FunBadgeUser?> {
    override fun invoke(funBadgeUsers: List<FunBadgeUser>?): FunBadgeUser? {
        return funBadgeUsers?.getOrNull(1)
    }
}
