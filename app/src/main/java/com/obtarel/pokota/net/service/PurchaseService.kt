/*
 * Lists in-app billing products and posts one purchase, returning a CoinResource.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.CoinResource
import com.obtarel.pokota.net.response.IabProductsResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PurchaseService {

    @GET(value = "/v1/iab_products")
    fun getProducts(): Single<IabProductsResponse>

    /**
     * The receipt, signature and developer payload are sent as form fields exactly as given.
     */
    @FormUrlEncoded
    @POST("/v1/iab_products/purchase")
    fun purchase(
        @Field("receipt")
        receipt: String,
        @Field("signature")
        signature: String,
        @Field("developer_payload")
        developerPayload: String
    ): Single<CoinResource>

}
