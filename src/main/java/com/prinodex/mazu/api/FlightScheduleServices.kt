/*
 * Declares Retrofit GET calls for timetables and flight status. Each returns an RxJava Observable
 * of BaseResp, so the request is made only when the Observable is subscribed. The date and airport
 * codes are sent as query parameters.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FlightScheduleServices {
    @GET("timetable")
    fun getTimetable(
        @Query("date") date: String,
        @Query("depAirport") depAirportCode: String,
        @Query("arrAirport") arrAirportCode: String
    ): Observable<BaseResp<TimetableResp, Any>>

    @GET("flight-status")
    fun getFlightStatus(
        @Query("date") date: String,
        @Query("depAirport") depAirportCode: String,
        @Query("arrAirport") arrAirportCode: String
    ): Observable<BaseResp<FlightStatusResp, Any>>

    /**
     * Uses the same flight-status path as getFlightStatus, but queries by flight number instead of
     * by the airport pair.
     */
    @GET("flight-status")
    fun getFlightStatusByFlightNo(
        @Query("date") date: String,
        @Query("flightNo") flightNo: String
    ): Observable<BaseResp<FlightStatusResp, Any>>
}
