/*
 * Deletes the my_review_alert resource with one DELETE and emits a ResultResponse Single.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.ResultResponse

import io.reactivex.Single

import retrofit2.http.DELETE

interface ReviewAlertService {

    @DELETE("/v1/my_review_alert")
    fun delete(): Single<ResultResponse>

}
