/*
 * Reports whether a fan badge list has at least one entry, treating a null list as empty.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.entity.FunBadgeUser

/**
 * ファンランキング存在有無。
 */
internal object ProfileViewModelHasTopFanClosure : Function1<List<FunBadgeUser>?, Boolean> {
    override fun invoke(funBadgeUsers: List<FunBadgeUser>?): Boolean {
        return !(funBadgeUsers == null || funBadgeUsers.isEmpty())
    }
}
