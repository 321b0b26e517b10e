/*
 * Retrofit auth endpoints. Sign-in for Twitter, LINE and Google posts tokens as form fields and
 * returns AccountResponse. Logout and account withdrawal are DELETE calls that return
 * ResultResponse.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.AccountResponse
import com.obtarel.pokota.net.response.ResultResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthService {

    /**
     * Twitter needs both the access token and its secret, while LINE and Google each send a single
     * token.
     */
    @FormUrlEncoded
    @POST("/v1/twitter/accounts")
    fun twitterAccounts(
        @Field("access_token") token: String,
        @Field("access_token_secret") secret: String
    ): Single<AccountResponse>

    @FormUrlEncoded
    @POST("/v1/line/accounts")
    fun lineAccounts(@Field("access_token") accessToken: String): Single<AccountResponse>

    @FormUrlEncoded
    @POST("/v1/google/accounts")
    fun googleAccounts(@Field("id_token") idToken: String): Single<AccountResponse>

    @DELETE("/v1/session")
    fun logout(): Single<ResultResponse>

    @DELETE("/v1/me")
    fun withdraw(): Single<ResultResponse>
}
