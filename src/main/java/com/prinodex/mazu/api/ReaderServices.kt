/*
 * Declares one suspend Retrofit POST to auth; when orderToken is null, Retrofit leaves out the
 * jx-auth header.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.mytrip.reader.ReaderAuthResp
import retrofit2.http.Header
import retrofit2.http.POST

interface ReaderServices {
    @POST("auth")
    suspend fun getGiftToken(
        @Header("jx-auth") orderToken: String?
    ): BaseResp<ReaderAuthResp, Any>
}
