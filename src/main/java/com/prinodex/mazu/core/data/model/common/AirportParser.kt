/*
 * Maps airports between the local model and three database entities. Airport and its two entity
 * forms copy the same fields. The availableAirports list is stored as one JSON string per item on
 * the way to the database and decoded back on the way out, where entries whose opening time is
 * still ahead are dropped. Global airports carry only a code and a name.
 */
package com.prinodex.mazu.core.data.model.common

import app.core2.JsonMapper
import app.util.fromEpochMillis
import app.util.parseLocalDateTime
import app.util.truncateToSecond
import com.prinodex.mazu.core.database.model.AirportEntity
import com.prinodex.mazu.core.database.model.AllAirportEntity
import com.prinodex.mazu.core.database.model.GlobalAirportEntity
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Airport.Available
import org.threeten.bp.LocalDateTime

/**
 * Keeps list order; one code per airport, duplicates included.
 */
fun List<Airport>.toAirportCode(): List<String> {
    return map { it.airportCode }
}

fun Airport.asAirportEntity(): AirportEntity {
    return AirportEntity(
        locCity = this.locCity,
        engCity = this.engCity,
        cityCode = this.cityCode,
        locAirport = this.locAirport,
        engAirport = this.engAirport,
        airportCode = this.airportCode,
        countryCode = this.countryCode,
        locCountry = this.locCountry,
        engCountry = this.engCountry,
        codeArea = this.codeArea,
        locArea = this.locArea,
        engArea = this.engArea,
        availableAirportList = parseAvailableAirportsToString(this.availableAirports),
        isOperatedByJX = this.isOperatedByJX
    )
}

fun Airport.asAllAirportEntity(): AllAirportEntity {
    return AllAirportEntity(
        locCity = this.locCity,
        engCity = this.engCity,
        cityCode = this.cityCode,
        locAirport = this.locAirport,
        engAirport = this.engAirport,
        airportCode = this.airportCode,
        countryCode = this.countryCode,
        locCountry = this.locCountry,
        engCountry = this.engCountry,
        codeArea = this.codeArea,
        locArea = this.locArea,
        engArea = this.engArea,
        availableAirportList = parseAvailableAirportsToString(this.availableAirports),
        isOperatedByJX = this.isOperatedByJX
    )
}

fun GlobalAirport.asGlobalAirportEntity(): GlobalAirportEntity {
    return GlobalAirportEntity(
        airportCode = this.airportCode,
        airportName = this.airportName,
    )
}

/**
 * Decodes each stored JSON string; strings for which JsonMapper returns null are skipped, so the
 * output can be shorter than the input.
 */
private fun parseAvailableAirports(availableAirports: List<String>): List<Available> {
    val res = mutableListOf<Available>()
    for (available in availableAirports) {
        val fromJson = JsonMapper.fromJson(available, Available::class.java)
        fromJson?.let { from ->
            val now = LocalDateTime.now().truncateToSecond().fromEpochMillis()
            // Keeps an entry if openDateTime is null, if parsing it yields null, or if it is not
            // after now. For example, an opening time tomorrow makes isBefore true and the entry
            // is dropped, while one equal to now is kept.
            if (from.openDateTime?.parseLocalDateTime()?.let { now.isBefore(it) } != true) {
                res.add(from)
            }
        }
    }
    return res
}

/**
 * Reverse of the decoding step: one JSON string per item, in list order, with no time filtering.
 * Future openings are therefore stored and only filtered when read back.
 */
private fun parseAvailableAirportsToString(availableAirports: List<Available>): List<String> {
    val res = mutableListOf<String>()
    for (available in availableAirports) {
        res.add(JsonMapper.toJson(available, Available::class.java))
    }
    return res
}

/**
 * Reading back through parseAvailableAirports means an entity round trip can lose entries whose
 * opening time has not yet come.
 */
fun AirportEntity.toAirport(): Airport {
    return Airport(
        locCity = locCity,
        engCity = engCity,
        cityCode = cityCode,
        locAirport = locAirport,
        engAirport = engAirport,
        airportCode = airportCode,
        countryCode = countryCode,
        locCountry = locCountry,
        engCountry = engCountry,
        codeArea = codeArea,
        locArea = locArea,
        engArea = engArea,
        availableAirports = parseAvailableAirports(availableAirportList),
        isOperatedByJX = isOperatedByJX
    )
}

/**
 * Same mapping as the AirportEntity version, including the opening-time filter on
 * availableAirports.
 */
fun AllAirportEntity.toAirport(): Airport {
    return Airport(
        locCity = locCity,
        engCity = engCity,
        cityCode = cityCode,
        locAirport = locAirport,
        engAirport = engAirport,
        airportCode = airportCode,
        countryCode = countryCode,
        locCountry = locCountry,
        engCountry = engCountry,
        codeArea = codeArea,
        locArea = locArea,
        engArea = engArea,
        availableAirports = parseAvailableAirports(availableAirportList),
        isOperatedByJX = isOperatedByJX
    )
}

fun GlobalAirportEntity.toGlobalAirport(): GlobalAirport {
    return GlobalAirport(
        airportCode = airportCode,
        airportName = airportName,
    )
}
