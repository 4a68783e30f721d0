/*
 * Turns one search-result flight, together with its index, into a flight-card list item, or null
 * when the flight carries no fares. The mapper holds the whole search response, its meta, the
 * image and logo maps, the mixed-cabin product and the search request. It hands these to
 * FlightRepository helpers that build the cabin list and the detail-page data. Cabin codes are
 * gathered in cabin-list order so the repository can work out the starting scroll position for the
 * searched cabin.
 */
package com.prinodex.mazu.data.repository

import app.booking.flightcards.FlightCardAdapter
import com.prinodex.mazu.core.data.model.selectflight.getArrDateTime
import com.prinodex.mazu.core.data.model.selectflight.getDepDateTime
import com.prinodex.mazu.core.data.model.selectflight.getDepInfoList
import com.prinodex.mazu.core.data.model.selectflight.getDurationTotalTimeWithTransferTime
import com.prinodex.mazu.core.data.model.selectflight.getTransAirportList
import com.prinodex.mazu.core.model.local.booking.selectflight.CardScrollPositionData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFareProductData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightCardData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightData
import com.prinodex.mazu.core.model.local.booking.selectflight.MixCabinFareProduct
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.remote.booking.selectflights.FlightsInfoMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp
import app.util.BooleanUtils
import kotlin.jvm.internal.Lambda

/**
 * The constructor captures everything shared by the flights of one search, so a single instance
 * can map every flight of that response, with only the index and flight changing per call.
 */
internal class FlightCardMapper(
    private val owner: FlightRepository,
    private val flightData: SearchFlightResp,
    private val flightMeta: FlightsInfoMeta,
    private val cabinImagesUrl: Map<String, List<String>>,
    private val mixCabinFareProduct: MixCabinFareProduct?,
    private val airlinesLogoUrlMap: Map<String, String>,
    private val searchFlightData: SearchFlightData
) : Lambda<ItemFlightData?>(2), (Int, SearchFlightResp.Flight) -> ItemFlightData? {

    override fun invoke(id: Int, flight: SearchFlightResp.Flight): ItemFlightData? {
        val airFares = flight.priceInfo
        // A flight with null or empty priceInfo yields null instead of a card without fares, so
        // callers must drop null results.
        if (airFares != null && airFares.isNotEmpty()) {
            // The cabin list is built first because both the card and the cabin codes used for the
            // scroll position come from it.
            val cabinDataList = owner.getCabinList(flight, flightData, flightMeta, cabinImagesUrl, mixCabinFareProduct)

            // Departure comes from the first leg and arrival from the last, so a multi-leg trip
            // shows its end points. A missing leg or airport gives an empty string.
            val firstDetail = (flight.flightDetails ?: emptyList()).firstOrNull()
            val departureAirport = firstDetail?.departure?.airport ?: ""

            val lastDetail = (flight.flightDetails ?: emptyList()).lastOrNull()
            val arrivalAirport = lastDetail?.arrival?.airport ?: ""

            // The view type is the FLIGHT_CARD ordinal, so reordering FlightCardAdapter.CardViewType
            // changes this value.
            val feed = FlightCardAdapter.CardViewType.FLIGHT_CARD.ordinal
            val flightNumList = flight.flightsNoList ?: emptyList()
            val duration = flight.getDurationTotalTimeWithTransferTime()
            val depInfos = flight.getDepInfoList()
            val depDateTime = flight.getDepDateTime()
            val arrivalDateTime = flight.getArrDateTime()
            val isDirect = BooleanUtils.orFalse(flight.isDirect)
            val transAirportList = flight.getTransAirportList(departureAirport)
            val flightDetailFragData = owner.getFlightDetailFragData(flight, flightMeta, airlinesLogoUrlMap)
            // No fare products are added here; the card is always built with this empty list.
            val fareProductList = ArrayList<ItemFareProductData>()

            // Codes keep the same order as cabinDataList, so whatever position getCabinPosition
            // derives for searchFlightData.cabin refers to that order.
            val cabinCodes = ArrayList<String>(cabinDataList.size)
            for (cabinData in cabinDataList) {
                cabinCodes.add(cabinData.cabinType.code)
            }

            // The scroll state is keyed by the index id passed to invoke, which ties it to this
            // card.
            val cardScrollPositionData = CardScrollPositionData(id, owner.getCabinPosition(cabinCodes, searchFlightData.cabin))
            val itemFlightCardData = ItemFlightCardData(
                flightNumList,
                duration,
                depInfos,
                depDateTime,
                arrivalDateTime,
                departureAirport,
                arrivalAirport,
                isDirect,
                transAirportList,
                cabinDataList,
                fareProductList,
                flightDetailFragData,
                cardScrollPositionData
            )
            return ItemFlightData(feed, itemFlightCardData)
        }
        return null
    }
}
