package com.prinodex.mazu.data.repository

import app.theme.ContextFactory
import app.util.orFalse
import app.util.parseDuration
import app.util.parseOffsetDateTime
import app.util.toEpochSeconds
import app.core2.PassengerFormatter
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.BaggageType
import com.prinodex.mazu.core.model.FrequentFlyerEditStatus
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.SSR
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.home.ComingFlightData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.PassengerEmailItemData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.TalvaViaOrdersResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.baggage.BaggageMeta
import com.prinodex.mazu.core.model.remote.mytrip.baggage.BaggageResp
import com.prinodex.mazu.core.network.api.service.MyTripServices
import om.h_2

class MyTripRepository(
    internal val myTripServices: MyTripServices,
    private val contextFactory: ContextFactory
) {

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
        // Runs the partner check when the card type is recognised or a card number is present. A
        // record with neither skips it and goes straight to the request rules below.
        if (getFrequentFlyerType(frequentFlyerData) != null || frequentFlyerData?.cardNumber.isNullOrEmpty()
            .not()
        ) {
            // If frequent flyer is entitled, we only allows JX partners.
            // Block other airlines.
            if (frequentFlyerData?.companyCode != FrequentFlyerType.JX.company &&
                frequentFlyerData?.companyCode != FrequentFlyerType.AS.company
            ) return FrequentFlyerEditStatus.NOT_JX_PARTNER
        }

        // With no request or no code, the record falls through to CAN_EDIT_BOTH.
        return when (specialServiceRequests?.code) {
            // For FQTR, the result depends on the card's company, not on the request's airline.
            SSR.FQTR.name -> {
                if (frequentFlyerData?.companyCode == FrequentFlyerType.JX.company) {
                    FrequentFlyerEditStatus.ONLY_JX_MEMBER_AVAILABLE
                } else {
                    FrequentFlyerEditStatus.INELIGIBLE
                }
            }
            SSR.FQTU.name -> {
                // Reaching this branch means the code matched, so specialServiceRequests is not
                // null here.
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
     * Gives one entry per traveler in the same order. Missing id, name parts or email become empty
     * strings.
     */
    fun getAssignContactsInfo(orderResp: ItineraryOrderResp): List<PassengerEmailItemData> {
        return orderResp.travelers.map { traveler ->
            PassengerEmailItemData(
                passengerId = traveler.id.orEmpty(),
                passengerName = PassengerFormatter.formatName(
                    traveler.name?.lastName.orEmpty(),
                    traveler.name?.firstName.orEmpty()
                ),
                passengerEmail = traveler.email.orEmpty()
            )
        }
    }

    fun getBaggage(token: String): h_2<BaseResp<BaggageResp, BaggageMeta>> {
        return myTripServices.getBaggage(token)
    }

    /**
     * Only entries with isPaid == false are listed. A null isPaid is left out, and a null baggage
     * list gives an empty result.
     */
    fun getBaggageUnpaidDetail(traveler: ItineraryOrderResp.Traveler): List<ServicesDetailSubData> {
        return traveler.baggage?.flatMap {
            if (it.isPaid == false) {
                listOf(
                    ServicesDetailSubData(
                        flightId = it.flightIds?.toList()?.joinToString(",") ?: "",
                        serviceType = ServiceType.BAGGAGE,
                        serviceName = if (it.code == BaggageType.PIECE.serviceCode) {
                            "${
                                String.format(
                                    contextFactory.formatRange(
                                        R.plurals.cp_piece_plural,
                                        it.value.toInt()
                                    ), it.value.toInt()
                                )
                            }${contextFactory.getString(R.string.lb_per_piece_kg)}"
                        } else {
                            // Only the digits of the value are passed on, for example "23KG"
                            // becomes "23".
                            this.formatKG(it.value.filter { it.isDigit() })
                        },
                        price = it.price.amount,
                        currencyCode = it.price.currencyCode
                    )
                )
            } else {
                emptyList()
            }
        } ?: emptyList()
    }

    fun getTalvaViaOrders(token: String): h_2<BaseResp<TalvaViaOrdersResp, Any>> {
        return myTripServices.getTalvaViaOrders(token)
    }

    fun getComingFlight(
        orderResp: ItineraryOrderResp?,
        travelerData: ItineraryOrderResp.Traveler?,
        statusResp: AncillaryStatusResp?,
        meta: ItineraryOrderMeta?
    ): ComingFlightData? {
        // If order's currencies between pricing and services are not identical,
        // the seat button is disabled.
        val isPriceServicesDiffCurrency: Boolean = isServicesCurrencyDifferent(orderResp)

        // A null order, flight information or bounds list makes the whole result null. A flight
        // with no departed flag counts as departed and is dropped by the filter below.
        val comingFlights = orderResp?.flightInformation?.bounds?.flatMap { bound ->
            bound.getFlights().map { flight ->
                val traveler = orderResp.travelers.find { it.id == travelerData?.id }

                val isUnpaidSeat: Boolean? =
                    traveler?.seats?.find { it.flightId == flight.id }?.let {
                        // Because && binds tighter than ||, this is true when the seat is paid, or
                        // when it is unpaid and has no price. It is false only for an unpaid seat
                        // that carries a price, and null when the traveler has no seat on this
                        // flight.
                        it.isPaid.orFalse().not() && it.price == null || it.isPaid.orFalse()
                    }

                val isUnpaidMeal = traveler?.meals?.any { it.flightId == flight.id }

                val services = statusResp?.getTravelerService(
                    flightId = flight.id,
                    passengerId = traveler?.id
                )?.services

                ComingFlightData(
                    bookingReference = orderResp.id.orEmpty(),
                    channel = orderResp.channel,
                    eTicketNumber = getTicketNum(
                        getETicketTravelDocument(travelerData?.travelDocuments, flight.id.orEmpty()),
                        flight.id.orEmpty()
                    ),
                    cmsLinkText = travelerData?.getComsileIdByFlightId(flight.id.orEmpty()),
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
                        duration = flight.duration.parseDuration(),
                        flightId = flight.id.orEmpty(),
                        flightMarketingAirline = flight.marketingAirlineCode.orEmpty(),
                        flightMarketingNumber = flight.marketingFlightNumber.orEmpty(),
                        operatingAirlineCode = flight.operatingAirlineCode,
                        operatingAirlineFlightNumber = flight.operatingAirlineFlightNumber,
                        operatingAirlineName = flight.operatingAirlineName
                    ),
                    servicesStatus = ComingFlightData.ServicesStatus(
                        meal = ComingFlightData.ServicesStatus.MealStatus(
                            hasPurchasedMeal = isUnpaidMeal,
                            canChoose = services?.meal?.canChoose,
                            enableButton = services?.meal?.enableButton,
                            showButton = services?.meal?.showButton,
                            status = services?.meal?.status,
                        ),
                        seat = ComingFlightData.ServicesStatus.SeatStatus(
                            hasUnpaidSeat = isUnpaidSeat,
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

        // The list is sorted earliest first, so firstFlight is the next undeparted flight.
        if (comingFlights != null) {
            val firstFlight = comingFlights.firstOrNull()
            // A null operating airline code also counts as non-JX here.
            if (firstFlight != null && firstFlight.flight.operatingAirlineCode != "JX") {
                // The next JX-operated flight after a non-JX first flight provides the CMS image airports
                val nextJxFlight = comingFlights.find {
                    // The comparison is strictly later, so a JX flight leaving at the same instant
                    // as the first flight is not chosen.
                    it.flight.departure.dateTime.parseOffsetDateTime().toEpochSeconds() >
                        firstFlight.flight.departure.dateTime.parseOffsetDateTime().toEpochSeconds() &&
                        it.flight.operatingAirlineCode == "JX"
                }
                // This sets fields on the same object that is returned below. When no later JX
                // flight exists, both codes become null.
                firstFlight.cmsImgByNextJXFlightArrAirportCode = nextJxFlight?.flight?.arrival?.airport
                firstFlight.cmsImgByNextJXFlightDepAirportCode = nextJxFlight?.flight?.departure?.airport
            }
        }
        // Returns null when no undeparted flight remains.
        return comingFlights?.firstOrNull()
    }

}
