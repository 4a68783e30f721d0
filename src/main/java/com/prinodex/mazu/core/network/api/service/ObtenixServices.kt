/*
 * Declares the Retrofit endpoints for a member account: login, logout and token refresh,
 * registration, one-time-code sign-in, profile, password and email changes, relations, miles
 * activity and claims, and mileage purchase. Authenticated calls pass the token unchanged in the
 * Authorization header. login, revoke, both refresh calls, checkEmail, register, hashValidate,
 * brarotroResendMail, changeEmail and the one-argument talvoVio send none. refresh is declared
 * twice on one path, as an Observable and as a suspend call. createMileageCart through
 * mileageTransaction are suspend calls that throw HttpException on a non-2xx status. The two
 * talvoVio overloads are chosen by parameters and post to different paths.
 */
package com.prinodex.mazu.core.network.api.service

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import com.prinodex.mazu.core.model.remote.obtenix.TalvoVioRequest
import com.prinodex.mazu.core.model.remote.obtenix.CheckEmailRequest
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.LoginRequest
import com.prinodex.mazu.core.model.remote.obtenix.MilesActivityResp
import com.prinodex.mazu.core.model.remote.obtenix.OtpAuthRequest
import com.prinodex.mazu.core.model.remote.obtenix.OtpResp
import com.prinodex.mazu.core.model.remote.obtenix.RefreshRequest
import com.prinodex.mazu.core.model.remote.obtenix.RegisterRequest
import com.prinodex.mazu.core.model.remote.obtenix.ResendMailRequest
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.model.remote.obtenix.RevokeRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.ValidateRequest
import com.prinodex.mazu.core.model.remote.obtenix.ValidateResp
import com.prinodex.mazu.core.model.remote.obtenix.account.changemail.ChangeEmailLinkRequest
import com.prinodex.mazu.core.model.remote.obtenix.account.changemail.ChangeEmailRequest
import com.prinodex.mazu.core.model.remote.obtenix.account.talvovio.TalvoVioRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.account.updateprofile.UpdateObtenixProfileRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.home.TalvaViaResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateMeta
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedMeta
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileagePaymentResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageTransactionRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.dalnozo.DalnoZoRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Retrofit builds the implementation from these annotations, and each path lacks a leading slash,
 * so it resolves relative to the base URL. login and auth send both jx-app-device-token and
 * jx-app-notice, while revoke sends only the device token.
 */
interface ObtenixServices {
    /** 登入 **/
    @POST("login")
    fun login(
        @Header("jx-app-device-token") pushToken: String?,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: LoginRequest,
    ): Observable<BaseResp<AuthResp, Any>>

    /** 登出 **/
    @POST("revoke")
    fun revoke(
        @Header("jx-app-device-token") pushToken: String?,
        @Body body: RevokeRequestBody,
    ): Observable<BaseResp<Any, Any>>

    /** 更新 token **/
    @POST("refresh")
    fun refreshToken(@Body body: RefreshRequest): Observable<BaseResp<AuthResp, Any>>

    /** 更新 token **/
    @POST("refresh")
    suspend fun refreshTokenFlow(@Body body: RefreshRequest): BaseResp<AuthResp, Any>

    /** 註冊 - 檢查信箱 **/
    @POST("checkEmail")
    fun checkEmail(@Body body: CheckEmailRequest): Observable<BaseResp<Any, Any>>

    /** 註冊 **/
    @POST("register")
    fun register(@Body body: RegisterRequest): Observable<BaseResp<Any, Any>>

    /** 驗證碼 **/
    @POST("auth")
    suspend fun auth(
        @Header("Authorization") token: String,
        @Header("jx-app-device-token") pushToken: String?,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: OtpAuthRequest,
    ): BaseResp<AuthResp, Any>

    /** 推送驗證碼 **/
    @POST("otp")
    suspend fun otp(@Header("Authorization") token: String): BaseResp<OtpResp, Any>

    /** 取得 profile 資訊 **/
    @GET("retrieve")
    fun retrieve(@Header("Authorization") token: String): Observable<BaseResp<RetrieveResp, Any>>

    /** 驗證連結 **/
    @POST("link/validate")
    fun hashValidate(@Body body: ValidateRequest): Observable<BaseResp<ValidateResp, Any>>

    /** 重發確認信 **/
    @POST("brarotro/link")
    fun brarotroResendMail(@Body body: ResendMailRequest): Observable<BaseResp<Any, Any>>

    /** 更新基本資料 **/
    @PATCH("updateMember")
    fun updateProfile(
        @Header("Authorization") token: String,
        @Body body: UpdateObtenixProfileRequestBody,
    ): Observable<BaseResp<Any, Any>>

    /** 修改密碼 **/
    @POST("password")
    fun talvoVio(@Body body: TalvoVioRequest): Observable<BaseResp<Any, Any>>

    /** 修改密碼 **/
    @POST("brarotro/reset/link")
    fun talvoVio(
        @Header("Authorization") token: String,
        @Body body: TalvoVioRequestBody,
    ): Observable<BaseResp<Any, Any>>

    /** 變更 email **/
    @POST("changeEmail")
    fun changeEmail(@Body body: ChangeEmailRequest): Observable<BaseResp<Any, Any>>

    /** 變更 email **/
    @POST("brarotro/email/link")
    fun sendChangeEmailLink(
        @Header("Authorization") token: String,
        @Body body: ChangeEmailLinkRequest,
    ): Observable<BaseResp<Any, Any>>

    /** 通知 Server 使用者登入資訊 **/
    @POST("recordLoginTime")
    fun recordLoginTime(@Header("Authorization") token: String): Observable<BaseResp<Any, Any>>

    /** 取得關係人資料 **/
    @GET("getRelations")
    fun getRelations(@Header("Authorization") token: String): Observable<BaseResp<GetRelationsResp, Any>>

    @Multipart
    @POST("addRelations")
    fun addRelations(
        @Header("Authorization") token: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part attachment: List<MultipartBody.Part>,
    ): Observable<BaseResp<Any, Any>>

    /**
     * Same multipart shape and headers as addRelations with only the path changed, so removal is a
     * POST and carries any attachments passed.
     */
    @Multipart
    @POST("deleteRelations")
    fun deleteRelations(
        @Header("Authorization") token: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part attachment: List<MultipartBody.Part>,
    ): Observable<BaseResp<Any, Any>>

    /**
     * All four values are non-null strings sent as URL-encoded query parameters, page included, so
     * the caller formats dates and page number; none has a default here.
     */
    @GET("mile/activity")
    fun getMileActivity(
        @Header("Authorization") token: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page") page: String,
        @Query("filter") filter: String,
    ): Observable<BaseResp<MilesActivityResp, Any>>

    /**
     * The path here is spelled "getTalvaviaOrders". MyTripServices.getTalvaViaOrders uses
     * "itinerary/talvavia-orders" with jx-auth instead.
     */
    @GET("getTalvaviaOrders")
    fun getTalvaViaOrders(@Header("Authorization") token: String): Observable<BaseResp<TalvaViaResp, Any>>

    /**
     * Posts the claim body to mile/claim with the Authorization token. Data and meta are untyped,
     * so no model describes the reply.
     */
    @POST("mile/claim")
    fun dalnoZo(
        @Header("Authorization") token: String,
        @Body body: DalnoZoRequestBody,
    ): Observable<BaseResp<Any, Any>>

    // 里程兌換

    @POST("mile/purchase")
    suspend fun createMileageCart(
        @Header("Authorization") token: String,
        @Body body: MileageCalculateRequestBody,
    ): BaseResp<MileageCalculateResp, MileageCalculateMeta>

    /**
     * Uses the same request body and response types as createMileageCart, posted to
     * mile/trialCalculate instead of mile/purchase, so both can share request building and result
     * handling.
     */
    @POST("mile/trialCalculate")
    suspend fun mileageCalculate(
        @Header("Authorization") token: String,
        @Body body: MileageCalculateRequestBody,
    ): BaseResp<MileageCalculateResp, MileageCalculateMeta>

    @POST("mile/{cartId}/payment")
    suspend fun mileagePayment(
        @Header("Authorization") token: String,
        @Path("cartId") cartId: String,
    ): BaseResp<MileagePaymentResp, Any>

    /**
     * Here cartId follows complete, while mileagePayment puts it before payment, so swapping the
     * two templates hits a different path.
     */
    @GET("mile/complete/{cartId}")
    suspend fun mileageComplete(
        @Header("Authorization") token: String,
        @Path("cartId") cartId: String,
    ): BaseResp<MileageCompletedResp, MileageCompletedMeta>

    /**
     * Posts a MileageTransactionRequestBody and gets an untyped reply.
     */
    @POST("mile/milesTransaction")
    suspend fun mileageTransaction(
        @Header("Authorization") token: String,
        @Body body: MileageTransactionRequestBody,
    ): BaseResp<Any, Any>
}
