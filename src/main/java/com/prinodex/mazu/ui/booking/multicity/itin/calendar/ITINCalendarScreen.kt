/*
 * Renders a multi-city itinerary date picker: for each leg, a header, an optional error line and a
 * row of date cards, followed by confirm and new-search buttons. ITINCalendarScreen wraps
 * ITINCalendarContent in a surface with an app bar and turns ScreenEvent values into
 * NavigationEvent calls. Selection is held in each CalendarDate's selectedState and each leg's
 * expandedState; card clicks write to these directly and Compose recomposes from them. When the
 * first leg has more than three dates, every leg instead uses a horizontally scrolling LazyRow.
 * Its card width comes from the measured column width, and each row is scrolled once to its
 * initScrollIndex after that measurement.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.calendar

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.AirCalendarStatus
import kotlinx.coroutines.launch
import app.theme.AppColors
import app.theme.AppTypography
import app.chars.clickableSingle
import app.util.pxToDp
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import widget.MazuText

/**
 * Draws one date card whose background and text styles depend on two things: whether the date is
 * selected, and whether its status is AVAILABLE.
 */
@Composable
private fun DateCard(
    date: ITINCalendarData.CalendarDate,
    modifier: Modifier = Modifier
) {
    // Reading selectedState through the delegate makes this card recompose whenever any click
    // handler rewrites the selection.
    val isSelected by date.selectedState
    val bgColor = if (isSelected) AppColors.stone else AppColors.rose
    val dateTextStyle = if (isSelected) AppTypography.selectedDate else AppTypography.date
    // Selection takes priority over availability; dates that are not available show their status
    // text in the plain date style.
    val priceTextStyle = when {
        isSelected -> AppTypography.selectedPrice
        date.status == AirCalendarStatus.AVAILABLE -> AppTypography.availablePrice
        else -> AppTypography.date
    }

    // The status's awardReason resource is resolved for every status, but where it is drawn
    // depends on availability.
    val priceText: String =
        stringResource(
            date
                .status
                .awardReason
        )

    Box(
        modifier = modifier
            .padding(4.dp)
            .background(bgColor)
            .padding(horizontal = (6.dp), vertical = (8.dp))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            MazuText(
                text = date.date,
                style = dateTextStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        bottom = 26.dp,
                    ),
                textAlign = TextAlign.Center,
            )
            // For AVAILABLE dates the reason sits under the date inside the column. Otherwise this
            // slot gets an empty string, which keeps the column's height the same for every card.
            Text(
                text = if (date.status == AirCalendarStatus.AVAILABLE) priceText else "",
                style = priceTextStyle,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            )
        }
        // For dates that are not available, the reason is drawn over the Box's bottom edge, on top
        // of the empty slot left in the column.
        if (date.status != AirCalendarStatus.AVAILABLE) {
            Text(
                text = priceText,
                style = priceTextStyle,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Lays out every leg plus both buttons. dataList must not be empty, because first() is called on
 * it to choose the layout.
 */
@Composable
fun ITINCalendarContent(
    dataList: List<ITINCalendarData>,
    modifier: Modifier = Modifier,
    uiEvent: (ScreenEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Holds one LazyListState per leg, matched to legs by index both in the scroll coroutine and
    // in the LazyRow below.
    val lazyListStates = dataList.map { rememberLazyListState() }
    // 0 means the column has not been measured yet. Until then the date rows wait: a lazy row of
    // zero-width cards, scrolled to its start date, placed a card twice and crashed.
    var selectableCardWidth by remember { mutableStateOf(0) }
    // Makes the initial scroll happen only once, so later size changes don't throw rows back to
    // their start dates.
    var isScrolledAtInit by remember { mutableStateOf(false) }
    // Only the first leg's date count decides between fixed rows and scrolling rows, and that
    // choice applies to all legs.
    val isDateListOverThree = dataList.first().dateList.size > 3
    // Confirm is enabled only when every leg has at least one selected date. A leg with an empty
    // dateList can never satisfy any(), so it keeps the button disabled.
    val isBookable = dataList.all { data -> data.dateList.any { it.selectedState.value } }

    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .onSizeChanged {
                // onSizeChanged reports the column's laid-out size in pixels, so the width below
                // is in px and is converted with pxToDp when applied.
                if (isDateListOverThree) {
                    // Card width so that three and a half cards fit the row
                    if (selectableCardWidth == 0) {
                        // For example, a 1080 px column gives 1080 / 3.5 = 308 px per card. The
                        // guard means this width is computed from the first measurement only.
                        selectableCardWidth = (it.width / 3.5).toInt()
                    }

                    if (!isScrolledAtInit) {
                        // scrollToItem is a suspending call, so it has to run in the remembered
                        // coroutine scope rather than directly in the size callback.
                        coroutineScope.launch {
                            lazyListStates.forEachIndexed { index, lazyListState ->
                                val targetIndex: Int = dataList.getOrNull(index)?.initScrollIndex ?: -1
                                if (targetIndex == -1) return@forEachIndexed
                                // With 308 px cards the offset is -385 px. This puts the target
                                // card about one and a quarter card widths in from the row's left
                                // edge, so earlier dates stay visible before it.
                                lazyListState.scrollToItem(
                                    index = targetIndex,
                                    scrollOffset = (selectableCardWidth * -1.25).toInt(),
                                )
                            }
                        }
                        // The flag is set right away, before the launched scroll has finished, so
                        // a second size change during the scroll cannot start another one.
                        isScrolledAtInit = true
                    }
                }
            }
    ) {
        // Information
        Row(
            modifier = Modifier
                .padding(horizontal = (12.dp))
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_28_px_info),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            Text(
                text = stringResource(R.string.lb_itin_calendar_tip),
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                    ),
                style = AppTypography.tipText,
            )
        }

        // The header joins data.index with the formatted from/to city string, e.g. the leg index,
        // a space, then both city names.
        dataList.forEachIndexed { index, data ->
            val roundTrip =
                (stringResource(R.string.cp_from_to)).format(data.depAirportCityName, data.arrAirportCityName)
            val headerText = "${data.index} $roundTrip"

            Column(
                modifier = Modifier
                    .padding(
                        top = 24.dp
                    )
            ) {
                Text(
                    text = headerText,
                    style = AppTypography.headerText,
                    modifier = Modifier
                        .padding(
                            horizontal = (16.dp)
                        ),
                )
                // expandedState works as this leg's error flag here: the message shows while it is
                // true, and any card click in the leg clears it.
                if (data.expandedState.value) {
                    val errorMsg = stringResource(R.string.lb_itin_calendar_error)
                    Text(
                        text = errorMsg,
                        style = AppTypography.errorText,
                        modifier = Modifier
                            .padding(
                                top = 3.dp
                            )
                            .padding(
                                horizontal = 16.dp
                            )
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))
                // With three or fewer dates, the cards split the row equally through weight and
                // nothing scrolls.
                if (!isDateListOverThree) {
                    Row(
                        modifier = Modifier
                            .padding(
                                horizontal = (4.dp)
                            ),
                    ) {
                        data.dateList.forEach { date ->
                            DateCard(
                                date = date,
                                modifier = Modifier
                                    .weight(1f)
                                    .clickableSingle(
                                        date.isAvailable
                                    ) {
                                        // Keeps one selection per leg: the clicked date becomes
                                        // true and every other date in the same leg becomes false.
                                        for (d in data.dateList) {
                                            d.selectedState.value = d == date
                                        }
                                        // Picking a date hides the leg's error message.
                                        data.expandedState.value = false
                                    }
                            )
                        }
                    }
                } else if (selectableCardWidth > 0) {
                    // Each leg's row is bound to the list state at its own index, which the
                    // initial-scroll coroutine has already positioned.
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        state = lazyListStates[index],
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Click handling matches the fixed row, so a click in either layout leaves
                        // exactly one selected date in the leg.
                        items(data.dateList) { date: ITINCalendarData.CalendarDate ->
                            DateCard(
                                date = date,
                                modifier = Modifier
                                    .width(selectableCardWidth.pxToDp().dp)
                                    .clickableSingle(
                                        date.isAvailable
                                    ) {
                                        for (d in data.dateList) {
                                            d.selectedState.value = d == date
                                        }
                                        data.expandedState.value = false
                                    }
                            )
                        }
                    }
                }
            }
        }

        // Confirm only sends NextStep; whether navigation actually happens is decided by the
        // screen's event handler.
        MazuButton(
            text = stringResource(R.string.btn_confirm),
            onClick = {
                uiEvent(ScreenEvent.NextStep)
            },
            enabled = isBookable,
            modifier = Modifier
                .padding(
                    top = (82.dp),
                )
                .padding(
                    horizontal = (32.dp),
                ),
        )

        // Unlike confirm, the new-search button has no enabled condition.
        MazuButton(
            text = stringResource(R.string.btn_start_a_new_search),
            onClick = {
                uiEvent(ScreenEvent.NewSearch)
            },
            modifier = Modifier
                .padding(
                    top = (16.dp),
                )
                .padding(
                    horizontal = (32.dp),
                ),
        )
    }
}

/**
 * Wraps the content in a full-size surface with an app bar whose back and close icons send
 * NavigationEvent values directly.
 */
@Composable
fun ITINCalendarScreen(
    viewModel: MultiCityCalendarViewModel,
    modifier: Modifier = Modifier,
    navigationEvent: (NavigationEvent) -> Unit
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.ink
    ) {
        Column {
            MazuAppBar(
                title = stringResource(R.string.lb_itin_calendar_title),
                showLeftIcon = true,
                showRightIcon = true,
                leftIcon = { navigationEvent(NavigationEvent.GoBack) },
                rightIcon = { navigationEvent(NavigationEvent.Close) }
            )
            // The legs come straight from viewModel.itineraryCalendars, so the selection and error
            // flags the content mutates live in the view model's data.
            ITINCalendarContent(
                dataList = viewModel.itineraryCalendars,
                uiEvent = { event: ScreenEvent ->
                    when (event) {
                        ScreenEvent.Close -> navigationEvent(NavigationEvent.Close)
                        ScreenEvent.GoBack -> navigationEvent(NavigationEvent.GoBack)
                        ScreenEvent.NewSearch -> navigationEvent(NavigationEvent.NewSearch)
                        // NextStep navigates only when validateDateSequence returns true;
                        // otherwise the event is dropped here and the screen stays as it is.
                        ScreenEvent.NextStep -> {
                            if (viewModel.validateDateSequence()) {
                                navigationEvent(NavigationEvent.NextStep)
                            }
                        }
                    }
                }
            )
        }
    }
}
