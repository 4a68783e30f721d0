/*
 * Declares coroutine Retrofit calls for one itinerary: loading the order, adding travelers, and
 * reading and replacing a traveler's regulatory details. Each call sends its request when invoked
 * and returns the parsed BaseResp. On a non-2xx status it throws an HttpException rather than
 * returning.
 */
package com.prinodex.mazu.core.network.api.service

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAddTravelersRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Suspend counterparts of MyTripServices calls. getItineraryOrder hits the same path and header as
 * the Observable version there. Every call authenticates with the jx-auth header.
 */
interface KMyTripServices {
    @GET("itinerary/order")
    suspend fun getItineraryOrder(@Header("jx-auth") token: String): BaseResp<ItineraryOrderResp, ItineraryOrderMeta>

    /**
     * Returns ItineraryAuthResp as data, the same type itineraryAuth in MyTripServices yields.
     */
    @POST("itinerary/travelers")
    suspend fun addItineraryTravelers(
        @Header("jx-auth") token: String,
        @Body requestBody: ItineraryAddTravelersRequestBody
    ): BaseResp<ItineraryAuthResp, Any>

    /**
     * The GET and the PUT share one path template, and travelerId is percent-encoded into a single
     * segment.
     */
    @GET("travelers/{travelerId}/regulatory-details")
    suspend fun getTravelerDocumentDetail(
        @Header("jx-auth") token: String,
        @Path("travelerId") travelerId: String
    ): BaseResp<DocDataResp, Any>

    /**
     * The declared return type is non-null, so a 2xx reply with no body makes this call throw.
     */
    @PUT("travelers/{travelerId}/regulatory-details")
    suspend fun putTravelerDocumentDetail(
        @Header("jx-auth") token: String,
        @Path("travelerId") travelerId: String,
        @Body body: DocDataRequestBody
    ): BaseResp<Any, Any>
}
