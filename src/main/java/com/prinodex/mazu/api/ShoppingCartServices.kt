/*
 * Declares the Retrofit endpoints for a booking cart, its checkout and the finished order, each
 * returning an RxJava Observable of a BaseResp that pairs a data type with a meta type. createCart
 * posts a CreateCartRequest, and every later cart call names the cart by a cartId path segment,
 * which Retrofit URL-encodes, so an id "a/b" is sent as "a%2Fb". The card and wallet checkout
 * calls share one header set: an optional jx-obtenix-token, the device push token and the
 * push-enabled flag. Each provider flow ends in a call that returns OrderTokenResp. The two order
 * calls then use a jx-auth header instead of a cartId.
 */
package com.prinodex.mazu.api

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.cart.BookingCreditCardAuthorizationRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.BookingCreditCardAuthorizationResp
import com.prinodex.mazu.core.model.remote.booking.cart.BookingCreditCardConfirmationRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.BookingCreditCardPreparationRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.BookingCreditCardPreparationResp
import com.prinodex.mazu.core.model.remote.booking.cart.ObtenixSliderMeta
import com.prinodex.mazu.core.model.remote.booking.cart.ObtenixSliderResp
import com.prinodex.mazu.core.model.remote.booking.cart.CreateCartRequest
import com.prinodex.mazu.core.model.remote.booking.cart.CreateCartResp
import com.prinodex.mazu.core.model.remote.booking.cart.FareConditionsResp
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartMeta
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePayMerchantResp
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayUrlRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.OrderTokenResp
import com.prinodex.mazu.core.model.remote.booking.cart.PayPalResp
import com.prinodex.mazu.core.model.remote.booking.cart.PaypalCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateContactsRequest
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateTravelersRequest
import com.prinodex.mazu.core.model.remote.booking.completed.OrderDataResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderMetaResp
import com.prinodex.mazu.core.model.remote.completed.ResendEmailRequest
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime from these annotations, and relative paths such as
 * "cart" resolve against the base URL the Retrofit instance was built with.
 */
interface ShoppingCartServices {

    /**
     * The meta type is Any?, so only the data part, CreateCartResp, is typed for the caller.
     */
    @POST("cart")
    fun createCart(
        @Body body: CreateCartRequest
    ): Observable<BaseResp<CreateCartResp, Any?>>

    /**
     * Unlike most calls here, the reply types its meta as GetCartMeta alongside the GetCartResp
     * data.
     */
    @GET("cart/{cartId}")
    fun getCart(
        @Path(value = "cartId") cartId: String,
    ): Observable<BaseResp<GetCartResp, GetCartMeta>>

    /**
     * PUT sends the whole UpdateTravelersRequest for the cart, and both type slots of the reply
     * are Any?, so callers get only the BaseResp envelope back.
     */
    @PUT("cart/{cartId}/travelers")
    fun updateTravelers(
        @Path(value = "cartId") cartId: String,
        @Body body: UpdateTravelersRequest,
    ): Observable<BaseResp<Any?, Any?>>

    /**
     * Mirrors updateTravelers for contacts, with the same untyped reply.
     */
    @PUT("cart/{cartId}/contacts")
    fun updateContacts(
        @Path(value = "cartId") cartId: String,
        @Body body: UpdateContactsRequest,
    ): Observable<BaseResp<Any?, Any?>>

    /**
     * Fare conditions are fetched by cartId alone, without the obtenix, device or push headers
     * that the payment calls take.
     */
    @GET("cart/{cartId}/fare-conditions")
    fun getCartFareConditions(
        @Path(value = "cartId") cartId: String
    ): Observable<BaseResp<FareConditionsResp, Any?>>

    /**
     * Unlike the payment calls, the obtenix token here is non-nullable, so this request always
     * carries the jx-obtenix-token header.
     */
    @GET("cart/{cartId}/payment/miles-slider")
    fun getMilesSlider(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String
    ): Observable<BaseResp<ObtenixSliderResp, ObtenixSliderMeta>>

    /**
     * When obtenixToken is null, the default, Retrofit leaves the jx-obtenix-token header out
     * rather than sending an empty value.
     */
    @POST("cart/{cartId}/payment/check")
    fun checkPaymentStatus(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
    ): Observable<BaseResp<OrderTokenResp, Any?>>

    /**
     * No cartId, path value or query is sent, so the jx-auth header is the request's only
     * parameter.
     */
    @GET("order")
    fun getOrder(
        @Header("jx-auth") token: String
    ): Observable<BaseResp<OrderDataResp, OrderMetaResp>>

    /**
     * Takes the same jx-auth token as getOrder plus a ResendEmailRequest body, and the untyped
     * reply carries only the BaseResp envelope.
     */
    @POST("order/resend-confirmation")
    fun resendEmailConfirmation(
        @Header("jx-auth") token: String,
        @Body req: ResendEmailRequest,
    ): Observable<BaseResp<Any?, Any?>>

    // Credit Card
    @POST("cart/{cartId}/payment/payment-card/preparation")
    fun creditCardPreparation(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: BookingCreditCardPreparationRequestBody,
    ): Observable<BaseResp<BookingCreditCardPreparationResp, Any?>>

    /**
     * Takes the same headers as creditCardPreparation with an authorization body, and the Boolean
     * isPushEnabled goes out as the header text "true" or "false".
     */
    @POST("cart/{cartId}/payment/payment-card/authorization")
    fun creditCardAuthorization(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: BookingCreditCardAuthorizationRequestBody,
    ): Observable<BaseResp<BookingCreditCardAuthorizationResp, Any?>>

    /**
     * Ends the three-step card flow and returns OrderTokenResp, the same type that
     * checkPaymentStatus, the other confirm calls and checkoutByGooglePay return.
     */
    @POST("cart/{cartId}/payment/payment-card/confirmation")
    fun creditCardConfirmation(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: BookingCreditCardConfirmationRequestBody,
    ): Observable<BaseResp<OrderTokenResp, Any?>>


    /**
     * Returns a UnionPayResp specific to that provider rather than an order token, and the order
     * token only comes back from unionPayConfirm.
     */
    @POST("cart/{cartId}/payment/union-pay")
    fun checkoutByUnionPay(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: UnionPayRequestBody,
    ): Observable<BaseResp<UnionPayResp, Any?>>

    /**
     * The confirm step takes its own UnionPayConfirmRequestBody, a different type from the
     * checkout body.
     */
    @POST("cart/{cartId}/payment/union-pay/confirm")
    fun unionPayConfirm(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: UnionPayConfirmRequestBody,
    ): Observable<BaseResp<OrderTokenResp, Any?>>

    /**
     * Returns PayPalResp, the same type that payPalConfirm takes as its body, so the checkout
     * reply can be posted straight back to confirm.
     */
    @POST("cart/{cartId}/payment/paypal")
    fun checkoutByPayPal(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: PaypalCheckoutRequestBody,
    ): Observable<BaseResp<PayPalResp, Any?>>

    /**
     * The body is typed as PayPalResp, a response type rather than a request-body type, which
     * matches what checkoutByPayPal returns.
     */
    @POST("cart/{cartId}/payment/paypal/confirm")
    fun payPalConfirm(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: PayPalResp,
    ): Observable<BaseResp<OrderTokenResp, Any?>>

    /**
     * LinePay follows the same checkout-then-confirm shape, with LinePayResp from this call and a
     * separate LinePayConfirmRequestBody for the confirm.
     */
    @POST("cart/{cartId}/payment/line-pay")
    fun checkoutByLinePay(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: LinePayUrlRequestBody,
    ): Observable<BaseResp<LinePayResp, Any?>>

    /**
     * Ends the LinePay flow by returning OrderTokenResp.
     */
    @POST("cart/{cartId}/payment/line-pay/confirm")
    fun linePayConfirm(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: LinePayConfirmRequestBody,
    ): Observable<BaseResp<OrderTokenResp, Any?>>


    // Google Pay
    @GET("cart/{cartId}/payment/google-pay/merchant")
    fun getGooglePayMerchant(
        @Path(value = "cartId") cartId: String
    ): Observable<BaseResp<GooglePayMerchantResp, Any?>>

    /**
     * Google Pay needs a single call that returns OrderTokenResp directly with no confirm
     * endpoint, while the merchant lookup before it sends no headers at all.
     */
    @POST("cart/{cartId}/payment/google-pay")
    fun checkoutByGooglePay(
        @Path(value = "cartId") cartId: String,
        @Header("jx-obtenix-token") obtenixToken: String? = null,
        @Header("jx-app-device-token") pushToken: String,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: GooglePayCheckoutRequestBody
    ): Observable<BaseResp<OrderTokenResp, Any?>>
}
