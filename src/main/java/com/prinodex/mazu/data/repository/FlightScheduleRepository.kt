/*
 * Wraps the flight-schedule service for status and timetable lookups and shapes timetable
 * responses into UI state. The three lookup methods forward their arguments straight to
 * FlightScheduleServices. The card-state builder classifies each timetable by the airports of its
 * stops, and the header builder summarizes the request arguments for the result header.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.api.FlightScheduleServices
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp
import org.threeten.bp.LocalDate
import app.timetable.TimetableResultFlightCardState
import app.timetable.TimetableResultHeaderState

class FlightScheduleRepository(private val flightScheduleServices: FlightScheduleServices) {

    // Departure airports of all stops that differ from the first stop's departure airport.
    private fun getTransAirportList(timetable: TimetableResp.Timetable): List<String> {
        // With no stops depAirport is null and the loop does not run, so the result is empty.
        val stop3 = timetable.stops.firstOrNull()
        val depAirport = stop3?.depAirport
        val stopAirport = ArrayList<String>()
        for (stop in timetable.stops) {
            // Example: stops departing TPE, TPE, NRT, LAX give [NRT, LAX]; an airport that repeats
            // later, such as NRT twice, is listed twice.
            val airport = if (stop.depAirport != depAirport) stop.depAirport else null
            if (airport != null) {
                stopAirport.add(airport)
            }
        }
        return stopAirport
    }

    fun getFlightStatus(date: String, depAirportCode: String, arrAirportCode: String) =
        flightScheduleServices.getFlightStatus(date, depAirportCode, arrAirportCode)

    fun getFlightStatusByFlightNo(date: String, flightNo: String) =
        flightScheduleServices.getFlightStatusByFlightNo(date, flightNo)

    fun getTimetable(date: String, depAirportCode: String, arrAirportCode: String) =
        flightScheduleServices.getTimetable(date, depAirportCode, arrAirportCode)

    /**
     * Builds one card state per timetable entry, in response order, and passes the given date to
     * each card unchanged.
     */
    fun getTimetableResulFlightCardState(date: LocalDate, timetableResp: TimetableResp): List<TimetableResultFlightCardState> {
        val result = ArrayList<TimetableResultFlightCardState>()

        val cardStateList = ArrayList<TimetableResultFlightCardState>(timetableResp.timetable.size)
        for (timetable in timetableResp.timetable) {
            val stopList = getTransAirportList(timetable)
            var transferAirport = ""
            var stopStopName = "" to ""
            var hasOneStop = false
            var hasMultiStops = false
            // No other airports means both flags are false, with an empty transfer airport and an
            // ("", "") pair. One airport sets hasOneStop. Two or more set hasMultiStops and keep
            // only the first and last, so [NRT, ANC, LAX] gives (NRT, LAX).
            if (stopList.isNotEmpty()) {
                if (stopList.size == 1) {
                    transferAirport = stopList.first()
                    hasOneStop = true
                } else {
                    stopStopName = stopList.first() to stopList.last()
                    hasMultiStops = true
                }
            }
            cardStateList.add(
                TimetableResultFlightCardState(date, timetable, hasOneStop, transferAirport, hasMultiStops, stopStopName)
            )
        }
        result.addAll(cardStateList)
        return result
    }

    /**
     * The header shows the cities of both airports and the date. The last flag is true only when
     * the response holds at least one timetable entry.
     */
    fun getTimetableResultHeaderState(args: TimetableResultArgs): TimetableResultHeaderState {
        return TimetableResultHeaderState(
            args.depAirport.locCity,
            args.arrAirport.locCity,
            args.date,
            args.timetableResp.timetable.isNotEmpty()
        )
    }
}
