/*
 * Returns the third fan badge entry (index 2); for example, a two-item or null list gives null.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.entity.FunBadgeUser

/**
 * ファンバッジデータ(3位)。
 */
internal object ProfileViewModelTopFun3Closure : Function1<List<FunBadgeUser>?, FunBadgeUser?> {
    override fun invoke(funBadgeUsers: List<FunBadgeUser>?): FunBadgeUser? {
        return funBadgeUsers?.getOrNull(2)
    }
}
