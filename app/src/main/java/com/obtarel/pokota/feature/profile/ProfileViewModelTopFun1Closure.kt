/*
 * Returns the first fan badge entry (index 0), or null when the list is null or empty.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.entity.FunBadgeUser

/**
 * ファンバッジデータ(1位)。
 */
internal object ProfileViewModelTopFun1Closure : Function1<List<FunBadgeUser>?, FunBadgeUser?> {
    override fun invoke(funBadgeUsers: List<FunBadgeUser>?): FunBadgeUser? {
        return funBadgeUsers?.getOrNull(0)
    }
}
