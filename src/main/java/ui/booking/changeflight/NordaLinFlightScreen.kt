/*
 * Shows a list of alternative flights a traveller can switch to. ChangeFlightScreen feeds the view
 * model's loading state, error stream, title and flight cards into a scaffold with a popup dialog,
 * and renders ChangeFlightContent inside it. The content turns clicks on the app bar and on each
 * card into ChangeFlightIntent values. The screen maps each intent to a ChangeFlightEvent for the
 * caller's navigationEvent callback, so the content itself never navigates.
 */
package ui.booking.changeflight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import booking.multicity.promotion.SelectFlightCard
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds no state of its own and draws only what it is passed; the modifier parameter goes to the
 * flight list, not the surface.
 */
@Composable
fun ChangeFlightContent(
	title: String,
	flightCardList: List<NordaLinFlightCardData>,
	modifier: Modifier = Modifier,
	navController: NavController = rememberNavController(),
	event: (intent: ChangeFlightIntent) -> Unit,
) {

	Surface(
		modifier = Modifier.fillMaxSize(),
		color = AppColors.ink,
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			MazuAppBar(
				title = title,
				navController = navController,
				showRightIcon = true,
				showLeftIcon = true,
				rightIcon = { event(ChangeFlightIntent.DismissIntent) },
				leftIcon = { event(ChangeFlightIntent.BackIntent) },
			)

			// With an empty list only the app bar is drawn, with no header or empty-state message.
			if (flightCardList.isNotEmpty()) {
				// show flights
				LazyColumn(
					modifier = modifier
						.padding(top = 28.dp)
						.weight(1f, false),
				) {
					// The route header reads the first card's cities, so it assumes every card
					// shares one departure and arrival city; the two names fill the resource's
					// placeholders in that order.
					item {
						Text(
							text = stringResource(R.string.cp_from_to)
								.format(
									flightCardList.first().flight.departureCityName,
									flightCardList.first().flight.arrivalCityName
								),
							modifier = Modifier
								.padding(bottom = 12.dp)
								.padding(horizontal = 16.dp),
							style = AppTypography.sectionTitle
						)
					}
					items(
						count = flightCardList.size,
						key = { index: Int -> flightCardList.get(index).flightIndex },
						itemContent = { index: Int ->
							val cardData = flightCardList[index]
							val flight = cardData.flight
							SelectFlightCard(
								flightCardData = flight,
								onFlightInfoClick = { event(ChangeFlightIntent.GoFlightInfo(cardData.flightDetails)) },
								onCarbonEmissionsClick = { event(ChangeFlightIntent.GoCarbonEmissions(cardData)) },
								modifier = Modifier
									.padding(bottom = 28.dp)
									.padding(horizontal = 16.dp),
								onSelectClick = { event(ChangeFlightIntent.ChangeFlight(cardData)) }
							)
						},
					)
					item { }
				}
			}
		}
	}
}

@Composable
fun ChangeFlightScreen(
	viewModel: ChangeFlightViewModel,
	modifier: Modifier = Modifier,
	navigationEvent: (event: ChangeFlightEvent) -> Unit
) {

	val scaffoldState = rememberMazuPopupDialogState()
	// Collected as State, so a change in loading recomposes the scaffold's loading overlay.
	val isLoading = viewModel.loadingState.collectAsState()

	// Keyed on Unit, collection starts once when the screen enters composition and is not
	// restarted on recomposition. collectLatest cancels the handling of an earlier error when a
	// newer one arrives. The view model's errors are shown in the popup dialog.
	LaunchedEffect(Unit) {
		viewModel.errorStream.collectLatest {
			scaffoldState.show(data = PopupDialogData(error = it))
		}
	}

	MazuScaffold(
		dialogState = scaffoldState,
		isLoading = isLoading.value,
	) {
		// The title and flight list are read from plain view model properties when this composes.
		ChangeFlightContent(
			title = viewModel.searchQuery,
			flightCardList = viewModel.flightDetails,
			modifier = modifier,
			event = { intent: ChangeFlightIntent ->
				when (intent) {
					ChangeFlightIntent.BackIntent -> navigationEvent(ChangeFlightEvent.BackEvent)

					ChangeFlightIntent.DismissIntent -> navigationEvent(ChangeFlightEvent.DismissEvent)

					is ChangeFlightIntent.ChangeFlight -> navigationEvent(
						ChangeFlightEvent.ChangeFlight(intent.data)
					)

					is ChangeFlightIntent.GoCarbonEmissions -> navigationEvent(
						ChangeFlightEvent.GoCarbonEmissions(viewModel.buildCarbonEmissions(intent.data.flightDetails))
					)

					is ChangeFlightIntent.GoFlightInfo -> navigationEvent(
						ChangeFlightEvent.GoFlightInfo(
							intent.flightDetails
						)
					)
				}
			}
		)
	}

}
