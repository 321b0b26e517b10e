/*
 * Maps a Unit signal in an RxJava chain to the target user of the NoticeResource given at
 * construction, ignoring the input.
 */
package com.obtarel.pokota.feature.notice

import com.obtarel.pokota.entity.User
import com.obtarel.pokota.net.response.NoticeResource
import io.reactivex.functions.Function

class TargetUserMapper(private val resource: NoticeResource) : Function<Unit, User?> {

    /**
     * @param m 使用しない
     * @return {@code NoticeResource}が持つ対象とするユーザ情報。無い場合は{@code null}。
     */
    override fun apply(m: Unit): User? = resource.target_user
}
