package com.prinodex.mazu.data.repository

import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.core.AppSettings
import app.core.PushNotificationManager
import app.core2.JsonMapper
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.util.BooleanUtils
import app.util.StringUtils
import com.squareup.moshi.Types
import com.prinodex.mazu.api.ReaderServices
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.BulkheadSide
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.ChannelCode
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

class MyTripRepository(
    private val myTripServices: MyTripServices,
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
        // Index 0 is always START and the last index always END, before any neighbour is checked.
        // Otherwise a non-bulkhead item before this one makes it START, even if the item after it
        // is not a bulkhead either. A non-bulkhead item after it makes it END, and bulkheads on
        // both sides make it MIDDLE.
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

    private fun getFrequentFlyerType(frequentFlyer: ItineraryOrderResp.Traveler.FrequentFlyer?): FrequentFlyerType? {
        val companyCode = frequentFlyer?.companyCode
        return FrequentFlyerType.values().firstOrNull { it.code == companyCode }
    }

    // Returns "-" plus the tail of the last ticket number that differs from the first one
    private fun getLastTicketNum(ticketNumbers: List<String>): String {
        // Fewer than two numbers, or identical first and last numbers, give an empty string.
        if (ticketNumbers.size <= 1) {
            return ""
        }
        val first = ticketNumbers.first()
        val last = ticketNumbers.last()
        if (first == last) {
            return ""
        }
        // The suffix starts after the shared prefix but never later than three characters from the
        // end. For example, with "1234567890123" and "1234567890125" the prefix is 12 and the cap
        // is 10, so the result is "-125".
        val suffix = last.substring(min(StringUtils.commonPrefixLength(first, last), last.length - 3))
        return "-$suffix"
    }

    private fun getLocalPNRs(): List<String> {
        // An empty setting returns an empty list without parsing. A parse failure is tracked and
        // also yields an empty list.
        val json = AppSettings.localPnrs.takeIf { it.isNotEmpty() } ?: return emptyList()
        return try {
            val type: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
            JsonMapper.fromJson<List<String>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            AnalyticsTracker.trackError(e.toString())
            emptyList()
        }
    }

    private fun getFacilityItemData(
        data: SeatMapFragData,
        index: Int,
        seatMap: SeatMapResp.SeatMap,
        seats: List<SeatMapResp.SeatMap>,
        tableData: Pair<Boolean, Int>,
        colSize: Int
    ): SeatMapItemFacilityData {
        val (hasTable, tableIndex) = tableData
        val bulkheadSide = getBulkheadSide(index, seats)
        return SeatMapItemFacilityData(
            content = seatMap.content ?: "",
            aircraft = JXAircraft.getJXAircraft(data.aircraft),
            bulkheadSide = bulkheadSide,
            tableInfo = if (hasTable) TableInfo(true, tableIndex) else null,
            colSize = colSize
        )
    }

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
        // The currency is filled from the first seat that has a priced traveler and is never
        // overwritten. The Ref carries it across calls.
        if (currencyRef.element == null) {
            currencyRef.element = seatMap.travelers?.firstOrNull { it.price != null }?.price?.currencyCode
        }
        val (hasTable, tableIndex) = tableData
        // Unknown types fall back to SPACE. The enum ordinal becomes the view type, so reordering
        // SeatType changes the view types.
        val seatType = SeatType.values().firstOrNull { it.value == seatMap.type } ?: SeatType.SPACE
        val seatItemData = SeatMapItemSeatData(
            viewType = seatType.ordinal,
            cabinType = cabinType,
            seatNo = seatMap.content ?: "",
            travelers = seatMap.travelers,
            travelerId = travelerId ?: "",
            isSelectable = isSelectable,
            aircraft = JXAircraft.getJXAircraft(data.aircraft),
            colSize = colSize,
            tableInfo = if (hasTable) TableInfo(true, tableIndex) else null
        )
        // Only CONFIRMED seats on this flight count. If several travelers hold the same seat
        // number, the last one in the list sets seatTraveler and id. selectedSeatRef is set only
        // when the current traveler holds the seat.
        for (traveler in travelers) {
            val seats = traveler.seats ?: continue
            val seat = seats.filter {
                it.flightId == data.flightId && it.status == SeatStatusType.CONFIRMED.value
            }.firstOrNull {
                it.seatNo == seatMap.content
            } ?: continue
            seatItemData.id = seat.id
            val seatTraveler = SeatTraveler(traveler.id ?: "", traveler.name?.lastName, traveler.name?.firstName)
            if (traveler.id == travelerId) {
                if (seat.isPaid == true) seatItemData.available = false
                seatItemData.selected = true
                selectedSeatRef.element = seatItemData
            } else {
                if (seat.isPaid == true) seatItemData.available = false
                seatItemData.selected = true
                seatItemData.otherTravelerSeat = true
            }
            seatItemData.seatTraveler = seatTraveler
        }
        // The final availability comes solely from this seat's entry for travelerId. No entry
        // means false.
        seatItemData.available =
            seatMap.travelers?.firstOrNull { it.travelerId == travelerId }?.isAvailable ?: false
        return seatItemData
    }

    private fun getUnpaidPassengerEmailItems(
        orderResp: ItineraryOrderResp,
        paymentDetailsResp: PaymentDetailsResp?
    ): List<PassengerEmailItemData> {
        val items = ArrayList<PassengerEmailItemData>()
        // Missing payment details yield an empty list.
        if (paymentDetailsResp == null) {
            return emptyList()
        }
        for (travelerId in getUnpaidTravelerIds(paymentDetailsResp)) {
            // Unpaid ids with no matching traveler in the order are skipped.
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

    private fun getUnpaidTravelerIds(paymentDetails: PaymentDetailsResp): List<String> {
        // Grouping yields distinct traveler ids in order of first appearance. Services without a
        // travelerId collapse into one "" id, and null services give an empty list.
        return paymentDetails.services
            ?.groupBy { it.travelerId ?: "" }
            ?.map { it.key }
            ?: emptyList()
    }

    private fun isAllPaxCanNotOnlineCheckIn(data: ItineraryOrderResp): Boolean {
        // Group bookings always return false.
        if (data.channel == ChannelCode.GROUP.code) {
            return false
        }
        // This is the first flight of the first bound that still has an undeparted flight. It is
        // null when every flight has departed.
        val flightId = data.flightInformation?.bounds
            ?.filter { bound -> bound.getFlights().any { it.departed == false } }
            ?.firstOrNull()
            ?.getFlights()
            ?.firstOrNull()
            ?.id
        val couponStatuses = data.travelers
            .map { getETicketTravelDocument(it.travelDocuments, flightId ?: "") }
            .mapNotNull { document -> document?.couponStatus?.firstOrNull { it.flightId == flightId } }
        // This is true as soon as any one traveler's coupon for that flight allows online
        // check-in.
        return couponStatuses.any { BooleanUtils.isTrue(it.canOnlineCheckIn) }
    }
}
