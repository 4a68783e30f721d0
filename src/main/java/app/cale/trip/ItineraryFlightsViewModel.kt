/*
 * Turns the flights of one trip order into a flat, ordered list of display items, reading the
 * order response and its metadata from a shared trip view model. All the work happens in init. It
 * may start a background image fetch, then walks each bound and adds a route header, a card for
 * each flight not yet departed, and a transfer-gap item after each such card that has a following
 * flight. Airport names and cities come from the order metadata and airline logos from a map read
 * once per construction. The list is filled synchronously, so it is complete when the constructor
 * returns.
 */
package app.cale.trip

import androidx.lifecycle.viewModelScope

import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.BookingStatusCode
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.DepToArrCityData
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.FlightCardData
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.TransferTimeData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp.FlightInformation.Bound
import com.prinodex.mazu.data.repository.UtilitiesRepository

import app.base.BaseViewModel
import app.binding2.findAirport
import app.theme.ContextFactory
import app.util.absoluteDifference
import app.util.orFalse
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.toEpochMillis

import apierror.MyTripViewModel

import dispatcher.DispatcherProvider

import logging.Logger

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class ItineraryFlightsViewModel(
    sharedMyTripViewModel: MyTripViewModel,
    private val utilitiesRepository: UtilitiesRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val contextFactory: ContextFactory
) : BaseViewModel() {

    /**
     * Holds DepToArrCityData, FlightCardData and TransferTimeData items in display order; the
     * element type is Any, so readers must check each item's type.
     */
    val flightCards = ArrayList<Any>()

    /**
     * These are snapshots of the shared LiveData values taken at construction, so later changes
     * are not seen; a null response gives an empty card list.
     */
    private val orderResponse: ItineraryOrderResp? = sharedMyTripViewModel.orderRespLive.value
    private val orderMeta: ItineraryOrderMeta? = sharedMyTripViewModel.orderMetaLive.value

    init {
        // The fetch runs asynchronously, and the card building below does not wait for it.
        loadCmsImages()

        // Codes missing from this map give an empty logo URL on the card.
        val airlineLogos = utilitiesRepository.getAirlinesLogoUrlMap()
        val bounds = orderResponse?.flightInformation?.bounds.orEmpty()

        for (bound in bounds) {
            val flights = bound.getFlights()
            // A null departed flag does not count, so a bound whose flags are all true or null
            // gets no header and no cards.
            if (flights.any { it.departed == false }) {
                flightCards.add(
                    DepToArrCityData(
                        depToArrCityTitle = buildRouteTitle(bound),
                        cabinPartially = CabinType.fromCode(resolveCabin(bound))
                    )
                )
            }

            bound.getFlights().forEachIndexed { index, flight ->
                if (flight.departed != false) return@forEachIndexed

                val arrivalAirportCode = flight.arrival?.airport.orEmpty()
                val arrivalDateTime = flight.arrival?.dateTime.orEmpty()
                // When the arrival airport is null, an empty code is looked up and a missing match
                // yields an empty city or name.
                val arrivalCity = orderMeta?.airports?.findAirport(
                    flight.arrival?.airport ?: ""
                )?.city?.name.orEmpty()
                val arrivalName = orderMeta?.airports?.findAirport(
                    flight.arrival?.airport ?: ""
                )?.name.orEmpty()
                val arrivalTerminal = flight.arrival?.terminal.orEmpty()

                val depAirportCode = flight.departure?.airport.orEmpty()
                val depDateTime = flight.departure?.dateTime.orEmpty()
                val depCity = orderMeta?.airports?.findAirport(
                    flight.departure?.airport ?: ""
                )?.city?.name.orEmpty()
                val depName = orderMeta?.airports?.findAirport(
                    flight.departure?.airport ?: ""
                )?.name.orEmpty()
                val depTerminal = flight.departure?.terminal.orEmpty()

                flightCards.add(
                    FlightCardData(
                        departure = FlightCardData.BaseAirportInfo(
                            airportCode = depAirportCode,
                            airportName = depName,
                            dateTime = depDateTime,
                            city = depCity,
                            terminal = depTerminal
                        ),
                        arrival = FlightCardData.BaseAirportInfo(
                            airportCode = arrivalAirportCode,
                            airportName = arrivalName,
                            dateTime = arrivalDateTime,
                            city = arrivalCity,
                            terminal = arrivalTerminal
                        ),
                        duration = flight.duration.orZero(),
                        id = flight.id.orEmpty(),
                        marketingAirlineCode = flight.marketingAirlineCode.orEmpty(),
                        marketingFlightNumber = flight.marketingFlightNumber.orEmpty(),
                        marketingAirlineIconUrl = airlineLogos[flight.marketingAirlineCode].orEmpty(),
                        cabinType = CabinType.fromCode(flight.cabin),
                        operatingAirlineCode = flight.operatingAirlineCode.orEmpty(),
                        operatingAirlineFlightNumber = flight.operatingAirlineFlightNumber.orEmpty(),
                        operatingAirlineIconUrl = airlineLogos[flight.operatingAirlineCode].orEmpty(),
                        operatingAirlineName = flight.operatingAirlineName.orEmpty(),
                        statusCode = BookingStatusCode.values().firstOrNull {
                            // The status code must match an enum constant name exactly. Otherwise
                            // statusCode is null.
                            it.name == flight.statusCode
                        },
                        isPendingApproved = flight.isPendingApproval.orFalse(),
                        departed = flight.departed.orFalse()
                    )
                )

                // For flights A, B and C where A has departed, the output is card B, transfer B to
                // C, then card C, because A is skipped entirely and C is last. The next flight's
                // departure is used even when that flight has departed itself.
                if (index < bound.getFlights().size - 1) {
                    val nextDepDate =
                        bound.getFlights()[index + 1].departure?.dateTime?.parseLocalDateTime()
                            ?.toEpochMillis()
                    val currArrDate = bound.getFlights()[index].arrival?.dateTime
                        ?.parseLocalDateTime()
                        ?.toEpochMillis()

                    // Without a known next departure or current arrival the transfer time is zero
                    val transferMinutes = (if (nextDepDate != null && currArrDate != null) {
                        // The absolute difference makes the order of the two times irrelevant; for
                        // example, an arrival at 10:00 and a next departure at 11:45 differ by
                        // 6,300,000 ms.
                        absoluteDifference(nextDepDate, currArrDate)
                    } else {
                        0L
                    }).let {
                        // toMinutes truncates, so 6,300,000 ms gives 105 minutes and 90,500 ms
                        // gives 1.
                        TimeUnit.MILLISECONDS.toMinutes(it).toInt()
                    }
                    flightCards.add(
                        TransferTimeData(
                            transferTime = transferMinutes
                        )
                    )
                }
            }
        }
    }

    // Returns the fare product's cabin of the first flight whose booked cabin differs from it
    private fun resolveCabin(bound: Bound): String {
        bound.getFlights().forEach { flight ->
            val cabin = flight.cabin.orEmpty()
            // A fare product counts only when its fareFamilyCode equals the flight's; with no
            // match or no metadata, productCabin is empty and differs from any non-empty booked
            // cabin.
            val productCabin = orderMeta?.fareProducts
                ?.firstOrNull {
                    it.fareFamilyCode == flight.fareFamilyCode
                }
                ?.cabin
                .orEmpty()
            if (cabin != productCabin) return productCabin
        }
        // Reached when every flight's cabin equals its fare product's cabin, or when the bound has
        // no flights.
        return ""
    }

    private fun buildRouteTitle(bound: Bound): String {
        // first() and last() throw on an empty list; init calls this only after any() has found a
        // flight, so the list is non-empty there.
        val depAirportCode = bound.getFlights().first().departure?.airport.orEmpty()
        val arrAirportCode = bound.getFlights().last().arrival?.airport.orEmpty()
        // The departure code of the first flight and the arrival code of the last flight fill the
        // format placeholders in that order, spanning any connections.
        return contextFactory.getString(R.string.cp_from_to).format(
            depAirportCode, arrAirportCode
        )
    }

    /**
     * Returns an empty string when no order response was available at construction.
     */
    fun getOrderId(): String = orderResponse?.id.orEmpty()

    private fun loadCmsImages() {
        // The fetch starts only while the repository holds no cached response. The flow is
        // collected in viewModelScope, so it is cancelled when this view model is cleared. Errors
        // are logged rather than rethrown, and flowOn moves the upstream work onto the IO
        // dispatcher.
        if (utilitiesRepository.cmsImageResp == null) {
            utilitiesRepository.getCMSImages("https://wcmsapi.airline.example/zh-TW/imagelist.html?format=json")
                .catch { throwable ->
                    Logger.d(throwable.toString())
                }
                .flowOn(dispatcherProvider.io)
                .launchIn(viewModelScope)
        }
    }
}
