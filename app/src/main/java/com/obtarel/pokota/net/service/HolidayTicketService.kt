/*
 * Retrofit endpoints for the user's holiday tickets: one lists the tickets and one spends a ticket
 * on a given date, and both return the ticket response.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.HolidayTicketResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HolidayTicketService {

    @GET("/v1/my_holiday_tickets")
    fun myTickets(): Single<HolidayTicketResponse>

    // date: yyyyMMdd
    @FormUrlEncoded
    @POST("/v1/my_holiday_tickets/use")
    fun use(@Field("date") date: String): Single<HolidayTicketResponse>
}
