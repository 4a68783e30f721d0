/*
 * Extends ChangeFlightViewModel so that it starts with a given list of flight cards and a title
 * already placed in inherited state.
 */
package nordalin

import ui.booking.changeflight.ChangeFlightViewModel
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.data.repository.FlightRepository

class NordaLinFlightOneTimeViewModel(
    flightRepository: FlightRepository,
    title: String,
    cardDataList: List<NordaLinFlightCardData>
) : ChangeFlightViewModel(flightRepository) {
    /**
     * Runs after the superclass constructor, so both inherited states already exist when written
     * here.
     */
    init {
        flightDetailsState.value = cardDataList
        searchQueryState.value = title
    }
}
