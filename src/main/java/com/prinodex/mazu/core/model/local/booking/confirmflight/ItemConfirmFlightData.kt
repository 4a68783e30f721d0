/*
 * Flattens one bound of an air offer into display fields, all computed once in the init block. It
 * reads times and airports from the bound's flights and looks up the fare product and cities in
 * the meta tables.
 */
package com.prinodex.mazu.core.model.local.booking.confirmflight

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsMetaResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsResp

data class ItemConfirmFlightData(
    val bound: AirOfferDetailsResp.FlightInformation.Bound,
    val meta: AirOfferDetailsMetaResp,
) {

    val depISODateTime: String?
    val arrISODateTime: String?

    val fareProduct: Meta.FareProduct?
    val cabin: CabinType
    val fareProductName: String
    val departureAirportCode: String
    val arrivalAirportCode: String
    val departureCity: String
    val arrivalCity: String

    init {
        // The first flight supplies the departure side and the last flight the arrival side, so a
        // one-flight bound uses the same flight for both.
        val trip = bound?.flights?.firstOrNull()
        val arrival: AirOfferDetailsResp.FlightInformation.Bound.Flight? = bound?.flights?.lastOrNull()

        depISODateTime = trip?.departure?.dateTime
        arrISODateTime = arrival?.arrival?.dateTime

        // The fare product is matched by the first flight's fareFamilyCode. With no match,
        // fareProduct is null, cabin falls back to ECO and fareProductName is empty.
        val fareProductsFirst = meta?.fareProducts?.firstOrNull { it.fareFamilyCode == trip?.fareFamilyCode }
        fareProduct = fareProductsFirst

        cabin = CabinType.fromCode(fareProductsFirst?.cabin) ?: CabinType.ECO
        fareProductName = fareProductsFirst?.name ?: ""

        departureAirportCode = trip?.departure?.airport ?: ""
        arrivalAirportCode = arrival?.arrival?.airport ?: ""

        // An airport code with no match in meta.airports leaves that city empty.
        val depAirport = meta?.airports?.firstOrNull { it.code == departureAirportCode }
        val arrAirport = meta?.airports?.firstOrNull { it.code == arrivalAirportCode }


        departureCity = depAirport?.city?.name ?: ""
        arrivalCity = arrAirport?.city?.name ?: ""
    }

}
