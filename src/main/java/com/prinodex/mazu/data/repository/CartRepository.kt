/*
 * Builds and forwards shopping-cart requests for the booking flow: creating and reading carts,
 * updating contacts and travelers, checking out and confirming payments, and looking up orders.
 * Most methods pass their arguments straight to ShoppingCartServices and return its Observable
 * unchanged, so subscribing, threading and error handling are left to the caller. The two
 * to...Request methods turn passenger form data into request bodies, which updateContact and
 * updateTraveler then send. For PayPal, Line Pay, UnionPay and credit card, the signatures pair a
 * call that returns provider data with a confirm call that returns an OrderTokenResp. Google Pay
 * returns the OrderTokenResp in a single call.
 */
package com.prinodex.mazu.data.repository

import app.core.LinePayResultEvent
import app.core.PushNotificationManager
import app.core2.JsonMapper
import app.core2.whenAllNonNull
import app.util.normalizeDate
import com.prinodex.mazu.api.ShoppingCartServices
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.ext.removePlus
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
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePaymentData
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
import com.prinodex.mazu.data.local.booking.passengerinfo.BasePassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException
import org.json.JSONObject

/**
 * Thin wrapper over ShoppingCartServices. Every call that checks out or confirms a payment also
 * sends the push registration id and whether push registration is enabled, both read from brarotro
 * at call time.
 */
class CartRepository(
    private val shoppingCartServices: ShoppingCartServices,
    private val brarotro: PushNotificationManager
) {

    /**
     * Passes the cart id and the optional obtenixToken through unchanged. Nothing is read from
     * brarotro here, unlike the checkout and confirm calls.
     */
    fun checkPaymentStatus(cartId: String, obtenixToken: String?): Observable<BaseResp<OrderTokenResp, Any?>> {
        return shoppingCartServices.checkPaymentStatus(cartId, obtenixToken)
    }

    /**
     * The request body is built before any Observable exists, so a JSONException raised while
     * reading googlePayResultJSON reaches the caller directly rather than through onError.
     * obtenixToken and milesPaymentSplitId default to null, but fingerPrintSessionId has no
     * default, so it must be passed by name whenever a defaulted parameter is skipped.
     */
    @Throws(JSONException::class)
    fun checkoutByGooglePay(cartId: String, googlePayResultJSON: JSONObject, obtenixToken: String? = null, milesPaymentSplitId: String? = null, fingerPrintSessionId: String): Observable<BaseResp<OrderTokenResp, Any?>> {
        // The payment method is taken from the Google Pay result and its token is extracted and
        // wrapped in a new GooglePaymentData. That object is then serialized back into a JSON
        // string, which is sent as the token field.
        val googlePaymentData = GooglePaymentData.getPaymentMethod(googlePayResultJSON)
        val requestBody = GooglePayCheckoutRequestBody(token = JsonMapper.toJson(GooglePaymentData.newInstance(GooglePaymentData.getToken(googlePaymentData)), GooglePaymentData::class.java), milesPaymentSplitId = milesPaymentSplitId, fingerprintSessionId = fingerPrintSessionId)

        return shoppingCartServices.checkoutByGooglePay(cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), requestBody)
    }

    /**
     * Line Pay, PayPal and UnionPay checkouts share one shape: only milesPaymentSplitId and the
     * fingerprint session id go in the body, while the cart id and token travel as separate
     * service arguments.
     */
    fun checkoutByLinePay(cartId: String, obtenixToken: String?, milesPaymentSplitId: String? = null, fingerPrintSessionId: String): Observable<BaseResp<LinePayResp, Any?>> {
        return shoppingCartServices.checkoutByLinePay(cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), LinePayUrlRequestBody(milesPaymentSplitId = milesPaymentSplitId, fingerprintSessionId = fingerPrintSessionId))
    }

    /**
     * The PayPalResp returned here is the same type that confirmPayPal takes as its body, so a
     * caller can hand the checkout result straight to the confirm step.
     */
    fun checkoutByPayPal(cartId: String, obtenixToken: String?, milesPaymentSplitId: String? = null, fingerPrintSessionId: String): Observable<BaseResp<PayPalResp, Any?>> {
        return shoppingCartServices.checkoutByPayPal(cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), PaypalCheckoutRequestBody(milesPaymentSplitId = milesPaymentSplitId, fingerprintSessionId = fingerPrintSessionId))
    }

    /**
     * UnionPayRequestBody receives milesPaymentSplitId by position as its first argument and the
     * session id by name.
     */
    fun checkoutByUnionPay(cartId: String, obtenixToken: String?, milesPaymentSplitId: String? = null, fingerPrintSessionId: String ): Observable<BaseResp<UnionPayResp, Any?>> {
        return shoppingCartServices.checkoutByUnionPay(cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), UnionPayRequestBody(milesPaymentSplitId, fingerprintSessionId = fingerPrintSessionId))
    }

    /**
     * Unlike the cart calls, this one is keyed by a token rather than a cart id, and its response
     * carries typed OrderMetaResp metadata.
     */
    fun completedPnrGetOrder(token: String): Observable<BaseResp<OrderDataResp, OrderMetaResp>> {
        return shoppingCartServices.getOrder(token)
    }

    /**
     * paypalResp is forwarded as the request body itself, with no fields added or changed.
     */
    fun confirmPayPal(cartId: String, obtenixToken: String?, paypalResp: PayPalResp): Observable<BaseResp<OrderTokenResp, Any?>> {
        return shoppingCartServices.payPalConfirm(cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), paypalResp)
    }
    
    /**
     * Cart creation sends only the request, with no token or push data.
     */
    fun createCart(request: CreateCartRequest): Observable<BaseResp<CreateCartResp, Any?>> {
        return shoppingCartServices.createCart(request)
    }

    /**
     * The body takes its arguments in the order prime, sessionId, milesPaymentSplitId. This
     * differs from creditCardPreparation, whose body takes the miles split before the session id.
     */
    fun creditCardAuthorization(cartId: String, prime: String, obtenixToken: String? = null, milesPaymentSplitId: String? = null, sessionId: String): Observable<BaseResp<BookingCreditCardAuthorizationResp, Any?>> {
        return shoppingCartServices.creditCardAuthorization(cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), BookingCreditCardAuthorizationRequestBody(prime, sessionId, milesPaymentSplitId))
    }

    /**
     * Only challenge3DSResponse goes in the body. The prime is not sent again in this step.
     */
    fun creditCardConfirmation(cartId: String, obtenixToken: String?, challenge3DSResponse: String): Observable<BaseResp<OrderTokenResp, Any?>> {
        return shoppingCartServices.creditCardConfirmation(cartId, obtenixToken,  brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), BookingCreditCardConfirmationRequestBody(challenge3DSResponse))
    }

    /**
     * Unlike creditCardAuthorization, fingerPrintSessionId comes before the defaulted parameters,
     * so a positional caller can pass cartId, prime and the session id and stop there.
     */
    fun creditCardPreparation(
        cartId: String,
        prime: String,
        fingerPrintSessionId: String,
        obtenixToken: String? = null,
        milesPaymentSplitId: String? = null
    ): Observable<BaseResp<BookingCreditCardPreparationResp, Any?>> {
        // The body takes prime, milesPaymentSplitId and fingerPrintSessionId, in that order.
        return shoppingCartServices.creditCardPreparation(
            cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), BookingCreditCardPreparationRequestBody(
                prime,
                milesPaymentSplitId,
                fingerPrintSessionId
            )
        )
    }

    /**
     * Cart reads send only the cart id, with no token or push data, and return the service
     * Observable as is.
     */
    fun getCart(cartId: String): Observable<BaseResp<GetCartResp, GetCartMeta>> {
        return  shoppingCartServices.getCart(cartId)
    }

    fun getFareConditions(cartId: String): Observable<BaseResp<FareConditionsResp, Any?>> {
        return  shoppingCartServices.getCartFareConditions(cartId)
    }

    fun getGooglePayMerchant(cartId: String): Observable<BaseResp<GooglePayMerchantResp, Any?>> {
        return shoppingCartServices.getGooglePayMerchant(cartId)
    }

    /**
     * Here obtenixToken is non-null, while the checkout calls accept null. The response pairs the
     * slider data with ObtenixSliderMeta.
     */
    fun getMilesSlider(cartId: String, obtenixToken: String): Observable<BaseResp<ObtenixSliderResp, ObtenixSliderMeta>> {
        return shoppingCartServices.getMilesSlider(cartId, obtenixToken)
    }

    /**
     * Null fields of the Line Pay result become empty strings, so the body always carries all
     * three values. For example, a result with no transactionId is still sent, with transactionId
     * set to an empty string.
     */
    fun linePayConfirm(cartId: String, obtenixToken: String?, linePayResult: LinePayResultEvent): Observable<BaseResp<OrderTokenResp, Any?>> {
        val linePayRequest = LinePayConfirmRequestBody(
            data = linePayResult.data ?: "",
            transactionId = linePayResult.transactionId ?: "",
            externalPaymentRecordId = linePayResult.externalPaymentRecordId ?: ""
        )
        return shoppingCartServices.linePayConfirm(cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), linePayRequest)
    }

    fun resendEmailConfirmation(token: String, req: ResendEmailRequest): Observable<BaseResp<Any?, Any?>> {
        return shoppingCartServices.resendEmailConfirmation(token, req)
    }

    /**
     * The first element must be a ContactPassengerData. An empty list yields null and any other
     * first type fails the cast, so in both cases the call throws; elements after the first are
     * ignored.
     */
    fun toUpdateContactsRequest(passengerData: List<BasePassengerData>): UpdateContactsRequest {
        val contactData = passengerData.firstOrNull() as ContactPassengerData

        // A blank office number drops the whole business block, even if the area code or extension
        // were filled. Blank means empty or whitespace only.
        val updateContactsRequestBusiness = if (contactData.office.text.isBlank()) {
            null
        } else {
            UpdateContactsRequest.Business(
                areaCode = contactData.officeAreaCode.text,
                countryCode = contactData.officeCountryCode.text.removePlus(),
                ext = contactData.officeExtension.text,
                number = contactData.office.text
            )
        }

        // Home follows the same rule as business but has no extension field.
        val updateContactsRequestHome = if (contactData.home.text.isBlank()) {
            null
        } else {
            UpdateContactsRequest.Home(
                areaCode = contactData.homeAreaCode.text,
                countryCode = contactData.homeCountryCode.text.removePlus(),
                number = contactData.home.text
            )
        }

        // Builds one notification per additional contact, in list order. An empty email becomes
        // null instead of an empty string.
        val updateContactsRequestNotification = contactData.additionalContactInfoData.map {
            UpdateContactsRequest.Notification(
                email = it.email.text.takeIf { it.isNotEmpty() },
                // A phone is only sent when both the country code and the number are present
                phone = whenAllNonNull(
                    it.mobileCountryCode.text.removePlus().takeIf { it.isNotEmpty() },
                    it.mobile.text.takeIf { it.isNotEmpty() }
                ) { countryCode, phoneNumber ->
                    UpdateContactsRequest.Phone(
                        countryCode = countryCode,
                        number = phoneNumber
                    )
                },
                travelerId = it.selectContactTravelerId
            )
        }

        // The main phone is always built, even when both of its fields are empty. Business and
        // home, by contrast, become null when blank.
        val updateContactsRequestPhone = UpdateContactsRequest.Phone(
            countryCode = contactData.mobileCountryCode.text.removePlus(),
            number = contactData.mobile.text
        )

        // The main email is sent as typed, whether or not it is empty.
        return UpdateContactsRequest(
            business = updateContactsRequestBusiness,
            email = contactData.email.text,
            home = updateContactsRequestHome,
            notifications = updateContactsRequestNotification,
            phone = updateContactsRequestPhone,
            travelerId = contactData.selectContactTravelerId
        )
    }

    /**
     * Only InputPassengerData entries become travelers, kept in input order. Other entries are
     * skipped, so an empty or contact-only list gives an empty travelers list.
     */
    fun toUpdateTravelersRequest(passengerData: List<BasePassengerData>): UpdateTravelersRequest {
        val travelers = mutableListOf<UpdateTravelersRequest.Traveler>()
        // Infants (PassengerType.INF) get accompanyId as accompanyingTravelerId and a null email.
        // Every other type gets a null accompanying id and either its own email or the
        // family-member email.
        passengerData.map {
            (it as? InputPassengerData)?.let {
                // For a family member, the name, title, birth date, email and frequent flyer card
                // all come from the family fields, and the company is always FrequentFlyerType.JX.
                // The frequent flyer block is dropped when either the company code or the card
                // number is empty. For example, a non-member with no frequentFlyerType gets
                // companyCode "" and therefore no frequentFlyer.
                travelers.add(
                    UpdateTravelersRequest.Traveler(
                        accompanyingTravelerId = if (it.passengerType == PassengerType.INF) it.accompanyId else null,
                        frequentFlyer = UpdateTravelersRequest.Traveler.FrequentFlyer(
                            companyCode = if (it.isFamilyMember) FrequentFlyerType.JX.company else it.frequentFlyerType?.company ?: "",
                            cardNumber = if (it.isFamilyMember) it.familyMemberId else it.frequentFlyerId.text
                        ).takeIf { it.cardNumber.isNotEmpty() && it.companyCode.isNotEmpty() },
                        dateOfBirth = (if (it.isFamilyMember) it.familyMemberBirth else it.birth.text).normalizeDate(),
                        document = if (it.isAmericaLine) {
                            // The document is sent only when isAmericaLine is true. A missing
                            // documentType or genderType becomes an empty string, and the expiry
                            // date is normalized the same way as the birth date.
                            UpdateTravelersRequest.Traveler.Document(
                                expiryDate = it.expirationDate.text.normalizeDate(),
                                issuanceLocation = it.issueThreeCode,
                                nationalityCode = it.regionThreeCode,
                                number = it.passport.text,
                                type = it.documentType?.document ?: "",
                                gender = it.genderType?.getCartRequestValue() ?: ""
                            )
                        } else null,
                        email = (if (it.passengerType == PassengerType.INF) null else if (it.isFamilyMember) it.familyMemberEmail.text else it.email.text),
                        id = it.passengerId,
                        name = UpdateTravelersRequest.Traveler.Name(
                            firstName = if (it.isFamilyMember) it.familyFirstName else it.firstName.text,
                            lastName = if (it.isFamilyMember) it.familyLastName else it.lastName.text,
                            title = if (it.isFamilyMember) it.familyTitleType?.name ?: "" else it.titleType?.name ?: ""
                        ),
                        promotionMail = it.isReceive,
                        type = it.passengerType.name,
                        knownTravelerNumber = it.tsaKtn.text
                    )
                )
            }
        }
        // The collected list is wrapped as is, and nothing checks that any traveler was added.
        return UpdateTravelersRequest(
            travelers = travelers
        )
    }

    /**
     * body is passed through unchanged, as in confirmPayPal.
     */
    fun unionPayConfirm(cartId: String, obtenixToken: String?, body: UnionPayConfirmRequestBody): Observable<BaseResp<OrderTokenResp, Any?>> {
        return shoppingCartServices.unionPayConfirm(cartId, obtenixToken, brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), body)
    }

    /**
     * Sends a request such as one built by toUpdateContactsRequest. The response has no typed data
     * or meta.
     */
    fun updateContact(cartId: String, request: UpdateContactsRequest): Observable<BaseResp<Any?, Any?>> {
        return shoppingCartServices.updateContacts(cartId, request)
    }

    /**
     * Sends a request such as one built by toUpdateTravelersRequest, keyed by the cart id alone.
     */
    fun updateTraveler(cartId: String, updateTravelersRequest: UpdateTravelersRequest): Observable<BaseResp<Any?, Any?>> {
        return shoppingCartServices.updateTravelers(cartId, updateTravelersRequest)
    }
}
