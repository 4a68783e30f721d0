/*
 * Builds the network calls for a redemption cart and turns cart and order responses into display
 * models. The calls cover checkout and confirmation for Google Pay, LINE Pay, UnionPay and credit
 * card, plus traveler, contact, fare-condition, order and e-mail requests. Every call first gets a
 * login token from obtenixRepository. Payment calls chain it with RxJava flatMap into an
 * Observable, and attach the push registration id and enabled flag read from brarotro when the
 * token arrives. Cart and order calls use flatMapLatest into a flow { } that emits the raw service
 * result. The confirm and payment detail mappers share the private flight, price and miles
 * builders, so a change there reaches both views.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.cale.R
import com.prinodex.mazu.api.RedemptionCartServices
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactInfoData
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsViewType
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPassenger
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.local.obtenix.award.bookingdetail.NorleFenDetailData
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePaymentData
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.OrderTokenResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderDataResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderMetaResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraRequest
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
import app.core.LinePayResultEvent
import app.core.PushNotificationManager
import app.events.PaymentCompleteState
import app.core2.AmountFormatter
import app.core2.JsonMapper
import app.core2.PassengerFormatter
import app.core2.PhoneFormatter
import app.core2.whenAllNonNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.binding2.findAircraft
import app.binding2.findAirport
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.LocalDate
import app.booking.passenger.AwardPaxInfoAPISContentData
import app.booking.passenger.AwardPaxInfoContactInfoData
import app.binding.PaymentMethod
import com.prinodex.mazu.core.model.remote.completed.ResendEmailRequest
import app.util.AmountParser
import app.util.BooleanUtils
import app.util.parseLocalDateTime

/**
 * Keeps no mutable state of its own. redemptionCartServices is internal rather than private, so
 * other code in the module can reach the service directly.
 */
class RedemptionCartRepository(
    private val obtenixRepository: ObtenixRepository,
    internal val redemptionCartServices: RedemptionCartServices,
    private val brarotro: PushNotificationManager
) {

    /**
     * The Google Pay JSON is read when this method is called, not when the Observable is
     * subscribed. A JSONException raised while extracting the token therefore reaches the caller
     * directly instead of arriving as a stream error.
     */
    @Throws(JSONException::class)
    fun checkoutByGooglePay(
        cartId: String,
        googlePayResultJSON: JSONObject,
        fingerPrintSessionId: String
    ): Observable<BaseResp<OrderTokenResp, *>> {
        // Each step consumes the previous step's output: the payment method is taken from the
        // result, its token is extracted, and that token is wrapped in a new GooglePaymentData.
        val paymentData = GooglePaymentData.getPaymentMethod(googlePayResultJSON)
            .let { GooglePaymentData.getToken(it) }
            .let { GooglePaymentData.newInstance(googlePayToken = it) }

        // The payment data travels as a JSON string produced by JsonMapper, next to the
        // fingerprint session id.
        val checkoutBody = RedemptionGooglePayCheckoutRequestBody(
            JsonMapper.toJson(paymentData, GooglePaymentData::class.java),
            fingerPrintSessionId
        )
        // flat-maps the Obtenix login token into the service call
        return obtenixRepository.isLoginWithObtenixToken().flatMap { token ->
            redemptionCartServices.checkoutByGooglePay(
                cartId = cartId,
                obtenixToken = token,
                pushToken = brarotro.getPushRegistrationId(),
                isPushEnabled = brarotro.isPushRegistrationEnabled(),
                body = checkoutBody
            )
        }
    }

    /**
     * Starts a LINE Pay payment with only the fingerprint session id in the body. linePayConfirm
     * is the call that later posts a LinePayResultEvent for the same cartId.
     */
    fun checkoutByLinePay(
        cartId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<LinePayResp, *>> {
        val checkoutBody = RedemptionLinePayUrlRequestBody(fingerPrintSessionId)
        // If the token Observable fails, flatMap passes that error on and no checkout request is
        // sent.
        return obtenixRepository.isLoginWithObtenixToken().flatMap { token ->
            redemptionCartServices.checkoutByLinePay(
                cartId = cartId,
                obtenixToken = token,
                pushToken = brarotro.getPushRegistrationId(),
                isPushEnabled = brarotro.isPushRegistrationEnabled(),
                body = checkoutBody
            )
        }
    }

    /**
     * Same pattern as the LINE Pay checkout, but with a UnionPay body and a UnionPayResp result.
     * confirmUnionPay completes the payment for the same cartId.
     */
    fun checkoutByUnionPay(
        cartId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<UnionPayResp, *>> {
        val checkoutBody = RedemptionUnionPayUrlRequestBody(fingerPrintSessionId)
        return obtenixRepository.isLoginWithObtenixToken()
            .flatMap { token ->
                redemptionCartServices.checkoutByUnionPay(
                    cartId = cartId,
                    obtenixToken = token,
                    pushToken = brarotro.getPushRegistrationId(),
                    isPushEnabled = brarotro.isPushRegistrationEnabled(),
                    body = checkoutBody
                )
            }
    }

    /**
     * Unlike linePayConfirm, which builds its body here from an event, this method takes the
     * confirm body ready-made from the caller.
     */
    fun confirmUnionPay(
        cartId: String,
        body: UnionPayConfirmRequestBody
    ): Observable<BaseResp<OrderTokenResp, *>> {
        return obtenixRepository.isLoginWithObtenixToken()
            .flatMap { token ->
                redemptionCartServices.unionPayConfirm(
                    cartId = cartId,
                    obtenixToken = token,
                    pushToken = brarotro.getPushRegistrationId(),
                    isPushEnabled = brarotro.isPushRegistrationEnabled(),
                    body = body
                )
            }
    }

    /**
     * Returns Flow<*>, so the collector must cast the emitted value to the service's response
     * type. One create request is made for each token the upstream flow emits.
     */
    fun createEvraTra(request: CreateEvraTraRequest): Flow<*> {
        // flatMapLatest drops collection of an unfinished inner flow when a newer token arrives.
        // At most one create request is therefore being collected at a time.
        return obtenixRepository.isLoginWithObtenixTokenFlow()
            .flatMapLatest { obtenixTokenId ->
                flow {
                    emit(
                        redemptionCartServices.createEvraTra(
                            obtenixToken = obtenixTokenId,
                            body = request
                        )
                    )
                }
            }
    }

    /**
     * Pairs the card prime with cardinalSessionId. creditCardPreparation instead pairs the prime
     * with the fingerprint session id.
     */
    fun creditCardAuthorization(
        cartId: String,
        prime: String,
        cardinalSessionId: String,
    ): Observable<BaseResp<RedemptionCreditCardAuthorizationResp, *>> {
        return obtenixRepository.isLoginWithObtenixToken()
            .flatMap { obtenixTokenId ->
                redemptionCartServices.creditCardAuthorization(
                    cartId = cartId,
                    obtenixToken = obtenixTokenId,
                    pushToken = brarotro.getPushRegistrationId(),
                    isPushEnabled = brarotro.isPushRegistrationEnabled(),
                    body = RedemptionCreditCardAuthorizationRequestBody(
                        prime = prime,
                        sessionId = cardinalSessionId
                    )
                )
            }
    }

    /**
     * The 3-D Secure challenge response string is the only body field. Like the other confirm
     * calls, it yields an OrderTokenResp.
     */
    fun creditCardConfirmation(
        cartId: String,
        challenge3DSResponse: String
    ): Observable<BaseResp<OrderTokenResp, *>> {
        return obtenixRepository.isLoginWithObtenixToken()
            .flatMap { obtenixTokenId ->
                redemptionCartServices.creditCardConfirmation(
                    cartId = cartId,
                    obtenixToken = obtenixTokenId,
                    pushToken = brarotro.getPushRegistrationId(),
                    isPushEnabled = brarotro.isPushRegistrationEnabled(),
                    body = RedemptionCreditCardConfirmationRequestBody(
                        challenge3DSResponse
                    )
                )
            }
    }

    /**
     * Sends the prime and the fingerprint session id, and returns a
     * RedemptionCreditCardPreparationResp rather than an order token.
     */
    fun creditCardPreparation(
        cartId: String,
        prime: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<RedemptionCreditCardPreparationResp, *>> {
        return obtenixRepository.isLoginWithObtenixToken()
            .flatMap { obtenixTokenId ->
                redemptionCartServices.creditCardPreparation(
                    cartId = cartId,
                    obtenixToken = obtenixTokenId,
                    pushToken = brarotro.getPushRegistrationId(),
                    isPushEnabled = brarotro.isPushRegistrationEnabled(),
                    body = RedemptionCreditCardPreparationRequestBody(
                        prime = prime,
                        fingerprintSessionId = fingerPrintSessionId
                    )
                )
            }
    }



    /**
     * Same token-flow pattern as createEvraTra. A new token cancels any cart fetch still in
     * flight and starts a new one.
     */
    fun getEvraTra(cartId: String): Flow<*> {
        // cartId is captured once, so every re-fetch triggered by a new token asks for the same
        // cart.
        return obtenixRepository.isLoginWithObtenixTokenFlow()
            .flatMapLatest { obtenixTokenId ->
                flow {
                    emit(
                        redemptionCartServices.getEvraTra(
                            cartId = cartId,
                            obtenixToken = obtenixTokenId
                        )
                    )
                }
            }
    }

    /**
     * Builds the confirm-view model from the cart. Passenger title, birthday, names and member id
     * come from paxList matched by position, not from the cart's travelers. It returns null
     * whenever cartResp or its milesConversion is null, even after flights and passengers were
     * built. Example: a cart with two bounds but no milesConversion yields null.
     */
    fun getNorleFenConfirmDetailsFragData(
        paxList: List<ObtenixMember>,
        cartResp: GetEvraTraResp?,
        cartMeta: GetEvraTraMeta?,
        cmsAirlineLogoImages: Map<String, String>
    ): NorleFenDetailsFragData? {
        // One inner list per bound, keeping the cart's bound order and the flight order within
        // each bound.
        val flights = ArrayList<ArrayList<AwardFlightDetail>>()
        cartResp?.flightInformation?.bounds?.forEach { bounds ->
            val flightList = ArrayList<AwardFlightDetail>()
            bounds.flights.forEach { flight ->
                flightList.add(
                    buildFlightDetail(
                        flight = flight,
                        cartMeta = cartMeta,
                        cmsAirlineLogoImages = cmsAirlineLogoImages
                    )
                )
            }
            flights.add(flightList)
        }

        val passengerList = ArrayList<AwardPassenger>()
        // Traveler i is paired with paxList[i]. When paxList is shorter, the extra travelers get
        // empty personal fields but keep their id, type, prices and miles from the cart.
        cartResp?._travelers?.forEachIndexed { index, traveler ->
            val pax = paxList.getOrNull(index)
            // A traveler type that matches no PassengerType value falls back to ADT instead of
            // failing.
            val paxType =
                PassengerType.values().firstOrNull { it.value == traveler.type } ?: PassengerType.ADT

            val passenger = AwardPassenger(
                id = traveler.id,
                type = paxType,
                title = pax?.title ?: "",
                birthday = pax?.birth ?: "",
                lastName = pax?.lastName ?: "",
                firstName = pax?.firstName ?: "",
                obtenixId = pax?.obtenixId ?: "",
                prices = buildPassengerPrices(traveler),
                milesConversion = buildPassengerMilesConversion(traveler)
            )
            passengerList.add(passenger)
        }

        // A missing currencies list becomes an empty list rather than null.
        val currencies = cartMeta?.currencies ?: emptyList()

        // The cart-level converted miles and remaining amount are parsed to numbers here, with the
        // currency code defaulting to empty. buildPassengerMilesConversion passes the per-traveler
        // values through unparsed.
        val milesConversion = cartResp?.milesConversion?.let {
            NorleFenDetailData.MilesConversion(
                convertedMiles = AmountParser.parseInt(it.convertedMiles),
                NorleFenDetailData.MilesConversion.RemainingNonConverted(
                    AmountParser.parseDouble(it.remainingNonConverted?.amount),
                    it.remainingNonConverted?.currencyCode ?: ""
                )
            )
        } ?: return null

        // The confirm view leaves out airlines, baggage policies, cart id and payment methods. The
        // payment view fills all of these in.
        val type = NorleFenDetailsViewType.AWARD_CONFIRM_DETAIL

        val data = NorleFenDetailData(
            bounds = flights,
            passengers = passengerList,
            currencies = currencies,
            milesConversion = milesConversion,
        )

        return NorleFenDetailsFragData(type = type, bookingDetail = data)
    }

    /**
     * Unlike the confirm variant, passenger fields come from each cart traveler itself: name,
     * dateOfBirth and frequent-flyer card number. Both cartResp and cartMeta are required, and the
     * cart id and available payment methods are returned as well.
     */
    fun getNorleFenPaymentDetailsFragData(
        cartResp: GetEvraTraResp?,
        cartMeta: GetEvraTraMeta?,
        cmsAirlineLogoImages: Map<String, String>
    ): NorleFenDetailsFragData? {
        val flights = ArrayList<ArrayList<AwardFlightDetail>>()

        // Either argument being null returns null before any mapping is done.
        if (cartResp == null || cartMeta == null) return null

        cartResp.flightInformation.bounds.forEach { bounds ->
            val flightList = ArrayList<AwardFlightDetail>()
            bounds.flights.forEach { flight ->
                flightList.add(
                    buildFlightDetail(
                        flight = flight,
                        cartMeta = cartMeta,
                        cmsAirlineLogoImages = cmsAirlineLogoImages
                    )
                )
            }
            flights.add(flightList)
        }

        val currencies = cartMeta.currencies ?: emptyList()

        // Same rule as the confirm view: a cart without milesConversion yields null, so the caller
        // gets no payment data at all.
        val milesConversion = cartResp.milesConversion?.let {
            NorleFenDetailData.MilesConversion(
                convertedMiles = AmountParser.parseInt(it.convertedMiles),
                NorleFenDetailData.MilesConversion.RemainingNonConverted(
                    AmountParser.parseDouble(it.remainingNonConverted?.amount),
                    it.remainingNonConverted?.currencyCode ?: ""
                )
            )
        } ?: return null

        val passengers = ArrayList<AwardPassenger>()

        // Travelers are taken in cart order, and no outside list has to line up by index here.
        cartResp._travelers?.forEach { traveler ->

            val paxType =
                PassengerType.values().firstOrNull { it.value == traveler.type } ?: PassengerType.ADT

            // obtenixId takes the frequent-flyer card number without checking which company issued
            // it.
            passengers.add(
                AwardPassenger(
                    id = traveler.id,
                    type = paxType,
                    title = traveler.name?.title ?: "",
                    birthday = traveler.dateOfBirth ?: "",
                    lastName = traveler.name?.lastName ?: "",
                    firstName = traveler.name?.firstName ?: "",
                    obtenixId = traveler.frequentFlyer?.cardNumber ?: "",
                    prices = buildPassengerPrices(traveler),
                    milesConversion = buildPassengerMilesConversion(traveler)
                )
            )
        }

        val type = NorleFenDetailsViewType.AWARD_PAYMENT_DETAIL

        val data = NorleFenDetailData(
            bounds = flights,
            passengers = passengers,
            currencies = currencies,
            milesConversion = milesConversion,
            airlines = cartMeta.airlines ?: emptyList(),
            baggagePolicies = cartResp.baggagePolicies
        )

        // The returned cart id is the one from the response, not a value passed in by the caller.
        val cartId = cartResp.id
        // Each available method keeps its type and vendor list. A null list from the cart becomes
        // an empty list.
        val availablePaymentMethods =
            cartResp.availablePaymentMethods?.map {
                AvailablePaymentMethod.newInstance(
                    it.type,
                    it.vendors
                )
            }
                ?: emptyList()

        return NorleFenDetailsFragData(
            type = type,
            bookingDetail = data,
            cartId = cartId,
            availablePaymentMethod = availablePaymentMethods
        )
    }

    /**
     * Resolves a cart flight against the cart meta. Airports and aircraft are looked up by code,
     * carbon emissions by flight id, and logos by airline code in cmsAirlineLogoImages. A lookup
     * that finds nothing, including any lookup on a null cartMeta, leaves the matching text field
     * empty rather than failing.
     */
    private fun buildFlightDetail(
        flight: GetEvraTraResp.FlightInformation.Bound.Flight,
        cartMeta: GetEvraTraMeta?,
        cmsAirlineLogoImages: Map<String, String>
    ): AwardFlightDetail {
        val departureAirport =
            cartMeta?.airports?.findAirport(flight.departure.airport)
        val arrivalAirport = cartMeta?.airports?.findAirport(flight.arrival.airport)
        val aircraft =
            cartMeta?.aircraft?.findAircraft(flight.aircraftCode)
        val flightCarbonEmissions =
            cartMeta?.flightCarbonEmissions?.firstOrNull { it.id == flight.id }?.emissionsGramsPerPax
        // cabinType decides which emission figure is read below. A cabin code that matches no
        // CabinType gives 0 emissions.
        val cabinType =
            CabinType.values().firstOrNull { it.code == flight.cabin }
        // Departure and arrival times are parsed from the flight's dateTime strings with
        // parseLocalDateTime. The flight duration is parsed to an int by AmountParser.
        return AwardFlightDetail(
            flightId = flight.id,
            depDateTime = flight.departure.dateTime.parseLocalDateTime(),
            arrDateTime = flight.arrival.dateTime.parseLocalDateTime(),
            flightInfo = BaseFlightDetail.FlightInfo(
                aircraftName = aircraft?.aircraft ?: "",
                duration = AmountParser.parseInt(flight.duration),
                marketingFlightNumber = flight.marketingFlightNumber,
                marketingAirlineCode = flight.marketingAirlineCode,
                operatingAirlineFlightNumber = flight.operatingAirlineFlightNumber ?: "",
                operatingAirlineCode = flight.operatingAirlineCode ?: "",
                operatingAirlineName = flight.operatingAirlineName ?: "",
                marketingAirlineLogoUrl = cmsAirlineLogoImages[flight.marketingAirlineCode] ?: "",
                operatingAirlineLogoUrl = cmsAirlineLogoImages[flight.operatingAirlineCode] ?: ""
            ),
            depAirport = BaseFlightDetail.Airport(
                airportCode = departureAirport?.code ?: "",
                airportName = departureAirport?.name ?: "",
                terminal = flight.departure.terminal ?: "",
                cityName = departureAirport?.city?.name ?: ""
            ),
            arrAirport = BaseFlightDetail.Airport(
                airportCode = arrivalAirport?.code ?: "",
                airportName = arrivalAirport?.name ?: "",
                terminal = flight.arrival.terminal ?: "",
                cityName = arrivalAirport?.city?.name ?: ""
            ),
            cabin = flight.cabin,
            bookingClass = flight.bookingClass,
            isPendingApproval = BooleanUtils.orFalse(flight.isPendingApproval),
            carbonEmission = when (cabinType) {
                // Example: a flight whose cabin equals CabinType.BUSINESS's code, with a business
                // figure of "85000" for its id, reports 85000. If no emission entry has that
                // flight id, the value is whatever AmountParser.parseInt returns for null.
                CabinType.ECO -> AmountParser.parseInt(flightCarbonEmissions?.economy)
                CabinType.ECO_PREMIUM -> AmountParser.parseInt(flightCarbonEmissions?.premiumEconomy)
                CabinType.BUSINESS -> AmountParser.parseInt(flightCarbonEmissions?.business)
                CabinType.FIRST -> AmountParser.parseInt(flightCarbonEmissions?.first)
                else -> 0
            }
        )
    }

    /**
     * The tax and surcharge line items copy their amount as given, while the three totals are
     * parsed by AmountParser.parseDouble. Null line-item lists become empty, and missing total
     * currency codes become empty strings.
     */
    private fun buildPassengerPrices(traveler: GetEvraTraResp.Traveler): AwardPassenger.Prices {
        val taxes = traveler.prices?.taxes ?: emptyList()
        val surcharges = traveler.prices?.surcharges ?: emptyList()

        return AwardPassenger.Prices(
            taxes = taxes.map {
                AwardPassenger.Prices.Price(
                    code = it.code,
                    amount = it.amount,
                    currencyCode = it.currencyCode
                )
            },
            surcharges = surcharges.map {
                AwardPassenger.Prices.Price(
                    code = it.code,
                    amount = it.amount,
                    currencyCode = it.currencyCode
                )
            },
            totalTaxes = AwardPassenger.Prices.Price(
                amount = AmountParser.parseDouble(traveler.prices?.totalTaxes?.amount),
                currencyCode = traveler.prices?.totalTaxes?.currencyCode ?: ""
            ),
            totalSurcharges = AwardPassenger.Prices.Price(
                amount = AmountParser.parseDouble(traveler.prices?.totalSurcharges?.amount),
                currencyCode = traveler.prices?.totalSurcharges?.currencyCode ?: ""
            ),
            totalFees = AwardPassenger.Prices.Price(
                amount = AmountParser.parseDouble(traveler.prices?.totalFees?.amount),
                currencyCode = traveler.prices?.totalFees?.currencyCode ?: ""
            )
        )
    }

    /**
     * Copies the traveler's miles conversion fields with no parsing or defaults. A traveler with
     * no milesConversion still gets an object, but every field in it is null.
     */
    private fun buildPassengerMilesConversion(traveler: GetEvraTraResp.Traveler): AwardPassenger.MilesConversion {
        return AwardPassenger.MilesConversion(
            convertedMiles = traveler.milesConversion?.convertedMiles,
            remainingNonConverted = AwardPassenger.MilesConversion.RemainingNonConverted(
                amount = traveler.milesConversion?.remainingNonConverted?.amount,
                currencyCode = traveler.milesConversion?.remainingNonConverted?.currencyCode
            )
        )
    }

    /**
     * Returns null only when the order has no contact. The display name comes from
     * order.contacterName, not from the contact block. Every missing part becomes an empty string,
     * so a contact with only an e-mail yields empty name, phone, home and business.
     */
    fun getContactInformationByOrder(order: OrderDataResp): PaymentCompleteState.ContactInformation? {
        val contactData = order.contact ?: return null
        val name = order.contacterName?.run {
            PassengerFormatter.formatTitledName(title = title ?: "", lastName ?: "", firstName ?: "")
        } ?: ""

        // The mobile number is formatted without an area code. Home and business use
        // formatPhoneWithArea, and only business passes an extension.
        val phone = contactData.phone?.run {
            PhoneFormatter.formatPhone(countryCode ?: "", number ?: "")
        } ?: ""

        val home = contactData.home?.run {
            PhoneFormatter.formatPhoneWithArea(countryCode ?: "", areaCode ?: "", number ?: "")
        } ?: ""

        val business = contactData.business?.run {
            PhoneFormatter.formatPhoneWithArea(
                countryCode = countryCode ?: "",
                areaCode = areaCode ?: "",
                number = number ?: "",
                extNumber = ext ?: ""
            )
        } ?: ""

        val email = contactData.email ?: ""

        return PaymentCompleteState.ContactInformation(name, phone, home, business, email)
    }


    /**
     * Second LINE Pay step for the cart started by checkoutByLinePay. It posts the values carried
     * by the LinePayResultEvent.
     */
    fun linePayConfirm(
        cartId: String,
        linePayResult: LinePayResultEvent
    ): Observable<BaseResp<OrderTokenResp, *>> {
        // Null fields of the LINE Pay result are sent as empty strings, so every body field is
        // always present.
        val body = LinePayConfirmRequestBody(
            data = linePayResult.data ?: "",
            transactionId = linePayResult.transactionId ?: "",
            externalPaymentRecordId = linePayResult.externalPaymentRecordId ?: ""
        )

        return obtenixRepository.isLoginWithObtenixToken()
            .flatMap { token ->
                redemptionCartServices.linePayConfirm(
                    cartId = cartId,
                    obtenixToken = token,
                    pushToken = brarotro.getPushRegistrationId(),
                    isPushEnabled = brarotro.isPushRegistrationEnabled(),
                    body = body
                )
            }
    }

    /**
     * Addresses the order by orderToken rather than cartId. The request always carries an empty
     * list, the only form this method builds.
     */
    fun resendConfirmationEmail(orderToken: String): Flow<*> {
        return obtenixRepository.isLoginWithObtenixTokenFlow()
            .flatMapLatest { obtenixTokenId ->
                flow {
                    emit(
                        redemptionCartServices.resendConfirmationEmail(
                            orderToken = orderToken,
                            obtenixToken = obtenixTokenId,
                            req = ResendEmailRequest(emptyList())
                        )
                    )
                }
            }
    }

    /**
     * The whole contact body is built before the token flow is collected. Contact persons are
     * matched to form data by their index field, not by list position.
     */
    fun updateAwardContact(
        cartId: String,
        contactPersonList: List<ContactInfoData>,
        contactData: AwardPaxInfoContactInfoData
    ): Flow<*> {

        // The office block is sent only when the office number is non-empty; country code, area
        // code and extension alone are not enough. Example: an area code with a blank number sends
        // business = null.
        val business: UpdateAwardContactsRequest.Business? = if (!contactData.officePhone.isNullOrEmpty()) {
            UpdateAwardContactsRequest.Business(
                countryCode = contactData.officePhoneCountryCode,
                areaCode = contactData.officePhoneAreaCode,
                ext = contactData.officePhoneExtension,
                number = contactData.officePhone
            )
        } else {
            null
        }

        val email = contactData.email ?: ""

        // Same rule as the office phone: without a home number, the home block is null whatever
        // its codes hold.
        val home: UpdateAwardContactsRequest.Home? = if (!contactData.homePhone.isNullOrEmpty()) {
            UpdateAwardContactsRequest.Home(
                countryCode = contactData.homePhoneCountryCode,
                areaCode = contactData.homePhoneAreaCode,
                number = contactData.homePhone
            )
        } else {
            null
        }

        // The mobile phone is always sent, with null parts replaced by empty strings. Home and
        // business are dropped instead when empty.
        val phone = UpdateAwardContactsRequest.Phone(
            countryCode = contactData.mobilePhoneCountryCode ?: "",
            number = contactData.mobilePhone ?: ""
        )

        // One notification per additional contact. Its phone exists only when both country code
        // and mobile number are non-null. Its traveler id is that of the contact person whose
        // index equals contactPaxIndex, or null when none matches.
        val notification: List<UpdateAwardContactsRequest.Notification> =
            contactData.additionalContactInfoData.map {
                val phone =
                    whenAllNonNull(it.mobilePhoneCountryCode, it.mobilePhone) { countryCode, number ->
                        UpdateAwardContactsRequest.Phone(countryCode, number)
                    } as UpdateAwardContactsRequest.Phone?
                val contactPaxPlayer =
                    contactPersonList.firstOrNull { contactPersonListData -> contactPersonListData.index == it.contactPaxIndex }
                UpdateAwardContactsRequest.Notification(it.email, phone, contactPaxPlayer?.id)
            }

        // The main contact's traveler id is null when no contact person carries
        // contactData.contactPaxIndex.
        val contactPaxId =
            contactPersonList.firstOrNull { contactPersonListData -> contactPersonListData.index == contactData.contactPaxIndex }?.id

        val request = UpdateAwardContactsRequest(
            business = business,
            email = email,
            home = home,
            phone = phone,
            notifications = notification,
            travelerId = contactPaxId
        )

        return obtenixRepository.isLoginWithObtenixTokenFlow()
            .flatMapLatest { obtenixTokenId ->
                flow {
                    emit(
                        redemptionCartServices.updateAwardContacts(
                            obtenixToken = obtenixTokenId,
                            cartId = cartId,
                            body = request
                        )
                    )
                }
            }
    }

    /**
     * passengerIds must hold at least as many entries as passengerDataList, since
     * passengerIds[index] throws IndexOutOfBoundsException otherwise. The id at each position is
     * given to the passenger at the same position, and extra ids are ignored.
     */
    fun updateAwardTravelers(
        cartId: String,
        passengerIds: List<String>,
        passengerDataList: List<ObtenixMember>,
        apisDataList: List<AwardPaxInfoAPISContentData> = emptyList(),
        isAmericaLine: Boolean
    ): Flow<*> {
        val travelers = ArrayList<UpdateAwardTravelersRequest.Traveler>()
        // Every traveler is sent with the JX frequent flyer company and promotionMail = false,
        // whatever the input.
        passengerDataList.forEachIndexed { index, waypointInfoData ->
            val frequentFlyer = UpdateAwardTravelersRequest.Traveler.FrequentFlyer(
                companyCode = FrequentFlyerType.JX.company,
                cardNumber = waypointInfoData.obtenixId
            )
            // The birth value is sent exactly as stored in the member, with no reformatting.
            val birth = waypointInfoData.birth
            // APIS data is only sent for flights to or from America
            val apis = if (isAmericaLine) apisDataList.getOrNull(index) else null
            // With no APIS entry at this position, both the document and the known traveler number
            // are null. Otherwise expiryDate is the expiry date's toString form, and gender and
            // document type are converted to their request values.
            val document = apis?.let {
                UpdateAwardTravelersRequest.Traveler.Document(
                    expiryDate = it.expiredDate?.toString(),
                    gender = it.selectedGender?.getCartRequestValue(),
                    issuanceLocation = it.issueThreeCode,
                    nationalityCode = it.regionThreeCode,
                    number = it.passportNumber,
                    type = it.documentType?.document
                )
            }
            travelers.add(
                UpdateAwardTravelersRequest.Traveler(
                    frequentFlyer = frequentFlyer,
                    dateOfBirth = birth,
                    document = document,
                    email = waypointInfoData.email,
                    id = passengerIds[index],
                    name = UpdateAwardTravelersRequest.Traveler.Name(
                        firstName = waypointInfoData.firstName,
                        lastName = waypointInfoData.lastName,
                        title = waypointInfoData.title
                    ),
                    promotionMail = false,
                    type = waypointInfoData.paxType.value,
                    knownTravelerNumber = apis?.tsaKTN
                )
            )
        }

        // All travelers go in one request, in passengerDataList order.
        val request = UpdateAwardTravelersRequest(travelers)

        return obtenixRepository.isLoginWithObtenixTokenFlow()
            .flatMapLatest { obtenixTokenId ->
                flow {
                    emit(
                        redemptionCartServices.updateAwardTravelers(
                            cartId = cartId,
                            obtenixToken = obtenixTokenId,
                            body = request
                        )
                    )
                }
            }
    }

    // Without a date, the expiration is derived from the outbound date
    fun getExpirationDateByString(date: String, outBoundDate: LocalDate) =
        if (date.isEmpty()) {
            // Only an empty string triggers the fallback; a string of spaces still goes to
            // parseDateParts. Example: with no date, the parts are those of the day 180 days after
            // outBoundDate.
            PassengerFormatter.toDateParts(outBoundDate.plusDays(180))
        } else {
            PassengerFormatter.parseDateParts(date)
        }

    /**
     * Returns null only when the order has no transactions list. Every transaction is visited in
     * order. Each cash-type method overwrites cash and paymentId, so with several cash
     * transactions the last one wins. MILES sets only miles, and only CREDIT_CARD fills the card
     * vendor, last digits and owner.
     */
    fun getPaymentInformationByOrderResp(
        order: OrderDataResp,
        meta: OrderMetaResp
    ): PaymentCompleteState.PaymentInformation? {
        val transactions = order.transactions ?: return null
        var cardVendor = ""
        var miles = ""
        var cash = ""

        var cardLastDigit = ""
        var cardOwner = ""
        var paymentId = R.string.empty

        // A paymentType that matches no PaymentMethod reaches the empty else branch and changes
        // none of the collected values.
        transactions.forEach { transaction ->
            when (PaymentMethod.values()
                .firstOrNull { it.payment == transaction?.paymentType }) {
                PaymentMethod.CREDIT_CARD -> {
                    cardLastDigit = transaction?.cardNumber ?: ""
                    cardOwner = transaction?.holderName ?: ""
                    // The vendor name comes from meta.creditCardVendors by vendorCode. If no
                    // vendor matches, the name is empty.
                    cardVendor =
                        meta.creditCardVendors.firstOrNull { vendor -> vendor.code == transaction?.vendorCode }?.name
                            ?: ""
                    paymentId = PaymentMethod.CREDIT_CARD.paymentMethod
                    val number = AmountParser.parseDouble(transaction?.total?.amount)
                    // Cash amounts are parsed to a double, then formatted with their currency code
                    // against the currencies listed in meta.
                    cash = AmountFormatter.formatWithCurrencyCode(
                        number,
                        transaction?.total?.currencyCode ?: "",
                        meta.currencies
                    )
                }

                PaymentMethod.LINE_PAY -> {
                    val number = AmountParser.parseDouble(transaction?.total?.amount)
                    cash = AmountFormatter.formatWithCurrencyCode(
                        number,
                        transaction?.total?.currencyCode ?: "",
                        meta.currencies
                    )
                    paymentId = PaymentMethod.LINE_PAY.paymentMethod
                }

                PaymentMethod.UNION_PAY -> {
                    val number = AmountParser.parseDouble(transaction?.total?.amount)
                    cash = AmountFormatter.formatWithCurrencyCode(
                        number,
                        transaction?.total?.currencyCode ?: "",
                        meta.currencies
                    )
                    paymentId = PaymentMethod.UNION_PAY.paymentMethod
                }

                PaymentMethod.GOOGLE_PAY -> {
                    val number = AmountParser.parseDouble(transaction?.total?.amount)
                    cash = AmountFormatter.formatWithCurrencyCode(
                        number,
                        transaction?.total?.currencyCode ?: "",
                        meta.currencies
                    )
                    paymentId = PaymentMethod.GOOGLE_PAY.paymentMethod
                }

                PaymentMethod.PAYPAL -> {
                    val number = AmountParser.parseDouble(transaction?.total?.amount)
                    cash = AmountFormatter.formatWithCurrencyCode(
                        number,
                        transaction?.total?.currencyCode ?: "",
                        meta.currencies
                    )
                    paymentId = PaymentMethod.PAYPAL.paymentMethod
                }

                // Miles are formatted as a plain number with no currency, and paymentId is left
                // unchanged. Example: one MILES and one CREDIT_CARD transaction fill both the
                // miles and cash strings, with paymentId from the card.
                PaymentMethod.MILES -> {
                    val amount = transaction?.total
                        ?.let { AmountFormatter.formatNumber(AmountParser.parseDouble(it.amount)) } ?: ""
                    miles = amount
                }

                PaymentMethod.APPLE_PAY -> {
                    val number = AmountParser.parseDouble(transaction?.total?.amount)
                    cash = AmountFormatter.formatWithCurrencyCode(
                        number,
                        transaction?.total?.currencyCode ?: "",
                        meta.currencies
                    )
                    paymentId = PaymentMethod.APPLE_PAY.paymentMethod
                }

                // EXTERNAL is handled like the other cash methods. Its paymentId replaces any set
                // by an earlier transaction.
                PaymentMethod.EXTERNAL -> {
                    val number = AmountParser.parseDouble(transaction?.total?.amount)
                    cash = AmountFormatter.formatWithCurrencyCode(
                        number,
                        transaction?.total?.currencyCode ?: "",
                        meta.currencies
                    )
                    paymentId = PaymentMethod.EXTERNAL.paymentMethod
                }

                else -> {
                }
            }

        }

        // The arguments are positional: cash, miles, paymentId, vendor, last digits, owner.
        // Reordering the constructor's string parameters would swap these values without a compile
        // error.
        return PaymentCompleteState.PaymentInformation(
            cash,
            miles,
            paymentId,
            cardVendor,
            cardLastDigit,
            cardOwner
        )
    }

    /**
     * Fetches the fare conditions for the given cart. A newer login token restarts the request
     * through flatMapLatest.
     */
    fun getFareConditions(cartId: String): Flow<*> {
        return obtenixRepository.isLoginWithObtenixTokenFlow()
            .flatMapLatest { obtenixTokenId ->
                flow {
                    emit(
                        redemptionCartServices.getEvraTraFareConditions(
                            cartId = cartId,
                            obtenixToken = obtenixTokenId
                        )
                    )
                }
            }
    }

    /**
     * Like resendConfirmationEmail, this addresses the order by orderToken rather than cartId. The
     * emitted value is untyped, so the collector must cast it.
     */
    fun getOrder(orderToken: String): Flow<*> {
        return obtenixRepository.isLoginWithObtenixTokenFlow()
            .flatMapLatest { obtenixTokenId ->
                flow {
                    emit(
                        redemptionCartServices.getOrder(
                            orderToken = orderToken,
                            obtenixToken = obtenixTokenId
                        )
                    )
                }
            }
    }
}
