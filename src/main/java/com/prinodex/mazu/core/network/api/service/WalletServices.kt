/*
 * Declares one Retrofit PATCH call on the wallet loyalty object that sends no body, only an
 * Authorization header, and returns an RxJava Observable instead of suspending.
 */
package com.prinodex.mazu.core.network.api.service

import com.prinodex.mazu.core.model.local.api.BaseResp
import retrofit2.http.Header
import retrofit2.http.PATCH
import io.reactivex.rxjava3.core.Observable

interface WalletServices {
    @PATCH("google/loyaltyObject")
    fun updateWalletObject(
        @Header("Authorization") authorization: String
    ): Observable<BaseResp<Any?, Any?>>
}
