/*
 * Declares the Retrofit endpoints behind a booked trip: order sign-in, loading the order by order
 * or member token, seats, baggage, internet, meals, payment, special assistance, receipts and
 * TalvaVia orders. Calls whose Observable carries BaseResp directly report a non-2xx status as an
 * HttpException error. resendETicket, checkout and getPaymentDetails are suspend calls that throw
 * instead. Card payment spans three payment/payment-card endpoints, and LINE Pay, PayPal and
 * UnionPay each pair a checkout with a confirm call. payPalConfirm takes a PayPalResp, the type
 * checkoutByPayPal returns.
 */
package com.prinodex.mazu.core.network.api.service

import retrofit2.Response

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePayMerchantResp
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.PayPalResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.completed.ReceiptResendEmailRequest
import com.prinodex.mazu.core.model.remote.mytrip.AddItineraryOrderByObtenixRequest
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.TalvaViaOrdersResp
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import com.prinodex.mazu.core.model.remote.mytrip.InternetMeta
import com.prinodex.mazu.core.model.remote.mytrip.InternetResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAddMemberCardInTravelerReq
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthRequest
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetRequest
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetResp
import com.prinodex.mazu.core.model.remote.mytrip.UpdateMealRequest
import com.prinodex.mazu.core.model.remote.mytrip.UpdateMealResp
import com.prinodex.mazu.core.model.remote.mytrip.assistance.PostSpecialAssistanceRequest
import com.prinodex.mazu.core.model.remote.mytrip.assistance.PostSpecialAssistanceResp
import com.prinodex.mazu.core.model.remote.mytrip.assistance.SpecialAssistanceResp
import com.prinodex.mazu.core.model.remote.mytrip.baggage.BaggageMeta
import com.prinodex.mazu.core.model.remote.mytrip.baggage.BaggageResp
import com.prinodex.mazu.core.model.remote.mytrip.baggage.PostBaggageRequest
import com.prinodex.mazu.core.model.remote.mytrip.completed.ReceiptDataResp
import com.prinodex.mazu.core.model.remote.mytrip.completed.ReceiptMetaResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.CheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.CheckoutResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.GooglePayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.LinePayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardAuthorizationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardAuthorizationResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardConfirmationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardPreparationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardPreparationResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaypalCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.UnionPayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.purchasedetails.ResendETicketRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.PatchSeatsReqBody
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapMetaResp
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapResp
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.UpdateSeatsReqResp
import com.prinodex.mazu.core.model.remote.mytrip.quaretia.PaymentDetailsMeta

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Observable

/**
 * jx-auth carries the order token and jx-obtenix-token the member token. itineraryAuth and
 * addMemberCardInTraveler send neither. The DELETE calls return Response, so callers can read the
 * status code. Its body() is null on a non-2xx status, where errorBody() holds the payload, and on
 * 204. Their ids travel as one query string that the caller formats. On deleteBaggage,
 * deleteInternet and deleteMeals the parameter named body is that query, not a request body.
 */
interface MyTripServices {
    /** MyTrip 登入 **/
    @POST("itinerary/auth")
    fun itineraryAuth(
        @Header("jx-app-device-token") pushToken: String?,
        @Header("jx-app-notice") isPushEnabled: Boolean,
        @Body body: ItineraryAuthRequest,
    ): Observable<BaseResp<ItineraryAuthResp, Any>>

    /** 記錄會員登入 MyTrip 訂單 **/
    @POST("member/itinerary")
    fun addItineraryOrderByObtenix(
        @Header("jx-obtenix-token") obtenixToken: String,
        @Body body: AddItineraryOrderByObtenixRequest,
    ): Observable<BaseResp<Any, Any>>

    /** 取得 MyTrip 訂單資訊 - Token **/
    @GET("itinerary/order")
    fun getItineraryOrder(@Header("jx-auth") token: String): Observable<BaseResp<ItineraryOrderResp, ItineraryOrderMeta>>

    /** 取得 MyTrip 訂單資訊 - Obtenix **/
    @GET("itineraries")
    fun getItineraryOrderByObtenix(
        @Header("jx-obtenix-token") obtenixToken: String,
        @Header("jx-app-device-token") pushToken: String?,
        @Header("jx-app-notice") isPushEnabled: Boolean,
    ): Observable<BaseResp<ItineraryOrderByObtenixResp, ItineraryOrderMeta>>

    /** 新增旅客的會員卡號 **/
    @POST("itinerary/traveler/member-card")
    fun addMemberCardInTraveler(@Body body: ItineraryAddMemberCardInTravelerReq): Observable<BaseResp<Any, Any>>

    /** 重新發送電子機票 **/
    @POST("resend-eticket")
    suspend fun resendETicket(
        @Header("jx-auth") token: String?,
        @Body body: ResendETicketRequestBody?,
    ): BaseResp<Any, Any>

    /** 取得 座位圖 Info **/
    @GET("seatmap")
    fun getSeatMap(
        @Header("jx-auth") token: String,
        @Query("flightId") flightId: String,
    ): Observable<BaseResp<SeatMapResp, SeatMapMetaResp>>

    /** 更新座位 **/
    @POST("seats")
    fun updateSeats(
        @Header("jx-auth") token: String,
        @Body body: UpdateSeatsReqResp,
    ): Observable<BaseResp<UpdateSeatsReqResp, Any>>

    /**
     * updateSeats, patchSeats and deleteSeats all target the seats path and differ by verb. POST
     * sends an UpdateSeatsReqResp and gets the same type back as data. PATCH sends a
     * PatchSeatsReqBody and returns untyped data. DELETE puts the seat ids in one seatIds query
     * value. Like the other Observable calls here, nothing is sent until subscription, and each
     * further subscription sends the PATCH again, so a retry or a second observer repeats the
     * request.
     */
    @PATCH("seats")
    fun patchSeats(
        @Header("jx-auth") token: String,
        @Body body: PatchSeatsReqBody,
    ): Observable<BaseResp<Any, Any>>

    /** 移除座位 **/
    @DELETE("seats")
    fun deleteSeats(
        @Header("jx-auth") token: String,
        @Query("seatIds") seatIds: String,
    ): Observable<Response<BaseResp<Any, Any>>>

    /** 行李購買頁 Info **/
    @GET("baggage")
    fun getBaggage(@Header("jx-auth") token: String): Observable<BaseResp<BaggageResp, BaggageMeta>>

    /** 移除行李 **/
    @DELETE("baggage")
    fun deleteBaggage(
        @Header("jx-auth") token: String,
        @Query("serviceIds") body: String,
    ): Observable<Response<BaseResp<Any, Any>>>

    /** 購買行李選購 **/
    @POST("baggage")
    fun postBaggage(
        @Header("jx-auth") token: String,
        @Body body: PostBaggageRequest,
    ): Observable<BaseResp<Any, Any>>

    /** 移除網路選購 **/
    @DELETE("internet")
    fun deleteInternet(
        @Header("jx-auth") token: String,
        @Query("serviceIds") body: String,
    ): Observable<Response<BaseResp<Any, Any>>>

    /** 購買網路選購 **/
    @POST("internet")
    fun postInternet(
        @Header("jx-auth") token: String,
        @Body body: PostInternetRequest,
    ): Observable<BaseResp<PostInternetResp, Any>>

    /** 取得網路選購 **/
    @GET("internet")
    fun getInternet(@Header("jx-auth") token: String): Observable<BaseResp<InternetResp, InternetMeta>>

    /** 取得餐食 **/
    @GET("meals")
    fun getMeals(
        @Header("jx-auth") token: String,
        @Query("flightId") flightId: String,
    ): Observable<BaseResp<GetMealResp, Any>>

    /** 揀選餐食 **/
    @POST("meals")
    fun updateMeals(
        @Header("jx-auth") token: String,
        @Body body: UpdateMealRequest,
    ): Observable<BaseResp<UpdateMealResp, Any>>

    /** 移除餐食 **/
    @DELETE("meals")
    fun deleteMeals(
        @Header("jx-auth") token: String,
        @Query("serviceIds") body: String,
    ): Observable<Response<BaseResp<Any, Any>>>

    /** CreditCard preparation **/
    @POST("payment/payment-card/preparation")
    fun creditCardPreparation(
        @Header("jx-auth") orderToken: String,
        @Body body: MyTripCreditCardPreparationRequestBody,
    ): Observable<BaseResp<MyTripCreditCardPreparationResp, Any>>

    /** CreditCard authorization **/
    @POST("payment/payment-card/authorization")
    fun creditCardAuthorization(
        @Header("jx-auth") orderToken: String,
        @Body body: MyTripCreditCardAuthorizationRequestBody,
    ): Observable<BaseResp<MyTripCreditCardAuthorizationResp, Any>>

    /** CreditCard confirmation **/
    @POST("payment/payment-card/confirmation")
    fun creditCardConfirmation(
        @Header("jx-auth") orderToken: String,
        @Body body: MyTripCreditCardConfirmationRequestBody,
    ): Observable<BaseResp<Any, Any>>

    /** checkout. **/
    @POST("payment/checkout")
    suspend fun checkout(
        @Header("jx-auth") token: String,
        @Body body: CheckoutRequestBody,
    ): BaseResp<CheckoutResp, Any>

    /** checkout. **/
    @POST("payment/line-pay")
    fun checkoutByLinePay(
        @Header("jx-auth") token: String,
        @Body body: LinePayCheckoutRequestBody,
    ): Observable<BaseResp<LinePayResp, Any>>

    /** confirm. **/
    @POST("payment/line-pay/confirm")
    fun linePayConfirm(
        @Header("jx-auth") token: String,
        @Body body: LinePayConfirmRequestBody,
    ): Observable<BaseResp<Any, Any>>

    /** checkout. **/
    @POST("payment/paypal")
    fun checkoutByPayPal(
        @Header("jx-auth") token: String,
        @Body body: PaypalCheckoutRequestBody,
    ): Observable<BaseResp<PayPalResp, Any>>

    /** confirm. **/
    @POST("payment/paypal/confirm")
    fun payPalConfirm(
        @Header("jx-auth") token: String,
        @Body body: PayPalResp,
    ): Observable<BaseResp<Any, Any>>

    /** checkout. **/
    @POST("payment/google-pay")
    fun checkoutByGooglePay(
        @Header("jx-auth") token: String,
        @Body body: GooglePayCheckoutRequestBody,
    ): Observable<BaseResp<Any, Any>>

    /** checkout. **/
    @POST("payment/union-pay")
    fun checkoutByUnionPay(
        @Header("jx-auth") token: String,
        @Body body: UnionPayCheckoutRequestBody,
    ): Observable<BaseResp<UnionPayResp, Any>>

    /** confirm. **/
    @POST("payment/union-pay/confirm")
    fun unionPayConfirm(
        @Header("jx-auth") token: String,
        @Body body: UnionPayConfirmRequestBody,
    ): Observable<BaseResp<Any, Any>>

    /**
     * Like checkout and resendETicket, this is a suspend call, so it runs inside a coroutine and
     * sends when invoked. It throws an HttpException on a non-2xx status instead of emitting an
     * error. Its meta type PaymentDetailsMeta comes from the quaretia model package, while the
     * data type PaymentDetailsResp comes from the payment package. The return type is non-null, so
     * a 2xx reply without a body also makes the call throw.
     */
    @GET("payment/details")
    suspend fun getPaymentDetails(
        @Header("jx-auth") token: String,
    ): BaseResp<PaymentDetailsResp, PaymentDetailsMeta>

    // region Ancillary

    /** 特殊服務訂購狀態 **/
    @GET("ancillary-status")
    fun getItineraryServiceStatus(@Header("jx-auth") token: String): Observable<BaseResp<AncillaryStatusResp, Any>>

    // endregion

    // region Special Assistance

    @GET("special-assistance")
    fun getSpecialAssistance(@Header("jx-auth") token: String): Observable<BaseResp<SpecialAssistanceResp, Any>>

    /**
     * Shares the special-assistance path with getSpecialAssistance and differs by verb. The GET
     * takes only the token. The POST also sends a PostSpecialAssistanceRequest, serialized by the
     * service's converter, and returns PostSpecialAssistanceResp as data. The Observable is cold,
     * so each subscription posts the request again, and a retry operator on it resubmits as well.
     */
    @POST("special-assistance")
    fun postSpecialAssistance(
        @Header("jx-auth") token: String,
        @Body body: PostSpecialAssistanceRequest,
    ): Observable<BaseResp<PostSpecialAssistanceResp, Any>>

    // endregion

    // region Google Pay

    @GET("payment/google-pay/merchant")
    fun getGooglePayMerchant(@Header("jx-auth") token: String): Observable<BaseResp<GooglePayMerchantResp, Any>>

    // endregion

    // region Payment Completed

    @GET("payment/receipt")
    fun getReceipt(
        @Header("jx-auth") token: String,
        @Query("checkoutId") checkoutId: String,
    ): Observable<BaseResp<ReceiptDataResp, ReceiptMetaResp>>

    /** 重新發送交易明細 Email **/
    @POST("payment/receipt/resend-confirmation")
    fun resendEmailConfirmation(
        @Header("jx-auth") token: String,
        @Body req: ReceiptResendEmailRequest,
    ): Observable<BaseResp<Any, Any>>

    // endregion

    // region TalvaVia

    @GET("itinerary/talvavia-orders")
    fun getTalvaViaOrders(@Header("jx-auth") token: String): Observable<BaseResp<TalvaViaOrdersResp, Any>>

    // endregion
}
