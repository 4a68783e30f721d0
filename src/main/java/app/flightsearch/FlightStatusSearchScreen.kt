/*
 * Builds the flight-status search screen, where the user searches either by departure and arrival
 * airports or by flight number. FlightStatusSearchScreen gets FlightStatusViewModel from Koin and
 * hands its uiState and searchForm to the stateless FlightStatusSearchScreenContent. It turns each
 * NavigationEvent from the content into a view-model call or a navigator action. In the content, a
 * two-tab row writes tabIndexState, and StatusDataView reads it to show either the airport pair or
 * the number field. Data comes back to the screen through the airport-selection nav result, which
 * is passed to setAirports, and through error and navigation flows collected in launched effects.
 */
package app.flightsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.prinodex.mazu.ui.common.RegisterBack

import app.ui.common.MazuPopupDialog
import app.ui.common.PopupDialogData
import app.ui.common.MazuButton
import app.ui.common.rememberMazuPopupDialogState

import app.navigation.contactus.SelectAirportScreenDestination
import app.navigation.contactus.FlightStatusResultDestination

import app.chars.clickableSingle
import app.chars.testTag

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.compose.koinViewModel

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.text.input.ImeAction
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold

import app.theme.AppColors
import app.theme.AppTypography

/**
 * Flight-number field that edits state.text in place, so every keystroke goes straight into the
 * view model's value with no local copy. The label above it turns light gray while the value is
 * empty and dark blue once something is typed.
 */
@Composable
private fun InputView(
    state: FlightNumberViewModel,
) {
    // Used by the keyboard's Done action to drop focus from the field.
    val localFocusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 32.dp, bottom = 0.dp, end = 32.dp, top = 0.dp),
    ) {
        // Wraps the label and the field so they share one section background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.sectionBackground)
        ) {
            Text(
                text = stringResource(id = state.labelRes),
                modifier = Modifier
                    .padding(16.dp, 8.dp, 16.dp, 0.dp),
                style = AppTypography.regularSmallTwo,
                color = if (state.text.value.isEmpty()) AppColors.lightGray else AppColors.darkBlue
            )

            // The field is drawn through a custom decorationBox. Compose requires innerTextField
            // to be called exactly once inside it, and where that call sits decides where the
            // editable text appears.
            BasicTextField(
                value = state.text.value,
                modifier = Modifier
                    .padding(16.dp, 2.dp, 16.dp, 4.dp)
                    .onFocusEvent {
                        // Passing the inverse of isFocused means leaving the field calls
                        // updateValidity(true) and entering it calls updateValidity(false).
                        state.updateValidity(!it.isFocused)
                    }
                    .fillMaxWidth()
                    .testTag("etdFlightNumber"),
                onValueChange = { state.text.value = it },
                singleLine = true,
                textStyle = if (state.text.value.isEmpty()) AppTypography.regularBigMedium else AppTypography.regularMiddleMedium,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        localFocusManager.clearFocus()
                    },
                    onNext = { localFocusManager.moveFocus(FocusDirection.Next) }
                ),
                cursorBrush = SolidColor(AppColors.ashGray),
                decorationBox = { innerTextField ->
                    // Clear button at the end of the field
                    if (state.hasResults.value) {
                        // Clear icon shown only while hasResults is true, aligned to the end of
                        // the field's full width.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // Tapping the icon calls clearText on the view model; the ripple is
                            // turned off for this click.
                            Icon(
                                painter = painterResource(id = R.drawable.icon_14_px_x_gray),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickableSingle(rippleEnabled = false) { state.clearText() }
                                    .padding(3.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }
                    // Hint and prefix drawn around the editable text
                    Box(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                            .height(26.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The hint is drawn in the same CenterStart Box as the editable text, so
                        // when hasText is true the two overlap rather than sit side by side.
                        if (state.hasText.value) {
                            Text(
                                text = stringResource(id = state.hintRes),
                                style = AppTypography.regularBigMedium
                            )
                        }
                        // The prefix is a separate Text placed just left of the editable text. It
                        // is never part of text.value, so typing or clearing never changes it.
                        Row(modifier = Modifier) {
                            if (state.hasResults.value) {
                                Text(
                                    text = state.prefix,
                                    modifier = Modifier,
                                    style = AppTypography.regularMiddleMedium
                                )
                            }
                            // The only call to innerTextField, placed after the optional prefix in
                            // the Row.
                            innerTextField()
                        }
                    }
                }
            )
        }

        // The error line is always laid out and only its alpha changes, so showing it while
        // searching is true never moves the content below.
        Text(
            text = stringResource(id = state.errorRes),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
                .alpha(if (state.searching.value) 1f else 0f),
            style = AppTypography.regularSmallFour
        )
    }
}

/**
 * Chooses the body under the tabs. Index 0 shows AirportView, and any other index shows the
 * flight-number InputView. Both are built from the same two state objects the screen passes down.
 */
@Composable
private fun StatusDataView(
    state: AirportSearchState,
    editTextState: FlightNumberViewModel,
    onEvent: (NavigationEvent) -> Unit,
) {
    if (state.tabIndexState.value == 0) {
        AirportView(
            state = state,
            onEvent = onEvent
        )
    } else {
        InputView(state = editTextState)
    }
}

/**
 * Route picker in three weighted slots, 134:94:134. Of a 362-unit total, each airport column gets
 * about 37% of the row width and the centre swap area about 26%. The columns send DepartureEvent
 * and ArrivalEvent, and the centre sends SwitchAirportEvent. None of them change state here.
 */
@Composable
private fun AirportView(
    state: AirportSearchState,
    onEvent: (NavigationEvent) -> Unit,
) {
    Row(
        modifier = Modifier,
    ) {
        // Departure column; the whole column is the tap target, not just its text.
        Column(
            modifier = Modifier
                .weight(134f)
                .clickableSingle(rippleEnabled = false) { onEvent(NavigationEvent.DepartureEvent) }
                .testTag("llFromAirport"),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(57.dp),
            ) {
                // Shows the chosen airport text, or the hint while that text is empty.
                Text(
                    text = state.fromAirportText.value.ifEmpty {
                        // ifEmpty is inline, so calling stringResource inside its lambda is still
                        // in composable scope.
                        stringResource(id = state.fromAirportHintRes)
                    },
                    modifier = Modifier.align(Alignment.Center),
                    style = AppTypography.airportCode,
                )
            }
            // A null selectedFromAirport falls back to the city hint string.
            Text(
                text = state.selectedFromAirport.value ?: stringResource(id = state.fromCityHintRes),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.regularSmallOne
            )
            // The 18dp minimum height plus the alpha toggle keep the column the same height
            // whether the error shows or not.
            Text(
                text = stringResource(id = state.fromErrorRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 18.dp)
                    .alpha(if (state.toFlag.value) 1f else 0f),
                textAlign = TextAlign.Center,
                style = AppTypography.regularSmallFour
            )
        }
        // The centre box is 96dp tall, giving the swap action a larger tap area than the icon
        // alone.
        Box(
            modifier = Modifier
                .clickableSingle(rippleEnabled = false) { onEvent(NavigationEvent.SwitchAirportEvent) }
                .height(96.dp)
                .weight(94f)
                .testTag("airportCenterSpace"),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_special_arrow_two_way_sperate),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }
        // Arrival column, built the same way as the departure column but reading the to-side
        // state.
        Column(
            modifier = Modifier
                .weight(134f)
                .clickableSingle(rippleEnabled = false) { onEvent(NavigationEvent.ArrivalEvent) }
                .testTag("llToAirport"),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(57.dp),
            ) {
                Text(
                    text = state.toAirportText.value.ifEmpty {
                        stringResource(id = state.toAirportHintRes)
                    },
                    modifier = Modifier.align(Alignment.Center),
                    color = state.departureDate.value,
                    style = AppTypography.airportCode,
                )
            }
            Text(
                text = state.selectedToAirport.value ?: stringResource(id = state.toCityHintRes),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.regularSmallOne,
            )
            // Reserves 18dp for the arrival error in the same way as the departure error, so both
            // columns stay aligned.
            Text(
                text = stringResource(id = state.toErrorRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 18.dp)
                    .alpha(if (state.fromFlag.value) 1f else 0f),
                textAlign = TextAlign.Center,
                style = AppTypography.regularSmallFour
            )
        }
    }
}

/**
 * Tab row switching between route and flight-number search. Clicking a tab writes its index into
 * tabIndexState through the delegate, then clears focus, then sends ClearFocusEvent before
 * TabChangeEvent. The focus-related work therefore runs before the tab type changes.
 */
@Composable
private fun TextTabs(
    state: AirportSearchState,
    onEvent: (NavigationEvent) -> Unit,
) {
    val localFocusManager = LocalFocusManager.current
    // Delegates to tabIndexState, so assigning tab writes through to it. remember keeps the first
    // object returned for as long as this composable stays in composition.
    var tab by remember { state.tabIndexState }
    // The list order fixes the tab indices: 0 is route and 1 is flight number, which matches the
    // index test in StatusDataView. Each label is paired with its test tag.
    val stringTab = listOf(
        stringResource(id = R.string.btn_route) to "tabOneWay",
        stringResource(id = R.string.btn_flight_number) to "tabRoundTrip",
    )
    // selectedTabIndex reads the delegated tab value, so a change to tabIndexState from elsewhere
    // also moves the indicator.
    TabRow(
        selectedTabIndex = tab,
        backgroundColor = AppColors.vividNavyBlue,
        contentColor = AppColors.ashGray,
        // No divider under the tabs
        divider = {

        },
        modifier = Modifier
            .padding(horizontal = 32.dp, vertical = 0.dp)
            .indication(interactionSource = remember { MutableInteractionSource() }, indication = null)
    ) {
        // The index from forEachIndexed is the value stored into tab and sent in TabChangeEvent.
        stringTab.forEachIndexed { index, title ->
            Tab(
                selected = tab == index,
                onClick = {
                    tab = index
                    localFocusManager.clearFocus()
                    onEvent(NavigationEvent.ClearFocusEvent)
                    onEvent(NavigationEvent.TabChangeEvent(index))
                },
                modifier = Modifier.testTag(title.second),
                // The selected tab can't be clicked again
                enabled = tab != index,
                text = { Text(text = title.first) },
                selectedContentColor = AppColors.lightGray,
                unselectedContentColor = AppColors.darkBlue
            )
        }
    }
}

/**
 * Stateless screen body. It reads the two state objects and reports every user action through
 * onEvent, so it can be previewed or tested with plain state. Tapping the background, switching
 * tabs and pressing search all clear focus locally and then send ClearFocusEvent.
 */
@Composable
fun FlightStatusSearchScreenContent(
    state: AirportSearchState,
    editTextState: FlightNumberViewModel,
    modifier: Modifier = Modifier,
    onEvent: (NavigationEvent) -> Unit,
) {
    // Shared by the background click, the tab row and the search button handlers to drop keyboard
    // focus.
    val localFocusManager = LocalFocusManager.current
    Surface(
        modifier = modifier
            .fillMaxSize()
            .clickableSingle(rippleEnabled = false) {
                // Focus is cleared before the event is sent, so the field has already lost focus
                // when the view model handles ClearFocusEvent.
                localFocusManager.clearFocus()
                onEvent(NavigationEvent.ClearFocusEvent)
            },
        color = AppColors.vividNavyBlue,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The back arrow in the app bar sends BackEvent, which the screen maps to navigateUp.
            MazuAppBar(
                titleRes = R.string.lb_flight_status_title,
                showLeftIcon = true,
                leftIcon = { onEvent(NavigationEvent.BackEvent) }
            )
            // weight(1f) gives the scrolling area all the height left below the app bar.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(top = 20.dp)
                )
                TextTabs(
                    state = state,
                    onEvent = onEvent
                )
                Spacer(
                    modifier = Modifier
                        .padding(top = 40.dp)
                )
                // The tab-dependent body sits between the tabs and the info row.
                StatusDataView(
                    state = state,
                    editTextState = editTextState,
                    onEvent = onEvent
                )
                Spacer(
                    modifier = Modifier
                        .padding(top = 20.dp)
                )
                Row(
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_icon_30_px_info),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Text(
                        text = stringResource(id = R.string.lb_flight_status_info),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 5.dp),
                        style = AppTypography.infoText
                    )
                }
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .background(Color.White)
                )
                Spacer(
                    modifier = Modifier
                        .padding(top = 50.dp)
                )
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // On click, the button clears focus and sends ClearFocusEvent before
                    // SubmitEvent. The flight-number handling tied to ClearFocusEvent therefore
                    // runs before search on the same click.
                    MazuButton(
                        text = stringResource(id = R.string.btn_search_flight),
                        testTag = "search",
                        onClick = {
                            localFocusManager.clearFocus()
                            onEvent(NavigationEvent.ClearFocusEvent)
                            onEvent(NavigationEvent.SubmitEvent)
                        }
                    )
                }
                Spacer(
                    modifier = Modifier
                        .padding(top = 52.dp)
                )
                // Notes section at the bottom of the scroll content, on the section background
                // colour.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.sectionBackground)
                ) {
                    Text(
                        text = stringResource(id = R.string.lb_notes_title),
                        modifier = Modifier.padding(start = 32.dp, top = 22.dp, end = 32.dp, bottom = 16.dp),
                        style = AppTypography.notesTitle
                    )
                    Text(
                        text = stringResource(id = R.string.lb_status_note_content),
                        modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 48.dp),
                        style = AppTypography.regularSmallOne
                    )
                }
            }
        }
    }
}

/**
 * Navigation destination that owns the view model and connects it to navigation, dialogs and the
 * screen content. It registers back handling, takes airport-selection results, and starts three
 * long-running collections tied to composition. It then renders the content inside MazuScaffold.
 */
@Destination
@Composable
fun FlightStatusSearchScreen(
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<SelectAirportScreenDestination, SelectAirportResultData>,
) {
    // Koin resolves the view model from the current ViewModelStoreOwner, so recomposition reuses
    // the same instance.
    val state: FlightStatusViewModel =
        koinViewModel<FlightStatusViewModel>()
    val dialogState = rememberMazuPopupDialogState()
    RegisterBack()
    // Receives the result when the airport-selection screen returns. A Value carries both
    // airports, and both go to setAirports together. Canceled leaves the current selection as it
    // was.
    resultRecipient.onNavResult { result ->
        when (result) {
            is NavResult.Value -> {
                state.setAirports(
                    result.value.depAirport,
                    result.value.arrAirport
                )
            }

            NavResult.Canceled -> {

            }
        }
    }

    // Each LaunchedEffect(Unit) starts once when the screen enters composition and is cancelled
    // when it leaves. If show is still running when a newer message arrives, collectLatest cancels
    // it and handles the newer message.
    LaunchedEffect(Unit) {
        state.errorStream.collectLatest { message ->
            dialogState.show(PopupDialogData(error = message))
        }
    }
    // SelectAirport opens the selection screen, whose result comes back through resultRecipient
    // above. FlightStatusResult builds the result route from the emitted data.
    LaunchedEffect(Unit) {
        state.eventFlow.collectLatest { navigation ->
            when (navigation) {
                is SearchNavigation.SelectAirport ->
                    navigator.navigate(SelectAirportScreenDestination(navigation.data))

                is SearchNavigation.FlightStatusResult ->
                    navigator.navigate(FlightStatusResultDestination.buildRoute(navigation.data))
            }
        }
    }
    // collectFlightNumbers runs in this effect's coroutine, so it stops when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        state.searchForm.collectFlightNumbers()
    }
    // validationFlow is collected with lifecycle awareness and its current value is passed to the
    // scaffold along with the dialog state.
    MazuScaffold(
        dialogState,
        state.uiState.validationFlow.collectAsStateWithLifecycle().value,
    ) {
        // uiState drives the tabs and airport side, and searchForm drives the flight-number field.
        FlightStatusSearchScreenContent(
            state = state.uiState,
            editTextState = state.searchForm,
            onEvent = { event ->
                when (event) {
                    NavigationEvent.SubmitEvent -> state.search()
                    NavigationEvent.DepartureEvent -> state.openDepDrataVex()
                    NavigationEvent.ArrivalEvent -> state.openArrDrataVex()
                    NavigationEvent.SwitchAirportEvent -> state.listenForAirportChanges()
                    // BackEvent is the only event handled by the navigator without going through
                    // the view model.
                    NavigationEvent.BackEvent -> navigator.navigateUp()
                    // ClearFocusEvent maps to padFlightNumber. Because the content sends it before
                    // SubmitEvent and TabChangeEvent, the number is padded before a search or tab
                    // change is handled.
                    NavigationEvent.ClearFocusEvent -> state.padFlightNumber()
                    is NavigationEvent.TabChangeEvent -> state.setTabType(event.index)
                }
            },
        )
    }
}
