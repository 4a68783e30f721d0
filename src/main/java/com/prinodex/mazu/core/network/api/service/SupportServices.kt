package com.prinodex.mazu.core.network.api.service

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassAuthRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassShuttleServiceResp
import com.prinodex.mazu.core.model.remote.mytrip.insurance.InsuranceRequest
import com.prinodex.mazu.core.model.remote.mytrip.insurance.InsuranceResp
import eu.a_2
import eu.f_2
import eu.i_2
import eu.o_2
import eu.t_2

/**
 * Each call returns a BaseResp whose second type parameter is left as Any?.
 */
interface SupportServices {
    @f_2("firstClass/airportShuttleService")
    suspend fun getFirstClassShuttleServiceToken(
        @i_2("jx-auth") token: String
    ): BaseResp<FirstClassShuttleServiceResp, Any?>

    /**
     * Unlike the other two calls, this one takes no jx-auth token; appointmentForm and the body
     * are its only inputs.
     */
    @o_2("firstClass/auth")
    suspend fun firstClassAuth(
        @t_2("appointmentForm") appointmentForm: String,
        @a_2 firstClassAuthRequestBody: FirstClassAuthRequestBody
    ): BaseResp<FirstClassAuthResp, Any?>

    @o_2("insurance")
    suspend fun insurance(
        @i_2("jx-auth") token: String,
        @a_2 body: InsuranceRequest
    ): BaseResp<InsuranceResp, Any?>
}
