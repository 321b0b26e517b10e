/*
 * Sends a bodiless PUT to /v1/session; the Result wrapper delivers HTTP and network failures as
 * values instead of stream errors.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.ResultResponse
import com.jakewharton.retrofit2.adapter.rxjava2.Result
import io.reactivex.Single
import retrofit2.http.PUT

interface SessionService {
    @PUT("/v1/session")
    fun session(): Single<Result<ResultResponse>>
}
