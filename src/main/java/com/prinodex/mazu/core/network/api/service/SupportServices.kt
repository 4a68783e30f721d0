/*
 * Declares Retrofit suspend endpoints for the first-class shuttle token, first-class authorization
 * and insurance, each returning a BaseResp around its typed payload. The shuttle and insurance
 * calls send the caller's token in the "jx-auth" header.
 */
package com.prinodex.mazu.core.network.api.service

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassAuthRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassShuttleServiceResp
import com.prinodex.mazu.core.model.remote.mytrip.insurance.InsuranceRequest
import com.prinodex.mazu.core.model.remote.mytrip.insurance.InsuranceResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SupportServices {
    @GET("firstClass/airportShuttleService")
    suspend fun getFirstClassShuttleServiceToken(
        @Header("jx-auth") token: String
    ): BaseResp<FirstClassShuttleServiceResp, Any?>

    /**
     * Unlike the other two calls, this one sends no "jx-auth" header; the form value goes in the
     * appointmentForm query parameter and the request object as the body.
     */
    @POST("firstClass/auth")
    suspend fun firstClassAuth(
        @Query("appointmentForm") appointmentForm: String,
        @Body firstClassAuthRequestBody: FirstClassAuthRequestBody
    ): BaseResp<FirstClassAuthResp, Any?>

    @POST("insurance")
    suspend fun insurance(
        @Header("jx-auth") token: String,
        @Body body: InsuranceRequest
    ): BaseResp<InsuranceResp, Any?>
}
