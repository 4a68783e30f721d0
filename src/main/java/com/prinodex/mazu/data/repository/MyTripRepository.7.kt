package com.prinodex.mazu.data.repository

import app.theme.ContextFactory
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.BaggageType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTotalFlight
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTotalPrice
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTraveler
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.assistance.SpecialAssistanceResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp
import com.prinodex.mazu.core.network.api.service.MyTripServices
import om.h_2
import app.util.insertDash
import app.util.orZero
import app.util.toDouble
import app.core2.AmountFormatter
import app.core2.PassengerFormatter

/**
 * Builds the rows for the trip service screens from order and payment data. It uses contextFactory
 * for localized labels.
 */
class MyTripRepository(
    private val myTripServices: MyTripServices,
    private val contextFactory: ContextFactory
) {
    /**
     * Groups the unpaid services of each traveler (seat, wifi, baggage) from the payment detail.
     * Travelers without any service are skipped.
     */
    fun getQuareTiaUnpaidDetail(
        travelers: List<ItineraryOrderResp.Traveler>,
        paymentDetailsResp: PaymentDetailsResp
    ): List<ServicesDetailData> {
        // Travelers keep their order, and those with no unpaid service return null and are
        // dropped.
        return travelers.mapNotNull { traveler ->
            val seatServices = mutableListOf<ServicesDetailSubData>()
            val wifiServices = mutableListOf<ServicesDetailSubData>()
            val baggageServices = mutableListOf<ServicesDetailSubData>()
            // When the payment detail has no services, every traveler ends up skipped.
            paymentDetailsResp.services?.forEach { service ->
                if (service.travelerId == traveler.id) {
                    // Service types other than seat, wifi and baggage are ignored.
                    when (service.type) {
                        ServiceType.SEAT.paymentDetailsType() -> {
                            // Seat entries are added once per flight id, so a seat covering two
                            // flights shows under both flight groups. When flightIds is null,
                            // nothing is added.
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
                            // Wifi follows the seat rule and gets one entry per flight id.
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

                        ServiceType.BAGGAGE.paymentDetailsType() -> {
                            // Piece baggage uses the plural label for the count, followed by the
                            // per-piece weight text. A missing value counts as 0.
                            val value = if (service.code == BaggageType.PIECE.serviceCode) {
                                String.format(
                                    contextFactory.getQuantityString(
                                        R.plurals.cp_piece_plural,
                                        service.value?.toInt().orZero()
                                    ),
                                    service.value?.toInt().orZero()
                                ) + contextFactory.getString(R.string.lb_per_piece_kg)
                            } else {
                                // Keep only the digits of the weight
                                formatKG(service.value?.filter { it.isDigit() }.orEmpty())
                            }
                            // The baggage key joins the flight ids in sorted order, so the same
                            // set of flights always gives the same key, for example "F2,F1"
                            // becomes "F1,F2". The confirm and detail builders split this key on
                            // "," to find the flights it covers.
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
            // This order (seat, wifi, baggage) is also the order the services appear in within
            // each flight group.
            val services = ArrayList<ServicesDetailSubData>()
            services.addAll(seatServices)
            services.addAll(wifiServices)
            services.addAll(baggageServices)
            if (services.isNotEmpty()) {
                // The whole group takes the currency of its first service. Services are collected
                // seat first, then wifi, then baggage, so a seat's currency wins over the others.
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
        val dataList = ArrayList<BaseItemData>()
        val currencyCode = paymentDetailsResp.total?.currencyCode.orEmpty()
        val total = paymentDetailsResp.total?.amount.toDouble()
        dataList.add(
            ServicesDetailItemTotalPrice(
                data = if (total == 0.0) {
                    ""
                } else {
                    // The total comes from the payment detail's own total, not from a sum of the
                    // services.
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
            var totalPassengerPrice = 0.0
            servicesDetailData.services.forEach {
                totalPassengerPrice += it.price.toDouble()
            }
            // travelerIndex is the traveler's position in the order, and it is passed on with the
            // traveler row.
            val travelerIndex = orderResp.travelers.indexOfFirst {
                it.id == servicesDetailData.travelerId
            }
            dataList.add(
                ServicesDetailItemTraveler(
                    name = PassengerFormatter.formatNameWithType(
                        firstName = orderResp.travelers[travelerIndex].name?.lastName.orEmpty(),
                        lastName = orderResp.travelers[travelerIndex].name?.firstName.orEmpty()
                    ),
                    travelerIndex = travelerIndex,
                    data = if (totalPassengerPrice == 0.0) {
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
                // Every itinerary flight gets an empty group keyed by its id. A null id maps to
                // the empty string.
                flights.forEach { flight ->
                    totalFlights[flight.id.orEmpty()] = ServicesDetailItemTotalFlight(
                        detailFlight = getDetailFlightText(listOf(flight)),
                        services = arrayListOf()
                    )
                }
                // Prepare baggage in case flight_id of baggage mismatch with flight_id from itinerary
                servicesDetailData.services.forEach { service ->
                    if (service.type == ServiceType.BAGGAGE && !totalFlights.containsKey(service.flightId)) {
                        // A baggage key either names one itinerary flight, which reuses that
                        // flight's group, or is a comma-joined list. In the list case it is split
                        // back into ids so that one group can describe every flight the bag
                        // covers.
                        val flightIdsForBaggage = service.flightId.split(",")
                        val matchedFlights = flights.filter { flight ->
                            flight.id in flightIdsForBaggage
                        }
                        // These groups exist only when the itinerary has bounds. Without bounds no
                        // key exists, and every service is dropped at the assignment below.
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
                        // Flight groups with no service for this traveler are left out, so only
                        // flights where something was bought get a row.
                        dataList.add(data)
                    }
                }
            }
        }
        // The list holds the total price first. Then, for each traveler with services, it holds
        // the traveler row followed by that traveler's flight groups.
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
        val items = ArrayList<BaseItemData>()
        // With no data, the currency falls back to the first traveler's base price currency.
        // Otherwise the first data's currency is used for every traveler.
        val currencyCode = if (dataList.isEmpty()) {
            resp.travelers.first().prices?.base?.currencyCode.orEmpty()
        } else {
            dataList.first().currency
        }

        // TOTAL PRICE
        var total = 0.0
        // Unlike the confirm list, this total is the sum of every service price across all
        // travelers.
        for (i in 0 until dataList.size) {
            var totalPassengerPrice = 0.0
            dataList[i].services.forEach {
                totalPassengerPrice += it.price.toDouble()
            }
            total += totalPassengerPrice
        }
        items.add(
            ServicesDetailItemTotalPrice(
                data = if (total == 0.0) {
                    ""
                } else {
                    AmountFormatter.formatAmount(total, currencyCode, currencies)
                },
                currency = currencyCode
            )
        )

        dataList.forEach { servicesDetailData ->
            if (servicesDetailData.services.isEmpty()) {   // Do not add if no service was selected by the traveler
                return@forEach
            }
            var totalPassengerPrice = 0.0
            servicesDetailData.services.forEach {
                totalPassengerPrice += it.price.toDouble()
            }
            val travelerIndex = resp.travelers.indexOfFirst {
                it.id == servicesDetailData.travelerId
            }
            // TRAVELER NAME (provide first_name + last_name)
            items.add(
                ServicesDetailItemTraveler(
                    name = PassengerFormatter.formatNameWithType(
                        firstName = resp.travelers[travelerIndex].name?.lastName.orEmpty(),
                        lastName = resp.travelers[travelerIndex].name?.firstName.orEmpty()
                    ),
                    travelerIndex = travelerIndex,
                    data = if (totalPassengerPrice == 0.0) {
                        ""
                    } else {
                        AmountFormatter.formatWithCurrencyCode(
                            totalPassengerPrice, currencyCode, currencies
                        )
                    }
                )
            )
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
        // The result has the same layout as the confirm list: the total first, then each traveler
        // row with its flight groups.
        return items
    }

    fun getSpecialAssistance(
        token: String
    ): h_2<BaseResp<SpecialAssistanceResp, Any?>> {
        // The token is passed through unchanged, and the service call is returned without being
        // run.
        return myTripServices.getSpecialAssistance(token)
    }

    /**
     * Returns the ticket text for one traveler document on one flight. It falls back to the
     * default label when there is no document or the flight is judged invalid.
     */
    fun getTicketNum(
        travelDocument: ItineraryOrderResp.Traveler.TravelDocument?, flightId: String?
    ): String {
        travelDocument ?: return contextFactory.getString(R.string.lb_e_ticket_default)

        // Invalid flight no check E-ticket
        if (isInvalidETicket(listOf(travelDocument), flightId.orEmpty())) {
            return contextFactory.getString(R.string.lb_e_ticket_default)
        }

        // When there are no ticket numbers, the dashed document id is used. Otherwise the dashed
        // first number is used, followed by the text from getLastTicketNum.
        var eTicketNum = if (travelDocument.ticketNumbers.isNullOrEmpty()) {
            travelDocument.id.orEmpty().insertDash()
        } else {
            travelDocument.ticketNumbers?.let {
                it.first().insertDash() + getLastTicketNum(it)
            }
        }
        // An empty result also falls back to the default label, so the caller never gets an empty
        // string.
        if (eTicketNum.isNullOrEmpty()) {
            eTicketNum = contextFactory.getString(R.string.lb_e_ticket_default)
        }
        return eTicketNum
    }

}
