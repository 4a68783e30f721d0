package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.cart.FareConditionsResp
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.OrderTokenResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderDataResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderMetaResp
import com.prinodex.mazu.core.model.remote.completed.ResendEmailRequest
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraRequest
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraMeta
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardContactsRequest
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardTravelersRequest
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionCreditCardAuthorizationRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionCreditCardAuthorizationResp
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionCreditCardConfirmationRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionCreditCardPreparationRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionCreditCardPreparationResp
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionGooglePayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionLinePayUrlRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionUnionPayUrlRequestBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Most cart and payment calls default obtenixToken to null. Retrofit omits a header whose value is
 * null, so those requests go out without jx-obtenix-token. Where that defaulted parameter comes
 * before required ones, a caller that skips it must pass the rest, such as pushToken and body, by
 * name. jx-app-notice is a Boolean written with toString, so the header value is "true" or
 * "false". The payment calls are plain functions returning Observable, while the cart, order and resend
 * calls are suspend functions returning BaseResp directly. Of the three card calls, preparation
 * and authorization each return their own response type, and only confirmation returns
 * OrderTokenResp. The Line Pay and Union Pay checkouts return provider responses, and their
 * confirm calls return OrderTokenResp. The Google Pay checkout returns OrderTokenResp from a
 * single call.
 */
interface RedemptionCartServices {
    /**
     * Create a new cart to booking flight.
     */
    @POST("redemption/cart")
    suspend fun createEvraTra(
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Body body: CreateEvraTraRequest,
    ): BaseResp<CreateEvraTraResp, Any>

    /**
     * Update travelers' data to cart.
     */
    @PUT("redemption/cart/{cartId}/travelers")
    suspend fun updateAwardTravelers(
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Path("cartId") cartId: String,
        @Body body: UpdateAwardTravelersRequest
    ): BaseResp<Any, Any>

    /**
     * Update contacts data to cart.
     */
    @PUT("redemption/cart/{cartId}/contacts")
    suspend fun updateAwardContacts(
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Path("cartId") cartId: String,
        @Body body: UpdateAwardContactsRequest
    ): BaseResp<Any, Any>

    /**
     * Get data from cart.
     */
    @GET("redemption/cart/{cartId}")
    suspend fun getEvraTra(
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Path("cartId") cartId: String
    ): BaseResp<GetEvraTraResp, GetEvraTraMeta>

    /**
     * Get cart's fare-conditions.
     */
    @GET("redemption/cart/{cartId}/fare-conditions")
    suspend fun getEvraTraFareConditions(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
    ): BaseResp<FareConditionsResp, Any>

    /**
     * Get awardOrder
     * */
    @GET("redemption/order")
    suspend fun getOrder(
        @Header("jx-obtenix-token") obtenixToken: String,
        @Header("jx-auth") orderToken: String
    ): BaseResp<OrderDataResp, OrderMetaResp>

    /**
     * Like getOrder, this takes both jx-obtenix-token and jx-auth as non-null, so neither header
     * can be omitted, unlike the cart calls.
     */
    @POST("redemption/order/resend-confirmation")
    suspend fun resendConfirmationEmail(
        @Header("jx-obtenix-token") obtenixToken: String,
        @Header("jx-auth") orderToken: String,
        @Body req: ResendEmailRequest
    ): BaseResp<Any, Any>

    /**
     * Controller: CREDIT_CARD
     */
    // region
    /**
     * Cart Credit Card Payment Preparation
     */
    @POST("redemption/cart/{cartId}/payment/payment-card/preparation")
    fun creditCardPreparation(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: RedemptionCreditCardPreparationRequestBody
    ): Observable<BaseResp<RedemptionCreditCardPreparationResp, Any>>

    /**
     * Cart Credit Card Payment Authorization
     */
    @POST("redemption/cart/{cartId}/payment/payment-card/authorization")
    fun creditCardAuthorization(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: RedemptionCreditCardAuthorizationRequestBody
    ): Observable<BaseResp<RedemptionCreditCardAuthorizationResp, Any>>

    /**
     * Cart Credit Card Payment Confirmation
     */
    @POST("redemption/cart/{cartId}/payment/payment-card/confirmation")
    fun creditCardConfirmation(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: RedemptionCreditCardConfirmationRequestBody
    ): Observable<BaseResp<OrderTokenResp, Any>>
    // endregion

    /**
     * Controller: LINEPAY
     */
    // region
    /**
     * Cart Line Pay Payment
     */
    @POST("redemption/cart/{cartId}/payment/line-pay")
    fun checkoutByLinePay(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: RedemptionLinePayUrlRequestBody
    ): Observable<BaseResp<LinePayResp, Any>>

    /**
     * Cart Line Pay Payment Confirm
     */
    @POST("redemption/cart/{cartId}/payment/line-pay/confirm")
    fun linePayConfirm(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: LinePayConfirmRequestBody
    ): Observable<BaseResp<OrderTokenResp, Any>>
    // endregion

    /**
     * Controller: UNIONPAY
     */
    // region
    /**
     * Cart Union Pay Payment
     */
    @POST("redemption/cart/{cartId}/payment/union-pay")
    fun checkoutByUnionPay(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: RedemptionUnionPayUrlRequestBody
    ): Observable<BaseResp<UnionPayResp, Any>>

    /**
     * Cart Union Pay Payment Confirm
     */
    @POST("redemption/cart/{cartId}/payment/union-pay/confirm")
    fun unionPayConfirm(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: UnionPayConfirmRequestBody
    ): Observable<BaseResp<OrderTokenResp, Any>>
    // endregion

    /**
     * Controller: GOOGLEPAY
     */
    // region
    /**
     * Cart Google Pay Payment Token Checkout
     */
    @POST("redemption/cart/{cartId}/payment/google-pay")
    fun checkoutByGooglePay(
        @Path("cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: RedemptionGooglePayCheckoutRequestBody
    ): Observable<BaseResp<OrderTokenResp, Any>>
}
