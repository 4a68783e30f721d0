/*
 * Renders an airport picker that gets a view model from Koin, seeded with the argument data, and
 * observes its UI state. The state and the view model's list search state go to a shared list
 * frame together with the back callback. Inside the frame, a non-empty airport list is drawn as
 * scrolling rows, and each row passes the tapped airport to selectAirport. An empty list shows a
 * centred no-match message instead.
 */
package app.dratavex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import com.prinodex.mazu.ui.common.HideKeyboardWhenScreenDisposed

import app.theme.AppColors
import app.theme.AppTypography

import app.chars.suspendClickableSingle

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import app.cale.settings.SelectListFrame
import app.cale.settings.SelectListState

import app.ui.theme.MazuTheme

@Composable
fun SelectGlobalAirportScreen(
    argData: SelectGlobalAirportArgData,
    selectAirport: (GlobalAirport) -> Unit,
    goBack: () -> Unit,
) {
    // Koin uses argData only when it first creates the view model for this owner, so a different
    // argData on a later recomposition does not reach an existing instance.
    val viewModel = koinViewModel<SelectGlobalAirportViewModel>(
        parameters = { parametersOf(argData) },
    )
    // Delegating with `by` makes each state change recompose the readers, and lifecycle-aware
    // collection pauses while the screen is below STARTED.
    val selectGlobalAirportState by viewModel.uiState.collectAsStateWithLifecycle()

    // The content gets plain state and callbacks rather than the view model, so it can be composed
    // without Koin.
    SelectGlobalAirportScreenContent(
        selectGlobalAirportState = selectGlobalAirportState,
        searchParams = viewModel.selectListState,
        selectAirport = selectAirport,
        goBack = goBack
    )

    HideKeyboardWhenScreenDisposed()
}

@Composable
private fun SelectGlobalAirportScreenContent(
    selectGlobalAirportState: SelectGlobalAirportState,
    searchParams: SelectListState,
    selectAirport: (GlobalAirport) -> Unit,
    goBack: () -> Unit,
) {
    MazuTheme {
        SelectListFrame(
            searchParams,
            goBack,
        ){
            AirportList(
                selectGlobalAirportState = selectGlobalAirportState,
                selectAirport = selectAirport
            )
        }
    }
}

@Composable
private fun AirportList(
    selectGlobalAirportState: SelectGlobalAirportState,
    modifier: Modifier = Modifier,
    selectAirport: (GlobalAirport) -> Unit
){
    // An empty list shows the message below instead of an empty LazyColumn.
    if (selectGlobalAirportState.itemGlobalAirportList.isNotEmpty()) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(top = 16.dp),
        ) {
            // No key is given, so rows are identified by position; with 3 airports, lastIndex is 2
            // and dividers follow indices 0 and 1.
            itemsIndexed(selectGlobalAirportState.itemGlobalAirportList) { index, airport ->
                AirportContent(
                    airport = airport,
                    selectAirport = selectAirport
                )
                // No divider after the last airport
                if (index < selectGlobalAirportState.itemGlobalAirportList.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                        color = AppColors.Divider,
                        thickness = 1.dp
                    )
                }
            }
        }
    }
    else{
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 40.dp, end = 16.dp),
            text = stringResource(R.string.lb_no_matching_airports_found),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMedium
        )
    }
}
@Composable
private fun AirportContent(
    airport: GlobalAirport,
    selectAirport: (GlobalAirport) -> Unit
){
    // Padding comes after the background and click modifiers, so the 16dp vertical space is both
    // coloured and tappable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.itemBackground)
            .suspendClickableSingle { selectAirport(airport) }
            .padding(horizontal = 0.dp, vertical = 16.dp)
    ) {
        // For example, code "ABC" and name "Sample" display as "ABC - Sample".
        Text(
            modifier = Modifier
                .padding(start = 16.dp),
            text = "${airport.airportCode} - ${airport.airportName}",
            style = AppTypography.bodyLarge
        )

    }
}
