/*
 * Connects the trip-management screens to the remote services and turns order, payment and
 * seat-map responses into display models. Most network methods pass straight through to
 * MyTripServices, KMyTripServices, SupportServices, ReaderServices or NotificationServices,
 * returning RxJava Observables or cold Kotlin Flows that call the service only when collected. The
 * Obtenix variants first get a token from ObtenixRepository. Itinerary loads also keep a JSON list
 * of known PNRs in AppSettings and report newly seen ones through updateNotificationEnableStatus.
 * The mapping methods build seat-map rows, coming-flight cards, itinerary list rows and
 * unpaid-service breakdowns grouped per traveler and per flight, sharing e-ticket and currency
 * checks.
 */
package com.prinodex.mazu.data.repository

import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.core.AppSettings
import app.core.PushNotificationManager
import app.core2.JsonMapper
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.util.BooleanUtils
import com.squareup.moshi.Types
import com.prinodex.mazu.api.ReaderServices
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.BulkheadSide
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.ChannelCode
import com.prinodex.mazu.core.model.CheckInStatus
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.JXAircraft
import com.prinodex.mazu.core.model.SeatStatusType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.FacilityType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapFragData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemFacilityData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatTraveler
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.TableInfo
import com.prinodex.mazu.core.model.local.mytrip.quaretia.PassengerEmailItemData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapResp
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import com.prinodex.mazu.core.network.api.service.MyTripServices
import com.prinodex.mazu.core.network.api.service.NotificationServices
import com.prinodex.mazu.core.network.api.service.SupportServices
import kotlin.jvm.internal.Ref
import kotlin.math.min
import java.lang.reflect.ParameterizedType
import app.core.LinePayResultEvent
import app.core2.AmountFormatter
import app.core2.Base64Codec
import app.util.insertDash
import app.util.orFalse
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.parseOffsetDateTime
import app.util.toDoubleOrZero
import app.util.toEpochSeconds
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.BaggageType
import com.prinodex.mazu.core.model.ETicketCouponStatus
import com.prinodex.mazu.core.model.FrequentFlyerEditStatus
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.SSR
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.home.ComingFlightData
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.ContactInfoData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.MainContactInfoData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapFooterData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemHeaderData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapResult
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SelectedSeat
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.DetailFlightData
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTotalFlight
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTotalPrice
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTraveler
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePayMerchantResp
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePaymentData
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.PayPalResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.completed.ReceiptResendEmailRequest
import com.prinodex.mazu.core.model.remote.mytrip.AddItineraryOrderByObtenixRequest
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.InternetMeta
import com.prinodex.mazu.core.model.remote.mytrip.InternetResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAddMemberCardInTravelerReq
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAddTravelersRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthRequest
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixDetailResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetRequest
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetResp
import com.prinodex.mazu.core.model.remote.mytrip.TalvaViaOrdersResp
import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.assistance.PostSpecialAssistanceRequest
import com.prinodex.mazu.core.model.remote.mytrip.assistance.PostSpecialAssistanceResp
import com.prinodex.mazu.core.model.remote.mytrip.assistance.SpecialAssistanceResp
import com.prinodex.mazu.core.model.remote.mytrip.baggage.BaggageMeta
import com.prinodex.mazu.core.model.remote.mytrip.baggage.BaggageResp
import com.prinodex.mazu.core.model.remote.mytrip.baggage.PostBaggageRequest
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassAuthRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.insurance.InsuranceRequest
import com.prinodex.mazu.core.model.remote.mytrip.payment.CheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.CheckoutResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.GooglePayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.LinePayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardAuthorizationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardAuthorizationResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardConfirmationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardPreparationRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardPreparationResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaypalCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.UnionPayCheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.purchasedetails.ResendETicketRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.PatchSeatsReqBody
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.UpdateSeatsReqResp
import com.prinodex.mazu.core.model.remote.notification.UpdateNotificationStatusRequest
import app.util.isTrue
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import app.util.formatDate
import app.util.formatMediumDate
import util.toPriceAmount

/**
 * The class holds no mutable state of its own; the only state shared between calls is the
 * persisted PNR list in AppSettings. brarotro is used only for its push registration id and
 * enabled flag, which go with the itinerary, auth and notification requests. myTripServices is
 * internal rather than private, so other code in the module can call it directly.
 */
class MyTripRepository(
    internal val myTripServices: MyTripServices,
    private val kMyTripServices: KMyTripServices,
    private val supportServices: SupportServices,
    private val notificationServices: NotificationServices,
    private val readerServices: ReaderServices,
    private val obtenixRepository: ObtenixRepository,
    private val contextFactory: ContextFactory,
    private val schedulerProvider: SchedulerProvider,
    private val brarotro: PushNotificationManager
) {

    // Which side of a bulkhead run the item at the given index is on
    private fun getBulkheadSide(index: Int, seats: List<SeatMapResp.SeatMap>): BulkheadSide {
        // The item's own content is not checked; only its neighbours decide. Example for contents
        // [A, BULKHEAD, BULKHEAD, BULKHEAD, B]: index 1 has a non-bulkhead before it, so START;
        // index 2 has bulkheads on both sides, so MIDDLE; index 3 has a non-bulkhead after it, so
        // END. The first and last positions of the row are START and END without looking at
        // neighbours. A one-item row gives START because the index check comes first.
        return if (index == 0) {
            BulkheadSide.START
        } else if (index + 1 == seats.size) {
            BulkheadSide.END
        } else {
            val previous = seats[index - 1].content
            val next = seats[index + 1].content
            when {
                previous != FacilityType.BULKHEAD.value -> BulkheadSide.START
                next != FacilityType.BULKHEAD.value -> BulkheadSide.END
                previous == FacilityType.BULKHEAD.value && next == FacilityType.BULKHEAD.value -> BulkheadSide.MIDDLE
                else -> BulkheadSide.MIDDLE
            }
        }
    }

    /**
     * Picks the first FrequentFlyerType whose company equals the card's company code, or null when
     * none does. frequentFlyerEditStatus treats any match as a recognised programme.
     */
    private fun getFrequentFlyerType(frequentFlyer: ItineraryOrderResp.Traveler.FrequentFlyer?): FrequentFlyerType? {
        val companyCode = frequentFlyer?.companyCode
        return FrequentFlyerType.values().firstOrNull { it.company == companyCode }
    }

    // Returns "-" plus the tail of the last ticket number that differs from the first one
    private fun getLastTicketNum(ticketNumbers: List<String>): String {
        // With fewer than two numbers, or when the first and last are equal, there is no range to
        // show and the result is empty. getTicketNum then prints only the first number.
        if (ticketNumbers.size <= 1) {
            return ""
        }
        val first = ticketNumbers.first()
        val last = ticketNumbers.last()
        if (first == last) {
            return ""
        }
        // The suffix starts where the two numbers first differ, but never later than three
        // characters from the end, so at least the last three characters are shown. Example: first
        // 1234567890 and last 1234567895 share nine characters and last.length - 3 is 7, so
        // substring(7) gives 895 and the result is -895. With last 1234599999 the shared prefix is
        // 5, giving -99999. Numbers between the first and last are ignored.
        val suffix = last.substring(min(first.commonPrefixWith(last).length, last.length - 3))
        return "-$suffix"
    }

    /**
     * Reads the PNRs already reported for push notifications. updatePushPNRsByItineraries and
     * updatePushPNRsByPNR store them as a JSON list of strings.
     */
    private fun getLocalPNRs(): List<String> {
        // An empty setting means nothing has been stored yet, so parsing is skipped.
        val json = AppSettings.sendPushPNRList.takeIf { it.isNotEmpty() } ?: return emptyList()
        return try {
            val type: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
            (JsonMapper.fromJsonType(json, type) as List<String>?) ?: emptyList()
        } catch (e: Exception) {
            // A setting that fails to parse is reported and treated as empty. Every PNR in the
            // next load then looks new and is reported again.
            AnalyticsTracker.logErrorMessage(e.toString())
            emptyList()
        }
    }

    /**
     * Builds a non-seat cell such as a bulkhead or table. tableData carries whether the row has
     * table cells and a table index; getSeatMapResult passes the number of TABLE cells in the row
     * as that index. A TableInfo is attached only when the first value is true.
     */
    private fun getFacilityItemData(
        data: SeatMapFragData,
        index: Int,
        seatMap: SeatMapResp.SeatMap,
        seats: List<SeatMapResp.SeatMap>,
        tableData: Pair<Boolean, Int>,
        colSize: Int
    ): SeatMapItemFacilityData {
        val (hasTable, tableIndex) = tableData
        // The bulkhead side comes from the neighbouring cells in the same row; see
        // getBulkheadSide.
        val bulkheadSide = getBulkheadSide(index, seats)
        return SeatMapItemFacilityData(
            facilityType = seatMap.content ?: "",
            jxAircraft = JXAircraft.getJXAircraft(data.aircraft),
            bulkheadSide = bulkheadSide,
            tableInfo = if (hasTable) TableInfo(true, tableIndex) else null,
            column = colSize
        )
    }

    /**
     * Builds one seat cell and reports back through two shared holders. currencyRef receives the
     * first priced currency found in the whole map, and selectedSeatRef receives the cell held by
     * the current traveler. getSeatMapResult creates both holders once and passes them to every
     * seat, so their values carry across rows.
     */
    private fun getSeatItemData(
        currencyRef: Ref.ObjectRef<String?>,
        travelerId: String?,
        data: SeatMapFragData,
        isSelectable: Boolean,
        travelers: List<ItineraryOrderResp.Traveler>,
        selectedSeatRef: Ref.ObjectRef<SeatMapItemSeatData?>,
        seatMap: SeatMapResp.SeatMap,
        cabinType: CabinType,
        colSize: Int,
        tableData: Pair<Boolean, Int>
    ): BaseItemData {
        // Only the first seat whose traveler entries carry a price sets the currency; later seats
        // leave it unchanged even if they list another code.
        if (currencyRef.element == null) {
            currencyRef.element = seatMap.travelers?.firstOrNull { it.price != null }?.price?.currencyCode
        }
        val (hasTable, tableIndex) = tableData
        // An unknown type string falls back to SPACE, and that ordinal becomes the item type.
        val seatType = SeatType.values().firstOrNull { it.value == seatMap.type } ?: SeatType.SPACE
        val seatItemData = SeatMapItemSeatData(
            itemType = seatType.ordinal,
            cabin = cabinType,
            content = seatMap.content ?: "",
            availableTravelers = seatMap.travelers,
            currentTravelerId = travelerId ?: "",
            isCurrentTravelerCanChoseNearExitSeat = isSelectable,
            jxAircraft = JXAircraft.getJXAircraft(data.aircraft),
            column = colSize,
            tableInfo = if (hasTable) TableInfo(true, tableIndex) else null
        )
        // Every traveler with a confirmed seat on this flight whose seat number equals this cell's
        // content marks the cell as taken. When more than one traveler matches, the last one in
        // the list decides id and seatTraveler.
        for (traveler in travelers) {
            val seats = traveler.seats ?: continue
            // Unconfirmed seats and seats on other flights are skipped, so a pending choice does
            // not mark the cell.
            val seat = seats.filter {
                it.flightId == data.flightId && it.status == SeatStatusType.CONFIRMED.value
            }.firstOrNull {
                it.seatNo == seatMap.content
            } ?: continue
            seatItemData.id = seat.id
            val seatTraveler = SeatTraveler(traveler.id ?: "", traveler.name?.lastName, traveler.name?.firstName)
            // The current traveler's own seat is published through selectedSeatRef. Because the
            // holder is shared, after a full map it points at the last such cell. Other travelers'
            // seats are flagged so the cell can be shown as taken by someone else.
            if (traveler.id == travelerId) {
                if (seat.isPaid == true) seatItemData.isAvailable = false
                seatItemData.isSelected = true
                selectedSeatRef.element = seatItemData
            } else {
                if (seat.isPaid == true) seatItemData.isAvailable = false
                seatItemData.isSelected = true
                seatItemData.isOtherTravelerSeat = true
            }
            seatItemData.seatTraveler = seatTraveler
        }
        // The final availability comes from this cell's entry for the current traveler; a missing
        // entry or a null flag gives false.
        seatItemData.isAvailable =
            seatMap.travelers?.firstOrNull { it.travelerId == travelerId }?.isAvailable ?: false
        return seatItemData
    }

    /**
     * Returns one email entry per traveler that has at least one service in the payment details,
     * in the order the services list them. A null payment response gives an empty list.
     */
    private fun getUnpaidPassengerEmailItems(
        orderResp: ItineraryOrderResp,
        paymentDetailsResp: PaymentDetailsResp?
    ): List<PassengerEmailItemData> {
        val items = ArrayList<PassengerEmailItemData>()
        if (paymentDetailsResp == null) {
            return emptyList()
        }
        for (travelerId in getUnpaidTravelerIds(paymentDetailsResp)) {
            // Ids from the payment details that match no traveler in the order are skipped.
            val traveler = orderResp.travelers.firstOrNull { it.id == travelerId } ?: continue
            items.add(
                PassengerEmailItemData(
                    traveler.id ?: "",
                    PassengerFormatter.formatName(
                        traveler.name?.lastName ?: "",
                        traveler.name?.firstName ?: ""
                    ),
                    traveler.email ?: ""
                )
            )
        }
        return items
    }

    /**
     * groupBy keeps keys in first-appearance order, so services for A, B, A give [A, B]. A service
     * without a traveler id adds an empty-string key, and a null services list gives an empty
     * list.
     */
    private fun getUnpaidTravelerIds(paymentDetails: PaymentDetailsResp): List<String> {
        return paymentDetails.services
            ?.groupBy { it.travelerId ?: "" }
            ?.map { it.key }
            ?: emptyList()
    }

    /**
     * Returns true when at least one traveler's e-ticket coupon for the next undeparted flight
     * allows online check-in. getItineraryListData stores the result as onePaxCanOnlineCheckIn.
     */
    private fun isAllPaxCanNotOnlineCheckIn(data: ItineraryOrderResp): Boolean {
        // Group bookings always report false.
        if (data.channel == ChannelCode.GROUP.code) {
            return false
        }
        // Takes the first bound that still has a flight with departed == false and uses that
        // bound's first flight, which may itself be departed. When no bound qualifies, the id is
        // null and the lookup below runs with an empty id.
        val flightId = data.flightInformation?.bounds
            ?.filter { bound -> bound.getFlights().any { it.departed == false } }
            ?.firstOrNull()
            ?.getFlights()
            ?.firstOrNull()
            ?.id
        // For each traveler, finds the e-ticket covering that flight and its coupon entry for the
        // same flight id. Travelers without either are dropped.
        val couponStatuses = data.travelers
            .map { getETicketTravelDocument(it.travelDocuments, flightId ?: "") }
            .mapNotNull { document -> document?.couponStatus?.firstOrNull { it.flightId == flightId } }
        // A null canOnlineCheckIn counts as not allowed.
        return couponStatuses.any { BooleanUtils.isTrue(it.canOnlineCheckIn) }
    }

    // ---- from piece 2


    private fun updatePushPNRsByItineraries(itineraries: List<ItineraryOrderByObtenixDetailResp>) {
        // Reports only itineraries whose PNR is not already stored. It then overwrites the stored
        // list with exactly the PNRs just received, so PNRs absent from this response are
        // forgotten and would be reported again if they reappear.
        val localPNRs = getLocalPNRs()
        val updatePNRs = itineraries.filterNot {
            localPNRs.contains(it.id.orEmpty())
        }

        val orders = updatePNRs.map {
            UpdateNotificationStatusRequest.Order(
                creationDateTime = it.creationDateTime.orEmpty(),
                id = it.id.orEmpty()
            )
        }
        // The request is skipped when every PNR was already known, but the stored list is still
        // rewritten.
        if (orders.isNotEmpty()) {
            updateNotificationEnableStatus(
                UpdateNotificationStatusRequest(orders)
            )
        }

        // 儲存本地 PNR 列表
        AppSettings.sendPushPNRList = JsonMapper.toJson(itineraries.map { it.id.orEmpty() }, List::class.java)
    }

    /**
     * Single-order variant used after a PNR and name login. The request also carries the
     * traveler's first and last name, and the PNR is appended to the stored list rather than
     * replacing it.
     */
    private fun updatePushPNRsByPNR(
        pnr: String,
        creationTime: String,
        firstName: String,
        lastName: String
    ) {
        val localPNRs = getLocalPNRs()
        // A PNR that is already stored causes neither a request nor a write.
        if (localPNRs.contains(pnr)) return

        // The request is fire-and-forget; the PNR is stored right after, whether or not the
        // request later succeeds.
        updateNotificationEnableStatus(
            UpdateNotificationStatusRequest(
                orders = listOf(
                    UpdateNotificationStatusRequest.Order(
                        creationDateTime = creationTime,
                        id = pnr
                    )
                ),
                lastname = lastName,
                firstname = firstName
            )
        )

        val list = localPNRs.toMutableList()
        list.add(pnr)
        AppSettings.sendPushPNRList = JsonMapper.toJson(list, List::class.java)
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
                    body = req
                )
            }
            .compose(obtenixRepository.tokenExpireHandler())

    /**
     * The flow is cold: the service is called each time the flow is collected, on the collector's
     * context.
     */
    fun addItineraryTravelers(
        token: String,
        travelerRequestBodyList: MutableList<ItineraryAddTravelersRequestBody.TravelerRequestBody>
    ): Flow<BaseResp<ItineraryAuthResp, Any>> {
        return flow {
            emit(
                kMyTripServices.addItineraryTravelers(
                    token = token,
                    requestBody = ItineraryAddTravelersRequestBody(travelerRequestBodyList)
                )
            )
        }
    }

    /**
     * Sends the full frequent flyer list for one traveler of the given order in a single request.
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

    /**
     * Creates a checkout for the chosen seat and service item ids; null id lists are sent as null.
     * The payment methods below each take a checkoutId alongside the order token. The call runs
     * only when the flow is collected.
     */
    fun checkout(
        token: String,
        seatIds: List<String>?,
        serviceIds: List<String>?,
        isMainContact: Boolean,
        contacts: List<CheckoutRequestBody.Contact>
    ): Flow<BaseResp<CheckoutResp, Any>> {
        return flow {
            emit(
                myTripServices.checkout(
                    token = token,
                    body = CheckoutRequestBody(
                        seatItemIds = seatIds,
                        serviceItemIds = serviceIds,
                        isMainContact = isMainContact,
                        contacts = contacts
                    )
                )
            )
        }
    }

    /**
     * The Google Pay result is reduced to its payment token, wrapped in GooglePaymentData and
     * serialized back to a JSON string while this method runs. Any exception raised while building
     * the body therefore escapes this call instead of reaching the returned Observable.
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
                token = JsonMapper.toJson(
                    GooglePaymentData.newInstance(
                        googlePayToken = GooglePaymentData.getToken(
                            GooglePaymentData.getPaymentMethod(googlePayResultJSON)
                        )
                    ),
                    GooglePaymentData::class.java
                ),
                checkoutId = checkoutId,
                fingerprintSessionId = fingerPrintSessionId
            )
        )
    }

    /**
     * The LINE Pay, PayPal and UnionPay checkouts send the same two values, the checkoutId and the
     * fingerprint session id, each to its own endpoint. Only the response type differs per
     * provider.
     */
    fun checkoutByLinePay(
        token: String,
        checkoutId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<LinePayResp, Any>> {
        return myTripServices.checkoutByLinePay(
                token,
                LinePayCheckoutRequestBody(
                        checkoutId = checkoutId,
                        fingerprintSessionId = fingerPrintSessionId
                )
        )
    }

    /**
     * Builds the PayPal body from the checkout id and the fingerprint session id. payPalConfirm
     * takes a PayPalResp as its request body.
     */
    fun checkoutByPayPal(
        token: String,
        checkoutId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<PayPalResp, Any>> {
        return myTripServices.checkoutByPayPal(
            token,
            PaypalCheckoutRequestBody(
                checkoutId = checkoutId,
                fingerprintSessionId = fingerPrintSessionId
            )
        )
    }

    /**
     * Sends the same two fields as the other wallet checkouts, using named arguments, to the
     * UnionPay endpoint. unionPayConfirm sends a separate UnionPayConfirmRequestBody.
     */
    fun checkoutByUnionPay(
        token: String,
        checkoutId: String,
        fingerPrintSessionId: String
    ): Observable<BaseResp<UnionPayResp, Any>> {
        return myTripServices.checkoutByUnionPay(
            token = token,
            body = UnionPayCheckoutRequestBody(
                checkoutId = checkoutId,
                fingerprintSessionId = fingerPrintSessionId
            )
        )
    }

    /**
     * Sends the card prime, session id and checkout id under the order token. The three
     * credit-card methods all identify the payment by the same checkoutId.
     */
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

    /**
     * Sends the 3DS challenge response back for the given checkout.
     */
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

    /**
     * Card preparation passes prime, checkout id and fingerprint session id by position, so their
     * order must match the MyTripCreditCardPreparationRequestBody constructor.
     */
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

    /**
     * services is passed to the endpoint as given. The raw Retrofit Response is returned so
     * callers can check the HTTP status as well as the body.
     */
    fun deleteBaggage(token: String, services: String): Observable<Response<BaseResp<Any, Any>>> =
        myTripServices.deleteBaggage(token, services)

    /**
     * Same shape as deleteBaggage, for internet services.
     */
    fun deleteInternet(token: String, services: String): Observable<Response<BaseResp<Any, Any>>> =
        myTripServices.deleteInternet(token, services)

    /**
     * Seat ids are sent as one comma-separated string: [a, b] becomes a,b, and an empty list
     * becomes an empty string.
     */
    fun deleteSeats(token: String, seatIds: List<String>): Observable<Response<BaseResp<Any, Any>>> =
        myTripServices.deleteSeats(token, seatIds = seatIds.joinToString(separator = ","))

    /**
     * Uses the same request body as firstClassAuthForSecretary; the only difference is the fixed
     * first argument, PickUpDropOffOrder, passed to the service.
     */
    fun firstClassAuth(
        orderToken: String,
        eTicketNumber: String,
        lastName: String,
        firstName: String
    ): Flow<BaseResp<FirstClassAuthResp, Any?>> {
        // The body is built right away, but the request is made only when the flow is collected.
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
     * Identical to firstClassAuth except that Secretary is passed as the first service argument.
     */
    fun firstClassAuthForSecretary(
        orderToken: String,
        eTicketNumber: String,
        lastName: String,
        firstName: String
    ): Flow<BaseResp<FirstClassAuthResp, Any?>> {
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
        // The pattern needs a digit followed by at least one more word character, and \w includes
        // digits. So 102MMB and 10 GB match, while 1 GB does not and is returned unchanged.
        return if (value.contains("(\\d+)(\\w+)".toRegex())) {
            // Spaces are removed first; then the run of all digits in the value is replaced by
            // itself plus a space. Example: 10 GB becomes 10GB, then 10 becomes 10 followed by a
            // space, giving 10 GB; 102MMB becomes 102 MMB. When the digits are not next to each
            // other, as in 2x4, the joined digits 24 are not found and only spaces are removed.
            value.replace(" ", "").replace(
                value.filter { it.isDigit() },
                value.filter { it.isDigit() } + " "
            )
        } else value
    }

    /**
     * Inserts value into the cp_kg string resource; the callers here pass only the digits of a
     * weight.
     */
    fun formatKG(value: String): String {
        return contextFactory.getString(R.string.cp_kg).format(value)
    }
    // ---- from piece 3


    /**
     * When FrequentFlyer is entitled by a non-JX airline, or
     * when its special service request is originated previously
     * by a non-JX airline,
     * such FrequentFlyer info is not editable.
     */
    fun frequentFlyerEditStatus(
        frequentFlyerData: ItineraryOrderResp.Traveler.FrequentFlyer?,
        specialServiceRequests: ItineraryOrderResp.Traveler.SpecialServiceRequests?
    ): FrequentFlyerEditStatus {
        // A recognised programme or any non-empty card number puts the card under the partner
        // check. Only the JX and AS company codes pass; everything else returns NOT_JX_PARTNER
        // before the special service request is looked at. A traveler with no card number and an
        // unrecognised or null programme skips this check.
        if (getFrequentFlyerType(frequentFlyerData) != null || frequentFlyerData?.cardNumber.isNullOrEmpty()
            .not()
        ) {
            // If frequent flyer is entitled, we only allows JX partners.
            // Block other airlines.
            if (frequentFlyerData?.companyCode != FrequentFlyerType.JX.company &&
                frequentFlyerData?.companyCode != FrequentFlyerType.AS.company
            ) return FrequentFlyerEditStatus.NOT_JX_PARTNER
        }

        // Then the special service request code decides. Example: FQTR on a JX card gives
        // ONLY_JX_MEMBER_AVAILABLE, and FQTR on an AS card gives INELIGIBLE. FQTU from airline JX
        // gives ONLY_JX_MEMBER_AVAILABLE, and from any other airline gives CAN_EDIT_BOTH. Any
        // other or missing code gives CAN_EDIT_BOTH.
        return when (specialServiceRequests?.code) {
            SSR.FQTR.name -> {
                if (frequentFlyerData?.companyCode == FrequentFlyerType.JX.company) {
                    FrequentFlyerEditStatus.ONLY_JX_MEMBER_AVAILABLE
                } else {
                    FrequentFlyerEditStatus.INELIGIBLE
                }
            }
            // Here the airline that raised the request is compared, not the card's company.
            SSR.FQTU.name -> {
                if (specialServiceRequests.airlineCode == FrequentFlyerType.JX.company) {
                    FrequentFlyerEditStatus.ONLY_JX_MEMBER_AVAILABLE
                } else {
                    FrequentFlyerEditStatus.CAN_EDIT_BOTH
                }
            }
            else -> {
                FrequentFlyerEditStatus.CAN_EDIT_BOTH
            }
        }
    }

    /**
     * Lists every traveler of the order with name and email. getUnpaidPassengerEmailItems, by
     * contrast, keeps only travelers with services in the payment details.
     */
    fun getAssignContactsInfo(orderResp: ItineraryOrderResp): List<PassengerEmailItemData> {
        return orderResp.travelers.map { traveler ->
            PassengerEmailItemData(
                id = traveler.id.orEmpty(),
                fullName = PassengerFormatter.formatName(
                    traveler.name?.lastName.orEmpty(),
                    traveler.name?.firstName.orEmpty()
                ),
                email = traveler.email.orEmpty()
            )
        }
    }

    fun getBaggage(token: String): Observable<BaseResp<BaggageResp, BaggageMeta>> {
        return myTripServices.getBaggage(token)
    }

    /**
     * Lists only baggage explicitly marked isPaid == false; a null isPaid counts as paid here,
     * unlike in getSeatUnpaidDetail. Each entry's flight key is all of the baggage's flight ids
     * joined with commas, so two flights give f1,f2. getUnpaidDetail keeps an entry only when that
     * key is one of the order's JX flight ids.
     */
    fun getBaggageUnpaidDetail(traveler: ItineraryOrderResp.Traveler): List<ServicesDetailSubData> {
        return traveler.baggage?.flatMap {
            if (it.isPaid == false) {
                // Piece allowances read as a pluralised count followed by the per-piece weight
                // text. Other codes keep only the digits of the value, so 23KG is passed to
                // formatKG as 23.
                listOf(
                    ServicesDetailSubData(
                        flightId = it.flightIds?.toList()?.joinToString(",") ?: "",
                        type = ServiceType.BAGGAGE,
                        displayName = if (it.code == BaggageType.PIECE.serviceCode) {
                            "${
                                String.format(
                                    contextFactory.formatRange(
                                        R.plurals.cp_piece_plural,
                                        it.value.toInt()
                                    ), it.value.toInt()
                                )
                            }${contextFactory.getString(R.string.lb_per_piece_kg)}"
                        } else {
                            this.formatKG(it.value.filter { it.isDigit() })
                        },
                        price = it.price.amount,
                        currency = it.price.currencyCode
                    )
                )
            } else {
                emptyList()
            }
        } ?: emptyList()
    }

    fun getTalvaViaOrders(token: String): Observable<BaseResp<TalvaViaOrdersResp, Any>> {
        return myTripServices.getTalvaViaOrders(token)
    }

    /**
     * Builds a card for every flight of every bound, drops the departed ones, sorts the rest by
     * departure time and returns the earliest. Returns null when the order, its bounds or any
     * undeparted flight is missing. travelerData supplies the ticket and ids, while seats and
     * meals come from the order's own copy of the traveler with the same id.
     */
    fun getComingFlight(
        orderResp: ItineraryOrderResp?,
        travelerData: ItineraryOrderResp.Traveler?,
        statusResp: AncillaryStatusResp?,
        meta: ItineraryOrderMeta?
    ): ComingFlightData? {
        // If order's currencies between pricing and services are not identical,
        // the seat button is disabled.
        val isPriceServicesDiffCurrency: Boolean = isServicesCurrencyDifferent(orderResp)

        // One ComingFlightData is built per flight, and the traveler lookup is repeated for each
        // flight.
        val comingFlights = orderResp?.flightInformation?.bounds?.flatMap { bound ->
            bound.getFlights().map { flight ->
                val traveler = orderResp.travelers.find { it.id == travelerData?.id }

                // True when the seat is paid, or unpaid with no price; false only for an unpaid
                // seat that has a price; null when the traveler has no seat on this flight. The
                // result is passed as the seat's hasChoose.
                val isUnpaidSeat: Boolean? =
                    traveler?.seats?.find { it.flightId == flight.id }?.let {
                        it.isPaid.orFalse().not() && it.price == null || it.isPaid.orFalse()
                    }

                // Any meal on this flight counts, paid or not. The value is null when the traveler
                // has no meal list.
                val isUnpaidMeal = traveler?.meals?.any { it.flightId == flight.id }

                // Ancillary status for this traveler and flight; when statusResp is null, all the
                // button fields stay null.
                val services = statusResp?.getTravelerService(
                    flightId = flight.id,
                    travelerId = traveler?.id
                )?.services

                // departed defaults to true when absent, so flights with an unknown state are
                // removed by the filter that follows.
                ComingFlightData(
                    pnr = orderResp.id.orEmpty(),
                    channel = orderResp.channel,
                    eTicket = getTicketNum(
                        getETicketTravelDocument(travelerData?.travelDocuments, flight.id.orEmpty()),
                        flight.id.orEmpty()
                    ),
                    obtenixId = travelerData?.getComsileIdByFlightId(flight.id.orEmpty()),
                    flight = ComingFlightData.Flight(
                        arrival = ComingFlightData.Flight.Arrival(
                            airport = flight.arrival?.airport.orEmpty(),
                            dateTime = flight.arrival?.dateTime.orEmpty(),
                            terminal = flight.arrival?.terminal.orEmpty(),
                            city = meta?.airports?.find { it.code == flight.arrival?.airport }?.city?.name.orEmpty()
                        ),
                        bookingClass = flight.bookingClass.orEmpty(),
                        departed = flight.departed ?: true,
                        departure = ComingFlightData.Flight.Departure(
                            airport = flight.departure?.airport.orEmpty(),
                            dateTime = flight.departure?.dateTime.orEmpty(),
                            terminal = flight.departure?.terminal.orEmpty(),
                            city = meta?.airports?.find { it.code == flight.departure?.airport }?.city?.name.orEmpty()
                        ),
                        duration = flight.duration.orZero(),
                        flightId = flight.id.orEmpty(),
                        marketingAirlineCode = flight.marketingAirlineCode.orEmpty(),
                        marketingFlightNumber = flight.marketingFlightNumber.orEmpty(),
                        operatingAirlineCode = flight.operatingAirlineCode,
                        operatingAirlineFlightNumber = flight.operatingAirlineFlightNumber,
                        operatingAirlineName = flight.operatingAirlineName
                    ),
                    servicesStatus = ComingFlightData.ServicesStatus(
                        meal = ComingFlightData.ServicesStatus.MealStatus(
                            hasChoose = isUnpaidMeal,
                            canChoose = services?.meal?.canChoose,
                            enableButton = services?.meal?.enableButton,
                            showButton = services?.meal?.showButton,
                            status = services?.meal?.status,
                        ),
                        seat = ComingFlightData.ServicesStatus.SeatStatus(
                            hasChoose = isUnpaidSeat,
                            canChoose = services?.seat?.canChoose,
                            enableButton = if (isPriceServicesDiffCurrency) false else services?.seat?.enableButton,
                            showButton = services?.seat?.showButton,
                            status = services?.seat?.status
                        )
                    )
                )
            }
        }?.filterNot { it.flight.departed }
            // sort by departure time, earliest first
            ?.sortedBy { it.flight.departure.dateTime.parseOffsetDateTime().toEpochSeconds() }

        // When the earliest flight is not operated by JX, the next later flight that is supplies
        // the airport codes for the CMS image. The fields are set on the same object that is
        // returned.
        if (comingFlights != null) {
            val firstFlight = comingFlights.firstOrNull()
            if (firstFlight != null && firstFlight.flight.operatingAirlineCode != "JX") {
                // The next JX-operated flight after a non-JX first flight provides the CMS image airports
                val nextJxFlight = comingFlights.find {
                    it.flight.departure.dateTime.parseOffsetDateTime().toEpochSeconds() >
                        firstFlight.flight.departure.dateTime.parseOffsetDateTime().toEpochSeconds() &&
                        it.flight.operatingAirlineCode == "JX"
                }
                // Both fields stay null when no later JX-operated flight exists. A flight
                // departing in the same second as the first does not count as later.
                firstFlight.cmsImgByNextJXFlightArrAirportCode = nextJxFlight?.flight?.arrival?.airport
                firstFlight.cmsImgByNextJXFlightDepAirportCode = nextJxFlight?.flight?.departure?.airport
            }
        }
        // The list is sorted, so this is the earliest undeparted flight.
        return comingFlights?.firstOrNull()
    }
    // ---- from piece 4


    fun getInternet(token: String): Observable<BaseResp<InternetResp, InternetMeta>> =
        myTripServices.getInternet(token)

    fun getGooglePayMerchant(token: String): Observable<BaseResp<GooglePayMerchantResp, Any>> =
        myTripServices.getGooglePayMerchant(token)

    /**
     * Combines the main contact with email entries for the travelers who have services in the
     * payment details.
     */
    fun getContactInfo(orderResp: ItineraryOrderResp, paymentDetailsResp: PaymentDetailsResp): ContactInfoData {
        val mainContact = getMainContactInfo(orderResp)
        val emailItems = getUnpaidPassengerEmailItems(orderResp, paymentDetailsResp)
        return ContactInfoData(
            mainContactInfoData = mainContact,
            passengerEmailList = emailItems
        )
    }

    /**
     * Reads the departure value from a dot-separated token whose second segment is Base64-encoded
     * JSON. Example: if that segment decodes to {"departure":"X"}, the result is X.
     */
    fun getDepartureFromToken(
        token: String,
        base64Util: Base64Codec
    ): String {
        // An empty token returns an empty string without reporting an incident.
        if (token.isEmpty()) {
            return ""
        }

        return try {
            val body = token.split(".")
            val decodedBody = base64Util.decodeBase64(body[1])
            val jsonObject  = JSONObject(decodedBody)
            jsonObject.get("departure") as String
        } catch (e: Exception) {
            AnalyticsTracker.incidentTrack(e.toString())
            Logger.d(e.toString())
            ""
        }
    }

    /**
     * Returns the token of the first record only; null when the response, its records or the first
     * record is missing.
     */
    fun getComingFlightToken(obtenixOrderResp: ItineraryOrderByObtenixResp?): String? {
        val record = obtenixOrderResp?.records?.let {
            it.firstOrNull()
        }

        return record?.token
    }

    /**
     * A single flight shows its marketing number, DEP-ARR and departure date. Several flights show
     * comma-joined numbers, the route from getFlightsAirportText and the first flight's date,
     * flagged as multi-flight. An empty list gives blank texts. Example: a single TPE to NRT
     * flight gives airport TPE-NRT.
     */
    fun getDetailFlightText(flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>): DetailFlightData {
        var displayedFlightNo = ""
        var depAndArrAirports = ""
        var date = ""
        var isSplitFlight = false

        if (flights.size == 1) {
            flights.first().let { flight ->
                displayedFlightNo = flight.displayedMarketingFlightNo
                depAndArrAirports =
                    "%s-%s".format(flight.departure?.airport ?: "", flight.arrival?.airport ?: "")
                date = flight.departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate() ?: ""
            }
        } else if (flights.size > 1) {
            // Example: two flights give their numbers joined as first,second with no spaces.
            displayedFlightNo = flights.joinToString(separator = ",") { it.displayedMarketingFlightNo }
            depAndArrAirports = this.getFlightsAirportText(flights)
            date = flights.first().departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate() ?: ""
            isSplitFlight = true
        } else {
            return DetailFlightData(
                flightNo = "",
                airport = "",
                date = ""
            )
        }

        return DetailFlightData(
            flightNo = displayedFlightNo,
            airport = depAndArrAirports,
            date = date,
            isMultiFlight = isSplitFlight

        )
    }

    /**
     * Cold flow over the itinerary call. Unlike getItineraryOrder, it does not update the stored
     * PNR list.
     */
    fun getFlowOfItineraryOrder(token: String) = flow {
        emit(kMyTripServices.getItineraryOrder(token))
    }

    /**
     * Builds a route text, joining consecutive legs that connect. Example: TPE-NRT then NRT-LAX
     * gives TPE-NRT-LAX; TPE-NRT then HND-LAX gives TPE-NRT,HND-LAX. The list must not be empty,
     * since the first leg is read by index; getDetailFlightText calls it only with two or more
     * flights.
     */
    fun getFlightsAirportText(flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>): String {
        val sb = StringBuilder()
        sb.append("%s-%s".format(flights[0].departure?.airport ?: "", flights[0].arrival?.airport ?: ""))
        for (i in 1 until flights.size) {
            // Missing airports compare as null, so two legs that both lack them are treated as
            // connected.
            if (flights[i - 1].arrival?.airport == flights[i].departure?.airport) {
                sb.append("-%s".format(flights[i].arrival?.airport ?: ""))
            } else {
                sb.append(",%s-%s".format((flights[i].departure?.airport ?: ""), flights[i].arrival?.airport ?: ""))
            }
        }
        return sb.toString()
    }

    /**
     * Cold flow; the shuttle token request runs on collection.
     */
    fun getFirstClassShuttleServiceToken(firstClassOrderToken: String) =
        flow { emit(supportServices.getFirstClassShuttleServiceToken(firstClassOrderToken)) }

    /**
     * Picks the first e-ticket document that lists the flight id. Returns null for a null list or
     * when no document covers the flight.
     */
    fun getETicketTravelDocument(travelDocuments: List<ItineraryOrderResp.Traveler.TravelDocument>?, flightId: String) =
        travelDocuments?.firstOrNull { it.isETicketType && it.flightIds?.contains(flightId) == true }

    /**
     * Creates travelerCount empty selections, one per traveler. A negative count makes the
     * ArrayList constructor throw IllegalArgumentException.
     */
    fun getDefaultSelectedSeats(travelerCount: Int): List<SelectedSeat> = ArrayList<SelectedSeat>(travelerCount).apply {
        repeat(travelerCount) {
            add(SelectedSeat())
        }
    }

    /**
     * First, taking the traveler's seat info matching the flightId in current search result.
     * If yes, so the seat is the traveler's seat, otherwise is need to choose the seat.
     * (Each search result has the flight which consist of many traveler need to choose the seat)
     *
     * Second, check if traveler can choose seat.
     */
    fun getCurrentSelectedSeats(
        travelers: ArrayList<ItineraryOrderResp.Traveler>,
        travelersServices: List<AncillaryStatusResp.Traveler>?,
        flightId: String,
        seats: ArrayList<BaseItemData>
    ): List<SelectedSeat> = mutableListOf<SelectedSeat>().apply {
        // One entry is added per traveler in the same order, so index i of the result belongs to
        // travelers[i]. Only the first seat found for the flight is used.
        travelers.forEach { traveler ->
            val seat = traveler.seats?.firstOrNull {
                it.flightId == flightId
            }
            // canChose comes from the ancillary status entry for this traveler; a missing entry
            // gives false.
            val isAllowChooseSeat = travelersServices?.firstOrNull {
                it.travelerId == traveler.id
            }?.services?.seat?.canChoose.orFalse()

            if (seat != null) {
                if (seat.status == SeatStatusType.CONFIRMED.value) { // Confirmed.
                    // The position is the index in the full item list, which also holds the header
                    // and facility cells. Only seat-type items are searched, and they are cast to
                    // SeatMapItemSeatData.
                    val filterSeats = seats.filter {
                        it.itemType == SeatType.SEAT.ordinal
                    }

                    filterSeats.find {
                        (it as SeatMapItemSeatData).content == seat.seatNo
                    }.let { findSeat ->

                        val targetIndex = seats.indexOf(findSeat)
                        // When a confirmed seat is not in this map, find returns null and
                        // indexOf(null) gives -1. The seat is then reported as unconfirmed with
                        // position -1.
                        if (targetIndex != -1) {
                            add(
                                SelectedSeat(
                                    id = seat.id,
                                    position = targetIndex,
                                    price = seat.price?.amount.toPriceAmount(),
                                    seatNo = seat.seatNo,
                                    travelerId = traveler.id,
                                    isPaid = seat.isPaid.orFalse(),
                                    canChose = isAllowChooseSeat,
                                    status = SeatStatusType.values().find { it.value == seat.status }
                                        ?: SeatStatusType.UNCONFIRMED
                                )
                            )
                        } else {
                            add(
                                SelectedSeat(
                                    position = -1,
                                    canChose = isAllowChooseSeat,
                                    status = SeatStatusType.UNCONFIRMED
                                )
                            )
                        }
                    }
                } else { // Unconfirmed
                    // Any status other than CONFIRMED becomes UNCONFIRMED, with no id, seat number
                    // or price.
                    add(
                        SelectedSeat(
                            position = -1,
                            canChose = isAllowChooseSeat,
                            status = SeatStatusType.UNCONFIRMED
                        )
                    )
                }
            } else { // No seat in this flightId.
                // With no seat on the flight, only position and canChose are set, and status keeps
                // the SelectedSeat default.
                add(
                    SelectedSeat(
                        position = -1,
                        canChose = isAllowChooseSeat
                    )
                )
            }
        }
    }
    // ---- from piece 5


    fun getInternetUnpaidDetail(traveler: ItineraryOrderResp.Traveler): List<ServicesDetailSubData>{
        // Each internet service with isPaid == false becomes one entry per flight id it covers, so
        // a service on two flights yields two entries with the same price. A service with null
        // flight ids yields none.
        return traveler.internet?.mapNotNull { wifi ->
            if (wifi.isPaid == false) {
                wifi.flightIds?.map {
                    ServicesDetailSubData(
                        flightId = it,
                        type = ServiceType.WIFI,
                        displayName = formatInternet(wifi.value),
                        price = wifi.price.amount,
                        currency = wifi.price.currencyCode,
                    )
                }
            } else {
                null
            }
        }?.flatMap { it } ?: emptyList()
    }

    /**
     * Authenticates with the order id, passenger name and optional member card, attaching the push
     * registration id and whether push is enabled.
     */
    fun getItineraryAuth(
        orderId: String,
        firstName: String,
        lastName: String,
        memberCard: String?
    ): Observable<BaseResp<ItineraryAuthResp, Any>> {
        return myTripServices.itineraryAuth(
            brarotro.getPushRegistrationId(),
            brarotro.isPushRegistrationEnabled(),
            ItineraryAuthRequest(
                orderId,
                firstName,
                lastName,
                memberCard,
            )
        )
    }

    /**
     * Always returns a one-element list built from the whole order. The route shown is that of the
     * first bound that still has an undeparted flight: departure from its first flight, arrival
     * from its last. With no such bound, the date, airports and cities are null.
     */
    fun getItineraryListData(
        token: String,
        data: ItineraryOrderResp,
        meta: ItineraryOrderMeta?
    ): List<ItineraryListData> {
        // Flights of the first bound that still has a flight not yet departed
        val bound = data.flightInformation?.bounds?.filter { bounds ->
            bounds.getFlights().any { flight -> flight.departed == false }
        }?.firstOrNull()?.getFlights()

        val departureFlight = bound?.firstOrNull()
        val arrivalFlight = bound?.lastOrNull()
        val departure = departureFlight?.departure
        val arrival = arrivalFlight?.arrival

        return listOf(data.run {
            ItineraryListData(
                pnr = id ?: "",
                token = token,
                channel = channel,
                depLocalDateTime = departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatMediumDate(),
                depAirport = departure?.airport,
                arrAirport = arrival?.airport,
                depCity = meta?.airports.orEmpty().firstOrNull { it.code == departure?.airport }?.city?.name,
                arrCity = meta?.airports.orEmpty().firstOrNull { it.code == arrival?.airport }?.city?.name,
                checkIn = CheckInStatus.fromCode(checkIn?.checkInStatus),
                onePaxCanOnlineCheckIn = isAllPaxCanNotOnlineCheckIn(this),
                creationDateTime = creationDateTime ?: ""
            )
        })
    }

    /**
     * Builds one list row per record. Unlike getItineraryListData, the check-in status and online
     * check-in flag come straight from the record's checkIn block, and group channels always show
     * false. A null records list gives an empty list.
     */
    fun getItineraryListDataFromObtenixResp(
        data: ItineraryOrderByObtenixResp,
        meta: ItineraryOrderMeta?
    ): List<ItineraryListData> {
        // A bound whose flights list is null counts as having no undeparted flight.
        return data.records?.map {
            // Flights of the first bound that still has a flight not yet departed
            val bound = it.flightInformation?.bounds?.filter { b ->
                b.flights?.any { flight -> flight.departed == false }.orFalse()
            }?.firstOrNull()?.flights

            val departureFlight = bound?.firstOrNull()
            val arrivalFlight = bound?.lastOrNull()
            val departure = departureFlight?.departure
            val arrival = arrivalFlight?.arrival

            ItineraryListData(
                pnr = it.id ?: "",
                token = it.token,
                channel = it.channel,
                depLocalDateTime = departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatMediumDate(),
                depAirport = departure?.airport,
                arrAirport = arrival?.airport,
                depCity = meta?.airports.orEmpty()
                    .firstOrNull { meta -> meta.code == departure?.airport }?.city?.name,
                arrCity = meta?.airports.orEmpty()
                    .firstOrNull { meta -> meta.code == arrival?.airport }?.city?.name,
                checkIn = it.checkIn?.getCheckInStatusValue(),
                onePaxCanOnlineCheckIn = it.checkIn?.canOnlineCheckIn.orFalse() && it.channel != ChannelCode.GROUP.code,
                creationDateTime = it.creationDateTime ?: ""
            )
        }.orEmpty()
    }

    /**
     * On each successful emission, the order's PNR is recorded for push notifications with the
     * given name; an absent id or creation time is sent as an empty string. Failed responses pass
     * through unchanged.
     */
    fun getItineraryOrder(
        token: String,
        firstName: String,
        lastName: String
    ): Observable<BaseResp<ItineraryOrderResp, ItineraryOrderMeta>> {
        return myTripServices.getItineraryOrder(token)
            .doOnNext {
                if (it.isSuccess) {
                    updatePushPNRsByPNR(
                        pnr = it.data?.id.orEmpty(),
                        creationTime = it.data?.creationDateTime.orEmpty(),
                        firstName = firstName,
                        lastName = lastName
                    )
                }
            }
    }

    /**
     * The PNR update comes before tokenExpireHandler in the chain, so it sees each response first.
     * An empty or null records list leaves the stored PNRs unchanged; otherwise
     * updatePushPNRsByItineraries would replace them with nothing.
     */
    fun getItineraryOrderByObtenix(): Observable<BaseResp<ItineraryOrderByObtenixResp, ItineraryOrderMeta>> {
        // The order request is built only after the obtenix login check.
        return obtenixRepository.isLoginWithObtenixToken()
            .flatMap {
                myTripServices.getItineraryOrderByObtenix(
                    obtenixToken = it,
                    pushToken = brarotro.getPushRegistrationId(),
                    isPushEnabled = brarotro.isPushRegistrationEnabled()
                )
            }
            .doOnNext {
                if (it.isSuccess) {
                    it.data?.records?.takeIf { list ->
                        list.isNotEmpty()
                    }?.let { response ->
                        updatePushPNRsByItineraries(response)
                    }
                }
            }
            .compose(obtenixRepository.tokenExpireHandler())
    }

    fun getItineraryOrderByObtenixFromHome(): Observable<BaseResp<ItineraryOrderByObtenixResp, ItineraryOrderMeta>> {
        // Unlike getItineraryOrderByObtenix, the token is read directly without the login check,
        // and tokenExpireHandler is not chained here.
        return myTripServices.getItineraryOrderByObtenix(
            obtenixToken = obtenixRepository.getToken(),
            pushToken = brarotro.getPushRegistrationId(),
            isPushEnabled = brarotro.isPushRegistrationEnabled()
        ).doOnNext {
            // Same PNR update as getItineraryOrderByObtenix: only successful responses with at
            // least one record reach updatePushPNRsByItineraries.
            if (it.isSuccess) {
                it.data?.records?.takeIf { list ->
                    list.isNotEmpty()
                }?.let { response ->
                    updatePushPNRsByItineraries(response)
                }
            }
        }
    }

    fun getItineraryServiceStatus(token: String): Observable<BaseResp<AncillaryStatusResp, Any>> {
        return myTripServices.getItineraryServiceStatus(token = token)
    }
    // ---- from piece 6


        fun getMainContactInfo(orderResp: ItineraryOrderResp): MainContactInfoData {
            // The contact name comes from the other contact if present, else from the referenced traveler
            val name = orderResp.contact?.let { contact ->
                when {
                    // otherContact is used even when travelerId is also set.
                    contact.otherContact != null -> PassengerFormatter.formatName(
                            contact.otherContact?.lastName ?: "",
                            contact.otherContact?.firstName ?: "")
                    // A travelerId that matches no traveler gives the formatter's output for two
                    // empty names.
                    !contact.travelerId.isNullOrEmpty() -> {
                        val traveler = orderResp.travelers.find { it.id == contact.travelerId }
                        PassengerFormatter.formatName(
                                traveler?.name?.lastName ?: "",
                                traveler?.name?.firstName ?: "")
                    }
                    else -> ""
                }
            } ?: ""

            // Arguments are in the order channel, name, email, travelerId; missing values become
            // empty strings.
            return MainContactInfoData(
                    orderResp.channel ?: "",
                    name,
                    orderResp.contact?.email ?: "",
                    orderResp.contact?.travelerId ?: "")
        }

        /**
         * The only flow in this class that switches to the IO dispatcher; the other flows run
         * their service call on the collector's context.
         */
        fun getPaymentDetails(token: String) = flow {
            emit(myTripServices.getPaymentDetails(token))
        }.flowOn(Dispatchers.IO)


        /**
         * Cold flow requesting the reader gift token for the order.
         */
        fun getReaderToken(orderToken: String) = flow {
            emit(readerServices.getGiftToken(orderToken))
        }

        fun getReceipt(token: String, checkoutId: String) =
                myTripServices.getReceipt(token, checkoutId)

        fun getSeatMap(token: String, flightId: String) =
                myTripServices.getSeatMap(token, flightId)

        /**
         * Flattens the seat map rows into one adapter list: a header, then each row's cells in
         * order, then a footer. Each row is scanned for TABLE cells, and every cell in the row
         * gets the row's width as its column count. The result carries the current traveler's seat
         * cell and the first priced currency, or an empty currency when none was found.
         */
        fun getSeatMapResult(data: SeatMapFragData,
                             cabin: CabinType,
                             seatMapResp: List<List<SeatMapResp.SeatMap>>,
                             travelersWhoHasSeat: List<ItineraryOrderResp.Traveler>,
                             currentTraveler: ItineraryOrderResp.Traveler): SeatMapResult {

        // The header takes index 0, so the first cell of the map sits at index 1.
        val seatList = ArrayList<BaseItemData>()
        seatList.add(SeatMapItemHeaderData(cabin = cabin,
                flightNo = data.flightNo,
                aircraft = data.aircraft))

        // Filled in by getSeatItemData while the seats are built
        val currentSeatCompanyIndex = Ref.ObjectRef<String?>()
        // These holders are shared with every getSeatItemData call below and are read once at the
        // end.
        val availableSeat = Ref.ObjectRef<SeatMapItemSeatData?>()

        val currentTravelerID = currentTraveler.id
        // Computed once for the current traveler against this flight's departure date and applied
        // to every seat.
        val couldChoose = isTravelerCanChoseNearExitSeat(currentTraveler, data.depDateTime)

        seatMapResp.forEach { list ->

            val series = list.filter { it.content == FacilityType.TABLE.value }

            // Example: a row of 7 cells with 2 TABLE cells gives hasAdjacentTable true,
            // tablePositions 2 and a column count of 7 for every cell in that row.
            val hasAdjacentTable = series.isNotEmpty()
            val tablePositions = series.size
            val maxColumnsCount = list.size

            for (position in list.indices) {

                val map = list[position]

                // Cells whose type equals the facility value become facility items; every other
                // type, including unknown ones, goes through getSeatItemData.
                if (map.type == SeatType.FACILITY.value) {
                    val itemData = getFacilityItemData(data, position, map, list, Pair(hasAdjacentTable, tablePositions), maxColumnsCount)
                    seatList.add(itemData)
                } else {

                    val itemData = getSeatItemData(
                            currentSeatCompanyIndex,
                            travelerId = currentTravelerID,
                            data = data,
                            isSelectable = couldChoose,
                            travelers = travelersWhoHasSeat,
                            selectedSeatRef = availableSeat,
                            seatMap = map,
                            cabinType = cabin,
                            colSize = maxColumnsCount,
                            tableData = Pair(hasAdjacentTable, tablePositions))

                     seatList.add(itemData)
                }
            }
        }

        // The footer is always the last item, even for an empty map.
        seatList.add(SeatMapFooterData())

        return SeatMapResult(seatMapItemData = seatList, currentTravelerSeat = availableSeat.element, currency = currentSeatCompanyIndex.element ?: "")
    }

    /**
     * Lists priced, confirmed seats that are not known to be paid; a null isPaid counts as unpaid
     * here. A null seat list gives an empty list.
     */
    fun getSeatUnpaidDetail(traveler: ItineraryOrderResp.Traveler) =
            traveler.seats?.mapNotNull {
                if (it.price != null && !BooleanUtils.isTrue(it.isPaid) && it.status == SeatStatusType.CONFIRMED.value) {
                    ServicesDetailSubData(
                            flightId = it.flightId ?: ""
                            , type = ServiceType.SEAT
                            , displayName = it.seatNo ?: ""
                            , price = it.price?.amount
                            , currency = it.price?.currencyCode
                    )
                } else {
                    null
                }
            } ?: listOf()

    /**
     * Counts the travelers who have the service on the flight. MEAL always counts zero, while
     * FIRST_CLASS_SERVICE, UPGRADE_AWARD and READER count every traveler. Seats match by flightId;
     * baggage, wifi and special assistance match when their flightIds contain it. Example: three
     * travelers, two with a seat on F1, give 2 for SEAT.
     */
    fun getSelectedCount(
            orderResp : ItineraryOrderResp,
            flightId: String,
            type: ServiceType
    ): Int {
            var result = 0
            orderResp.travelers.forEach {
                    if(when(type){
                                    ServiceType.SEAT -> BooleanUtils.isTrue(it.seats?.any { seat -> seat.flightId == flightId })
                                    ServiceType.MEAL -> false
                                    ServiceType.FIRST_CLASS_SERVICE -> true
                                    ServiceType.BAGGAGE -> BooleanUtils.isTrue(it.baggage?.any { baggage-> BooleanUtils.isTrue(baggage.flightIds?.contains(flightId)) })
                                    ServiceType.WIFI -> BooleanUtils.isTrue(it.internet?.any { wifi -> BooleanUtils.isTrue(wifi.flightIds?.contains(flightId)) })
                                    ServiceType.UPGRADE_AWARD -> true
                                    ServiceType.SPECIAL -> BooleanUtils.isTrue(it.specialAssistance?.any { special -> BooleanUtils.isTrue(special.flightIds?.contains(flightId)) })
                                    ServiceType.READER -> true
                            }){
                                    result++
                            }
            }
            return result
    }
    // ---- from piece 7

    /**
     * Groups the unpaid services of each traveler (seat, wifi, baggage) from the payment detail.
     * Travelers without any service are skipped.
     */
    fun getQuareTiaUnpaidDetail(
        travelers: List<ItineraryOrderResp.Traveler>,
        paymentDetailsResp: PaymentDetailsResp
    ): List<ServicesDetailData> {
        // A traveler gets only the services whose travelerId matches theirs. The traveler's list
        // is ordered seat, then wifi, then baggage, whatever the order in the payment details, and
        // its currency is taken from the first entry. Service types other than these three are
        // ignored.
        return travelers.mapNotNull { traveler ->
            val seatServices = mutableListOf<ServicesDetailSubData>()
            val wifiServices = mutableListOf<ServicesDetailSubData>()
            val baggageServices = mutableListOf<ServicesDetailSubData>()
            paymentDetailsResp.services?.forEach { service ->
                if (service.travelerId == traveler.id) {
                    when (service.type) {
                        ServiceType.SEAT.paymentDetailsType() -> {
                            // Seat and wifi services become one entry per covered flight id, each
                            // carrying the full service price.
                            service.flightIds?.map { flightId ->
                                seatServices.add(
                                    ServicesDetailSubData(
                                        flightId,
                                        ServiceType.SEAT,
                                        service.seatNo.orEmpty(),
                                        price = service.price?.amount,
                                        currency = service.price?.currencyCode
                                    )
                                )
                            }
                        }

                        ServiceType.WIFI.paymentDetailsType() -> {
                            service.flightIds?.map { flightId ->
                                wifiServices.add(
                                    ServicesDetailSubData(
                                        flightId,
                                        ServiceType.WIFI,
                                        formatInternet(service.value.orEmpty()),
                                        price = service.price?.amount,
                                        currency = service.price?.currencyCode
                                    )
                                )
                            }
                        }

                        // Baggage stays a single entry, with its text built the same way as in
                        // getBaggageUnpaidDetail; a missing value counts as zero pieces.
                        ServiceType.BAGGAGE.paymentDetailsType() -> {
                            val value = if (service.code == BaggageType.PIECE.serviceCode) {
                                String.format(
                                    contextFactory.formatRange(
                                        R.plurals.cp_piece_plural,
                                        service.value?.toInt().orZero()
                                    ),
                                    service.value?.toInt().orZero()
                                ) + contextFactory.getString(R.string.lb_per_piece_kg)
                            } else {
                                // Keep only the digits of the weight
                                formatKG(service.value?.filter { it.isDigit() }.orEmpty())
                            }
                            // Flight ids are sorted before joining, so [F2, F1] gives F1,F2.
                            // getServicesConfirmItems resolves this key to a flight group.
                            val flightIds = service.flightIds?.sorted()?.joinToString(",").orEmpty()
                            baggageServices.add(
                                ServicesDetailSubData(
                                    flightIds,
                                    ServiceType.BAGGAGE,
                                    value,
                                    price = service.price?.amount,
                                    currency = service.price?.currencyCode
                                )
                            )
                        }
                    }
                }
            }
            val services = ArrayList<ServicesDetailSubData>()
            services.addAll(seatServices)
            services.addAll(wifiServices)
            services.addAll(baggageServices)
            if (services.isNotEmpty()) {
                // A traveler with no matching services gives null and is dropped by mapNotNull.
                val currency = services.first().currency.orEmpty()
                ServicesDetailData(traveler.id.orEmpty(), currency, services)
            } else {
                null
            }
        }
    }

    /**
     * Return total payment detail
     */

    fun getServicesConfirmItems(
        orderResp: ItineraryOrderResp,
        paymentDetailsResp: PaymentDetailsResp,
        currencies: List<Meta.Currency>
    ): ArrayList<BaseItemData> {
        // Builds the confirmation list: one total-price item, then, for each traveler with unpaid
        // services, a traveler item followed by one group per flight. All amounts use the currency
        // code of the payment total.
        val dataList = ArrayList<BaseItemData>()
        val currencyCode = paymentDetailsResp.total?.currencyCode.orEmpty()
        val total = paymentDetailsResp.total?.amount.orZero()
        // A zero or missing total shows an empty string rather than a formatted 0.
        dataList.add(
            ServicesDetailItemTotalPrice(
                totalPrice = if (total == 0.0) {
                    ""
                } else {
                    AmountFormatter.formatAmount(total, currencyCode, currencies)
                },
                currency = currencyCode
            )
        )
        val allTravelerService = getQuareTiaUnpaidDetail(
            orderResp.travelers, paymentDetailsResp
        )
        allTravelerService.forEach { servicesDetailData ->
            if (servicesDetailData.services.isEmpty()) {   // Do not add if no service was selected by the traveler
                return@forEach
            }
            // Subtotal of the traveler's services, with missing prices counted as zero; a zero
            // subtotal also shows as empty.
            var totalPassengerPrice = 0.0
            servicesDetailData.services.forEach {
                totalPassengerPrice += it.price.orZero()
            }
            // The traveler's position in the order is passed as index.
            val travelerIndex = orderResp.travelers.indexOfFirst {
                it.id == servicesDetailData.travelerId
            }
            dataList.add(
                ServicesDetailItemTraveler(
                    name = PassengerFormatter.formatName(
                        firstName = orderResp.travelers[travelerIndex].name?.lastName.orEmpty(),
                        lastName = orderResp.travelers[travelerIndex].name?.firstName.orEmpty()
                    ),
                    index = travelerIndex,
                    totalPrice = if (totalPassengerPrice == 0.0) {
                        ""
                    } else {
                        AmountFormatter.formatWithCurrencyCode(
                            totalPassengerPrice, currencyCode, currencies
                        )
                    }
                )
            )
            // Add total flight
            val totalFlights =
                mutableMapOf<String?, ServicesDetailItemTotalFlight>()
            // Prepare flights
            orderResp.flightInformation?.bounds?.let { bounds ->
                val flights = bounds.flatMap { it.getFlights() }
                // Every flight in the itinerary gets an empty group keyed by its id. When the
                // order has no bounds, the map stays empty and no flight groups are added for the
                // traveler.
                flights.forEach { flight ->
                    totalFlights[flight.id.orEmpty()] = ServicesDetailItemTotalFlight(
                        detailFlight = getDetailFlightText(listOf(flight)),
                        services = arrayListOf()
                    )
                }
                // Prepare baggage in case flight_id of baggage mismatch with flight_id from itinerary
                servicesDetailData.services.forEach { service ->
                    if (service.type == ServiceType.BAGGAGE && !totalFlights.containsKey(service.flightId)) {
                        // A baggage key such as F1,F2 from getQuareTiaUnpaidDetail is not a single
                        // flight id, so it gets its own group describing the flights it lists. If
                        // none of them match, the group text is blank.
                        val flightIdsForBaggage = service.flightId.split(",")
                        val matchedFlights = flights.filter { flight ->
                            flight.id in flightIdsForBaggage
                        }
                        totalFlights[service.flightId] = ServicesDetailItemTotalFlight(
                            detailFlight = getDetailFlightText(matchedFlights),
                            services = arrayListOf()
                        )
                    }
                }
            }
            // Assign each service to its corresponding flight
            servicesDetailData.services.forEach { service ->
                totalFlights[service.flightId]?.services?.add(service)
            }

            // Sort the flight groups by their flight ID key
            totalFlights.keys.sortedWith { key1: String?, key2: String? ->
                return@sortedWith key1.orEmpty().compareTo(key2.orEmpty())
            }.forEach { key ->
                totalFlights[key]?.let { data ->
                    if (data.services.isNotEmpty()) {
                        // Groups are added in string order of their keys, so F1 comes before
                        // F1,F2, which comes before F2. Groups without services are skipped, and
                        // services whose key has no group are dropped.
                        dataList.add(data)
                    }
                }
            }
        }
        return dataList
    }

    /**
     * @param dataList: baggage - seat - wifi
     */
    fun getServicesDetailItems(
        resp: ItineraryOrderResp,
        currencies: List<Meta.Currency>,
        vararg dataList: ServicesDetailData
    ): ArrayList<BaseItemData> {
        // Same layout as getServicesConfirmItems, but over the passed ServicesDetailData, with the
        // grand total summed here rather than read from a payment response.
        val items = ArrayList<BaseItemData>()
        // The currency comes from the first data set, or, when none is passed, from the first
        // traveler's base price currency; in that case the order must have at least one traveler.
        val currencyCode = if (dataList.isEmpty()) {
            resp.travelers.first().prices?.base?.currencyCode.orEmpty()
        } else {
            dataList.first().currency
        }

        // TOTAL PRICE
        var total = 0.0
        // Example: two travelers with services of 300, and of 150 plus 200, give 650 in the first
        // item.
        for (i in 0 until dataList.size) {
            var totalPassengerPrice = 0.0
            dataList[i].services.forEach {
                totalPassengerPrice += it.price.orZero()
            }
            total += totalPassengerPrice
        }
        items.add(
            ServicesDetailItemTotalPrice(
                totalPrice = if (total == 0.0) {
                    ""
                } else {
                    AmountFormatter.formatAmount(total, currencyCode, currencies)
                },
                currency = currencyCode
            )
        )

        // The per-traveler output, including the flight grouping and the key ordering, repeats
        // getServicesConfirmItems step for step.
        dataList.forEach { servicesDetailData ->
            if (servicesDetailData.services.isEmpty()) {   // Do not add if no service was selected by the traveler
                return@forEach
            }
            var totalPassengerPrice = 0.0
            servicesDetailData.services.forEach {
                totalPassengerPrice += it.price.orZero()
            }
            val travelerIndex = resp.travelers.indexOfFirst {
                it.id == servicesDetailData.travelerId
            }
            // TRAVELER NAME (provide first_name + last_name)
            items.add(
                ServicesDetailItemTraveler(
                    name = PassengerFormatter.formatName(
                        firstName = resp.travelers[travelerIndex].name?.lastName.orEmpty(),
                        lastName = resp.travelers[travelerIndex].name?.firstName.orEmpty()
                    ),
                    index = travelerIndex,
                    totalPrice = if (totalPassengerPrice == 0.0) {
                        ""
                    } else {
                        AmountFormatter.formatWithCurrencyCode(
                            totalPassengerPrice, currencyCode, currencies
                        )
                    }
                )
            )
            // Keyed by single flight id, plus, for baggage, by the joined key carried by the
            // service.
            val totalFlights =
                mutableMapOf<String?, ServicesDetailItemTotalFlight>()         // key is Flight ID
            // Prepare flights
            resp.flightInformation?.bounds?.let { bounds ->
                val flights = bounds.flatMap { it.getFlights() }
                flights.forEach { flight ->
                    totalFlights[flight.id.orEmpty()] = ServicesDetailItemTotalFlight(
                        detailFlight = getDetailFlightText(listOf(flight)),
                        services = arrayListOf()
                    )
                }
                // Prepare baggage in case flight_id of baggage mismatch with flight_id from itinerary
                servicesDetailData.services.forEach { service ->
                    if (service.type == ServiceType.BAGGAGE && !totalFlights.containsKey(service.flightId)) {
                        // Keys from getBaggageUnpaidDetail are joined in their original order
                        // without sorting, so F2,F1 stays as given and gets its own group.
                        val flightIdsForBaggage = service.flightId.split(",")
                        val matchedFlights = flights.filter { flight ->
                            flight.id in flightIdsForBaggage
                        }
                        totalFlights[service.flightId] = ServicesDetailItemTotalFlight(
                            detailFlight = getDetailFlightText(matchedFlights),
                            services = arrayListOf()
                        )
                    }
                }
            }
            // Assign each service to its corresponding flight
            servicesDetailData.services.forEach { service ->
                totalFlights[service.flightId]?.services?.add(service)
            }

            // Sort the flight groups by their flight ID key
            totalFlights.keys.sortedWith { key1: String?, key2: String? ->
                return@sortedWith key1.orEmpty().compareTo(key2.orEmpty())
            }.forEach { key ->
                totalFlights[key]?.let { data ->
                    if (data.services.isNotEmpty()) {
                        items.add(data)
                    }
                }
            }
        }
        return items
    }

    fun getSpecialAssistance(
        token: String
    ): Observable<BaseResp<SpecialAssistanceResp, Any>> {
        return myTripServices.getSpecialAssistance(token)
    }

    /**
     * Returns the display ticket number, or the default e-ticket text in three cases: there is no
     * document, isInvalidETicket rejects the ticket for this flight, or no number can be built.
     */
    fun getTicketNum(
        travelDocument: ItineraryOrderResp.Traveler.TravelDocument?, flightId: String?
    ): String {
        travelDocument ?: return contextFactory.getString(R.string.lb_e_ticket_default)

        // Invalid flight no check E-ticket
        if (isInvalidETicket(listOf(travelDocument), flightId.orEmpty())) {
            return contextFactory.getString(R.string.lb_e_ticket_default)
        }

        // Without ticket numbers, the document id is dashed instead.
        var eTicketNum = if (travelDocument.ticketNumbers.isNullOrEmpty()) {
            travelDocument.id.orEmpty().insertDash()
        } else {
            travelDocument.ticketNumbers?.let {
                // Example: numbers 1234567890 and 1234567895 give the dashed first number followed
                // by -895 from getLastTicketNum.
                it.first().insertDash() + getLastTicketNum(it)
            }
        }
        if (eTicketNum.isNullOrEmpty()) {
            eTicketNum = contextFactory.getString(R.string.lb_e_ticket_default)
        }
        return eTicketNum
    }
    // ---- from piece 8

    fun getTravelerDocumentDetail(token: String, travelerId: String) = flow { emit(kMyTripServices.getTravelerDocumentDetail(token, travelerId)) }

    // Per traveler, the unpaid seat, internet and baggage services on JX flights
    fun getUnpaidDetail(orderResp: ItineraryOrderResp): List<ServicesDetailData> {
        // Only entries whose flight key is one of the order's JX flight ids are kept. Each
        // traveler's list is seats, then internet, then baggage, and travelers left with nothing
        // are dropped.
        val jxFlightIds = orderResp.jxFlightIds
        return orderResp.travelers.mapNotNull { traveler ->
            val seats = getSeatUnpaidDetail(traveler).filter { jxFlightIds.contains(it.flightId) }
            val internet = getInternetUnpaidDetail(traveler).filter { jxFlightIds.contains(it.flightId) }
            val baggage = getBaggageUnpaidDetail(traveler).filter { jxFlightIds.contains(it.flightId) }
            val details = ArrayList<ServicesDetailSubData>().apply {
                addAll(seats)
                addAll(internet)
                addAll(baggage)
            }
            if (details.isNotEmpty()) {
                // The currency is that of the first remaining entry, or empty when it has none.
                ServicesDetailData(traveler.id ?: "", details.first().currency ?: "", details)
            } else {
                null
            }
        }
    }

    /**
     * Cold flow sending an insurance request for one traveler.
     */
    fun insurance(token: String, travelerId: String) = flow { emit(supportServices.insurance(token, InsuranceRequest(travelerId))) }

    /**
     * Booking classes U, P and X always count. Z counts only when an FQTR request lists this
     * flight. Any other class, including null, does not count.
     */
    fun isObtenixRedeemAwardFare(specialServiceRequests: List<ItineraryOrderResp.Traveler.SpecialServiceRequests>, flight: ItineraryOrderResp.FlightInformation.Bound.Flight): Boolean {
        return when (flight.bookingClass) {
            RBD.U.name, RBD.P.name, RBD.X.name -> true
            RBD.Z.name -> {
                specialServiceRequests.filter { it.code == SSR.FQTR.name }.any { it.flightIds?.any { flightId -> flightId == flight.id } == true }
            }
            else -> false
        }
    }

    /**
     * Same shape as isObtenixRedeemAwardFare, but X does not count and Z needs an FQTU request.
     */
    fun isObtenixRedeemTalvoNiaFare(specialServiceRequests: List<ItineraryOrderResp.Traveler.SpecialServiceRequests>, flight: ItineraryOrderResp.FlightInformation.Bound.Flight): Boolean {
        return when (flight.bookingClass) {
            RBD.U.name, RBD.P.name -> true
            RBD.Z.name -> {
                specialServiceRequests.filter { it.code == SSR.FQTU.name }.any { it.flightIds?.any { flightId -> flightId == flight.id } == true }
            }
            else -> false
        }
    }

    /**
     * True when the documents are null, when no e-ticket covers the flight, when the covering
     * ticket has an empty id, or when its coupon status for the flight does not map to a status in
     * the valid set for ancillary services.
     */
    fun isInvalidETicket(travelDocuments: List<ItineraryOrderResp.Traveler.TravelDocument>?, flightId: String): Boolean {
        return travelDocuments?.let { docs ->
            // The eTicket that covers this flight
            val eTicketNo = docs.filter { it.isETicketType }.find { flightId in it.flightIds.orEmpty() }
            val isETicketNoBlank = eTicketNo?.id.isNullOrEmpty().isTrue()
            // Coupon status of that ticket for this flight
            val couponStatus = eTicketNo?.couponStatus?.find { it.flightId == flightId }

            // Invalid when the ticket has no number or its coupon status does not allow ancillary services
            val validCodeOfEticket = ETicketCouponStatus.values().find { couponStatus?.status == it.value }
            // A missing coupon, or a status string matching no ETicketCouponStatus, maps to null
            // before the membership check.
            val invalidETicket = validCodeOfEticket !in ETicketCouponStatus.validStatusForAncillaryService()
            // Both flags are computed before they are combined, and or does not short-circuit.
            isETicketNoBlank or invalidETicket
        } ?: true
    }

    /**
     * True unless the e-ticket covering the flight has an id starting with 189; a missing ticket
     * also gives true.
     */
    fun isNonJXETicket(travelDocuments: List<ItineraryOrderResp.Traveler.TravelDocument>?, flightId: String): Boolean {
        val eticket = travelDocuments?.filter { it.isETicketType }?.find { flightId in it.flightIds.orEmpty() }?.id
        return !eticket?.startsWith("189").isTrue()
    }

    /**
     * Compares unpaid service prices with the order's current currency. BAGGAGE and WIFI look at
     * items with isPaid == false; SEAT treats a null isPaid as unpaid but ignores seats with no
     * currency or an empty one. Example: an order in TWD with one unpaid seat priced in USD gives
     * true for SEAT.
     */
    fun isServicesCurrencyDifferent(orderResp: ItineraryOrderResp?, type: ServiceType? = null): Boolean {
        val orderCurrencyCode = orderResp?.currentCurrencyCode
        return when (type) {
            ServiceType.BAGGAGE -> {
                orderResp?.travelers?.any { traveler ->
                    traveler.baggage?.any {
                        it.isPaid == false && it.price.currencyCode != orderCurrencyCode
                    }.isTrue()
                }.isTrue()
            }

            ServiceType.WIFI -> {
                orderResp?.travelers?.any { traveler ->
                    traveler.internet?.any {
                        it.isPaid == false && it.price.currencyCode != orderCurrencyCode
                    }.isTrue()
                }.isTrue()
            }

            ServiceType.SEAT -> {
                orderResp?.travelers?.any { traveler ->
                    traveler.seats?.any { seat ->
                        !seat.isPaid.isTrue() && seat.price?.currencyCode?.isNotEmpty().isTrue() && seat.price?.currencyCode != orderCurrencyCode
                    }.isTrue()
                }.isTrue()
            }

            // With no type, any of the three checks differing gives true; getComingFlight uses
            // this to disable the seat button. Other service types and a null order give false.
            null -> {
                isServicesCurrencyDifferent(orderResp, ServiceType.BAGGAGE) || isServicesCurrencyDifferent(orderResp, ServiceType.SEAT) || isServicesCurrencyDifferent(orderResp, ServiceType.WIFI)
            }

            else -> false
        }
    }
    // ---- from piece 9


    // Travelers aged 14 or younger on the departure date may not choose a seat near an exit.
    fun isTravelerCanChoseNearExitSeat(traveler: ItineraryOrderResp.Traveler?, depDate: String): Boolean {
        // A null traveler cannot choose. A traveler without a date of birth is allowed, since the
        // age check is skipped.
        if (traveler == null) return false
        val dob = traveler.dateOfBirth ?: ""
        if (dob.isNotEmpty()) {
            val depLocalDate = depDate.parseLocalDateTime().toLocalDate()
            // Example: an age of 14 on the departure date returns false, and 15 returns true. The
            // age itself comes from PassengerFormatter.ageOn.
            if (PassengerFormatter.ageOn(dob, depLocalDate) <= 14) {
                return false
            }
        }
        return true
    }

    /**
     * Missing fields of the LINE Pay result are sent as empty strings.
     */
    fun linePayConfirm(
        token: String,
        linePayResultEvent: LinePayResultEvent
    ): Observable<BaseResp<Any, Any>> {
        val bodyData = linePayResultEvent.data ?: ""
        val externalPaymentRecordId = linePayResultEvent.externalPaymentRecordId ?: ""
        val transactionId = linePayResultEvent.transactionId ?: ""
        // The constructor takes data, then transaction id, then external payment record id.
        val body = LinePayConfirmRequestBody(bodyData, transactionId, externalPaymentRecordId)
        return myTripServices.linePayConfirm(token, body)
    }

    /**
     * Changes seats through the patch endpoint; postSeats instead sends UpdateSeatsReqResp to
     * updateSeats.
     */
    fun patchSeats(token: String, seats: List<PatchSeatsReqBody.Seat>): Observable<BaseResp<Any, Any>> {
        val body = PatchSeatsReqBody(seats)
        return myTripServices.patchSeats(token, body)
    }

    /**
     * The PayPal response is passed on unchanged as the confirm body.
     */
    fun payPalConfirm(token: String, payPalResp: PayPalResp): Observable<BaseResp<Any, Any>> {
        return myTripServices.payPalConfirm(token, payPalResp)
    }

    fun postBaggage(token: String, request: PostBaggageRequest): Observable<BaseResp<Any, Any>> {
        return myTripServices.postBaggage(token, request)
    }

    fun postInternet(token: String, request: PostInternetRequest): Observable<BaseResp<PostInternetResp, Any>> {
        return myTripServices.postInternet(token, request)
    }

    fun postSeats(token: String, seats: List<UpdateSeatsReqResp.Seat>): Observable<BaseResp<UpdateSeatsReqResp, Any>> {
        val body = UpdateSeatsReqResp(seats)
        return myTripServices.updateSeats(token, body)
    }

    fun postSpecialAssistance(token: String, request: PostSpecialAssistanceRequest): Observable<BaseResp<PostSpecialAssistanceResp, Any>> {
        return myTripServices.postSpecialAssistance(token, request)
    }

    /**
     * Resends one e-ticket, wrapped in a single-element list, to the given emails when the flow is
     * collected.
     */
    fun resendETicket(orderToken: String, travelerId: String, eTicketNumber: String, emails: List<String>) = flow {
        val bodyData = ResendETicketRequestBody(travelerId, listOf(eTicketNumber), emails)
        emit(myTripServices.resendETicket(orderToken, bodyData))
    }

    fun resendEmailConfirmation(token: String, req: ReceiptResendEmailRequest): Observable<BaseResp<Any, Any>> {
        return myTripServices.resendEmailConfirmation(token, req)
    }

    fun unionPayConfirm(token: String, body: UnionPayConfirmRequestBody): Observable<BaseResp<Any, Any>> {
        return myTripServices.unionPayConfirm(token, body)
    }

    // The returned subscription is not kept.
    fun updateNotificationEnableStatus(request: UpdateNotificationStatusRequest) {
        // Runs on the IO scheduler with empty success and error handlers, so callers learn nothing
        // of the outcome and errors are discarded. The request uses the token from
        // ObtenixRepository, whatever token the itinerary was loaded with.
        notificationServices.updateNotificationEnableStatus(
            obtenixRepository.getToken(), brarotro.getPushRegistrationId(), brarotro.isPushRegistrationEnabled(), request)
            .subscribeOn(schedulerProvider.getIoScheduler())
            .subscribe({ }, { })
    }

    /**
     * Cold flow sending the document update for one traveler.
     */
    fun updateTravelerDocumentDetail(token: String, travelerId: String, req: DocDataRequestBody) = flow {
        emit(kMyTripServices.putTravelerDocumentDetail(token, travelerId, req))
    }
}

