/*
 * Shows flight status search results with Compose: an app bar, an info card, a horizontally
 * scrolling row of dates, and a vertically scrolling list of flight cards followed by a notes
 * block. FlightStatusResultScreen gets a view model from Koin using the screen args. It collects
 * that view model's navigation flow and error stream in effects, then passes its state to
 * FlightStatusResultScreenContent. Every user action flows back up as a FlightStatusAction, which
 * the top composable maps to navigateUp, selectDate or openFlightDetail. Most displayed values are
 * Compose State read during composition, so a change in the view model recomposes only the parts
 * that read it.
 */
package app.flight

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import app.ui.common.AutoSizeText
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.navigation.contactus.FlightStatusDetailDestination
import app.chars.clickableSingle
import app.util.dpToPx
import app.chars.testTag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.theme.AppColors
import app.theme.AppTypography

/**
 * The entry composable connects the view model to navigation and to the popup dialog, then leaves
 * all drawing to FlightStatusResultScreenContent. The single onClick lambda is the only path from
 * the UI back to the view model.
 */
@Composable
fun FlightStatusResultScreen(
    args: FlightStatusResultArgs,
    navigator: DestinationsNavigator
) {
    val dialogState = rememberMazuPopupDialogState()
    // The args go in as Koin parameters so the view model is built for this search; koinViewModel
    // returns the same instance on recomposition for the same owner.
    val viewModel: FlightStatusViewModel = koinViewModel(parameters = { parametersOf(args) })

    // A constant key makes this effect start once when the screen enters composition and cancel
    // when it leaves. Each value from getFlow opens the detail route built from it, and
    // collectLatest drops an unfinished navigation if a newer value arrives.
    LaunchedEffect(true) {
        viewModel.getFlow().collectLatest { detailArgs ->
            navigator.navigate(FlightStatusDetailDestination.buildRoute(detailArgs))
        }
    }

    // This separate effect lets errors be collected at the same time as the navigation flow. Each
    // error is shown through dialogState, the same state object handed to MazuScaffold below, so
    // the scaffold is what displays it.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest {
            dialogState.show(PopupDialogData(error = it))
        }
    }

    // isLoading is collected with collectAsStateWithLifecycle, which collects only while the
    // lifecycle is at least STARTED by default. The scaffold's loading indicator therefore stops
    // updating while the screen is in the background.
    val state = viewModel.getState()
    MazuScaffold(
        dialogState = dialogState,
        isLoading = state.isLoading.collectAsStateWithLifecycle().value
    ) {
        FlightStatusResultScreenContent(
            state = state,
            onClick = { action ->
                when (action) {
                    // GoBack is matched by value; the other two actions are matched with is
                    // because they carry a date index or a flight.
                    FlightStatusAction.GoBack -> navigator.navigateUp()
                    is FlightStatusAction.FlightStatusCalendarClick -> viewModel.selectDate(action.index)
                    is FlightStatusAction.FlightStatusFlightClick -> viewModel.openFlightDetail(action.flight)
                }
            }
        )
    }
}

/**
 * This composable is stateless: it reads everything from state and reports through onClick. It can
 * therefore be driven without the view model, for example in a preview or a test.
 */
@Composable
fun FlightStatusResultScreenContent(
    state: FlightStatusResultState,
    modifier: Modifier = Modifier,
    onClick: (FlightStatusAction) -> Unit
) {
    // This scope is used only to launch the back action from the app bar's left icon.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // each calendar item takes a quarter of the screen width
    val itemWidth = LocalConfiguration.current.screenWidthDp.dp * 0.25f

    // initial scroll offset of the calendar row
    LaunchedEffect(Unit) {
        // The effect runs once (Unit key), so the row starts scrolled past the 6 dp leading spacer
        // and half of the first item. Example: a 411 dp screen gives 102.75 dp items, so 51.375 +
        // 6 = 57.375 dp, truncated to 57 before dpToPx. Later width changes do not re-scroll.
        scrollState.scrollTo(((itemWidth / 2).value + 6).toInt().dpToPx())
    }

    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.AirbnbSilver
    ) {
        // The fixed-height parts stack first; the weight given to CardList below makes it take
        // whatever height remains.
        Column(modifier = Modifier.fillMaxSize()) {
            MazuAppBar(
                titleRes = R.string.lb_search_result,
                showLeftIcon = true,
                leftIcon = { coroutineScope.launch { onClick(FlightStatusAction.GoBack) } }
            )
            // An empty Spacer with only top padding produces a 32 dp vertical gap.
            Spacer(modifier = Modifier.padding(top = 32.dp))
            InfoCard(state)
            Spacer(modifier = Modifier.padding(top = 32.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(scrollState)
            ) {
                // The 6 dp end spacers plus each item's 6 dp side padding give 12 dp at both row
                // ends and 12 dp between neighbouring items.
                Spacer(modifier = Modifier.padding(start = 6.dp))
                // Only the position is sent back, so selectDate must read it against the same
                // calendarItems order that is drawn here.
                state.calendarItems.forEachIndexed { index, item ->
                    Box(
                        modifier = Modifier
                            .width(itemWidth)
                            .padding(horizontal = 6.dp)
                    ) {
                        // Each item gets a fixed quarter-width box, so about four dates fit on
                        // screen and the rest scroll horizontally.
                        FlightStatusCalendarItem(
                            item = item,
                            onClick = { onClick(FlightStatusAction.FlightStatusCalendarClick(index)) }
                        )
                    }
                }
                Spacer(modifier = Modifier.padding(start = 6.dp))
            }
            Spacer(modifier = Modifier.padding(top = 24.dp))
            // weight with fill = true forces CardList to take exactly the leftover height of the
            // column. The empty-state layout depends on this to push the notes block to the
            // bottom.
            CardList(state, modifier = Modifier.weight(1f, true), onClick)
        }
    }
}

/**
 * One date cell. Reading item.expanded.value in composition ties four visuals to that state:
 * background, date colour, date weight and week-label colour. Flipping it recomposes the cell, and
 * the cell's test tag comes from item.tag.
 */
@Composable
private fun FlightStatusCalendarItem(
    item: FlightDateItem,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .height(73.dp)
            .fillMaxWidth()
            .background(if (item.expanded.value) AppColors.AirbnbMint else AppColors.White)
            .clickableSingle { onClick() }
            .testTag(item.tag)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 9.dp, top = 2.dp, end = 9.dp, bottom = 0.dp)
                .align(Alignment.Center)
        ) {
            Text(
                text = item.dateLabel,
                modifier = Modifier.fillMaxWidth(),
                color = if (item.expanded.value) AppColors.AirbnbPorcelain else AppColors.AirbnbSilver,
                fontWeight = if (item.expanded.value) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AppTypography.DateLabel
            )
            AutoSizeText(
                item.weekLabel,
                AppTypography.WeekLabel,
                Modifier.fillMaxWidth(),
                if (item.expanded.value) AppColors.Accent else AppColors.AirbnbSilver,
                TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

/**
 * Picks one of two layouts. With cards, it draws a single scrolling column: cards, the update
 * time, then notes. With none, it draws a centred empty message and then the notes block. These
 * are emitted straight into the caller's Column, not inside a scroll.
 */
@Composable
private fun CardList(
    state: FlightStatusResultState,
    modifier: Modifier = Modifier,
    onClick: (FlightStatusAction) -> Unit
) {
    // updatedAt is delegated from a State, so a new value recomposes this list.
    val updatedAt by state.updatedAt
    val cards = state.cards
    if (cards.isNotEmpty()) {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .testTag("clAirCalendar")
        ) {
            cards.forEach { item ->
                FlightStatusResultCard(item, onClick)
            }
            // String.format fills the resource's format string with updatedAt. A specifier whose
            // type does not match updatedAt throws at runtime.
            Text(
                text = String.format(stringResource(R.string.cp_updated_on), updatedAt),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 52.dp
                    ),
                textAlign = TextAlign.Center,
                color = AppColors.White,
                style = AppTypography.Caption
            )
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.AirbnbLinen)
            ) {
                Text(
                    text = stringResource(R.string.lb_notes_title),
                    modifier = Modifier.padding(start = 32.dp, top = 22.dp, end = 32.dp, bottom = 16.dp),
                    style = AppTypography.Title
                )
                Text(
                    text = stringResource(R.string.lb_status_detail_note_content),
                    modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 48.dp),
                    style = AppTypography.Note
                )
            }
        }
    } else {
        // The caller's weighted modifier goes on this Box, so in the empty case the message fills
        // the free height and the notes column below sits at its natural height at the bottom.
        Box(modifier = Modifier.then(modifier)) {
            Text(
                text = stringResource(id = R.string.lb_search_status_flights_empty),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 0.dp)
                    .align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = AppTypography.Body
            )
        }
        // The notes block repeats the one in the non-empty branch; here it is a direct child of
        // the screen Column rather than inside the scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.AirbnbLinen)
        ) {
            Text(
                text = stringResource(R.string.lb_notes_title),
                modifier = Modifier.padding(start = 32.dp, top = 22.dp, end = 32.dp, bottom = 16.dp),
                style = AppTypography.Title
            )
            Text(
                text = stringResource(R.string.lb_status_detail_note_content),
                modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 48.dp),
                style = AppTypography.Note
            )
        }
    }
}

/**
 * One flight card. Its outer margins and corner radii come from item.cardType in dp, so the item
 * list decides how cards are spaced and rounded. Padding comes before background, so the margins
 * stay uncoloured and the rounded fill sits inside them. The tap launches FlightStatusFlightClick
 * with item.flight, without a ripple.
 */
@Composable
private fun FlightStatusResultCard(
    item: FlightStatusItem,
    onClick: (FlightStatusAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = item.cardType.topMarginDp.dp,
                end = 16.dp,
                bottom = item.cardType.bottomMarginDp.dp
            )
            .background(
                AppColors.AirbnbPorcelain,
                RoundedCornerShape(
                    item.cardType.topCorner.dp,
                    item.cardType.topCorner.dp,
                    item.cardType.bottomCorner.dp,
                    item.cardType.bottomCorner.dp
                )
            )
            .clickableSingle(rippleEnabled = false) { scope.launch { onClick(FlightStatusAction.FlightStatusFlightClick(item.flight)) } }
    ) {
        Column(
            modifier = Modifier.padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 8.dp)
        ) {
            // carrier logo and flight number
            Row {
                Icon(
                    painter = painterResource(R.drawable.icon_28_px_prinodex_logo),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Bottom),
                    tint = Color.Unspecified
                )
                // The suffix is appended to the flight number with no separator.
                Text(
                    text = item.flightNo + item.suffix,
                    modifier = Modifier.align(Alignment.Bottom),
                    maxLines = 1,
                    style = AppTypography.Subtitle
                )
            }
            Spacer(Modifier.height(4.dp))
            Row {
                // The time-status texts are string resource ids, not literal text.
                Text(text = stringResource(item.depTimeStatusText), maxLines = 1, style = AppTypography.Label)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = stringResource(item.arrTimeStatusText), maxLines = 1, style = AppTypography.Label)
            }
            Spacer(Modifier.height(4.dp))
            Row {
                // The departure time changes colour when isDepDateChanged is set; the arrival time
                // below does the same with isArrDateChanged.
                Text(
                    text = item.depTime,
                    color = if (item.isDepDateChanged) {
                        AppColors.Shade
                    } else {
                        AppColors.Graphite
                    },
                    maxLines = 1,
                    style = AppTypography.Time
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = item.arrTime,
                    color = if (item.isArrDateChanged) {
                        AppColors.Shade
                    } else {
                        AppColors.Graphite
                    },
                    maxLines = 1,
                    style = AppTypography.Time
                )
            }
            Spacer(Modifier.height(4.dp))
            Row {
                Text(text = item.depDate, maxLines = 1, style = AppTypography.Small)
                // The weighted middle box takes all width between the two dates, so the status
                // icon and text stay centred between them.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Bottom)
                ) {
                    Row(modifier = Modifier.align(Alignment.Center)) {
                        // icon24Px and statusStringId are resource ids resolved during
                        // composition; an id with no matching resource fails at that point.
                        Icon(
                            painter = painterResource(item.icon24Px),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(item.statusStringId),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            maxLines = 1,
                            style = AppTypography.Subtitle
                        )
                    }
                }
                Text(text = item.arrDate, maxLines = 1, style = AppTypography.Small)
            }
            Row {
                // a changed airport shows the original one struck through
                if (!item.hasChangeDeparture) {
                    Text(
                        text = item.depAirport,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        maxLines = 1,
                        style = AppTypography.Status
                    )
                } else {
                    // When the departure airport changed, the original code stays visible with a
                    // struck-through muted style, followed by the new code highlighted.
                    Text(
                        text = item.depAirport,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        maxLines = 1,
                        style = AppTypography.Muted.merge(TextStyle(textDecoration = TextDecoration.LineThrough))
                    )
                    Text(
                        text = item.changeDepAirport,
                        maxLines = 1,
                        style = AppTypography.Highlight
                    )
                }
                // This Spacer draws the line between the airports. Its weight takes the leftover
                // width, and because padding comes before background, the 1 dp line stops 16 dp
                // short of each airport text.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .height(1.dp)
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .background(AppColors.AirbnbSilver)
                )
                // The arrival side mirrors the departure logic, keyed on hasChangeArrival and
                // changeArrAirport.
                if (!item.hasChangeArrival) {
                    Text(
                        text = item.arrAirport,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        maxLines = 1,
                        style = AppTypography.Status
                    )
                } else {
                    Text(
                        text = item.arrAirport,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        maxLines = 1,
                        style = AppTypography.Muted.merge(TextStyle(textDecoration = TextDecoration.LineThrough))
                    )
                    Text(
                        text = item.changeArrAirport,
                        maxLines = 1,
                        style = AppTypography.Highlight
                    )
                }
            }
            Row {
                // Both city texts get weight 1f, so each gets half the row. There is no maxLines,
                // so long names wrap at a 16 sp line height, start-aligned on the left and
                // end-aligned on the right.
                Text(
                    text = item.depCity,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp,
                    style = AppTypography.Airport
                )
                Text(
                    text = item.arrCity,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    textAlign = TextAlign.End,
                    lineHeight = 16.sp,
                    style = AppTypography.Airport
                )
            }
        }
    }
}

/**
 * The summary card above the calendar. It reads infoTitle and infoMessage through .value, so
 * updates to either recompose it. Padding before background insets the linen fill 16 dp from the
 * screen edges.
 */
@Composable
private fun InfoCard(state: FlightStatusResultState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(AppColors.AirbnbLinen)
    ) {
        Text(
            text = state.infoTitle.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 4.dp
                ),
            textAlign = TextAlign.Center,
            style = AppTypography.Title
        )
        Text(
            text = state.infoMessage.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ),
            textAlign = TextAlign.Center,
            style = AppTypography.Description
        )
    }
}
