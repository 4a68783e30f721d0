/*
 * Builds its view model through Koin from the navigation args and reads the view model's
 * FlightStatusDetailState. The three texts and the card list are Compose snapshot state, so a
 * write by the view model recomposes only the readers. Each leg is shown as a header from
 * FlightStatusCard and the status and times from FlightStatusItem.
 */
package flightstatus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flight.FlightStatusItem
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDetailArgs
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** What the flight status detail shows: the search it came from and one card per leg. */
internal class FlightStatusDetailState {
    /**
     * All three texts start empty, so the header lines are blank until the view model fills them.
     */
    val searchInfo = mutableStateOf("")
    val searchDate = mutableStateOf("")
    val updateTime = mutableStateOf("")
    /**
     * Adding or removing a pair recomposes the loop below. Each pair keeps a leg's header and its
     * status item together.
     */
    val cards = mutableStateListOf<Pair<FlightStatusCard, FlightStatusItem>>()
}

/**
 * The legs of one flight picked from the flight status result, opened by
 * FlightStatusDetailDestination.
 */
@Composable
fun flightStatusDetailScreen(
    args: FlightStatusDetailArgs,
    navigator: DestinationsNavigator,
) {
    // parametersOf hands args to the view model's Koin definition. The instance is kept by the
    // view model store owner, so recompositions reuse it.
    val viewModel: FlightStatusDetailViewModel = koinViewModel(parameters = { parametersOf(args) })
    val state = viewModel.state

    Surface(modifier = Modifier.fillMaxSize(), color = AppColors.AirbnbSilver, contentColor = AppColors.Ivory) {
        Column(modifier = Modifier.fillMaxSize()) {
            MazuAppBar(
                navigator = navigator,
                titleRes = R.string.lb_flight_status_info,
                showLeftIcon = true,
            )
            // verticalScroll on a plain Column composes every card at once, not lazily. This suits
            // the few legs of one flight.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = dimensionResource(id = R.dimen.horizontal_space), vertical = 16.dp)
            ) {
                Text(text = state.searchInfo.value, style = AppTypography.titleStyle())
                Text(text = state.searchDate.value)
                Text(text = state.updateTime.value)
                // The pair is destructured into its header part and its status part.
                state.cards.forEach { (card, item) ->
                    Column(modifier = Modifier.padding(top = 16.dp)) {
                        Text(text = card.flightNo, style = AppTypography.titleStyle())
                        Text(text = "${card.airline} ${card.aircraftModel}")
                        // statusStringId is a string resource id, resolved here in the current
                        // locale.
                        Text(text = stringResource(item.statusStringId))
                        // The code, name and terminal are joined by single spaces. The same holds
                        // for the date and time lines.
                        Text(text = "${item.depAirport} ${item.depAirportName} ${item.depTerminal}")
                        Text(text = "${item.depDate} ${item.depTime}")
                        Text(text = "${item.arrAirport} ${item.arrAirportName} ${item.arrTerminal}")
                        Text(text = "${item.arrDate} ${item.arrTime}")
                    }
                }
            }
        }
    }
}
