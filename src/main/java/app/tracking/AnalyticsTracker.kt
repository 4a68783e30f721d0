/*
 * Sends app analytics to two sinks: Firebase Analytics, which gets screen, click, text-change and
 * ecommerce events built as Bundles, and Minevel through MinevelSdkWrapper, which gets JSONObject
 * events. The Minevel booking events share one stored snapshot. logSearchFlight builds it and
 * saves it with saveTrackingData. Later steps read it back with getTrackingData into a fresh
 * JSONObject, drop or overwrite keys, add their own fields and send the result. Only
 * logPassengerInformation writes its enriched copy back, so events after it see its per-bound and
 * customer-type keys. Firebase is resolved lazily through Koin on first use, and most GA4 calls
 * catch and log their own failures.
 */
package app.tracking

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import app.minevel.MinevelConfig
import logging.logDebug
import logging.logError
import logging.logJson
import app.profile.ProfileField
import app.util.joinOrFirstCommon
import app.util.normalizeCode
import app.util.parseLocalDateTime
import com.google.firebase.analytics.FirebaseAnalytics
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateContactsRequest
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateTravelersRequest
import com.prinodex.mazu.core.model.remote.booking.completed.OrderDataResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsResp
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import trip.format.toDisplayName
import java.util.UUID

object AnalyticsTracker : KoinComponent {
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            throwable.toString().logError()
        }

    /**
     * Koin resolves FirebaseAnalytics only on the first getFirebaseAnalytics call, so a
     * FirebaseAnalytics definition must be registered before any tracking method runs, not merely
     * before this object is touched.
     */
    private val analyticsLazy = inject<FirebaseAnalytics>()
    private fun getFirebaseAnalytics(): FirebaseAnalytics = analyticsLazy.value

    private val minevelLazy = inject<MinevelConfig>()

    /** Callers that hold the tracker as a value (view-model factories) take it from here. */
    val instance: AnalyticsTracker get() = this

    /**
     * Turns Firebase collection on first, then hands the app id and Application to the Minevel
     * wrapper; Minevel events logged before this call depend on how the wrapper handles being
     * uninitialised.
     */
    fun initialize(minevelAppId: String, application: Application) {
        getFirebaseAnalytics().setAnalyticsCollectionEnabled(true)
        MinevelSdkWrapper.initialize(minevelAppId, application)
    }

    fun clearTrackingProfile() {
        "[Minevel] clearTrackingProfile".logDebug()
        // Passing null clears the Firebase user id before the Minevel profile is cleared.
        setUserId(null)
        MinevelSdkWrapper.clearProfile()
    }

    fun saveMinevelProfile(
        email: String,
        phoneNumber: String,
        customUserParamsMap: Map<*, *>,
    ) {
        "[Minevel] saveMinevelProfile".logDebug()

        // The user id comes from the custom params under the OBTENIX_ID key; a missing key gives
        // an empty user_id in the login event, and a non-String value makes the cast throw before
        // anything is sent. The login event goes out before the profile is saved.
        val userId = customUserParamsMap[ProfileField.OBTENIX_ID.value] as String?
        logLogin(userId ?: "")
        MinevelSdkWrapper.saveProfile(email, phoneNumber, customUserParamsMap)
    }

    fun logErrorMessage(
        message: String,
        value: String = "FE",
    ) {
        // Errors travel as text_change events: logErrorMessage("Timeout") yields a bundle
        // {"appErrorMsg": "Timeout", "value": "FE"}, with "FE" replaced only when a caller passes
        // another value.
        logTextChange("appErrorMsg", message, value)
    }

    fun logError(message: String) {
        // Always uses the default "FE" value; every error alias below (recordError, trackError,
        // incidentTrack, logException, logWarning) ends here.
        logErrorMessage(message)
    }

    fun onError(e: Throwable) {
        // No-op.
    }

    fun resetMinevelSession() {
        MinevelSdkWrapper.resetSession()
    }

    //region GA4
    fun logClick(objectId: String, objectName: String = "") {
        "[Tracking] click: $objectId, $objectName".logDebug()
        // The click bundle has one entry whose key is the object id and whose value is the object
        // name, so logClick("btn_search") sends {"btn_search": ""}. Any exception from Firebase is
        // caught and logged, so a tracking failure never reaches the caller.
        runCatching {
            getFirebaseAnalytics().logEvent(
                "click",
                bundleOf(objectId to objectName)
            )
        }.onFailure {
            it.toString().logError()
        }
    }

    fun logSetCheckoutOption(checkoutOption: String) {
        // Unlike the other GA4 senders this call is not wrapped in runCatching, so a Firebase
        // exception propagates to the caller; checkout_step is fixed at 1.
        getFirebaseAnalytics().logEvent(
            "set_checkout_option",
            bundleOf(
                "checkout_step" to 1L,
                "checkout_option" to checkoutOption
            )
        )
        """
                [GA setCheckoutOption event]
                checkout_option $checkoutOption
            """.trimIndent().logDebug()
    }

    /** A named user action: sent as a click event. */
    fun logEvent(objectId: String, objectName: String = "") {
        // logEvent, trackEvent, trackAction and clickApp all produce the same click event as
        // logClick.
        logClick(objectId, objectName)
    }

    fun trackEvent(objectId: String, objectName: String = "") {
        logClick(objectId, objectName)
    }

    fun logScreen(pageName: String) {
        // Screen tracking is the screen_view event sent by logNavigate.
        logNavigate(pageName)
    }

    fun trackAction(objectId: String) = logClick(objectId)

    fun clickApp(objectId: String, objectName: String) = logClick(objectId, objectName)

    /**
     * objectName stays empty, so trackValue("field", "abc") sends {"field": "", "value": "abc"}.
     */
    fun trackValue(objectId: String, value: String) = logTextChange(objectId, value = value)

    fun recordError(message: String) = logError(message)

    fun trackError(message: String) = logError(message)

    fun incidentTrack(message: String) = logError(message)

    fun logException(message: String) = logError(message)

    fun logWarning(message: String) = logError(message)

    fun setUserId(userId: String?) {
        // Firebase treats a null id as clearing the current user id, which clearTrackingProfile
        // relies on.
        getFirebaseAnalytics().setUserId(userId)
    }

    /**
     * A null value clears the named user property in Firebase rather than setting it to a string.
     */
    fun setUserProperty(name: String, value: String?) {
        getFirebaseAnalytics().setUserProperty(name, value)
    }

    fun logNavigate(pageName: String) {
        "[Tracking] sendNavigate :$pageName".logDebug()
        runCatching {
            // Sends the standard screen_view event with only screen_name set; failures are logged,
            // not thrown.
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to pageName)
            )
        }.onFailure {
            it.toString().logError()
        }
    }

    fun logTextChange(objectId: String, objectName: String = "", value: String) {
        "[Tracking] text_change: $objectId, $objectName, $value".logDebug()
        runCatching {
            // Both pairs go into one bundle in order, so an objectId of "value" would be
            // overwritten by the second pair.
            getFirebaseAnalytics().logEvent(
                "text_change",
                bundleOf(objectId to objectName, "value" to value)
            )
        }.onFailure {
            it.toString().logError()
        }
    }

    fun logViewItem(currency: String, bundle: Bundle) {
        runCatching {
            // The item bundle, usually from createItemBundle, is wrapped in a one-element array
            // under "items". The debug log sits inside runCatching, so it appears only after a
            // send that did not throw.
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.VIEW_ITEM,
                bundleOf("currency" to currency, "items" to arrayOf(bundle))
            )
            """
                [GA viewItem event]
                currency $currency
                params $bundle
                """.trimIndent().logDebug()
        }.onFailure {
            it.toString().logError()
        }
    }

    fun logAddToCart(currency: String, bundle: Bundle) {
        runCatching {
            // Same shape as view_item: currency plus a one-element items array, with failures
            // logged.
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.ADD_TO_CART,
                bundleOf("currency" to currency, "items" to arrayOf(bundle))
            )
            """
                [GA addToCart event]
                currency $currency
                params $bundle
                """.trimIndent().logDebug()
        }.onFailure {
            it.toString().logError()
        }
    }

    fun logBeginCheckout(currency: String, bundle: Bundle) {
        runCatching {
            // Adds checkout_step 1 to the currency-plus-items shape used by view_item and
            // add_to_cart.
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.BEGIN_CHECKOUT,
                bundleOf(
                    "currency" to currency,
                    "items" to arrayOf(bundle),
                    "checkout_step" to 1L
                )
            )
            """
                [GA beginCheckout event]
                currency $currency
                items $bundle
                """.trimIndent().logDebug()
        }.onFailure {
            it.toString().logError()
        }
    }

    fun logPurchase(currency: String, price: Double, bundle: Bundle, pnr: String, couponName: String?) {
        runCatching {
            // The PNR becomes the transaction id and price the event value.
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.PURCHASE,
                bundleOf(
                    "currency" to currency,
                    "items" to arrayOf(bundle),
                    FirebaseAnalytics.Param.TRANSACTION_ID to pnr,
                    FirebaseAnalytics.Param.VALUE to price,
                ).apply {
                    // A null coupon leaves the coupon key out of the bundle entirely instead of
                    // storing a null entry.
                    if (couponName != null) putString(FirebaseAnalytics.Param.COUPON, couponName)
                }
            )
            """
                [GA Purchase event]
                currency $currency
                revenue $price
                order params $bundle
                prn $pnr
                """.trimIndent().logDebug()
        }.onFailure {
            it.toString().logError()
        }
    }
    //endregion

    fun createItemBundle(
        flightNoList: String,
        route: String,
        legSize: Int,
        date: String,
        quantity: Long,
        price: Double,
        currency: String
    ): Bundle {
        // Builds one GA4 item. legSize above 1 is labelled "round-trip": two legs give
        // "round-trip", one leg gives "one-way", and three multi-city legs also give "round-trip".
        // The flight number list is used both as item_id and as item_category2.
        return bundleOf(
            "item_id" to flightNoList,
            "item_name" to route,
            "item_category" to if (legSize > 1) "round-trip" else "one-way",
            "item_category2" to flightNoList,
            "item_category3" to date,
            "quantity" to quantity,
            "price" to price,
            "currency" to currency
        )
    }

    //region Minevel
    fun setLanguage(language: String) {
        // Delegates the language straight to the Minevel wrapper.
        MinevelSdkWrapper.setLanguage(language)
    }

    fun logMainContact(updateContactsRequest: UpdateContactsRequest, isMember: Boolean) {
        // Parses the saved search snapshot; invalid stored text makes JSONObject throw a
        // JSONException, and nothing in this method catches it.
        val trackingFromSearch = JSONObject(MinevelSdkWrapper.getTrackingData())
        val bundle = JSONObject().apply {
            // Copies only search_id from the snapshot. org.json drops a key whose put value is
            // null, so a snapshot without search_id yields no search_id key here.
            put("search_id", trackingFromSearch.getOrNull("search_id"))
            put(
                "main_contact_email",
                updateContactsRequest.email
            )
            // Numbering starts at 1, so two notification contacts produce other_contact_email_1
            // and other_contact_email_2.
            updateContactsRequest.notifications.forEachIndexed { index, notifications ->
                put(
                    "other_contact_email_${index + 1}",
                    notifications.email
                )
            }
            // Unlike the flow events that read customer_type from the snapshot, this one derives
            // it from the isMember argument.
            put(
                "customer_type",
                if (isMember) "member" else "guest"
            )
        }
        "$bundle".logJson()
        MinevelSdkWrapper.logEvent("main_contact", bundle)
    }

    fun logUseMilesAward(awardMiles: Int, usedMiles: Int, milesBalance: Int) {
        runCatching {
            // Any failure here, including a bad snapshot, is caught and logged, so no use_miles
            // event is sent in that case.
            val trackingSearch = JSONObject(MinevelSdkWrapper.getTrackingData())
            val customerType = trackingSearch.getOrNull("customer_type")
            val bundle = JSONObject().apply {
                put("award_miles", awardMiles)
                put("used_miles", usedMiles)
                put("miles_balance", milesBalance)
                put("flight_type", trackingSearch.getOrNull("flight_type"))
                put("search_id", trackingSearch.getOrNull("search_id"))
                put("bank_discount", trackingSearch.getOrNull("bank_discount"))
                // getOrJsonNull keeps promo_code present as JSON null when it is missing, whereas
                // getOrNull fields such as tier simply disappear from the event.
                put("promo_code", trackingSearch.getOrJsonNull("promo_code"))
                // The "guest" fallback applies only when the key is absent; a snapshot holding
                // JSON null for customer_type returns JSONObject.NULL, which is kept.
                put("customer_type", customerType ?: "guest")
                put("tier", trackingSearch.getOrNull("tier"))
            }
            "$bundle".logJson()
            MinevelSdkWrapper.logEvent("use_miles", bundle)
        }.onFailure {
            it.toString().logError()
        }
    }

    /**
     * A lighter use_miles event: no mile counts, no tier, and customer_type is always "guest".
     */
    fun logUseMiles() {
        runCatching {
            val trackingSearch = JSONObject(MinevelSdkWrapper.getTrackingData())
            val bundle = JSONObject().apply {
                put("flight_type", trackingSearch.getOrNull("flight_type"))
                put("search_id", trackingSearch.getOrNull("search_id"))
                put("bank_discount", trackingSearch.getOrNull("bank_discount"))
                put("promo_code", trackingSearch.getOrJsonNull("promo_code"))
                put("customer_type", "guest")
            }
            "$bundle".logJson()
            MinevelSdkWrapper.logEvent("use_miles", bundle)
        }.onFailure {
            it.toString().logError()
        }
    }

    fun logBookingAsGuest() {
        "logBookingAsGuest".logDebug()
        val bundle = JSONObject().apply {
            // The event carries only a fixed guest flag.
            put("guest", true)
        }
        MinevelSdkWrapper.logEvent("book_as_a_guest", bundle)
    }

    fun logLogin(obtenixId: String) {
        "[logLogin] $obtenixId".logDebug()
        val bundle = JSONObject().apply {
            // Sent with whatever id the caller passes, including the empty string from
            // saveMinevelProfile when no id was found.
            put("user_id", obtenixId)
        }
        MinevelSdkWrapper.logEvent("login", bundle)
    }

    fun logSelectPaymentMethod(
        totalPrice: String,
        paidAmount: String,
        currency: String,
        usedMiles: Int,
        paymentType: String,
    ): String {
        // Each call parses a new copy of the snapshot, so the keys added below are never written
        // back to stored tracking data.
        val trackingTrip = JSONObject(MinevelSdkWrapper.getTrackingData())
        // The search-level class key is dropped from the payment event.
        trackingTrip.removeKey("class")
        val customerType = trackingTrip.getOrNull("customer_type")
        val bundle = trackingTrip.apply {
            put("fare", totalPrice)
            put("currency", currency)
            put("paid_amount", paidAmount)
            put("used_miles", usedMiles)
            put("payment_type", paymentType)
            put("customer_type", customerType ?: "guest")
        }
        bundle.toString().logJson()
        MinevelSdkWrapper.logEvent("checkout_select_payment_method", bundle)
        // Returns exactly the JSON text that was sent, with the snapshot fields plus payment
        // fields.
        return bundle.toString()
    }

    fun logRegistrationStart(
        email: String,
        title: String,
        languagePreference: String,
        acceptPromotion: String,
    ) {
        // Profile keys come from ProfileField values, so the event field names follow that enum.
        val bundle = JSONObject().apply {
            put("email", email)
            put(ProfileField.USER_TITLE.value, title)
            put(ProfileField.LANGUAGE.value, languagePreference)
            put(ProfileField.ACCEPT_PROMOTION.value, acceptPromotion)
        }
        MinevelSdkWrapper.logEvent("registration_start", bundle)
        "$bundle".logDebug()
    }

    fun logRegistrationCompleted(obtenixId: String) {
        val bundle = JSONObject().apply {
            // The only payload is the new user id under the OBTENIX_ID key.
            put(ProfileField.OBTENIX_ID.value, obtenixId)
        }
        MinevelSdkWrapper.logEvent("registration_completed", bundle)
        "$bundle".logDebug()
    }

    fun logSearchFlight(
        tripWay: TripWay?,
        searchFlightData: SearchFlightData,
        isMember: Boolean,
        tier: String?,
    ) {
        "[Minevel] logSearchFlight".logDebug()
        val trackingEventObject = JSONObject().apply {
            put("flight_type", tripWay?.toDisplayName())
            // A new random id per search becomes search_id, which the later flow events copy from
            // the snapshot to tie them to this search.
            put("search_id", UUID.randomUUID())
            put("bank_discount", searchFlightData.corporate?.engName ?: "none")
            // first() throws NoSuchElementException when there are no itineraries; a missing
            // promotion code is stored as JSON null so the key stays present.
            put("promo_code", searchFlightData.itineraries.first().promotionCode ?: JSONObject.NULL)
            val numTraveler = searchFlightData.travelers
            put("number_adults", numTraveler.adt)
            put("number_kids", numTraveler.chd)
            put("number_infants", numTraveler.inf)
            // The total is the plain sum, so 2 adults, 1 child and 1 infant give number_total 4.
            put("number_total", numTraveler.adt + numTraveler.chd + numTraveler.inf)

            if (isMember) {
                put("customer_type", "member")
                put("tier", tier)
            } else {
                // Non-members get customer_type as JSON null rather than "guest", so the key
                // exists but later getOrNull reads return JSONObject.NULL.
                put("customer_type", JSONObject.NULL)
            }
        }

        // Re-parses the serialized object into a fresh JSONObject; that copy is extended, saved
        // and sent.
        val trackingSearchJson = JSONObject(trackingEventObject.toString())

        // Every trip type other than multi-city, including a null tripWay, takes origin and
        // destination from the first originSearchItineraries entry.
        if (tripWay != TripWay.MULTI_CITY) {
            trackingSearchJson.apply {
                put("origin", searchFlightData.originSearchItineraries.first().depAirportCode)
                put("destination", searchFlightData.originSearchItineraries.first().arrAirportCode)
            }
        } else {
            trackingSearchJson.apply {
                // For multi-city the overall origin is the first leg's departure and the
                // destination the last leg's arrival. A three-leg search A→B, B→C, C→D gives
                // origin A, destination D, and origin_1..3, destination_1..3 and start_date_1..3.
                put("origin", searchFlightData.itineraries.first().depAirportCode)
                put("destination", searchFlightData.itineraries.last().arrAirportCode)
                searchFlightData.itineraries.forEachIndexed { index, it ->
                    val order = index + 1
                    put("origin_$order", it.depAirportCode)
                    put("destination_$order", it.arrAirportCode)
                    put("start_date_$order", it.departureDate)
                }
            }
        }
        trackingSearchJson.apply {
            // A cabin code that matches no CabinType yields null, and org.json then leaves class
            // out of the snapshot.
            put("class", CabinType.values().firstOrNull { cabinType -> cabinType.code == searchFlightData.cabin }?.codeForMinevelTracking)
            put("start_date", searchFlightData.itineraries.first().departureDate)
            // end_date comes from the last itinerary and is written for round-trip, multi-city and
            // a null tripWay; only one-way omits it.
            if (tripWay != TripWay.ONE_WAY) {
                put("end_date", searchFlightData.itineraries.last().departureDate)
            }
        }.toString().logJson()
        // Saved before sending, so every later Minevel event in the booking flow builds on this
        // search snapshot.
        MinevelSdkWrapper.saveTrackingData(trackingSearchJson)
        MinevelSdkWrapper.logEvent("search_flight", trackingSearchJson)
    }

    fun logProductViewed(bounds: List<AirOfferDetailsResp.FlightInformation.Bound>) {
        "[Minevel] logProductViewed".logDebug()
        // Works on a fresh copy of the snapshot without class; the per-bound class_flight_n keys
        // carry cabin instead. Nothing here is saved back.
        val bundle = JSONObject(MinevelSdkWrapper.getTrackingData()).apply {
            removeKey("class")
        }

        // Get online booking information
        val tripWay = when (bundle.getOrNull("flight_type")) {
            TripWay.ONE_WAY.toDisplayName() -> TripWay.ONE_WAY
            TripWay.ROUND_TRIP.toDisplayName() -> TripWay.ROUND_TRIP
            TripWay.MULTI_CITY.toDisplayName() -> TripWay.MULTI_CITY
            else -> null
        }

        // Get online booking information by tripway
        tripWay?.run {
            when (tripWay) {
                TripWay.ONE_WAY, TripWay.ROUND_TRIP -> {
                    bundle.apply {
                        // One-way and round-trip both use the first bound only, so a round trip's
                        // destination is the outbound arrival airport.
                        put("origin", bounds.first().flights?.first()?.departure?.airport)
                        put("destination", bounds.first().flights?.last()?.arrival?.airport)
                    }
                }
                TripWay.MULTI_CITY -> bundle.apply {
                    put("origin", bounds.first().flights?.first()?.departure?.airport)
                    put("destination", bounds.last().flights?.last()?.arrival?.airport)
                }
            }

            // Start date
            bundle.put("start_date", bounds.first().flights?.first()?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate().toString())
            // End date
            if (tripWay == TripWay.ROUND_TRIP) {
                // The round-trip and multi-city end dates are both the departure of the last
                // bound's first flight.
                bundle.put("end_date", bounds.last().flights?.first()?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate().toString())
            }
            if (tripWay == TripWay.MULTI_CITY) {
                bundle.put("end_date", bounds.last().flights?.first()?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate().toString())
            }

            // Per bound
            bounds.forEachIndexed { index, it ->
                val order = index + 1

                // Origin & Destination & departure date by bound
                if (tripWay == TripWay.MULTI_CITY) {
                    bundle.put("origin_${order}", it.flights?.first()?.departure?.airport)
                    bundle.put("destination_${order}", it.flights?.last()?.arrival?.airport)
                    // Unlike start_date, the per-bound date is stored as a LocalDate object, not
                    // an explicit string.
                    bundle.put("start_date_${order}", it.flights?.first()?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate())
                }
                // Cabin and Booking class and fare code
                val cabin = it.flights?.map { flight -> CabinType.values().firstOrNull { cabinType -> cabinType.code == flight.cabin }?.codeForMinevelTracking }
                // Each flight's cabin code is mapped to its tracking code (null when unmatched),
                // then combined with joinOrFirstCommon using a comma.
                bundle.put("class_flight_${order}", cabin.joinOrFirstCommon(","))
                val bookingClass = it.flights?.map { flight -> flight.bookingClass }
                bundle.put("rbd_flight_${order}", bookingClass.joinOrFirstCommon(","))
                val fareFamilyCode = it.flights?.map { flight -> flight.fareFamilyCode }
                bundle.put("fare_code_${order}", fareFamilyCode.joinOrFirstCommon(","))
            }
        }

        // Sent whether or not the trip type was recognised.
        MinevelSdkWrapper.logEvent("product_viewed", bundle)
        bundle.toString().logJson()
    }

    fun logCheckoutStart(fare: Double, currency: String) {
        // No runCatching: invalid stored snapshot text throws out of this method. The fare and
        // currency additions stay on this copy only.
        val trackingTrip = JSONObject(MinevelSdkWrapper.getTrackingData())
        trackingTrip.removeKey("class")
        val customerType = trackingTrip.getOrNull("customer_type")
        trackingTrip.apply {
            put("fare", fare)
            put("currency", currency)
            // As in logUseMilesAward, "guest" replaces only an absent key, not a stored JSON null.
            put("customer_type", customerType ?: "guest")
        }
        trackingTrip.toString().logJson()
        MinevelSdkWrapper.logEvent("checkout_start", trackingTrip)
    }

    fun logPassengerInformation(
        bounds: List<GetCartResp.FlightInformation.Bound>,
        updateTravelersRequest: UpdateTravelersRequest,
        identity: String,
        isMember: Boolean,
        obtenixTier: String,
    ) {
        "[Minevel] logPassengerInformation".logDebug()
        val trackingTrip = JSONObject(MinevelSdkWrapper.getTrackingData()).apply {
            // Delete key
            removeKey("class")
        }

        // Get online booking information
        val tripWay = when (trackingTrip.getOrNull("flight_type")) {
            TripWay.ONE_WAY.toDisplayName() -> TripWay.ONE_WAY
            TripWay.ROUND_TRIP.toDisplayName() -> TripWay.ROUND_TRIP
            TripWay.MULTI_CITY.toDisplayName() -> TripWay.MULTI_CITY
            else -> null
        }

        // Get online booking information by tripway
        tripWay?.run {
            // Origin & Destination
            when (tripWay) {
                TripWay.ONE_WAY, TripWay.ROUND_TRIP -> {
                    trackingTrip.apply {
                        // These chains are not null-safe, and first() and last() throw on an empty
                        // bounds or flights list; nothing in this method catches that.
                        put("origin", bounds.first().flights.first().departure.airport)
                        put("destination", bounds.first().flights.last().arrival.airport)
                    }
                }
                TripWay.MULTI_CITY -> {
                    trackingTrip.apply {
                        put("origin", bounds.first().flights.first().departure.airport)
                        put("destination", bounds.last().flights.last().arrival.airport)
                    }
                }
            }
            // Start date
            trackingTrip.put("start_date", bounds.first().flights.first().departure.dateTime.parseLocalDateTime().toLocalDate().toString())
            // End date
            if (tripWay == TripWay.ROUND_TRIP) {
                // Round-trip and multi-city both take end_date from the departure of the last
                // bound's first flight.
                trackingTrip.put("end_date", bounds.last().flights.first().departure.dateTime.parseLocalDateTime().toLocalDate().toString())
            }
            if (tripWay == TripWay.MULTI_CITY) {
                trackingTrip.put("end_date", bounds.last().flights.first().departure.dateTime.parseLocalDateTime().toLocalDate().toString())
            }
            // Customer type
            if (isMember) {
                // customer_type is set from isMember, not copied, so after the save below later
                // events find "member" or "guest" instead of the search's JSON null.
                trackingTrip.put("customer_type", "member")
                trackingTrip.put("tier", obtenixTier)
            } else {
                trackingTrip.put("customer_type", "guest")
            }

            // Per bound
            bounds.forEachIndexed { index, it ->
                val order = index + 1

                // Origin & Destination & departure date by bound
                if (tripWay == TripWay.MULTI_CITY) {
                    // Per-bound airports and dates are written only for multi-city; the class,
                    // booking class and fare code keys below are written for every trip type.
                    trackingTrip.put("origin_${order}", it.flights.first().departure.airport)
                    trackingTrip.put("destination_${order}", it.flights.last().arrival.airport)
                    trackingTrip.put(
                        "start_date_${order}",
                        it.flights.first().departure.dateTime.parseLocalDateTime().toLocalDate()
                    )
                }
                // Cabin and Booking class and fare code
                val cabin = it.flights.map { flight -> CabinType.values().firstOrNull { cabinType -> cabinType.code == flight.cabin }?.codeForMinevelTracking }
                trackingTrip.put("class_flight_${order}", cabin.joinOrFirstCommon(","))
                val bookingClass = it.flights.map { flight -> flight.bookingClass }
                trackingTrip.put("rbd_flight_${order}", bookingClass.joinOrFirstCommon(","))
                val fareFamilyCode = it.flights.map { flight -> flight.fareFamilyCode }
                trackingTrip.put("fare_code_${order}", fareFamilyCode.joinOrFirstCommon(","))
            }
        }

        // Sends one passenger_information event per traveler. Each is built on its own copy of
        // trackingTrip, so one traveler's fields never leak into the next event or into the saved
        // snapshot.
        updateTravelersRequest.travelers.forEach { traveler ->
            val bundle = JSONObject(trackingTrip.toString()).apply {
                // passenger information identity
                put("passenger_information_identity", identity)
                // Passenger information
                put("passenger_title", traveler.name.title)
                // The request's passenger type code is mapped to its tracking name; an unknown
                // code sends an empty string.
                val type = when (traveler.type) {
                    PassengerType.ADT.value -> PassengerType.ADT.nameForTracking
                    PassengerType.CHD.value -> PassengerType.CHD.nameForTracking
                    PassengerType.INF.value -> PassengerType.INF.nameForTracking
                    else -> ""
                }
                put("passenger_type", type)
                put("passenger_email", traveler.email)

                val frequentFlyer = traveler.frequentFlyer
                // A traveler without a frequent flyer entry puts null, so both frequent flyer keys
                // are omitted.
                put("passenger_frequent_flyer_program", frequentFlyer?.companyCode)
                put("passenger_frequent_flyer_number", frequentFlyer?.cardNumber)

                // TSA
                put("tsa", traveler.knownTravelerNumber.isNotEmpty())
            }
            MinevelSdkWrapper.logEvent("passenger_information", bundle)
            bundle.toString().logJson()
        }
        // Saved after the loop, so the stored snapshot gains the trip-level and per-bound keys but
        // none of the per-passenger fields.
        MinevelSdkWrapper.saveTrackingData(trackingTrip)
    }

    fun logSelectFlight(
        bounds: Int,
        order: Int,
        fromAirportCode: String,
        toAirportCode: String,
        departureDate: String?,
        trackingReserved: String?,
        flightNumbers: String?,
        transfers: String?,
        cabins: String?,
        bookingClasses: String?,
        fareFamilyCodes: String?,
    ) {
        // Removes search-level dates and class from a fresh snapshot copy. With bounds = 2,
        // start_date_1 and start_date_2 are removed; with 0 or less the range is empty and no
        // numbered dates are removed.
        val bundle = JSONObject(MinevelSdkWrapper.getTrackingData()).apply {
            removeKey("class")
            for (index in 1..bounds) {
                removeKey("start_date_$index")
            }
            removeKey("start_date")
            removeKey("end_date")
        }

        bundle.apply {
            // origin and destination are overwritten with this bound's airports, while the
            // snapshot's multi-city origin_n and destination_n keys remain.
            put("bound_number", order)
            put("flight_number_marketing", flightNumbers)
            put("origin", fromAirportCode)
            put("destination", toAirportCode)
            put("transfer", transfers)
            put("class_flight", cabins)
            put("date", departureDate)
            put("rbd_flight", bookingClasses)
            put("fare_code", fareFamilyCodes)
        }.also { bundle ->
            "[Minevel] logSelectFlight".logDebug()
            bundle.toString().logJson()
            MinevelSdkWrapper.logEvent("select_flight", bundle)
        }
    }

    /** logSelectFlight under the select-flight screen's parameter names. */
    fun trackSelectFlight(
        interLine: Int,
        pageIndex: Int,
        fromAirportCode: String,
        toAirportCode: String,
        depDate: String?,
        airline: String?,
        flight: String?,
        ori: String?,
        cabin: String?,
        fareCodeList: String?,
        fareClass: String?,
    ) = logSelectFlight(interLine, pageIndex, fromAirportCode, toAirportCode, depDate, airline, flight, ori, cabin, fareCodeList, fareClass)

    fun logCheckoutCompleted(
        orderResp: OrderDataResp,
        paymentType: String?,
        usedMiles: Double,
        totalPrice: String,
        paidAmount: String,
    ) {
        // Keeps every snapshot key, including class, and adds the order fields; nothing is saved
        // back.
        val bundle = JSONObject(MinevelSdkWrapper.getTrackingData())
        bundle.apply {
            put("pnr", orderResp.pnr)
            put("fare", totalPrice)
            // A missing currency code anywhere along the chain puts null, which leaves currency
            // out of the event.
            put("currency", orderResp.totalPrices?.total?.currencyCode)
            put("paid_amount", paidAmount)
            put("used_miles", usedMiles)
            put("payment_type", paymentType)
            // The trip type is recovered from flight_type as in the other flow events; null skips
            // all date and flight-number keys.
            val tripWay = when (bundle.getOrNull("flight_type")) {
                TripWay.ONE_WAY.toDisplayName() -> TripWay.ONE_WAY
                TripWay.ROUND_TRIP.toDisplayName() -> TripWay.ROUND_TRIP
                TripWay.MULTI_CITY.toDisplayName() -> TripWay.MULTI_CITY
                else -> null
            }
            // Get online booking information by tripway
            tripWay?.run {
                orderResp.flightInformation.bounds.run {
                    // Dates here go through formatDateTime, so they keep time and offset, unlike
                    // the date-only values in the earlier events.
                    put("start_date", this.first()._flights.first().departure.dateTime.formatDateTime())
                    if (tripWay == TripWay.ROUND_TRIP) {
                        put("end_date", this.last()._flights.first().departure.dateTime.formatDateTime())
                    }
                    if (tripWay == TripWay.MULTI_CITY) {
                        put("end_date", this.last()._flights.first().departure.dateTime.formatDateTime())
                    }
                    this.forEachIndexed { index, it ->
                        val order = index + 1
                        // Each bound lists its flights as marketing airline code plus normalised
                        // flight number, comma-separated; a bound with two flights yields two
                        // entries.
                        put(
                            "flight_number_marketing_${order}",
                            it._flights.joinToString(",") { flight ->
                                "${flight.marketingAirlineCode}${flight.marketingFlightNumber.normalizeCode()}"
                            }
                        )
                        // Per-bound start dates are written only for multi-city, but flight
                        // numbers are written for every bound of every trip type.
                        if (tripWay == TripWay.MULTI_CITY) {
                            put(
                                "start_date_${order}",
                                it._flights.first().departure.dateTime.formatDateTime()
                            )
                        }
                    }
                }

                // The fallback is applied only inside the recognised-trip-type block and, as
                // elsewhere, only when the key is absent.
                put(
                    "customer_type",
                    bundle.getOrNull("customer_type") ?: "guest"
                )
            }
            // Sent even when the trip type was not recognised, with only the order fields added.
            MinevelSdkWrapper.logEvent("checkout_completed", bundle)
            bundle.toString().logJson()
        }
    }

    private fun JSONObject.getOrNull(key: String): Any? {
        // A key holding JSON null returns JSONObject.NULL, not Kotlin null, so an elvis fallback
        // on this result fires only for absent keys.
        return if (has(key)) get(key) else null
    }

    private fun JSONObject.getOrJsonNull(key: String): Any {
        // Returning JSONObject.NULL for a missing key keeps the key present as JSON null when put
        // into an event.
        return if (has(key)) get(key) else JSONObject.NULL
    }

    private fun JSONObject.removeKey(key: String) {
        // A key holding JSON null reads as JSONObject.NULL, which is non-null, so it is removed
        // too.
        if (getOrNull(key) != null) {
            remove(key)
        }
    }

    // Reformats a date-time string with an offset; empty when missing or unparsable.
    private fun String?.formatDateTime(): String {
        // A null input gives an empty string, and so does any text that fails ISO offset parsing.
        if (this == null) return ""
        return runCatching {
            // Output drops fractional seconds, and the XXX pattern prints a zero offset as "Z".
            OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
        }.getOrDefault("")
    }
    //endregion
}
