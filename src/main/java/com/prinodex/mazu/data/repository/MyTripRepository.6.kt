package com.prinodex.mazu.data.repository

import app.core2.PassengerFormatter
import app.util.BooleanUtils
import com.prinodex.mazu.api.ReaderServices
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.SeatStatusType
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.FacilityType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapFooterData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapFragData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemHeaderData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapResult
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatType
import com.prinodex.mazu.core.model.local.mytrip.quaretia.MainContactInfoData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapResp
import com.prinodex.mazu.core.network.api.service.MyTripServices
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyTripRepository @Inject constructor(
        private val myTripServices: MyTripServices,
        private val readerServices: ReaderServices) {

        fun getMainContactInfo(orderResp: ItineraryOrderResp): MainContactInfoData {
            // The contact name comes from the other contact if present, else from the referenced traveler
            val name = orderResp.contact?.let { contact ->
                when {
                    // otherContact wins even when its names are null, which gives a name built
                    // from empty strings.
                    contact.otherContact != null -> PassengerFormatter.formatName(
                            contact.otherContact?.lastName ?: "",
                            contact.otherContact?.firstName ?: "")
                    !contact.travelerId.isNullOrEmpty() -> {
                        // A travelerId that matches no traveler still produces a name from empty
                        // strings.
                        val traveler = orderResp.travelers.find { it.id == contact.travelerId }
                        PassengerFormatter.formatName(
                                traveler?.name?.lastName ?: "",
                                traveler?.name?.firstName ?: "")
                    }
                    else -> ""
                }
            } ?: ""

            return MainContactInfoData(
                    orderResp.channel ?: "",
                    name,
                    orderResp.contact?.email ?: "",
                    orderResp.contact?.travelerId ?: "")
        }

        /**
         * This runs on the IO dispatcher, while getReaderToken runs in the collector's context.
         */
        fun getPaymentDetails(token: String) = flow {
            emit(myTripServices.getPaymentDetails(token))
        }.flowOn(Dispatchers.IO)


        fun getReaderToken(orderToken: String) = flow {
            emit(readerServices.getGiftToken(orderToken))
        }

        /**
         * Returned as the service gives it, without a flow wrapper.
         */
        fun getReceipt(token: String, checkoutId: String) =
                myTripServices.getReceipt(token, checkoutId)

        fun getSeatMap(token: String, flightId: String) =
                myTripServices.getSeatMap(token, flightId)

        fun getSeatMapResult(data: SeatMapFragData,
                             cabin: CabinType,
                             seatMapResp: List<List<SeatMapResp.SeatMap>>,
                             travelersWhoHasSeat: List<ItineraryOrderResp.Traveler>,
                             currentTraveler: ItineraryOrderResp.Traveler): SeatMapResult {

        val seatList = ArrayList<CommonItemData>()
        // The header is always first and the footer (added after all rows) always last.
        seatList.add(SeatMapItemHeaderData(cabin = cabin,
                flightNumber = data.flightNo,
                aircraft = data.aircraft))

        // Filled in by getSeatItemData while the seats are built
        val currentSeatCompanyIndex = Ref.ObjectRef<String?>()
        val availableSeat = Ref.ObjectRef<SeatMapItemSeatData?>()

        val currentTravelerID = currentTraveler.id
        // Exit-row eligibility depends only on the current traveler and departure time, so it is
        // computed once for the whole map.
        val couldChoose = isTravelerCanChoseNearExitSeat(currentTraveler, data.depDateTime)

        // Each inner list is one row, and table detection and column count are worked out per row,
        // not across the whole map.
        seatMapResp.forEach { list ->

            val series = list.filter { it.content == FacilityType.TABLE.value }

            // Facility and seat items in this row both get the same table flag and table count, so
            // a row with two TABLE items passes Pair(true, 2).
            val hasAdjacentTable = series.isNotEmpty()
            val tablePositions = series.size
            // The column count includes facility entries, not just seats.
            val maxColumnsCount = list.size

            for (position in list.indices) {

                val map = list[position]

                if (map.type == SeatType.FACILITY.value) {
                    val itemData = getFacilityItemData(data, position, map, list, Pair(hasAdjacentTable, tablePositions), maxColumnsCount)
                    seatList.add(itemData)
                } else {

                    val itemData = getSeatItemData(
                            currentSeatCompanyIndex,
                            selectedTravelerID = currentTravelerID,
                            data = data,
                            couldChoose = couldChoose,
                            travelersWhoHasSeat = travelersWhoHasSeat,
                            availableSeat,
                            map = map,
                            cabin = cabin,
                            maxColumnsCount = maxColumnsCount,
                            hasAdjacentTableSize = Pair(hasAdjacentTable, tablePositions))

                     seatList.add(itemData)
                }
            }
        }

        seatList.add(SeatMapFooterData())

        // selectedSeat and menuIndex are whatever getSeatItemData left in the refs after the last
        // row; menuIndex falls back to an empty string when nothing was stored.
        return SeatMapResult(seats = seatList, selectedSeat = availableSeat.element, menuIndex = currentSeatCompanyIndex.element ?: "")
    }

    fun getSeatUnpaidDetail(traveler: ItineraryOrderResp.Traveler) =
            traveler.seats?.mapNotNull {
                // Only confirmed seats with a price count, and only while isPaid is not true.
                if (it.price != null && !BooleanUtils.isTrue(it.isPaid) && it.status == SeatStatusType.CONFIRMED.value) {
                    ServicesDetailSubData(
                            flightId = it.flightId ?: ""
                            , icon = ServiceType.SEAT
                            , seatNo = it.seatNo ?: ""
                            , price = it.price?.amount
                            , unit = it.price?.currencyCode
                    )
                } else {
                    null
                }
            } ?: listOf()

    fun getSelectedCount(
            orderResp : ItineraryOrderResp,
            flightId: String,
            type: ServiceType
    ): Int {
            var result = 0
            orderResp.travelers.forEach {
                    // MEAL never counts, while FIRST_CLASS_SERVICE, UPGRADE_AWARD and READER count
                    // every traveler whatever the flightId, so three travelers with READER give 3.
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
}
