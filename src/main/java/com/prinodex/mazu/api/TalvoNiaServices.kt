package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityMeta
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaCompletedResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaConfirmRequest
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaConfirmResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaEligibilityResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaResendRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * These are suspend calls, so a non-2xx response throws HttpException instead of returning a
 * BaseResp. Every call needs both jx-auth and jx-obtenix-token as non-null strings. There is no
 * null default, so neither header can be omitted. The availability and completed lookups pass
 * flightId as a query parameter, and Retrofit URL-encodes it.
 */
interface TalvoNiaServices {

    // ── 會員資格 ────────────────────────────────────────────────────────────────
    @GET("upgrade/eligibility")
    suspend fun getUpgradeEligibility(
        @Header("jx-auth") token: String,
        @Header("jx-obtenix-token") obtenixToken: String,
    ): BaseResp<TalvoNiaEligibilityResp, Any?>

    // ── 可獲得艙位資訊 ──────────────────────────────────────────────────────────
    @GET("upgrade/availability")
    suspend fun getUpgradeAvailability(
        @Header("jx-auth") token: String,
        @Header("jx-obtenix-token") obtenixToken: String,
        @Query("flightId") flightId: String,
    ): BaseResp<TalvoNiaAvailabilityResp, TalvoNiaAvailabilityMeta>

    // ── 執行跳升 ───────────────────────────────────────────────────────────────
    @POST("upgrade/confirm")
    suspend fun postTalvoNiaConfirm(
        @Header("jx-auth") token: String,
        @Header("jx-obtenix-token") obtenixToken: String,
        @Body body: TalvoNiaConfirmRequest,
    ): BaseResp<TalvoNiaConfirmResp, Any?>

    // ── 重新發送 ────────────────────────────────────────────────────────────────
    @POST("upgrade/resend")
    suspend fun postTalvoNiaResend(
        @Header("jx-auth") token: String,
        @Header("jx-obtenix-token") obtenixToken: String,
        @Body body: TalvoNiaResendRequest,
    ): BaseResp<Any?, Any?>

    // ── 跳升完成狀態查詢 ────────────────────────────────────────────────────────
    @GET("upgrade/completed")
    suspend fun getCompleted(
        @Header("jx-auth") token: String,
        @Header("jx-obtenix-token") obtenixToken: String,
        @Query("flightId") flightId: String,
    ): BaseResp<TalvoNiaCompletedResp, Any?>
}
