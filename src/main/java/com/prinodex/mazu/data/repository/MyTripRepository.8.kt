package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.ETicketCouponStatus
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.SSR
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.insurance.InsuranceRequest
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import com.prinodex.mazu.core.network.api.service.SupportServices
import extensions.isTrue
import kotlinx.coroutines.flow.flow

class MyTripRepository(
    private val kMyTripServices: KMyTripServices,
    private val supportServices: SupportServices,
) {
    /**
     * Cold flow that calls the service once per collection.
     */
    fun getTravelerDocumentDetail(token: String, travelerId: String) = flow { emit(kMyTripServices.getTravelerDocumentDetail(token, travelerId)) }

    // Per traveler, the unpaid seat, internet and baggage services on JX flights
    fun getUnpaidDetail(orderResp: ItineraryOrderResp): List<ServicesDetailData> {
        val jxFlightIds = orderResp.getJXFlightIds()
        return orderResp.travelers.mapNotNull { traveler ->
            val seats = getSeatUnpaidDetail(traveler).filter { jxFlightIds.contains(it.flightId) }
            val internet = getInternetUnpaidDetail(traveler).filter { jxFlightIds.contains(it.flightId) }
            val baggage = getBaggageUnpaidDetail(traveler).filter { jxFlightIds.contains(it.flightId) }
            val details = ArrayList<ServicesDetailSubData>().apply {
                addAll(seats)
                addAll(internet)
                addAll(baggage)
            }
            // Travelers with no unpaid services on JX flights are dropped.
            if (details.isNotEmpty()) {
                // The group takes the currency of its first item: seats, then internet, then
                // baggage. A missing traveler id becomes an empty string.
                ServicesDetailData(traveler.id ?: "", details.first().currency ?: "", details)
            } else {
                null
            }
        }
    }

    fun insurance(token: String, travelerId: String) = flow { emit(supportServices.insurance(token, InsuranceRequest(travelerId))) }

    fun isObtenixRedeemAwardFare(specialServiceRequests: List<ItineraryOrderResp.Traveler.SpecialServiceRequests>, flight: ItineraryOrderResp.FlightInformation.Bound.Flight): Boolean {
        return when (flight.bookingClass) {
            RBD.U.name, RBD.P.name, RBD.X.name -> true
            // Z counts only when an FQTR request names this flight; U, P and X always count.
            RBD.Z.name -> {
                specialServiceRequests.filter { it.code == SSR.FQTR.name }.any { it.flightIds?.any { flightId -> flightId == flight.id } == true }
            }
            else -> false
        }
    }

    fun isObtenixRedeemTalvoNiaFare(specialServiceRequests: List<ItineraryOrderResp.Traveler.SpecialServiceRequests>, flight: ItineraryOrderResp.FlightInformation.Bound.Flight): Boolean {
        return when (flight.bookingClass) {
            // Unlike the award check, X does not qualify here; Z needs an FQTU request naming this
            // flight.
            RBD.U.name, RBD.P.name -> true
            RBD.Z.name -> {
                specialServiceRequests.filter { it.code == SSR.FQTU.name }.any { it.flightIds?.any { flightId -> flightId == flight.id } == true }
            }
            else -> false
        }
    }

    fun isInvalidETicket(travelDocuments: List<ItineraryOrderResp.Traveler.TravelDocument>?, flightId: String): Boolean {
        return travelDocuments?.let { docs ->
            // The eTicket that covers this flight
            val eTicketNo = docs.filter { it.isETicketType() }.find { flightId in it.flightIds.orEmpty() }
            val isETicketNoBlank = eTicketNo?.id.isNullOrEmpty().isTrue()
            // Coupon status of that ticket for this flight
            val couponStatus = eTicketNo?.couponStatus?.find { it.flightId == flightId }

            // Invalid when the ticket has no number or its coupon status does not allow ancillary services
            val validCodeOfEticket = ETicketCouponStatus.values().find { couponStatus?.status == it.code }
            val invalidETicket = validCodeOfEticket !in ETicketCouponStatus.validStatusForAncillaryService()
            isETicketNoBlank or invalidETicket
        } ?: true
    }

    fun isNonJXETicket(travelDocuments: List<ItineraryOrderResp.Traveler.TravelDocument>?, flightId: String): Boolean {
        val eticket = travelDocuments?.filter { it.isETicketType() }?.find { flightId in it.flightIds.orEmpty() }?.id
        // A missing ticket counts as non-JX; only ticket numbers beginning with "189" count as JX.
        return !eticket?.startsWith("189").isTrue()
    }

    fun isServicesCurrencyDifferent(orderResp: ItineraryOrderResp?, type: ServiceType?): Boolean {
        val orderCurrencyCode = orderResp?.currentCurrencyCode
        return when (type) {
            ServiceType.BAGGAGE -> {
                orderResp?.travelers?.any { traveler ->
                    traveler.baggage?.any {
                        // Only an explicit isPaid of false counts; null is skipped.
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

            // With no type given, any of baggage, seat or WiFi differing is enough.
            null -> {
                isServicesCurrencyDifferent(orderResp, ServiceType.BAGGAGE) || isServicesCurrencyDifferent(orderResp, ServiceType.SEAT) || isServicesCurrencyDifferent(orderResp, ServiceType.WIFI)
            }

            else -> false
        }
    }
}
