package com.prinodex.mazu.data.repository

import app.core.PushNotificationManager
import app.core2.JsonMapper
import app.theme.ContextFactory
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePaymentData
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.PayPalResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.mytrip.AddItineraryOrderByObtenixRequest
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAddMemberCardInTravelerReq
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAddTravelersRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixDetailResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassAuthRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.CheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.GooglePayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.LinePayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardAuthorizationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardAuthorizationResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardConfirmationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardPreparationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardPreparationResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaypalCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.UnionPayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.notification.UpdateNotificationStatusRequest
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import com.prinodex.mazu.core.network.api.service.MyTripServices
import com.prinodex.mazu.core.network.api.service.SupportServices
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import org.json.JSONException
import org.json.JSONObject

class MyTripRepository(
    private val myTripServices: MyTripServices,
    private val kMyTripServices: KMyTripServices,
    private val supportServices: SupportServices,
    private val obtenixRepository: ObtenixRepository,
    private val contextFactory: ContextFactory
) {

    /**
     * Only PNRs missing from the stored list are registered for push. The stored list is then
     * replaced by the ids of exactly these itineraries, so PNRs absent from this call are dropped
     * from it. An itinerary with a null id is recorded as an empty string.
     */
    private fun updatePushPNRsByItineraries(itineraries: List<ItineraryOrderByObtenixDetailResp>) {
        val localPNRs = getLocalPNRs()
        val updatePNRs = itineraries.filterNot {
            localPNRs.contains(it.id.orEmpty())
        }

        val orders = updatePNRs.map {
            UpdateNotificationStatusRequest.Order(
                orderCreationDate = it.creationDateTime.orEmpty(),
                pnr = it.id.orEmpty()
            )
        }
        // An empty request is never sent. If every itinerary is already known, only the stored
        // list is rewritten.
        if (orders.isNotEmpty()) {
            updateNotificationEnableStatus(
                UpdateNotificationStatusRequest(orders)
            )
        }

        // 儲存本地 PNR 列表
        PushNotificationManager.sendPushPnrList = JsonMapper.toJson(itineraries.map { it.id.orEmpty() }, List::class.java)
    }

    private fun updatePushPNRsByPNR(
        PNR: String,
        orderCreationDate: String,
        pushToken: String,
        firebaseInstance: String? = null
    ) {
        val localPNRs = getLocalPNRs()
        // This guards against registering the same PNR twice. The update request and the append
        // below only run for a new PNR.
        if (localPNRs.contains(PNR)) return

        updateNotificationEnableStatus(
            UpdateNotificationStatusRequest(
                orders = listOf(
                    UpdateNotificationStatusRequest.Order(
                        orderCreationDate = orderCreationDate,
                        pnr = PNR
                    )
                ),
                pushToken = pushToken,
                firebaseInstance = firebaseInstance
            )
        )

        // The PNR is appended to the stored list only after the update request has been issued.
        val list = localPNRs.toMutableList()
        list.add(PNR)
        PushNotificationManager.sendPushPnrList = JsonMapper.toJson(list, List::class.java)
    }

    /**
     * The Obtenix token is resolved first and then passed to the service. tokenExpireHandler wraps
     * the whole chain, including the token lookup.
     */
    fun addItineraryOrderByObtenix(req: AddItineraryOrderByObtenixRequest): Observable<BaseResp<Any, Any>> =
        obtenixRepository.isLoginWithObtenixToken()
            .flatMap obtenixToken@{ obtenixToken ->
                return@obtenixToken myTripServices.addItineraryOrderByObtenix(
                    obtenixToken = obtenixToken,
                    request = req
                )
            }
            .compose(obtenixRepository.tokenExpireHandler())

    fun addItineraryTravelers(
        token: String,
        travelerRequestBodyList: MutableList<ItineraryAddTravelersRequestBody.TravelerRequestBody>
    ): Flow<Any> {
        // The flow is cold. The service call runs each time the flow is collected, not when this
        // method is called.
        return flow {
            emit(
                kMyTripServices.addItineraryTravelers(
                    myTripToken = token,
                    request = ItineraryAddTravelersRequestBody(travelerRequestBodyList)
                )
            )
        }
    }

    /**
     * The request body takes its arguments by position in the order orderId, travelerId,
     * frequentFlyers. This differs from the parameter order of this method.
     */
    fun addMemberCardInTraveler(
        orderId: String,
        frequentFlyers: List<ItineraryOrderResp.Traveler.FrequentFlyer>,
        travelerId: String
    ): Observable<BaseResp<Any, Any>> =
        myTripServices.addMemberCardInTraveler(
            ItineraryAddMemberCardInTravelerReq(
                orderId,
                travelerId,
                frequentFlyers
            )
        )

    fun checkout(
        token: String,
        seatIds: List<String>?,
        serviceIds: List<String>?,
        isMainContact: Boolean,
        contacts: List<CheckoutRequestBody.Contact>
    ): Flow<Any> {
        return flow {
            emit(
                kMyTripServices.checkout(
                    myTripToken = token,
                    body = CheckoutRequestBody(
                        baggageServiceIds = seatIds,
                        internetServiceIds = serviceIds,
                        userInformation = CheckoutRequestBody.UserInformation(
                            useMemberContact = isMainContact,
                            contact = contacts
                        )
                    )
                )
            )
        }
    }

    /**
     * Reading the payment method and token from googlePayResultJSON can throw JSONException. That
     * happens synchronously here, before any Observable exists. Only the token, wrapped in
     * GooglePaymentData and serialized to a JSON string, is sent.
     */
    @Throws(JSONException::class)
    fun checkoutByGooglePay(
        token: String,
        googlePayResultJSON: JSONObject,
        checkoutId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<Any, Any>> {
        return myTripServices.checkoutByGooglePay(
            token,
            GooglePayCheckoutRequestBody(
                googlePayment = JsonMapper.toJson(
                    GooglePaymentData.newInstance(
                        token = GooglePaymentData.getToken(
                            GooglePaymentData.getPaymentMethod(googlePayResultJSON)
                        )
                    ),
                    GooglePaymentData::class.java
                ),
                checkoutId = checkoutId,
                fingerPrintSessionId = fingerPrintSessionId
            )
        )
    }

    fun checkoutByLinePay(
        token: String,
        checkoutId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<LinePayResp, Any>> {
        return myTripServices.checkoutByLinePay(
                token,
                LinePayCheckoutRequestBody(
                        checkoutId = checkoutId,
                        fingerPrintSessionId = fingerPrintSessionId
                )
        )
    }

    fun checkoutByPayPal(
        token: String,
        checkoutId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<PayPalResp, Any>> {
        return myTripServices.checkoutByPayPal(
            token,
            PaypalCheckoutRequestBody(
                checkoutId = checkoutId,
                fingerPrintSessionId = fingerPrintSessionId
            )
        )
    }

    fun checkoutByUnionPay(
        token: String,
        checkoutId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<UnionPayResp, Any>> {
        return myTripServices.checkoutByUnionPay(
            token = token,
            request = UnionPayCheckoutRequestBody(
                checkoutId = checkoutId,
                fingerPrintSessionId = fingerPrintSessionId
            )
        )
    }

    fun creditCardAuthorization(
        orderToken: String,
        prime: String,
        sessionId: String,
        checkoutId: String
    ): Observable<BaseResp<MyTripCreditCardAuthorizationResp, Any>> =
        myTripServices.creditCardAuthorization(
            orderToken,
            MyTripCreditCardAuthorizationRequestBody(
                prime = prime,
                sessionId = sessionId,
                checkoutId = checkoutId
            )
        )

    fun creditCardConfirmation(
        orderToken: String,
        challenge3DSResponse: String,
        checkoutId: String
    ): Observable<BaseResp<Any, Any>> =
        myTripServices.creditCardConfirmation(
            orderToken,
            MyTripCreditCardConfirmationRequestBody(
                challenge3DSResponse,
                checkoutId
            )
        )

    fun creditCardPreparation(
        orderToken: String,
        prime: String,
        checkoutId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<MyTripCreditCardPreparationResp, Any>> =
        myTripServices.creditCardPreparation(
            orderToken,
            MyTripCreditCardPreparationRequestBody(
                prime,
                checkoutId,
                fingerPrintSessionId
            )
        )

    fun deleteBaggage(token: String, services: String): Observable<Response<BaseResp<Any, Any>>> =
        myTripServices.deleteBaggage(token, services)

    fun deleteInternet(token: String, services: String): Observable<Response<BaseResp<Any, Any>>> =
        myTripServices.deleteInternet(token, services)

    /**
     * Seat ids are sent as one comma-separated value, so ["A1", "B2"] becomes "A1,B2". An empty
     * list sends an empty string.
     */
    fun deleteSeats(token: String, seatIds: List<String>): Observable<Response<BaseResp<Any, Any>>> =
        myTripServices.deleteSeats(token, seatIds = seatIds.joinToString(separator = ","))

    fun firstClassAuth(
        orderToken: String,
        eTicketNumber: String,
        lastName: String,
        firstName: String
    ): Flow<Any> {
        // The body is built when this method is called. The request itself is deferred until the
        // flow is collected.
        val body = FirstClassAuthRequestBody(orderToken, eTicketNumber, lastName, firstName)
        return flow {
            emit(
                supportServices.firstClassAuth(
                    "PickUpDropOffOrder",
                    body
                )
            )
        }
    }

    /**
     * This is the same request as firstClassAuth. Only the type string passed to firstClassAuth
     * differs: "Secretary" instead of "PickUpDropOffOrder".
     */
    fun firstClassAuthForSecretary(
        orderToken: String,
        eTicketNumber: String,
        lastName: String,
        firstName: String
    ): Flow<Any> {
        val body = FirstClassAuthRequestBody(orderToken, eTicketNumber, lastName, firstName)
        return flow {
            emit(
                supportServices.firstClassAuth(
                    "Secretary",
                    body
                )
            )
        }
    }

    /**
     * 格式化網路資訊
     * 102MMB->102 MMB
     */
    fun formatInternet(value: String): String {
        // The regex only needs a digit followed by one or more word characters, and \w also
        // matches digits, so "12" qualifies and becomes "12 " with a trailing space. Spaces are
        // stripped first, so "102 MMB" comes out as "102 MMB" again rather than gaining a second
        // space.
        return if (value.contains("(\\d+)(\\w+)".toRegex())) {
            // All digits in the string are joined and then searched for as one substring. For
            // "102MMB" that gives "102", which is replaced with "102 ", so the result is "102
            // MMB". For "1A2B" the joined "12" never occurs, so only the spaces are removed.
            value.replace(" ", "").replace(
                value.filter { it.isDigit() }.toString(),
                value.filter { it.isDigit() }.toString() + " "
            )
        } else value
    }

    /**
     * The value is inserted into the localized cp_kg format string as given. No number parsing
     * happens here.
     */
    fun formatKG(value: String): String {
        return contextFactory.getString(R.string.cp_kg).format(value)
    }
}
