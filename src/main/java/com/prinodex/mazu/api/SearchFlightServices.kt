/*
 * Declares Retrofit calls for the booking flow's flight search, fare calendars and air-offer
 * detail, in single-search and multi-city forms. All search and calendar calls post the same
 * SearchFlightRequest type, and the endpoint chosen decides which response and meta types come
 * back. Multi-city search has two paths, fare-family and cheapest. The cheapest path has its own
 * air-offer call that takes a CheapestAirOfferRequest.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirCalendarMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirCalendarsResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsMetaResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.FlightsInfoMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightRequest
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.CheapestAirOfferRequest
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.CheapestAirOfferResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityAirCalendarsResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoWBSMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightWBSResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchFlightServices {
    @POST("flights/search")
    suspend fun getFlightInfo(
        @Body body: SearchFlightRequest
    ): BaseResp<SearchFlightResp, FlightsInfoMeta>

    /**
     * Multi-city fare-family search takes the same body as getFlightInfo but returns multi-city
     * response and meta types.
     */
    @POST("flights/multi-city/fare-family/search")
    suspend fun getMultiCityFlightInfo(
        @Body body: SearchFlightRequest
    ): BaseResp<MultiCitySearchFlightResp, MultiCityFlightsInfoMeta>

    /**
     * Multi-city cheapest search returns the WBS response and meta types; its offers are fetched
     * from the matching cheapest/air-offer path below.
     */
    @POST("flights/multi-city/cheapest/search")
    suspend fun getMultiCityFlightInfoWBS(
        @Body body: SearchFlightRequest
    ): BaseResp<MultiCitySearchFlightWBSResp, MultiCityFlightsInfoWBSMeta>

    /**
     * The only call here whose body is not a SearchFlightRequest; its meta is untyped.
     */
    @POST("flights/multi-city/cheapest/air-offer")
    suspend fun getCheapestAirOffer(
        @Body body: CheapestAirOfferRequest
    ): BaseResp<CheapestAirOfferResp, Any>

    @POST("flights/calendars")
    suspend fun getAirCalendars(
        @Body body: SearchFlightRequest
    ): BaseResp<AirCalendarsResp, AirCalendarMeta>

    /**
     * Multi-city calendars use the fare-family path and their own response type, but share
     * AirCalendarMeta with getAirCalendars.
     */
    @POST("flights/multi-city/fare-family/calendars")
    suspend fun getMultiCityAirCalendars(
        @Body body: SearchFlightRequest
    ): BaseResp<MultiCityAirCalendarsResp, AirCalendarMeta>

    /**
     * The only non-suspend call in this interface; it returns an Observable instead of the response itself.
     */
    @GET("flights/air-offer")
    fun getAirOfferDetail(
        @Query("airOfferId") airOfferId: String,
        @Query("departure") departure: String,
    ): Observable<BaseResp<AirOfferDetailsResp, AirOfferDetailsMetaResp>>
}
