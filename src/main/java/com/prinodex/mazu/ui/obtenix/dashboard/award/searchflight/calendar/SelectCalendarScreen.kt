/*
 * Renders a scrollable date-range calendar screen with Jetpack Compose. SearchCalendarScreen
 * collects the view model's state and hands it to stateless content, which sends user input back
 * as CalendarAction values through the uiEvent callback. The content stacks an app bar, weekday
 * names, a lazily filled list of weeks, and a footer with the selected-date text and a confirm
 * button. Each week row lays out its day cells, and a click on a day reaches the caller only for
 * enabled days that carry a date. A cell height, measured once from the list width, gates both the
 * week items and the first scroll to startIndex.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.calendar2.CalendarComposeState
import app.calendar2.CalendarDayState
import app.calendar2.CalendarViewModel
import app.calendar2.CalendarWeek
import app.calendar2.DateRangeState
import app.chars.clickableSingle
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import com.prinodex.cale.R

/**
 * Draws one day cell in three layers: two half-width strips that join neighbouring cells into a
 * range band, a circle when the day is selected, and the centred label on top.
 */
@Composable
private fun CalendarDateCompose(
    day: CalendarDayState,
    modifier: Modifier = Modifier,
    onClick: (CalendarDayState) -> Unit,
) {
    Box(
        modifier
            .fillMaxSize()
            .clickableSingle(rippleEnabled = false) {
                // takeIf yields null for disabled or dateless cells, so onClick is never called
                // for them. For a kept day, run passes the day itself as onClick's argument.
                day.takeIf {
                    (it.status != DateRangeState.DISABLE) && (it.date != null)
                }?.run(onClick)
            },
    ) {
        // row date select color indicator
        Row {
            // left date
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 6.dp)
                    .fillMaxHeight()
                    .background(if (day.hasLeftColor) AppColors.stone else Color.Transparent)
            )
            // right date
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 6.dp)
                    .fillMaxHeight()
                    .background(if (day.hasRightColor) AppColors.stone else Color.Transparent)
            )
        }

        // selected date indicator
        if (day.isSelected)
            // The 6 dp inset on every side matches the strips' vertical padding, so the circle and
            // the range band share the same top and bottom edges.
            Box(
                modifier = Modifier
                    .padding(6.dp)
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(if (day.isYellowCircle) AppColors.linen else AppColors.stone)
            )

        // date label
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            text = day.dayText,
            style = if (day.isSelected) AppTypography.selectedDay else AppTypography.day,
            color = colorResource(day.textColor),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Renders one week: a month title above the row when week.isFirstOfMonth is true, then the day
 * cells sharing the row width equally at the given height.
 */
@Composable
private fun CalendarWeekCompose(
    week: CalendarWeek,
    cellHeight: Dp,
    modifier : Modifier = Modifier,
    onDayClick : (CalendarDayState) -> Unit,
){
    Column(
        modifier = modifier,
    ) {

        // week title, visibility base on week.isFirstOfMonth
        if(week.isFirstOfMonth)
            Text(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(vertical = 5.dp)
                    .fillMaxWidth(),
                text = week.title,
                textAlign = TextAlign.Center,
                style = AppTypography.weekdayTitle
            )

        // The row height comes from cellHeight, a seventh of the list's content width. When
        // week.days has seven entries, each cell is therefore as tall as it is wide.
        Row(modifier = Modifier
            .padding(vertical = 6.dp)
            .fillMaxWidth()
            .height(cellHeight)) {
            week.days.forEach {
                CalendarDateCompose(
                    day = it,
                    modifier = Modifier.weight(1f),
                    onClick = onDayClick,
                )
            }
        }
    }
}

/**
 * Shows the weeks in a lazy list, but only after the list has been measured once. It then animates
 * the scroll to startIndex.
 */
@Composable
private fun CalendarMonthCompose(
    startIndex : Int,
    weeks : List<CalendarWeek>,
    modifier: Modifier = Modifier,
    onDayClick: (CalendarDayState) -> Unit,
) {
    // cellHeight is remembered across recompositions. Its starting value of zero means the list
    // width has not been measured yet.
    var cellHeight by remember {
        mutableStateOf(0.dp)
    }
    val listState = rememberLazyListState()
    val density = LocalDensity.current

    // Keyed on the cell height, this scrolls once the weeks are emitted and laid out; a later
    // change to startIndex does not scroll again.
    LaunchedEffect(cellHeight){
        if (cellHeight.value > 0f) {
            // Items are added only after cellHeight turns positive, so scrolling could otherwise
            // target an empty list. first suspends until the list reports at least one item.
            snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }
            listState.animateScrollToItem(startIndex)
        }
    }

    Box(modifier) {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                // cell height is a seventh of the list width, set only once
                .onSizeChanged {
                    // Zero marks "not measured yet", so the height is fixed from the first size
                    // report and later resizes never change it. A width of 700 px gives a cell
                    // height of 100 px.
                    if (cellHeight.value == 0f) {
                        cellHeight = with(density) { (it.width / 7f).roundToInt().toDp() }
                    }
                }
        ) {

            // Until cellHeight is known the list stays empty, so no week is ever composed with a
            // zero-height row.
            if(cellHeight.value>0f) {
                // Items are keyed by startDateText, which keeps each week's identity stable when
                // the state list is replaced. LazyColumn requires these keys to be unique. The
                // content-type lambda returns null, so all weeks share one type.
                items(
                    weeks.size,
                    { weeks[it].startDateText },
                    { null }
                ) {
                    CalendarWeekCompose(
                        week = weeks[it],
                        cellHeight = cellHeight,
                        onDayClick = onDayClick,
                    )
                }
            }
        }
    }
}

/**
 * Collects the view model's state with collectAsStateWithLifecycle, which collects only while the
 * lifecycle is at least STARTED. Each new value recomposes the content, and actions are passed
 * straight to uiEvent.
 */
@Composable
fun SearchCalendarScreen(viewModel : CalendarViewModel, uiEvent : (CalendarAction) -> Unit,) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    SearchCalendarScreenContent(
        state = state,
        onEvent = uiEvent
    )
}

/**
 * Lays out the whole screen from a single CalendarComposeState and reports all user actions
 * through onEvent, without holding any state of its own.
 */
@Composable
private fun SearchCalendarScreenContent(
    state: CalendarComposeState,
    modifier: Modifier = Modifier,
    onEvent: (CalendarAction) -> Unit,
) {
    Surface(
        color = AppColors.ink,
    ) {

        Column(
            Modifier.fillMaxSize()
        ) {
            // The left icon of the app bar sends CalendarAction.Close.
            MazuAppBar(
                titleRes = R.string.lb_fragment_calendar_title,
                showLeftIcon = true,
                leftIcon = {onEvent(CalendarAction.Close)}
            )

            // days of week names
            Row(
                modifier = Modifier
                    .background(AppColors.ink)
                    .padding(horizontal = 20.dp, vertical = 6.dp)
            ) {
                // state.weeks holds the weekday name strings, unlike state.weekStates, which feeds
                // the calendar body. Each name gets an equal-weight column, so the names line up
                // with the day cells, since both rows use 20 dp horizontal padding.
                state.weeks.forEach {
                    Text(
                        modifier = modifier.weight(1f),
                        text = it,
                        textAlign = TextAlign.Center,
                        style = AppTypography.dayOfWeek,
                    )
                }
            }

            // divider
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.5f),
                                Color.Transparent
                            )
                        )
                    )
            )

            // weight(1f) gives the calendar list whatever height remains between the header and
            // the footer. Each day click is wrapped in CalendarAction.OnDateSelected.
            CalendarMonthCompose(
                startIndex = state.startIndex,
                weeks = state.weekStates,
                modifier = Modifier.weight(1f),
                onDayClick = {onEvent(CalendarAction.OnDateSelected(it))}
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.panel)
                    .padding(horizontal = 15.dp)
                    .padding(top = 3.dp, bottom = 20.dp),
            ) {
                Text(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxWidth(),
                    text = state.dateSelectedText,
                    textAlign = TextAlign.Center,
                    color = AppColors.ink,
                    style = AppTypography.title,
                )

                // The button is enabled only when state.isSubmitEnable is true and sends
                // CalendarAction.Submit. The testTag lets UI tests find it as "btnSubmit".
                MazuButton(
                    modifier = Modifier,
                    text = stringResource(R.string.btn_confirm),
                    enabled = state.isSubmitEnable,
                    testTag = "btnSubmit",
                ) {onEvent(CalendarAction.Submit)}
            }
        }

    }
}
