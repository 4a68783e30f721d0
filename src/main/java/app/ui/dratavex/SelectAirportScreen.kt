/*
 * Shows a Compose screen that lists airports grouped by region and reports the one the user taps.
 * Both SelectAirportScreen overloads get a SelectAirportViewModel from Koin, seeded with the
 * passed SelectAirportFragData. Each hides the keyboard when the screen leaves composition and
 * passes the view model's filterState and titleHint to SelectAirportScreenContent. That content
 * wraps a SelectListFrame in MazuTheme, and AirportList renders each region either as an open
 * header or as an ExpandableCard, with two separately headed airport groups inside. Taps flow back
 * through onSelect: the first overload returns the choice through a result navigator, the second
 * through plain callbacks.
 */
package app.ui.dratavex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.prinodex.mazu.ui.common.HideKeyboardWhenScreenDisposed
import app.chars.suspendClickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.ExpandableCard
import app.ui.theme.MazuTheme
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.EmptyResultBackNavigator
import app.cale.settings.SelectListFrame
import app.cale.settings.SelectListState

/**
 * Navigation-driven entry: a tap wraps the airport in SelectAirportResultData, sets it as the back
 * result and pops the screen. Both navigators default to empty implementations, so when they are
 * left out, taps and back presses have no navigation effect.
 */
@Composable
fun SelectAirportScreen(
    argAirportData: SelectAirportFragData,
    navigator: DestinationsNavigator = EmptyDestinationsNavigator,
    resultSetter: ResultBackNavigator<SelectAirportResultData> = EmptyResultBackNavigator()
) {
    // parametersOf hands argAirportData to the view model's Koin definition; koinViewModel ties
    // the instance to the current ViewModelStoreOwner, so recompositions reuse it.
    val viewModel = koinViewModel<SelectAirportViewModel>{
        parametersOf(argAirportData)
    }
    HideKeyboardWhenScreenDisposed()

    val filterState = viewModel.filterState
    val titleHint = viewModel.titleHint
    SelectAirportScreenContent(
        filterState = filterState,
        selectState = titleHint,

        onSelect = {
            val airport = it
            val selectedData = if (viewModel.data.type == AirportType.ARR)
                                SelectAirportResultData(arrAirport = airport)
                                else
                                SelectAirportResultData(airport)

            resultSetter.setResult(selectedData)

            navigator.navigateUp()
        },
        onBack = {
            navigator.navigateUp()
        }
    )
}

/**
 * Callback-driven entry: the tapped Airport goes straight to selectAirport without the ARR
 * mapping, and goBack takes the place of navigateUp.
 */
@Composable
fun SelectAirportScreen(
    argAirportData: SelectAirportFragData,
    selectAirport: (airport: Airport) -> Unit,
    goBack: () -> Unit
) {
    val viewModel = koinViewModel<SelectAirportViewModel>(){
        parametersOf(argAirportData)
    }
    HideKeyboardWhenScreenDisposed()

    val filterState = viewModel.filterState
    val titleHint = viewModel.titleHint
    SelectAirportScreenContent(
        filterState = filterState,
        selectState = titleHint,

        onSelect = selectAirport,
        onBack = goBack
    )
}


/**
 * Shared body of both entries: SelectListFrame is built from selectState and calls onBack, and the
 * airport list fills its content slot.
 */
@Composable
private fun SelectAirportScreenContent(filterState: AirportFilterState,
                                       selectState: SelectListState,
                                       onSelect: (Airport) -> Unit,
                                       onBack: () -> Unit) {
    MazuTheme {
        SelectListFrame(
            state = selectState,
            goBack = onBack,
        ) {
            AirportList(
                state = filterState,
                onSelect = onSelect
            )
        }
    }
}

@Composable
private fun AirportList(
    state: AirportFilterState,
    modifier: Modifier = Modifier,
    onSelect: (Airport) -> Unit
) {
    // Reads airports as a State, so a new filtered list recomposes this; an empty list shows the
    // no-match message instead of the LazyColumn.
    if (state.airports.value.isNotEmpty()) {
        LazyColumn(modifier = modifier.fillMaxHeight().padding(top = 16.dp)) {
            // Regions are either listed fully open or each wrapped in a collapsible card
            if (state.showAllExpanded.value) {
                items(
                    count = state.airports.value.size,
                    key = { state.airports.value[it].regionTitle }
                ) { index ->
                    val data = state.airports.value[index]
                    Column(modifier = Modifier.padding(vertical = 6.dp)) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppColors.regionHeaderBackground)
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                        ) {
                            Text(text = data.regionTitle, style = AppTypography.regionTitle)
                        }
                        // Resolves by argument types to the overload below, which renders one
                        // region's airports.
                        AirportList(data.jxAirports, data.otherAirports, data.regionTitle, onSelect)
                    }
                }
            } else {
                items(
                    count = state.airports.value.size,
                    key = { state.airports.value[it].regionTitle }
                ) { index ->
                    val data = state.airports.value[index]
                    // Collapsed mode: each region's card starts open or closed according to its
                    // initIsExpanded flag.
                    ExpandableCard(
                        title = data.regionTitle,
                        modifier = Modifier.padding(vertical = 6.dp),
                        titleStartPadding = 16.dp,
                        backgroundColor = R.color.dark_navy,
                        titleStyle = AppTypography.regionTitle,
                        iconRes = R.drawable.icon_20_px_expend_orange,
                        initiallyExpanded = data.initIsExpanded
                    ) {
                        AirportList(data.jxAirports, data.otherAirports, data.regionTitle, onSelect)
                    }
                }
            }
        }
    } else {
        Text(
            text = stringResource(R.string.lb_no_matching_airports_found),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 40.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.emptyMessage
        )
    }
}

/**
 * Renders one region as up to two headed sections, jxAirports first and then otherAirports. An
 * empty list drops its heading too, so a region with both lists empty shows nothing under its
 * title.
 */
@Composable
private fun AirportList(
    jxAirports: List<Airport>,
    otherAirports: List<Airport>,
    regionTitle: String,
    onSelect: (Airport) -> Unit
) {
    Column {
        if (jxAirports.isNotEmpty()) {
            Text(
                text = stringResource(R.string.lb_prinodex_airlines_destinations),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                style = AppTypography.sectionHeader
            )
            // A plain loop inside a Column, not lazy items: every airport of a shown region is
            // composed at once.
            for (airport in jxAirports) {
                AirportContent(airport = airport, onClick = onSelect)
            }
        }
        if (otherAirports.isNotEmpty()) {
            Text(
                text = String.format(
                    stringResource(R.string.lb_other_than_prinodex_direct_destinations_cities),
                    regionTitle
                ),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                style = AppTypography.sectionHeader
            )
            for (airport in otherAirports) {
                AirportContent(airport = airport, onClick = onSelect)
            }
        }
    }
}

@Composable
private fun AirportContent(airport: Airport, onClick: (Airport) -> Unit) {
    // One tappable row: city and country above the airport name on the left, the airport code on
    // the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.itemBackground)
            .suspendClickableSingle { onClick(airport) }
            .padding(horizontal = 16.dp, vertical = 6.dp)
    ) {
        // weight(1f) gives the text column the remaining width, which keeps the code pinned to the
        // right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "${airport.locCity}, ${airport.locCountry}",
                modifier = Modifier.padding(0.dp),
                style = AppTypography.itemTitle
            )
            Text(
                text = airport.locAirport,
                modifier = Modifier.padding(top = 6.dp),
                style = AppTypography.itemSubtitle
            )
        }
        Text(
            text = airport.airportCode,
            modifier = Modifier.padding(start = 16.dp),
            style = AppTypography.itemTitle
        )
    }
}
