package com.prinodex.mazu.data.repository

import app.core2.Base64Codec
import com.prinodex.mazu.core.model.SeatStatusType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SelectedSeat
import com.prinodex.mazu.core.model.local.mytrip.quaretia.ContactInfoData
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.DetailFlightData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePayMerchantResp
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.InternetMeta
import com.prinodex.mazu.core.model.remote.mytrip.InternetResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import com.prinodex.mazu.core.network.api.service.MyTripServices
import com.prinodex.mazu.core.network.api.service.SupportServices
import kotlinx.coroutines.flow.flow
import logging.Logger
import om.h_2
import org.json.JSONObject
import app.tracking.AnalyticsTracker
import util.formatDate
import util.orFalse
import util.parseLocalDateTime
import util.toPriceAmount

class MyTripRepository(
    private val myTripServices: MyTripServices,
    private val kMyTripServices: KMyTripServices,
    private val supportServices: SupportServices
) {

    fun getInternet(token: String): h_2<BaseResp<InternetResp, InternetMeta>> =
        myTripServices.getInternet(token)

    fun getGooglePayMerchant(token: String): h_2<BaseResp<GooglePayMerchantResp, Any>> =
        myTripServices.getGooglePayMerchant(token)

    fun getContactInfo(orderResp: ItineraryOrderResp, paymentDetailsResp: PaymentDetailsResp): ContactInfoData {
        val mainContact = getMainContactInfo(orderResp)
        val emailItems = getUnpaidPassengerEmailItems(orderResp, paymentDetailsResp)
        return ContactInfoData(
            mainContact = mainContact,
            emailItems = emailItems
        )
    }

    fun getDepartureFromToken(
        token: String,
        base64Util: Base64Codec
    ): String {
        if (token.isEmpty()) {
            return ""
        }

        return try {
            val body = token.split(".")
            // The token must have at least two dot-separated segments. Only the second one is
            // Base64-decoded and parsed as JSON; a token without a dot throws here and falls
            // through to the empty result.
            val decodedBody = base64Util.decodeBase64(body[1])
            val jsonObject  = JSONObject(decodedBody)
            // This throws if "departure" is missing or is not a string. Both cases end in the
            // catch and return "".
            jsonObject.get("departure") as String
        } catch (e: Exception) {
            AnalyticsTracker.incidentTrack(e.toString())
            Logger.d(e.toString())
            ""
        }
    }

    fun getComingFlightToken(obtenixOrderResp: ItineraryOrderByObtenixResp?): String? {
        // Only the first record is used. The result is null when the response or its records are
        // null or empty.
        val record = obtenixOrderResp?.records?.let {
            it.firstOrNull()
        }

        return record?.token
    }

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
            displayedFlightNo = flights.joinToString(separator = ",") { it.displayedMarketingFlightNo }
            depAndArrAirports = this.getFlightsAirportText(flights)
            // With several flights, the date shown is the first flight's departure date.
            date = flights.first().departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate() ?: ""
            isSplitFlight = true
        } else {
            // An empty list yields blank text and leaves isSplitFlight at its default.
            return DetailFlightData(
                displayedFlightNo = "",
                depAndArrAirports = "",
                date = ""
            )
        }

        return DetailFlightData(
            displayedFlightNo = displayedFlightNo,
            depAndArrAirports = depAndArrAirports,
            date = date,
            isSplitFlight = isSplitFlight

        )
    }

    /**
     * The flow is cold, so the service call runs again on every collection.
     */
    fun getFlowOfItineraryOrder(token: String) = flow {
        emit(kMyTripServices.getItineraryOrder(token))
    }

    fun getFlightsAirportText(flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>): String {
        val sb = StringBuilder()
        // The list must not be empty, since flights[0] throws otherwise. getDetailFlightText only
        // calls this when there are two or more flights.
        sb.append("%s-%s".format(flights[0].departure?.airport ?: "", flights[0].arrival?.airport ?: ""))
        for (i in 1 until flights.size) {
            // Legs that connect are chained and a break starts a new pair. For example, TPE-NRT
            // then NRT-LAX gives "TPE-NRT-LAX", while TPE-NRT then HND-LAX gives
            // "TPE-NRT,HND-LAX".
            if (flights[i - 1].arrival?.airport == flights[i].departure?.airport) {
                sb.append("-%s".format(flights[i].arrival?.airport ?: ""))
            } else {
                sb.append(",%s-%s".format((flights[i].departure?.airport ?: ""), flights[i].arrival?.airport ?: ""))
            }
        }
        return sb.toString()
    }

    fun getFirstClassShuttleServiceToken(firstClassOrderToken: String) =
        flow { emit(supportServices.getFirstClassShuttleServiceToken(firstClassOrderToken)) }

    fun getETicketTravelDocument(travelDocuments: List<ItineraryOrderResp.Traveler.TravelDocument>?, flightId: String) =
        travelDocuments?.firstOrNull { it.isETicketType && it.flightIds?.contains(flightId) == true }

    /**
     * A zero count gives an empty list. A negative count makes the ArrayList constructor throw.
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
        // Exactly one SelectedSeat is added per traveler, in traveler order, so positions line up
        // with the travelers list.
        travelers.forEach { traveler ->
            val seat = traveler.seats?.firstOrNull {
                it.flightId == flightId
            }
            // A traveler with no matching service entry, or no seat service, cannot choose a seat.
            val isAllowChooseSeat = travelersServices?.firstOrNull {
                it.travelerId == traveler.id
            }?.services?.seat?.canChoose.orFalse()

            if (seat != null) {
                if (seat.status == SeatStatusType.CONFIRMED.value) { // Confirmed.
                    val filterSeats = seats.filter {
                        it.itemType == SeatType.SEAT.ordinal
                    }

                    filterSeats.find {
                        (it as SeatMapItemSeatData).content == seat.seatNo
                    }.let { findSeat ->

                        val targetIndex = seats.indexOf(findSeat)
                        if (targetIndex != -1) {
                            add(
                                SelectedSeat(
                                    purchasedSeatId = seat.id,
                                    selectedSeatIndex = targetIndex,
                                    price = seat.price?.amount.toPriceAmount(),
                                    seatNo = seat.seatNo,
                                    travelerId = traveler.id,
                                    isPaid = seat.isPaid.orFalse(),
                                    isAllowChooseSeat = isAllowChooseSeat,
                                    statusType = SeatStatusType.values().find { it.value == seat.status }
                                        ?: SeatStatusType.UNCONFIRMED
                                )
                            )
                        } else {
                            // A confirmed seat that is missing from the current seat map is
                            // treated as unconfirmed and not selected.
                            add(
                                SelectedSeat(
                                    selectedSeatIndex = -1,
                                    isAllowChooseSeat = isAllowChooseSeat,
                                    statusType = SeatStatusType.UNCONFIRMED
                                )
                            )
                        }
                    }
                } else { // Unconfirmed
                    add(
                        SelectedSeat(
                            selectedSeatIndex = -1,
                            isAllowChooseSeat = isAllowChooseSeat,
                            statusType = SeatStatusType.UNCONFIRMED
                        )
                    )
                }
            } else { // No seat in this flightId.
                // A traveler with no seat on this flight gets an empty entry, and statusType keeps
                // the SelectedSeat default.
                add(
                    SelectedSeat(
                        selectedSeatIndex = -1,
                        isAllowChooseSeat = isAllowChooseSeat
                    )
                )
            }
        }
    }

}
