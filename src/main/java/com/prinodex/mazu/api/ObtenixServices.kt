/*
 * Declares the Retrofit HTTP contract for account, authentication, relation and mileage endpoints,
 * with relative paths resolved against the Retrofit instance's base URL. Most methods return an
 * RxJava Observable of BaseResp, which callers subscribe to with APIResponse to get loading
 * handling and error mapping. The suspend methods return the BaseResp directly, so coroutine
 * callers must catch HTTP and network exceptions themselves. Authenticated endpoints take the
 * token as an explicit Authorization header argument, so each caller passes the full header value
 * on every call.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import com.prinodex.mazu.core.model.remote.obtenix.TalvoVioRequest
import com.prinodex.mazu.core.model.remote.obtenix.CheckEmailRequest
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.LoginRequest
import com.prinodex.mazu.core.model.remote.obtenix.MilesActivityResp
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
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ObtenixServices {
    @POST("register")
    fun register(@Body body: RegisterRequest): Observable<BaseResp<Any, Any>>

    /**
     * The push token and push-enabled flag travel as custom headers alongside the credentials
     * body.
     */
    @POST("login")
    fun login(
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: LoginRequest
    ): Observable<BaseResp<AuthResp, Any>>

    /**
     * The same refresh endpoint is exposed twice, once as an Observable and once as a suspend
     * function, so both call styles can renew tokens.
     */
    @POST("refresh")
    fun refreshToken(@Body body: RefreshRequest): Observable<BaseResp<AuthResp, Any>>

    @POST("refresh")
    suspend fun refreshTokenFlow(@Body body: RefreshRequest): BaseResp<AuthResp, Any>

    @POST("recordLoginTime")
    fun recordLoginTime(@Header("Authorization") token: String): Observable<BaseResp<Any, Any>>

    /**
     * Revocation sends the device push token so the server can identify which device's session to
     * end.
     */
    @POST("revoke")
    fun revoke(
        @Header("jx-app-device-token") pushToken: String,
        @Body body: RevokeRequestBody
    ): Observable<BaseResp<Any, Any>>

    @POST("checkEmail")
    fun checkEmail(@Body body: CheckEmailRequest): Observable<BaseResp<Any, Any>>

    @POST("changeEmail")
    fun changeEmail(@Body body: ChangeEmailRequest): Observable<BaseResp<Any, Any>>

    /**
     * These two talvoVio overloads differ by arguments and target different paths: this one posts
     * to password with no token, and the next one is authenticated.
     */
    @POST("password")
    fun talvoVio(@Body body: TalvoVioRequest): Observable<BaseResp<Any, Any>>

    @POST("brarotro/reset/link")
    fun talvoVio(
        @Header("Authorization") token: String,
        @Body body: TalvoVioRequestBody
    ): Observable<BaseResp<Any, Any>>

    @GET("retrieve")
    fun retrieve(@Header("Authorization") token: String): Observable<BaseResp<RetrieveResp, Any>>

    @POST("brarotro/email/link")
    fun sendChangeEmailLink(
        @Header("Authorization") token: String,
        @Body body: ChangeEmailLinkRequest
    ): Observable<BaseResp<Any, Any>>

    @POST("mile/claim")
    fun dalnoZo(
        @Header("Authorization") token: String,
        @Body body: DalnoZoRequestBody
    ): Observable<BaseResp<Any, Any>>

    @GET("getRelations")
    fun getRelations(@Header("Authorization") token: String): Observable<BaseResp<GetRelationsResp, Any>>

    @Multipart
    @POST("addRelations")
    fun addRelations(
        @Header("Authorization") token: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attachment: List<MultipartBody.Part>
    ): Observable<BaseResp<Any, Any>>

    /**
     * Deletion uses the same multipart shape as addRelations rather than a JSON body.
     */
    @Multipart
    @POST("deleteRelations")
    fun deleteRelations(
        @Header("Authorization") token: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attachment: List<MultipartBody.Part>
    ): Observable<BaseResp<Any, Any>>

    /**
     * Link validation carries no Authorization header, so it can run before the user is signed in.
     */
    @POST("link/validate")
    fun hashValidate(@Body body: ValidateRequest): Observable<BaseResp<ValidateResp, Any>>

    @GET("getTalvaviaOrders")
    fun getTalvaViaOrders(@Header("Authorization") token: String): Observable<BaseResp<TalvaViaResp, Any>>

    @POST("brarotro/link")
    fun brarotroResendMail(@Body body: ResendMailRequest): Observable<BaseResp<Any, Any>>

    /**
     * The PATCH response uses RetrieveResp, the same type retrieve returns, so callers can refresh
     * stored profile data from it.
     */
    @PATCH("updateMember")
    fun updateProfile(
        @Header("Authorization") token: String,
        @Body body: UpdateObtenixProfileRequestBody
    ): Observable<BaseResp<RetrieveResp, Any>>

    /**
     * Purchase posts the same request body type as trialCalculate and returns the same response
     * and meta types.
     */
    @POST("mile/purchase")
    suspend fun createMileageCart(
        @Header("Authorization") token: String, @Body body: MileageCalculateRequestBody
    ): BaseResp<MileageCalculateResp, MileageCalculateMeta>

    @POST("mile/trialCalculate")
    suspend fun mileageCalculate(
        @Header("Authorization") token: String, @Body body: MileageCalculateRequestBody
    ): BaseResp<MileageCalculateResp, MileageCalculateMeta>

    /**
     * Retrofit substitutes cartId into the path and URL-encodes it by default.
     */
    @GET("mile/complete/{cartId}")
    suspend fun mileageComplete(
        @Header("Authorization") token: String, @Path("cartId") cartId: String
    ): BaseResp<MileageCompletedResp, MileageCompletedMeta>

    /**
     * Payment sends no body; the cart is identified only by the path segment.
     */
    @POST("mile/{cartId}/payment")
    suspend fun mileagePayment(
        @Header("Authorization") token: String, @Path("cartId") cartId: String
    ): BaseResp<MileagePaymentResp, Any>

    @POST("mile/milesTransaction")
    suspend fun mileageTransaction(
        @Header("Authorization") token: String, @Body body: MileageTransactionRequestBody
    ): BaseResp<Any, Any>

    /**
     * All four query values are non-null strings, so paging and date ranges must be formatted by
     * the caller before the call.
     */
    @GET("mile/activity")
    fun getMileActivity(
        @Header("Authorization") token: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page") page: String,
        @Query("filter") filter: String
    ): Observable<BaseResp<MilesActivityResp, Any>>
}
