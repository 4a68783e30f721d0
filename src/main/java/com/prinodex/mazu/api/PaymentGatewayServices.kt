/*
 * Declares one Retrofit call that posts card data to get a prime.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditCardPrimeRequestBody
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditPrimeResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentGatewayServices {
    /**
     * format comes first and has a default, so a caller that skips it must pass requestBody by
     * name; pg_version is then sent as v2.
     */
    @POST("payment-card/prime")
    fun getCreditCardPrime(
        @Query("pg_version") format: String = "v2",

        @Body requestBody: CreditCardPrimeRequestBody
    ): Observable<BaseResp<CreditPrimeResp, Any>>
}
