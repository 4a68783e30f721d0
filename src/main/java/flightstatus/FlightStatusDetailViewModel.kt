/*
 * Builds the detail screen state once, at construction, from the navigation arguments. The search
 * text, long-format search date and update time are copied in, and each flight becomes a card
 * paired with its list item. The first and last cards then get their edge styles before the pairs
 * replace the state's cards.
 */
package flightstatus

import app.base.BaseViewModel
import app.flight.FlightStatusItem
import app.util.formatLongDate
import app.util.parseLocalDate
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDetailArgs
import com.prinodex.mazu.core.model.local.more.flightstatus.StatusCardType

internal class FlightStatusDetailViewModel(
    args: FlightStatusDetailArgs,
) : BaseViewModel() {

    val state = FlightStatusDetailState()

    init {
        val searchDate = args.argSearchDate.parseLocalDate()
        state.searchInfo.value = args.argSearchInfo
        state.searchDate.value = formatLongDate(searchDate)
        state.updateTime.value = args.argUpdateTime

        val tuples = args.argFlights.mapIndexed { index, flight ->
            val card = FlightStatusCard(flight, index, searchDate)
            val item = FlightStatusItem(flight, searchDate)
            card to item
        }

        // argFlights must not be empty, since first() is called. With three flights the styles
        // come out as Top, Middle, Bottom.
        if (tuples.size == 1) {
            tuples.first().first.cardType = StatusCardType.One
        } else {
            tuples.first().first.cardType = StatusCardType.Top
            tuples.last().first.cardType = StatusCardType.Bottom
        }

        state.cards.clear()
        state.cards.addAll(tuples)
    }
}
