/*
 * Returns the user activity's rank, mapping both a null activity and Rank.UNKNOWN to null so
 * callers see only known ranks.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.entity.UserActivity

/**
 * アクティビティランク。
 */
internal object ProfileViewModelRankClosure : Function1<UserActivity?, Rank?> {
    override fun invoke(userActivity: UserActivity?): Rank? =
            userActivity?.rank()
                    ?.takeIf { rank -> rank != Rank.UNKNOWN }
}
