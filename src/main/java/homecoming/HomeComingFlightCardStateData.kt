/*
 * Immutable snapshot of one coming flight card: flight number, date and times, airports, cities
 * and terminals, and seat and meal flags. Only flightId and crossDay may be null. As a data class
 * it gets value equality, copy and toString.
 */
package homecoming

data class HomeComingFlightCardStateData(
    val flightId: String?,
    val flightNo: String,
    val flightDate: String,
    val depTime: String,
    val arrTime: String,
    val crossDay: String?,
    val durationTime: Int,
    val depAirportCode: String,
    val arrAirportCode: String,
    val depAirportCity: String,
    val arrAirportCity: String,
    val depAirportTerminal: String,
    val arrAirportTerminal: String,
    val isSeatSelected: Boolean,
    val isSeatEnabled: Boolean,
    val isMealSelected: Boolean,
    val isMealEnabled: Boolean
)
