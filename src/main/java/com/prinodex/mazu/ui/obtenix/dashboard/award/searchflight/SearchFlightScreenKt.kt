/*
 * Renders the award-flight search form and sends each user tap out as a SearchFlightAction.
 * SearchFlightScreen links the view model to the UI: it collects the state with lifecycle
 * awareness and turns the error and cabin-warning flows into popup dialogs. It also opens and
 * closes the partner-picker dialog through its own saveable flag. The stateless
 * SearchFlightScreenContent builds the form from one SearchFlightState snapshot, using private
 * pieces for the tappable fields, the airport pair, the two tab rows and the footer note. Apart
 * from the partner picker, which calls selectPartnerAirline directly, form values change only
 * through onEvent and the next state the view model emits.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.telsalia.TelsaLiaViewModel
import app.telsalia.SearchFlightState
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.ui.common.CapsuleTabRow
import com.prinodex.mazu.ui.common.CapsuleTabRowDefaults.tabIndicatorOffset
import app.chars.clickableSingle
import app.chars.testTag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.ui.common.singleChoiceDialog
import app.ui.common.VerticalSpacer

/**
 * Connects the view model to the form. Every action from the content passes through one lambda,
 * and only PartnerPickerAction stops here. The partner chosen in the dialog goes straight to
 * viewModel.selectPartnerAirline, not through onEvent.
 */
@Composable
fun SearchFlightScreen(
    viewModel: TelsaLiaViewModel,
    onEvent: (SearchFlightAction) -> Unit
) {
    val popupDialogState = rememberMazuPopupDialogState()

    // rememberSaveable stores the Boolean in saved instance state, so an open picker stays open
    // after a configuration change or activity recreation.
    var showPartnerPicker by rememberSaveable { mutableStateOf(false) }

    // Both collectors use constant keys, so each starts once when the screen enters composition
    // and is cancelled when it leaves. With collectLatest, a new emission cancels the handling of
    // the previous one if that handling is still suspended inside show.
    LaunchedEffect(Unit) { viewModel.errorStream.collectLatest { popupDialogState.show(PopupDialogData(error = it)) } }
    LaunchedEffect(true) {
        // The route's availability warnings, one per line.
        viewModel.cabinEventFlow.collectLatest { warnings ->
            popupDialogState.show(PopupDialogData(message = (warnings as List<*>).joinToString("\n")))
        }
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // form recomposes from new state only while visible. isLoading is passed to the scaffold
    // together with the dialog state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    MazuScaffold(popupDialogState, state.isLoading) {
        SearchFlightScreenContent(
            state,
            onEvent = { event ->
                // The partner picker is handled here instead of being forwarded
                if (event is SearchFlightAction.PartnerPickerAction) showPartnerPicker = true else onEvent(event)
            }
        )
    }

    // The dialog is composed only while the flag is true, and dismissing it clears the flag.
    // Example of the initial index: with partners [A, B, C] and selectedAirline equal to B's key,
    // indexOfFirst gives 1. With no match it gives -1, which coerceAtLeast turns into 0.
    if (showPartnerPicker) {
        // options and onPositive both come from this one list, so the index the dialog returns
        // maps back to the same pair whose label was shown.
        val partners = state.partnerList
        // The dialog opens with the currently selected partner marked (the first when none
        // matches).
        singleChoiceDialog(
            onDismiss = { showPartnerPicker = false },
            dismissOnClickOutside = true,
            title = stringResource(R.string.lb_airline_partner_picker_title),
            initialSelectedIndex = partners.indexOfFirst { it.first == state.selectedAirline }.coerceAtLeast(0),
            options = partners.map { stringResource(it.second) },
            onPositive = { index, _ -> viewModel.selectPartnerAirline(partners[index].first) }
        )
    }
}

/**
 * Stateless layout: everything shown comes from state, and every tap is reported through onEvent.
 * The first button sits above the scroll area and stays in place, while the rest of the form
 * scrolls.
 */
@Composable
private fun SearchFlightScreenContent(
    state: SearchFlightState,
    modifier: Modifier = Modifier,
    onEvent: (SearchFlightAction) -> Unit
) {
    Surface(modifier = modifier.fillMaxSize(), color = AppColors.ScreenBackground) {
        Column(modifier = Modifier.fillMaxSize()) {
            MazuButton(
                text = stringResource(R.string.lb_use_obtenix_award_ticket),
                enabled = true,
                onClick = { onEvent(SearchFlightAction.BackAction) },
            )
            // weight(1f, fill = true) gives this column all the height left after the top button.
            // That gives verticalScroll a bounded viewport, so the form scrolls inside it instead
            // of growing past the screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f, fill = true)
            ) {
                // Padding before background insets the card by 16dp at the sides and 20dp at the
                // top. The padding after background adds 10dp inside the card, above and below the
                // texts.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 16.dp)
                        .background(AppColors.CardBackground)
                        .padding(vertical = 10.dp)
                ) {
                    Text(
                        text = stringResource(R.string.lb_current_valid_award_mileage),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = AppTypography.MileageLabel
                    )
                    Spacer(modifier = Modifier.padding(top = 5.dp))
                    // cp_miles is used as a format pattern, with state.miles as its only argument,
                    // under String.format's default locale.
                    Text(
                        text = String.format(stringResource(id = R.string.cp_miles), state.miles),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = AppTypography.MileageValue
                    )
                }
                VerticalSpacer(height = 22.dp)
                RedeemTabs(state, modifier = Modifier.padding(horizontal = 16.dp), onEvent = onEvent)
                // The partner field animates in and out with the tab selection and takes no space
                // while the redeem type is not PARTNER.
                AnimatedVisibility(visible = state.redeemTabType == RedeemType.PARTNER) {
                    // firstOrNull yields null when selectedAirline matches no entry in
                    // partnerList. The field then shows the hint with the unselected style.
                    val partner = state.partnerList.firstOrNull { it.first == state.selectedAirline }
                    TextButton(
                        title = stringResource(R.string.lb_airline_partner_picker_title),
                        value = partner?.let { stringResource(it.second) } ?: stringResource(R.string.hint_please_select),
                        isSelected = partner != null,
                        showError = false,
                        onClick = { onEvent(SearchFlightAction.PartnerPickerAction) }
                    )
                }
                Spacer(modifier = Modifier.padding(top = 21.dp))
                AirportView(state, onEvent)
                Spacer(modifier = Modifier.padding(top = 20.dp))
                TripWayTabs(state = state, onEvent = onEvent)
                Spacer(modifier = Modifier.padding(top = 20.dp))
                // An empty dateValue falls back to the hint text. The selected styling comes from
                // isDateSelected, not from whether the text is empty.
                TextButton(
                    title = stringResource(R.string.lb_calendar_title),
                    value = state.dateValue.ifEmpty { stringResource(R.string.hint_please_select) },
                    showError = state.isDateError, isSelected = state.isDateSelected,
                    onClick = { onEvent(SearchFlightAction.DateAction) }
                )
                Spacer(modifier = Modifier.padding(top = 26.dp))
                // Unlike the date field, this one takes its selected style from the text itself.
                // When isQualaLioError is true, the caption under it shows whatever resource
                // qualaLioErrorMsg holds.
                TextButton(
                    title = stringResource(R.string.lb_passenger_cabin_title),
                    value = state.qualaLioValue.ifEmpty { stringResource(R.string.hint_please_select) },
                    showError = state.isQualaLioError, errorRes = state.qualaLioErrorMsg,
                    isSelected = state.qualaLioValue.isNotEmpty(),
                    onClick = { onEvent(SearchFlightAction.QualaLioAction) }
                )
                Spacer(modifier = Modifier.padding(top = 38.dp))
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                ) {
                    // The btnSearch test tag lets UI tests locate this button.
                    MazuButton(
                        text = stringResource(R.string.btn_search),
                        testTag = "btnSearch",
                        onClick = { onEvent(SearchFlightAction.SubmitAction) }
                    )
                }
                // The footer sits inside the scrolling column, below the search button. Its note
                // text follows the current redeem tab.
                SearchFlightNoteFooter(state.redeemTabType)
            }
        }
    }
}

/**
 * Tappable field with a title line and a value line, both switching to inactive styles when
 * isSelected is false. The error caption is laid out only when showError is true, so the field
 * grows by one text line when an error appears. errorRes defaults to err_please_enter.
 */
@Composable
private fun TextButton(
    title: String,
    value: String,
    isSelected: Boolean,
    showError: Boolean,
    errorRes: Int = R.string.err_please_enter,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = 32.dp)) {
        // clickableSingle comes after the 10dp inner padding, so only the area inside that padding
        // reacts to taps. The background still covers the whole padded box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.CardBackground)
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .clickableSingle(rippleEnabled = false, onClick = { onClick() })
        ) {
            Text(text = title, style = if (isSelected) AppTypography.Label else AppTypography.LabelInactive)
            Text(text = value, style = if (isSelected) AppTypography.Value else AppTypography.ValueInactive)
        }
        if (showError) {
            Text(
                text = stringResource(errorRes),
                modifier = Modifier.padding(16.dp, 4.dp, 0.dp, 0.dp),
                style = AppTypography.Caption
            )
        }
    }
}

/**
 * Departure and arrival columns flank a swap control, and each of the three areas reports its own
 * action. The weights 134:94:134 split the row width in that ratio. For example, a 362dp row gives
 * 134dp, 94dp and 134dp, and a 181dp row gives half of each.
 */
@Composable
private fun AirportView(state: SearchFlightState, onEvent: (SearchFlightAction) -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(134f)
                .clickableSingle(rippleEnabled = false, onClick = { onEvent(SearchFlightAction.DepartureAction) })
                .testTag("llFromAirport")
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(57.dp)
            ) {
                // An empty airport text falls back to the hint resource, so airportHint has to be
                // a valid string id.
                Text(
                    text = state.depAirportUIData.airportText.ifEmpty { stringResource(state.depAirportUIData.airportHint) },
                    modifier = Modifier.align(Alignment.Center),
                    style = AppTypography.AirportCode
                )
            }
            Text(
                text = state.depAirportUIData.nameText.ifEmpty { stringResource(state.depAirportUIData.nameHint) },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = AppColors.Ivory,
                style = AppTypography.Label
            )
            // The error caption is always composed and resolved, and zero alpha hides it when
            // there is no error. Its 18dp minimum height keeps the column the same height either
            // way, so the row does not jump. Because of this, errMsg must hold a valid string id
            // even when isError is false.
            Text(
                text = stringResource(state.depAirportUIData.errMsg),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 18.dp)
                    .alpha(if (state.depAirportUIData.isError) 1f else 0f),
                textAlign = TextAlign.Center,
                style = AppTypography.Caption
            )
        }
        // clickableSingle is applied before height and weight, so the whole 96dp-high middle box
        // is the tap target for swapping the airports.
        Box(
            modifier = Modifier
                .clickableSingle(rippleEnabled = false, onClick = { onEvent(SearchFlightAction.SwitchAirportAction) })
                .height(96.dp)
                .weight(94f)
                .testTag("airportCenterSpace"),
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_special_arrow_two_way_sperate),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified
            )
        }
        Column(
            modifier = Modifier
                .weight(134f)
                .clickableSingle(rippleEnabled = false, onClick = { onEvent(SearchFlightAction.ArrivalAction) })
                .testTag("llToAirport")
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(57.dp)
            ) {
                // Only the arrival code takes its colour from state, via airportColor. The
                // departure code keeps the colour of its text style.
                Text(
                    text = state.arrAirportUIData.airportText.ifEmpty { stringResource(state.arrAirportUIData.airportHint) },
                    modifier = Modifier.align(Alignment.Center),
                    color = state.arrAirportUIData.airportColor,
                    style = AppTypography.AirportCode
                )
            }
            Text(
                text = state.arrAirportUIData.nameText.ifEmpty { stringResource(state.arrAirportUIData.nameHint) },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = AppColors.Ivory,
                style = AppTypography.Label
            )
            Text(
                text = stringResource(state.arrAirportUIData.errMsg),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 18.dp)
                    .alpha(if (state.arrAirportUIData.isError) 1f else 0f),
                textAlign = TextAlign.Center,
                style = AppTypography.Caption
            )
        }
    }
}

/**
 * Capsule tabs, one per RedeemType. selectedIndex is the enum ordinal, so tab positions follow the
 * order of RedeemType.entries. The indicator reads the tab position at that same index.
 */
@Composable
private fun RedeemTabs(
    state: SearchFlightState,
    modifier: Modifier = Modifier,
    onEvent: (SearchFlightAction) -> Unit
) {
    val selectedIndex = state.redeemTabType.ordinal
    CapsuleTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = AppColors.CardBackground,
        indicator = {
            Box(
                modifier = Modifier
                    .tabIndicatorOffset(it[selectedIndex])
                    .fillMaxHeight()
                    .padding(horizontal = 2.dp, vertical = 2.dp)
                    .background(color = AppColors.Accent, shape = RoundedCornerShape(50))
            )
        }
    ) {
        // Each tab keeps its own isClicked flag, coroutine scope and animation state, remembered
        // by its position in this loop.
        RedeemType.entries.forEachIndexed { index, type ->
            var isClicked by remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            // Briefly flashes the tab text after a click
            val animatedColor by animateColorAsState(
                targetValue = if (isClicked) AppColors.Inactive else AppColors.CardBackground,
                animationSpec = tween(100, easing = LinearEasing),
                label = "animatedColor",
                finishedListener = { isClicked = false }
            )
            Box {
                // The click is disabled on the selected tab, so tapping it again sends no event
                // and shows no flash. indication with a null indication on a fresh interaction
                // source draws nothing on press.
                Text(
                    text = stringResource(type.typeName),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .indication(remember { MutableInteractionSource() }, null)
                        .clickableSingle(
                            enabled = selectedIndex != index,
                            rippleEnabled = false,
                            onClick = {
                                scope.launch { isClicked = true }
                                onEvent(SearchFlightAction.RedeemTabChangeAction(type))
                            }
                        )
                        .align(Alignment.Center),
                    color = if (isClicked) {
                        // Trace of a click on an unselected tab: isClicked becomes true and the
                        // text switches to animatedColor. That colour starts at CardBackground and
                        // runs to Inactive over 100ms. The finished listener then clears
                        // isClicked, and the colour falls back to the branch chosen by selection.
                        animatedColor
                    } else if (selectedIndex == index) {
                        AppColors.CardBackground
                    } else {
                        AppColors.Inactive
                    },
                    textAlign = TextAlign.Center,
                    style = if (selectedIndex == index) AppTypography.TabSelected else AppTypography.TabUnselected
                )
            }
        }
    }
}

/**
 * One-way and round-trip switch. tripWayTabIndex 0 is one-way and 1 is round trip, matching the
 * order of tabs. Each pair holds the shown title and the test tag for that tab.
 */
@Composable
private fun TripWayTabs(
    state: SearchFlightState,
    onEvent: (SearchFlightAction) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val tabs = listOf(
        stringResource(R.string.lb_one_way) to "tabOneWay",
        stringResource(R.string.lb_round_trip) to "tabRoundTrip"
    )
    TabRow(
        selectedTabIndex = state.tripWayTabIndex,
        modifier = Modifier
            .padding(horizontal = 32.dp, vertical = 0.dp)
            .indication(remember { MutableInteractionSource() }, null),
        backgroundColor = AppColors.ScreenBackground,
        contentColor = AppColors.TabContent,
        divider = {}
    ) {
        // Focus is cleared before the event, so any focused input loses focus before the trip type
        // changes. The selected tab is disabled, so only a real change of index emits
        // TripWayTabChangeAction.
        tabs.forEachIndexed { index, (title, tag) ->
            Tab(
                selected = state.tripWayTabIndex == index,
                onClick = {
                    focusManager.clearFocus()
                    onEvent(SearchFlightAction.TripWayTabChangeAction(index))
                },
                modifier = Modifier.testTag(tag),
                enabled = state.tripWayTabIndex != index,
                text = {
                    Text(
                        text = title,
                        style = if (state.tripWayTabIndex == index) AppTypography.TabSelected else AppTypography.TabUnselected
                    )
                },
                selectedContentColor = AppColors.Accent,
                unselectedContentColor = AppColors.Inactive
            )
        }
    }
}

/**
 * Note block at the end of the form: a shared title, with body text chosen by redeem type. The
 * outer padding separates it from the search button, and the inner padding leaves 48dp of space at
 * the bottom.
 */
@Composable
private fun SearchFlightNoteFooter(type: RedeemType) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 52.dp)
            .background(AppColors.CardBackground)
            .padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 48.dp)
    ) {
        Text(text = stringResource(R.string.lb_award_search_note_title), style = AppTypography.NoteTitle)
        // A when used as an expression must be exhaustive. Adding a RedeemType entry therefore
        // stops this from compiling until that entry gets its own note text.
        val textRes = when (type) {
            RedeemType.JX -> R.string.lb_award_search_note_content
            RedeemType.PARTNER -> R.string.lb_award_partner_search_note_content
        }
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(top = 12.dp),
            lineHeight = 20.sp,
            style = AppTypography.NoteContent
        )
    }
}
