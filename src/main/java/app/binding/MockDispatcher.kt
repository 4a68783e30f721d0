/*
 * Serves canned JSON responses for a MockWebServer. Each recorded request is matched against an
 * ordered chain of path and HTTP-method tests, and the first test that passes picks an asset file
 * whose contents become the response body. The private builders differ only in status code and
 * whether a body is attached, and all of them set the same JSON Content-Type header. The chain is
 * evaluated top to bottom, so a specific rule must sit above any broader rule that would also
 * accept its path. A request that matches nothing gets a bare MockResponse.
 */
package app.binding

import java.net.HttpURLConnection
import kotlin.properties.Delegates
import logging.Logger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import utils.ReadAssetsUtils

class MockDispatcher
/**
 * The constructor is internal, so the asset reader is supplied from within the module; every
 * response that carries a body is loaded through it by file name.
 */
internal constructor(private val readAssetsUtils: ReadAssetsUtils) : Dispatcher() {

    // With the code left at its default of 200, this gives the same result as jsonResponse;
    // because the defaulted parameter comes first, callers must pass fileName by name.
    private fun jsonResponseWithCode(code: Int = HttpURLConnection.HTTP_OK, fileName: String): MockResponse {
        return MockResponse()
            .setResponseCode(code)
            .addHeader("Content-Type", "application/json;charset=utf-8")
            .setBody(readAssetsUtils.readInputStream(fileName))
    }

    private fun jsonResponse(fileName: String): MockResponse {
        return MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_OK)
            .addHeader("Content-Type", "application/json;charset=utf-8")
            .setBody(readAssetsUtils.readInputStream(fileName))
    }

    // Builds a 204 response that carries the JSON Content-Type header but no body; the DELETE
    // routes for internet, baggage and meals use it.
    private fun noContentResponse(): MockResponse {
        return MockResponse()
            .setResponseCode(HttpURLConnection.HTTP_NO_CONTENT)
            .addHeader("Content-Type", "application/json;charset=utf-8")
    }

    // Runs once per incoming request: it gathers the method, full URL and path into one multi-line
    // string for Logger.d, then routes on the path.
    override fun dispatch(request: RecordedRequest): MockResponse {

        // Delegates.notNull makes any read before assignment throw IllegalStateException, so a
        // request whose path is null throws at the first routing test rather than reaching the
        // fallback response.
        var requestPath: String by Delegates.notNull()
        val method = request.method

        val requestUrl = request.requestUrl
        val path = request.path

        Logger.d(
            """
            [Method] $method
            [RequestUrl] $requestUrl
            [Path] $path
            """.trimIndent()
        )

        // RecordedRequest.path is the request-line target and keeps the query string, which is why
        // the seats failure rule further down can match text after the question mark.
        request.path?.let { requestPath = it }

        // A single when expression with no fall-through: the first true branch returns its
        // response. startsWith rules are anchored at the root, while contains rules match anywhere
        // in the path, including nested resources and query text, so moving a branch can change
        // which file a request gets.
        return when {
            requestPath.startsWith("/version") -> jsonResponse("json/mock/getAppVersion.json")
            requestPath.startsWith("/recordLoginTime") -> jsonResponse("json/mock/successWithEmptyData.json")
            requestPath.startsWith("/stations") -> jsonResponse("json/mock/THSRStations.json")
            requestPath.startsWith("/airports") -> jsonResponse("json/mock/getAirports.json")
            requestPath.startsWith("/global-airports") -> jsonResponse("json/mock/getGlobalAirports.json")
            requestPath.startsWith("/cabins") -> jsonResponse("json/mock/getCabins.json")
            requestPath.startsWith("/cobrand-card-info") -> jsonResponse("json/mock/getCoBrandsEmpty.json")
            requestPath.startsWith("/country-codes") -> jsonResponse("json/mock/getCountryCodes.json")
            requestPath.startsWith("/booking-class-codes") -> jsonResponse("json/mock/getBookingClassCodes.json")
            // Only POST is accepted here; any other method on this path carries on to the later
            // tests.
            requestPath.startsWith("/redemption/miles-calculator") && request.method == "POST" ->
                jsonResponse("json/mock/milesCalculatorResp.json")
            requestPath.contains("imagelist.html") -> jsonResponse("json/mock/getCMSImagesResp.json")
            requestPath.startsWith("/flight-status") -> jsonResponse("json/mock/getFlightStatus.json")
            requestPath.startsWith("/timetable") -> jsonResponse("json/mock/getTimetable.json")
            requestPath.startsWith("/flights/calendars") -> jsonResponse("json/mock/getAirCalendars.json")
            requestPath.startsWith("/flights/search") -> jsonResponse("json/mock/getFlightInfo.json")
            // Uses the code-taking builder at its default status, so the reply is the same 200
            // JSON response that jsonResponse would give.
            requestPath.startsWith("/redemption/flights/air-offer") ->
                jsonResponseWithCode(fileName = "json/mock/getRedemptionAirOfferDetail.json")
            requestPath.startsWith("/redemption/flights/search") -> jsonResponse("json/mock/getRedemptionFlightInfo.json")
            requestPath.startsWith("/redemption/calendars") -> jsonResponse("json/mock/getRedemptionAirCalendars.json")

            // These payment-card rules sit above the generic /redemption/cart GET and POST rules;
            // placed below them, a preparation or authorization request would receive a cart file
            // instead.
            requestPath.startsWith("/redemption/cart") && requestPath.contains("/payment-card/preparation") ->
                jsonResponse("json/mock/creditCardPreparationSuccess.json")
            requestPath.startsWith("/redemption/cart") && requestPath.contains("/payment-card/authorization") &&
                request.method == "POST" -> jsonResponse("json/mock/creditCardAuthorizationSuccess.json")

            requestPath.startsWith("/redemption/order") && request.method == "GET" ->
                jsonResponse("json/mock/getCartOrderPayWithMiles.json")
            // Example: a POST to /redemption/order/resend-confirmation fails the GET-only order
            // rule just above, and this contains test then returns orderResendEmailResp.json.
            requestPath.contains("redemption/order/resend-confirmation") && request.method == "POST" ->
                jsonResponse("json/mock/orderResendEmailResp.json")

            // A fare-conditions path also starts with /redemption/cart, so this rule must precede
            // the plain cart GET rule, or it would get getRedemptionCart.json.
            requestPath.startsWith("/redemption/cart") && requestPath.contains("/fare-conditions") && request.method == "GET" ->
                jsonResponse("json/mock/getRedemptionFareCondition.json")
            requestPath.startsWith("/redemption/cart") && request.method == "GET" ->
                jsonResponse("json/mock/getRedemptionCart.json")
            requestPath.startsWith("/redemption/cart") && request.method == "POST" ->
                jsonResponse("json/mock/createRedemptionCart.json")
            // The cart rules above claim only GET and POST, so PUT requests for traveler and
            // contact updates under /redemption/cart reach these two branches.
            requestPath.startsWith("/redemption/cart") && requestPath.contains("/travelers") && request.method == "PUT" ->
                jsonResponse("json/mock/updateRedemptionCartTravelers.json")
            requestPath.startsWith("/redemption/cart") && requestPath.contains("/contacts") &&
                request.method == "PUT" -> jsonResponse("json/mock/updateRedemptionCartContacts.json")
            requestPath.contains("/payment-card/prime") && request.method == "POST" -> jsonResponse("json/mock/creditCardPrime.json")
            // Catch-all PUT handlers for traveler and contact paths outside /redemption/cart; both
            // answer with the shared empty-data success file.
            requestPath.contains("/travelers") && request.method == "PUT" -> jsonResponse("json/mock/successWithEmptyData.json")
            requestPath.contains("/contacts") && request.method == "PUT" -> jsonResponse("json/mock/successWithEmptyData.json")

            requestPath.contains("/fare-conditions") && request.method == "GET" ->
                jsonResponse("json/mock/getFareConditionsResp.json")
            requestPath.contains("/flights/air-offer") -> jsonResponse("json/mock/airOfferDetails.json")
            requestPath.contains("/order-token") && request.method == "POST" -> jsonResponse("json/mock/orderToken.json")
            requestPath.contains("/google-pay/merchant") && request.method == "GET" -> jsonResponse("json/mock/googlePayMerchant.json")
            requestPath.contains("/payment/google-pay") && request.method == "POST" ->
                jsonResponse("json/mock/googlePayPaymentSuccess.json")
            // The confirm rule comes first because its path also contains /payment/line-pay; if
            // the two were swapped, confirmations would get linePaySuccess.json.
            requestPath.contains("/payment/line-pay/confirm") && request.method == "POST" ->
                jsonResponse("json/mock/confirmLinePaySuccess.json")
            requestPath.contains("/payment/line-pay") && request.method == "POST" ->
                jsonResponse("json/mock/linePaySuccess.json")
            // Exact equality, so /payment/check with a query string or an extra segment does not
            // match and continues down the chain.
            requestPath == ("/payment/check") -> jsonResponse("json/mock/checkPayment.json")
            requestPath.contains("/payment/miles-slider") -> jsonResponse("json/mock/cartMilesSlider.json")

            // #region --For CartOrder--
            requestPath.startsWith("/order") && request.method == "GET" ->
                jsonResponse("json/mock/getCartOrderPayWithMiles.json")
            // #endregion

            requestPath.contains("/payment-card/preparation") && request.method == "POST" ->
                jsonResponse("json/mock/creditCardPreparationSuccess.json")
            // Together with the preparation rule above, these answer payment-card POSTs on paths
            // outside /redemption/cart, since the earlier redemption rules take those first.
            requestPath.contains("/payment-card/authorization") && request.method == "POST" ->
                jsonResponse("json/mock/creditCardAuthorizationSuccess.json")
            // #region --For cart--
            requestPath.startsWith("/cart") && request.method == "POST" -> jsonResponse("json/mock/createCart.json")
            // The POST rule above needs only the prefix /cart, while this GET rule needs /cart/,
            // so a GET on bare /cart is not matched here.
            requestPath.startsWith("/cart/") && request.method == "GET" -> jsonResponse("json/mock/getCart.json")
            // #endregion

            requestPath.contains("/order/resend-confirmation") && request.method == "POST" ->
                jsonResponse("json/mock/orderResendEmailResp.json")
            // #region --For Login--
            requestPath.startsWith("/login") && request.method == "POST" -> jsonResponse("json/mock/auth.json")
            // Token refresh returns the same auth.json body as login, and so does the generic
            // /auth POST rule further down.
            requestPath.startsWith("/refresh") && request.method == "POST" -> jsonResponse("json/mock/auth.json")

            requestPath.startsWith("/retrieve") && request.method == "GET" -> jsonResponse("json/mock/retrieve.json")
            requestPath.startsWith("/getRelations") && request.method == "GET" ->
                jsonResponse("json/mock/getRelations.json")
            // #endregion

            // #region --For Register--
            requestPath.contains("checkEmail") && request.method == "POST" -> jsonResponse("json/mock/checkEmail.json")
            // These tests use bare substrings with no leading slash, so they match anywhere in the
            // path; for example, a POST to /member/password/reset would reach the password rule
            // just below and get resetPassword.json.
            requestPath.contains("register") && request.method == "POST" -> jsonResponse("json/mock/register.json")
            requestPath.contains("password") && request.method == "POST" -> jsonResponse("json/mock/resetPassword.json")

            requestPath.contains("brarotro/link") && request.method == "POST" -> jsonResponse("json/mock/sendEmail.json")
            requestPath.contains("link/validate") && request.method == "POST" ->
                jsonResponse("json/mock/changePinLinkValidate.json")
            // This is the only PATCH route in the chain; PATCH on any other path falls through to
            // the fallback.
            requestPath.contains("updateMember") && request.method == "PATCH" ->
                jsonResponse("json/mock/updateObtenixProfileResp.json")
            requestPath.contains("changeEmail") && request.method == "POST" -> jsonResponse("json/mock/successWithEmptyData.json")
            // Neither this path nor the reset path below contains brarotro/link, so the earlier
            // sendEmail rule does not take them.
            requestPath.contains("brarotro/email/link") && request.method == "POST" -> jsonResponse("json/mock/successWithEmptyData.json")
            requestPath.contains("brarotro/reset/link") && request.method == "POST" ->
                jsonResponse("json/mock/successWithEmptyData.json")
            // #endregion

            requestPath.contains("mile/activity") && request.method == "GET" -> jsonResponse("json/mock/getMileActivity.json")
            requestPath.contains("/getTalvaviaOrders") && request.method == "GET" ->
                jsonResponse("json/mock/getTalvaviaOrder.json")
            requestPath.contains("addRelation") && request.method == "POST" -> jsonResponse("json/mock/successWithEmptyData.json")
            requestPath.contains("deleteRelation") && request.method == "POST" ->
                jsonResponse("json/mock/successWithEmptyData.json")

            // #region -- For Mileage --
            requestPath.contains("mile/claim") && request.method == "POST" -> jsonResponse("json/mock/dalnoZoResp.json")
            requestPath.contains("mile/trialCalculate") && request.method == "POST" ->
                jsonResponse("json/mock/mileageTrialCalculate.json")
            requestPath.contains("mile/purchase") && request.method == "POST" -> jsonResponse("json/mock/mileageCreateCart.json")
            // Requires both the /mile prefix and a /payment segment, so payment POSTs under other
            // roots do not get the mileage payment file.
            requestPath.startsWith("/mile") && requestPath.contains("/payment") && request.method == "POST" ->
                jsonResponse("json/mock/mileagePayment.json")
            requestPath.contains("mile/milesTransaction") && request.method == "POST" ->
                jsonResponse("json/mock/mileageTransaction.json")
            requestPath.contains("mile/complete") && request.method == "GET" -> jsonResponse("json/mock/mileageCompleted.json")
            // #endregion

            requestPath.startsWith("/itinerary/auth") -> jsonResponse("json/mock/getItineraryAuth.json")
            // The itinerary prefix rules test no method, so any method on these paths matches.
            requestPath.startsWith("/itinerary/order") -> jsonResponse("json/mock/getItineraryOrderMultiFlightTraveler.json")
            requestPath.startsWith("/itinerary/travelers") -> jsonResponse("json/mock/itineraryAddTraveler.json")
            requestPath.startsWith("/itineraries") -> jsonResponse("json/mock/getItinerariesByObtenixResp.json")
            requestPath.contains("/member/itinerary") && request.method == "POST" ->
                jsonResponse("json/mock/memberAddOrder.json")
            // /itinerary/talvavia-orders starts with none of the itinerary prefixes above, so it
            // reaches this rule.
            requestPath.startsWith("/itinerary/talvavia-orders") -> jsonResponse("json/mock/getItineraryTalvaViaOrders.json")

            // #region -- Add-on Inventory
            requestPath.contains("ancillary-status") && request.method == "GET" -> jsonResponse("json/mock/getAncillaryStatus.json")
            // #endregion

            // #region -- MyTrip Payment Section --
            requestPath == ("/payment/checkout") -> jsonResponse("json/mock/myTripCheckout.json")
            // The MyTrip payment rules accept any method, but requests that earlier rules already
            // answered never arrive here; for example, a POST to /payment/google-pay is taken by
            // the earlier google-pay POST rule.
            requestPath.contains("/payment/payment-card") -> jsonResponse("json/mock/myTripPaymentSuccess.json")
            // On this path, GET is answered by the earlier merchant rule and POST by the earlier
            // google-pay payment rule, so only other methods arrive here.
            requestPath.contains("/payment/google-pay/merchant") -> jsonResponse("json/mock/myTripGooglePayMerchant.json")
            requestPath.contains("/payment/google-pay") -> jsonResponse("json/mock/myTripPaymentSuccess.json")
            requestPath.contains("/payment/details") -> {
                jsonResponse("json/mock/myTripPaymentDetails.json")
            }
            // Must stay above the receipt rule, because the substring /payment/receipt also
            // appears in the resend path.
            requestPath.contains("/payment/receipt/resend-confirmation") -> jsonResponse("json/mock/receiptResendEmailResp.json")
            requestPath.contains("/payment/receipt") -> jsonResponse("json/mock/getReceiptWithCreditResp.json")
            requestPath.contains("/payment/paypal") -> jsonResponse("json/mock/myTripPayPalSuccess.json")

            // #endregion

            // #region -- Seats Section --

            requestPath.contains("seatmap") && request.method == "GET" -> jsonResponse("json/mock/getSeatMap.json")
            // Matches only when the path, including its query, contains seats?seatIds=Failure, and
            // returns the failure file; it sits above the general seats DELETE rule, which would
            // otherwise take it.
            requestPath.contains("seats?seatIds=Failure") && request.method == "DELETE" ->
                jsonResponse("json/mock/deleteSeatsFailure.json")
            requestPath.contains("seats") && request.method == "DELETE" -> jsonResponse("json/mock/deleteSeatsSuccess.json")
            // seatmap does not contain the substring seats, so seat-map GETs use the rule above,
            // while a GET on a seats path matches none of these three.
            requestPath.contains("seats") && request.method == "POST" -> jsonResponse("json/mock/updateSeats.json")
            // #endregion

            requestPath.contains("internet") && request.method == "DELETE" -> noContentResponse()

            // Internet, baggage and meals each map DELETE to a 204 and POST and GET to their own
            // files; any other method on those paths falls through.
            requestPath.contains("internet") && request.method == "POST" -> jsonResponse("json/mock/postInternet.json")
            requestPath.contains("internet") && request.method == "GET" -> jsonResponse("json/mock/getInternet.json")

            // #region -- Special Assistance Section
            requestPath.contains("special-assistance") && request.method == "GET" ->
                jsonResponse("json/mock/getSpecialAssistance.json")

            requestPath.contains("special-assistance") && request.method == "POST" ->
                jsonResponse("json/mock/postSpecialAssistance.json")
            // #endregion

            // #region -- Baggage Section
            requestPath.contains("baggage") && request.method == "DELETE" -> noContentResponse()

            requestPath.contains("baggage") && request.method == "POST" -> jsonResponse("json/mock/postBaggage.json")

            requestPath.contains("baggage") && request.method == "GET" -> jsonResponse("json/mock/getBaggage.json")
            // #endregion

            // #region -- Meal Section

            requestPath.contains("meals") && request.method == "GET" -> when {
                // onlyCanSee is tested before onlySpecial, so a path containing both gets the
                // onlyCanSee file; with neither, the custom-only meals file is returned.
                requestPath.contains("onlyCanSee") -> jsonResponse("json/mock/getMealsWithOnlyCanSee.json")
                requestPath.contains("onlySpecial") -> jsonResponse("json/mock/getMealsWithOnlySpecial.json")
                else -> jsonResponse("json/mock/getMealsOnlyCustom.json")
            }
            requestPath.contains("meals") && request.method == "POST" -> jsonResponse("json/mock/updateMeals.json")
            requestPath.contains("meals") && request.method == "DELETE" -> noContentResponse()

            // #endregion
            requestPath.contains("/regulatory-details") && request.method == "GET" -> jsonResponse("json/mock/getAPIS.json")

            requestPath.contains("/regulatory-details") && request.method == "PUT" -> jsonResponse("json/mock/successAPIS.json")

            // Placed above the generic /auth POST rule, whose substring also occurs in
            // firstClass/auth; the two rules return different files.
            requestPath.contains("firstClass/auth") && request.method == "POST" -> jsonResponse("json/mock/firstClassAuth.json")

            requestPath.contains("firstClass/airportShuttleService") && request.method == "GET" ->
                jsonResponse("json/mock/getFirstClassShuttleToken.json")

            requestPath.contains("insurance") && request.method == "POST" -> jsonResponse("json/mock/getInsurance.json")

            requestPath.contains("resend-eticket") && request.method == "POST" -> jsonResponse("json/mock/successWithEmptyData.json")

            // #region -- Multi-City Flight Search
            requestPath.startsWith("/flights/multi-city/fare-family/search") -> jsonResponse("json/mock/multiCitySearchFlightResp.json")
            requestPath.startsWith("/flights/multi-city/fare-family/calendars") -> jsonResponse("json/mock/multiCityAirCalendarsResp.json")
            // The multi-city paths share no prefix with the single-city /flights/search and
            // /flights/calendars rules, so sitting after them does not change which file they get.
            requestPath.startsWith("/flights/multi-city/cheapest/search") -> jsonResponse("json/mock/multiCitySearchFlightWBSResp.json")
            requestPath.startsWith("/flights/multi-city/cheapest/air-offer") -> jsonResponse("json/mock/cheapestAirOffer.json")
            // #endregion
            requestPath.contains("/otp") && request.method == "POST" -> jsonResponse("json/mock/otp.json")

            // Generic POST handler: any POST whose path contains /auth and that no earlier rule
            // took gets auth.json.
            requestPath.contains("/auth") && request.method == "POST" -> jsonResponse("json/mock/auth.json")

            requestPath.contains("/upgrade/eligibility") && request.method == "GET" -> jsonResponse("json/mock/talvoNiaEligibility.json")
            requestPath.contains("/upgrade/availability") && request.method == "GET" -> jsonResponse("json/mock/talvoNiaAvailability.json")
            requestPath.contains("/upgrade/confirm") && request.method == "POST" -> jsonResponse("json/mock/talvoNiaConfirm.json")
            requestPath.contains("/upgrade/complete") && request.method == "GET" -> jsonResponse("json/mock/talvoNiaComplete.json")
            // Requests that pass none of the tests, including known paths sent with an unlisted
            // method, reach the else branch and get a default MockResponse with no body and
            // without the JSON Content-Type header.
            requestPath.contains("/upgrade/resend") && request.method == "POST" -> jsonResponse("json/mock/talvoNiaResend.json")

            else -> MockResponse()
        }
    }
}
