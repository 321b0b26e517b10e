/*
 * Sends free-text body as a form field in a POST to /v1/user_voices and emits the decoded
 * UserVoiceResource.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.UserVoiceResource
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserVoiceService {
    @FormUrlEncoded
    @POST("/v1/user_voices")
    fun send(
        @Field("body") body: String
    ): Single<UserVoiceResource>
}
