/*
 * Builds the flight legs for one timetable entry from its navigation args and fills in city names
 * from airports loaded from the local database. Construction starts the airport load and builds
 * the legs at once; when the airports arrive, the list is replaced and the legs are rebuilt so
 * city names can fill in. The legs are chained by date: each leg departs on the day the previous
 * leg arrived, and its times are added to that day. The flights and airports getters return the
 * live lists.
 */
package app.timetable

import app.base.BaseViewModel
import app.tracking.AnalyticsTracker
import logging.Logger2
import app.util.subscribeOnSchedulers
import app.util.toStartOfDay
import app.core2.SchedulerProvider
import com.prinodex.mazu.core.data.model.common.toAirport
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class TimetableDetailViewModel(
    private val args: TimetableDetailArgs,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    private val airportList = arrayListOf<Airport>()
    private val flightList = arrayListOf<FlightDetail>()

    init {
        // Airports load through a subscription. If the list is still empty here, city names come
        // out as empty strings until the stops are rebuilt when the airports arrive.
        loadAirports()
        buildFlights()
    }

    private fun buildFlights() {
        // Clearing is needed because this runs twice, once from init and again after the airports
        // load; without it, every leg would appear twice.
        flightList.clear()
        // parseTime adds each stop's hours and minutes to this value, so leg times are offsets
        // from it.
        var currentDate = args.date.toStartOfDay()
        args.stops.forEach { stop ->
            val arrDate =
                if (stop.arrivalDaysDifference != 0)
                    // With arrivalDaysDifference 1, a leg leaving on day D arrives on D+1, and the
                    // next leg then departs from D+1.
                    currentDate.plusDays(stop.arrivalDaysDifference.toLong())
                else currentDate
            val depDateTime = parseTime(currentDate, stop.depTime)
            val arrDateTime = parseTime(arrDate, stop.arrTime)
            val flightInfo = BaseFlightDetail.FlightInfo(
                args.aircraftName,
                stop.duration,
                stop.arrivalDaysDifference,
                args.flightNo,
                ""
            )
            val depAirport = BaseFlightDetail.Airport(
                stop.depAirport,
                stop.depAirportName.orEmpty(),
                stop.depTerminal.orEmpty(),
                getCityByAirportCode(stop.depAirport)
            )
            val arrAirport = BaseFlightDetail.Airport(
                stop.arrAirport,
                stop.arrAirportName.orEmpty(),
                stop.arrTerminal.orEmpty(),
                getCityByAirportCode(stop.arrAirport)
            )
            flightList.add(FlightDetail(
                depDateTime = depDateTime,
                arrDateTime = arrDateTime,
                flightInfo = flightInfo,
                depAirport = depAirport,
                arrAirport = arrAirport,
                cabin = ""
            ))
            // This carries the arrival day forward, so a later leg's departure day includes every
            // earlier day change.
            currentDate = arrDate
        }

    }

    private fun loadAirports() {
        utilitiesRepository.getAllAirportFromDB()
                .subscribeOnSchedulers(scheduler)
                .subscribe({ airports ->
                    airportList.clear()
                    airportList.addAll(airports.map { it.toAirport() })
                    // The rebuild runs after the list is refilled, so getCityByAirportCode sees
                    // the new airports.
                    buildFlights()
                },
                ErrorLogger)
    }

    /**
     * This returns an empty string when the code is null, has no match, or the matched airport has
     * no city; if codes repeat, the first match wins.
     */
    private fun getCityByAirportCode(shortCode: String?): String {
        return airportList.firstOrNull {
            it.airportCode == shortCode
        }?.locCity.orEmpty()
    }

    // Adds an "HH:mm" time to the given day; falls back to the day itself if the time can't be parsed.
    private fun parseTime(date: LocalDateTime, times: String): LocalDateTime {
        return try {
            // "08:45" splits into 8 and 45, giving the day plus 8h45m; a non-numeric part throws
            // and goes to the fallback.
            val (hour, minute) = times.split(":")
                    .let { split -> split.first().toLong() to split.last().toLong() }
            date.plusHours(hour).plusMinutes(minute)
        } catch (e: Exception) {
            AnalyticsTracker.logErrorMessage(e.toString())
            date
        }
    }

    /**
     * An arrival at 10:30 and a next departure at 12:05 give 95; the value is negative if the next
     * departure is earlier.
     */
    fun getLayoverDuration(flight: FlightDetail, nextFlight: FlightDetail): Int =
            Duration.between(flight.arrDateTime, nextFlight.depDateTime).toMinutes().toInt()

    val flights: List<FlightDetail>
        get() = flightList

    val airports: ArrayList<Airport>
        get() = airportList

    /**
     * Airport load errors are only logged, so the legs keep empty city names.
     */
    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Logger2.d(error.toString())
        }
    }
}
