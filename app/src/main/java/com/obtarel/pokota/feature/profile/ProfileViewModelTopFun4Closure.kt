/*
 * Returns the fourth fan badge entry (index 3), or null when the list is null or has fewer than
 * four items.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.entity.FunBadgeUser

/**
 * ファンバッジデータ(4位)。
 */
internal object ProfileViewModelTopFun4Closure : Function1<List<FunBadgeUser>?, FunBadgeUser?> {
    override fun invoke(funBadgeUsers: List<FunBadgeUser>?): FunBadgeUser? {
        return funBadgeUsers?.getOrNull(3)
    }
}
