/*
 * Declares suspend Retrofit calls for the redemption flight search, the fare calendars and a
 * single air-offer detail, each returning BaseResp. The search and the calendars post the same
 * TicketSearchFlightRequest type, so one request object can serve both. The offer detail is
 * fetched with query parameters instead of a body.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirCalendarsResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsMetaResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.FlightsInfoMeta
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.SearchFlightResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TicketSearchFlightRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call here takes a non-null obtenixToken, so jx-obtenix-token is always sent.
 */
interface RedemptionFlightsServices {
    @POST("redemption/flights/search")
    suspend fun getFlightInfo(
        @Header("jx-obtenix-token") obtenixToken: String,
        @Body body: TicketSearchFlightRequest
    ): BaseResp<SearchFlightResp, FlightsInfoMeta>

    @POST("redemption/calendars")
    suspend fun getAirCalendars(
        @Header("jx-obtenix-token") obtenixToken: String,
        @Body body: TicketSearchFlightRequest
    ): BaseResp<AirCalendarsResp, Any>

    /**
     * Unlike SearchFlightServices.getAirOfferDetail, this variant adds companyCode and the token
     * header and returns the response directly instead of an Observable.
     */
    @GET("redemption/flights/air-offer")
    suspend fun getAirOfferDetail(
        @Header("jx-obtenix-token") obtenixToken: String,
        @Query("airOfferId") airOfferId: String,
        @Query("companyCode") companyCode: String,
        @Query("departure") departure: String
    ): BaseResp<AirOfferDetailsResp, AirOfferDetailsMetaResp>
}
