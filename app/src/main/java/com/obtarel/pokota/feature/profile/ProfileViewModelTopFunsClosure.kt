/*
 * Builds up to five top-fan entries: badge holders first, then entries built from the plain fan
 * list, with duplicate user IDs removed. A null resource or missing lists give fewer or no
 * entries.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.entity.FunBadgeUser
import com.obtarel.pokota.net.response.UserResource

/**
 * トップファンデータ集合。
 *
 * [UserResource.fun_badge_users] の後ろに [UserResource.funs] から構築したデータを加え、
 * ユーザIDの重複を除いた先頭5件を返す。
 */
internal object ProfileViewModelTopFunsClosure : Function1<UserResource?, List<FunBadgeUser>> {
    override fun invoke(userResource: UserResource?): List<FunBadgeUser> {
        val funBadgeUsers: List<FunBadgeUser> = userResource?.fun_badge_users ?: emptyList()
        val funs = userResource?.funs

        // Each fan becomes a level-0 badge entry that carries the fan's user and profile, so both
        // sources share one type.
        val altFunBadgeUsers =
                if (userResource != null && funs != null) {
                    funs.map { fun1 ->
                        FunBadgeUser().also { fb ->
                            fb.level = 0
                            fb.user = fun1.user
                            fb.profile = fun1.profile
                        }
                    }
                } else {
                    emptyList()
                }

        // distinctBy keeps the first occurrence, so a badge entry wins over a derived one for the
        // same user. For example, badge IDs [1,2] plus fan IDs [2,3,4,5,6] give [1,2,3,4,5]. All
        // entries with no user ID share key 0, so only the first of them survives.
        val topFuns = (funBadgeUsers + altFunBadgeUsers)
                .distinctBy { fb -> fb.user?.id ?: 0 } // ユーザIDの重複を除去
                .take(5) // 5件まで
        return topFuns
    }
}
