/*
 * Declares lookups for reference data plus a miles calculator, mixing RxJava Observable calls with
 * suspend ones. Country codes come both ways from the same path: the Observable form reports an
 * HTTP failure through onError, and the suspend form throws it. Most replies are wrapped in
 * BaseResp, but the two CMS calls take their URL through @Url and return their types unwrapped.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.cms.CMSImageResp
import com.prinodex.mazu.core.model.remote.cms.CMSNotificationResp
import com.prinodex.mazu.core.model.remote.utilities.AirportResp
import com.prinodex.mazu.core.model.remote.utilities.BookingClassCodesResp
import com.prinodex.mazu.core.model.remote.utilities.CabinsResp
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.core.model.remote.utilities.GlobalAirportResp
import com.prinodex.mazu.core.model.remote.utilities.MilesCalculatorRequest
import com.prinodex.mazu.core.model.remote.utilities.MilesCalculatorResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UtilitiesServices {

    @GET("country-codes")
    fun getCountryCodesObservable(): Observable<BaseResp<CountryCodeResp, Any?>>

    @GET("country-codes")
    suspend fun getCountryCodes(): BaseResp<CountryCodeResp, Any?>

    /**
     * With no argument the request carries the query route=international, as in
     * airports?route=international.
     */
    @GET("airports")
    fun getAirports(
        @Query("route") route: String = "international"
    ): Observable<BaseResp<AirportResp, Any?>>

    @GET("global-airports")
    fun getGlobalAirports(
    ): Observable<BaseResp<GlobalAirportResp, Any?>>

    @GET("cabins")
    fun getCabins(): Observable<BaseResp<CabinsResp, Any?>>

    @GET("booking-class-codes")
    fun getBookingClassCodes(): Observable<BaseResp<BookingClassCodesResp, Any?>>

    @GET("cobrand-card-info")
    fun getCoBrands(): Observable<BaseResp<CoBrandsResp, Any?>>

    @POST("redemption/miles-calculator")
    suspend fun milesCalculator(
        @Body body: MilesCalculatorRequest
    ): BaseResp<MilesCalculatorResp, Any?>

    @GET
    suspend fun getCMSImages(@Url url: String): CMSImageResp

    @GET
    fun getCMSNotifications(@Url url: String): Observable<CMSNotificationResp>
}
