/*
 * Renders a fare family picker for an itinerary. ITINFareFamilyScreen starts loading on the view
 * model and turns its one-off outcomes into dialogs or navigation. Once loading is done and the
 * list is non-empty, it shows ITINFareFamilyContent: an app bar, a cabin title, a promotion area
 * and a hint above FareFamilyPager. The pager draws each FareFamilyUIData as a FareFamilyCard made
 * of three FareFamilyCardFareProduct rows, which report their measured heights up to one shared
 * FareFamilyCardHeight. That shared value goes back to every card as a minimum, so matching rows
 * line up across pages, while user input flows back as FareFamilyAction values mapped to view
 * model calls and FareFamilyNavigation events.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.farefamily

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.chars.clickableSingle
import app.util.pxToDp
import kotlinx.coroutines.flow.collectLatest
import logging.Logger2
import app.booking.farefamily.FareFamilyCardHeight
import app.booking.farefamily.FareFamilyUIData
import app.booking.farefamily.TopInfoUIData
import booking.multicity.promotion.ItinChangeFlightTitle
import booking.multicity.promotion.PromotionArea
import app.theme.AppColors
import app.theme.AppTypography
import app.util.indexOfFirstMatch
import app.util.orZero

/**
 * Draws one card: a code badge, then a select row or a sold-out banner, then baggage, reissue and
 * refund rows. cardHeight holds the shared minimum row heights. When a row grows, cardHeight is
 * copied with only that row's field replaced, so the caller always receives a full triple.
 */
@Composable
private fun FareFamilyCard(
    fareFamily: FareFamilyUIData,
    cardHeight: FareFamilyCardHeight,
    modifier: Modifier = Modifier,
    onCardHeightChanged: ((FareFamilyCardHeight) -> Unit)? = null,
    onSelect: (FareFamilyAction) -> Unit
) {
    val cardNotActive = 0.8f
    // Despite its name, scale is used only as an alpha value: 0.8 when sold out, 1.0 otherwise.
    // Alpha is applied again on the badge and the sold-out row inside the already faded column, so
    // those fade twice; the badge on a sold-out card ends at 0.8 × 0.8 = 0.64 opacity.
    val scale = if (fareFamily.isSoldOut) {
        cardNotActive // fare sold out
    } else {
        1.0f
    }
    val shape = RoundedCornerShape(4.dp)

    Column(
        modifier = modifier
            .alpha(scale)
            .shadow(elevation = 3.dp, ambientColor = AppColors.Pewter, spotColor = AppColors.Pewter)
            .width(263.dp)
            .background(AppColors.Onyx, shape) // card background
            .padding(horizontal = 15.dp, vertical = 20.dp)
    ) {
        // fareFamilyCode
        Text(
            text = fareFamily.fareFamilyCode,
            modifier = Modifier
                .alpha(scale)
                .background(colorResource(fareFamily.cabinCode.color))
                .padding(4.dp),
            style = AppTypography.CardLabel
        )

        // The sold-out branch has no click modifier, so a sold-out fare can never send
        // SelectFareFamily from this card.
        if (fareFamily.isSoldOut) {
            // fare sold out
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(scale)
                    .padding(top = 8.dp, bottom = 12.dp)
                    .border(1.dp, AppColors.DisabledBorder, RoundedCornerShape(6.dp))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.lb_fare_sold_out),
                    modifier = Modifier.padding(end = 3.dp),
                    style = AppTypography.SoldOutText
                )
            }
        } else {
            // selecting the fare
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 12.dp)
                    .border(1.dp, AppColors.Smoke, RoundedCornerShape(6.dp))
                    .background(AppColors.Onyx, RoundedCornerShape(6.dp))
                    .clickableSingle { onSelect(FareFamilyAction.SelectFareFamily(fareFamily.fareFamilyCode)) }
                    .padding(8.dp)
                    .onSizeChanged { },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fareFamilyName
                Text(
                    text = fareFamily.fareName,
                    modifier = Modifier.padding(end = 3.dp),
                    style = AppTypography.HighlightText
                )

                // price
                Text(text = fareFamily.price, style = AppTypography.PriceText)
            }
        }

        // Only the baggage row shows the info icon, and tapping it sends BaggageNotice.
        FareFamilyCardFareProduct(
            title = fareFamily.baggageTitle,
            value = fareFamily.baggageValue,
            isSold = fareFamily.isSoldOut,
            height = cardHeight.baggage,
            showInfo = true,
            onHeightChanged = { height -> onCardHeightChanged?.invoke(cardHeight.copy(baggage = height)) },
            onInfoClick = { onSelect(FareFamilyAction.BaggageNotice) }
        )

        // The reissue and refund rows keep showInfo at false, so they show no icon and need no
        // onInfoClick.
        FareFamilyCardFareProduct(
            title = fareFamily.reissueTitle,
            value = fareFamily.reissueValue,
            isSold = fareFamily.isSoldOut,
            modifier = Modifier.padding(top = 18.dp),
            height = cardHeight.reissue,
            onHeightChanged = { height -> onCardHeightChanged?.invoke(cardHeight.copy(reissue = height)) }
        )
        FareFamilyCardFareProduct(
            title = fareFamily.refundTitle,
            value = fareFamily.refundValue,
            isSold = fareFamily.isSoldOut,
            modifier = Modifier.padding(top = 18.dp),
            height = cardHeight.refund,
            onHeightChanged = { height -> onCardHeightChanged?.invoke(cardHeight.copy(refund = height)) }
        )
    }
}

/**
 * Shows one product row: a title with an optional info icon, and the value below it. height is the
 * shared minimum in pixels, taken from the pager, and 0 means no minimum.
 */
@Composable
private fun FareFamilyCardFareProduct(
    title: String,
    value: String,
    isSold: Boolean,
    modifier: Modifier = Modifier,
    height: Int = 0,
    showInfo: Boolean = false,
    onHeightChanged: ((Int) -> Unit)? = null,
    onInfoClick: (() -> Unit)? = null
) {
    // Measured sizes come in pixels while heightIn takes dp, so the shared height is stored in px
    // and converted here with pxToDp.
    Column(
        modifier = modifier
            .heightIn(min = height.pxToDp().dp)
            .fillMaxWidth()
            .onSizeChanged { size ->
                // report only when this row grew past the shared height
                if (height < size.height) {
                    // A row reports only when it measures taller than the height passed in, so
                    // reports stop once the shared value catches up. For example, with height 120
                    // px and a measured 150 it reports 150; on the next pass height is 150, the
                    // row measures 150, and nothing is reported.
                    onHeightChanged?.invoke(size.height)
                }
            }
    ) {
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // title
            Text(
                text = title,
                modifier = Modifier,
                style = if (isSold) AppTypography.ProductTitleDisabled else AppTypography.ProductTitle
            )

            // On a sold-out card the icon uses the other drawable and gets no click modifier, so
            // onInfoClick is never called there.
            if (showInfo) {
                Icon(
                    painter = painterResource(
                        if (isSold) R.drawable.icon_16_px_info_blue_60 else R.drawable.icon_16_px_info_blue
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .then(
                            if (isSold) Modifier else Modifier.clickableSingle { onInfoClick?.invoke() }
                        ),
                    tint = Color.Unspecified
                )
            }
        }

        // value
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth(),
            style = if (isSold) AppTypography.ProductValueDisabled else AppTypography.ProductValue
        )
    }
}

/**
 * Shows a fare comparison link, then either a single card or a horizontal pager of fixed 272 dp
 * pages holding 263 dp cards. It keeps the per-row maximum heights that all cards share.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FareFamilyPager(
    fareFamilies: List<FareFamilyUIData>,
    modifier: Modifier = Modifier,
    onSelect: (FareFamilyAction) -> Unit
) {
    // start on the first selected or still available fare family
    val pagerState = rememberPagerState(
        initialPage = fareFamilies.indexOfFirstMatch {
            // The pager starts on the first family that is selected or not sold out. For example,
            // [sold out, sold out, available] opens on page 2.
            it.isSelected || !it.isSoldOut
        }.orZero()
    ) { fareFamilies.size }
    // tallest height of each product row across all cards
    var cardSize: FareFamilyCardHeight by rememberSaveable { mutableStateOf(FareFamilyCardHeight()) }

    Column(
        modifier = modifier
            .background(AppColors.PagerBackground, RoundedCornerShape(4.dp))
            .padding(top = 8.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // fare comparison
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 13.dp)
                .padding(horizontal = 16.dp)
                .clickableSingle { onSelect(FareFamilyAction.GoLorneVel) },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_16_px_info_brown),
                contentDescription = null,
                modifier = Modifier.padding(end = 2.dp),
                tint = Color.Unspecified
            )
            // fare comparison text
            Text(text = stringResource(R.string.lb_fare_comparison), style = AppTypography.HighlightText)
        }

        // With a single family no onCardHeightChanged is passed, so cardSize keeps its initial
        // value and the rows use their natural heights; there is also no paging.
        if (fareFamilies.size == 1) { // 1: only one fare family -> show card only
            FareFamilyCard(
                fareFamily = fareFamilies.first(),
                cardHeight = cardSize,
                onSelect = onSelect,
            )
        } else {
            // Pages are a fixed 272 dp wide with 16 dp padding on each side, which leaves part of
            // the next card in view.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                pageSize = PageSize.Fixed(272.dp)
            ) { index ->
                FareFamilyCard(
                    fareFamily = fareFamilies[index],
                    cardHeight = cardSize,
                    onCardHeightChanged = { changeCardHeight ->
                        if (changeCardHeight.baggage > cardSize.baggage) {
                            // Each field only ever rises and is checked on its own. For example,
                            // if cardSize has baggage 100 and reissue 90, a report of baggage 140
                            // and reissue 80 raises baggage to 140 and leaves reissue at 90. Every
                            // write changes state, so all composed cards recompose with the new
                            // minimums.
                            cardSize = cardSize.copy(baggage = changeCardHeight.baggage)
                            // One report can pass all three checks, so it can write and log up to
                            // three times.
                            Logger2.log(cardSize)
                        }

                        if (changeCardHeight.reissue > cardSize.reissue) {
                            cardSize = cardSize.copy(reissue = changeCardHeight.reissue)
                            Logger2.log(cardSize)
                        }

                        if (changeCardHeight.refund > cardSize.refund) {
                            cardSize = cardSize.copy(refund = changeCardHeight.refund)
                            Logger2.log(cardSize)
                        }
                    },
                    onSelect = onSelect
                )
            }
        }
    }
}

/**
 * ITIN机票数据选取
 */
@Composable
fun ITINFareFamilyContent(
    fareFamilyList: List<FareFamilyUIData>,
    topInfoUIData: TopInfoUIData,
    modifier: Modifier = Modifier,
    event: (FareFamilyAction) -> Unit
) {
    // The scroll state belongs to the body only; the app bar sits outside the scrolling column and
    // stays fixed.
    val scroll = rememberScrollState()

    // The Surface always fills the screen; the caller's modifier is applied to the scrolling
    // column further down, not here.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.Pewter
    ) {
        // Close and back in the app bar go straight out as FareFamilyAction values; this function
        // does not handle them itself.
        Column {
            // 机票数据选取
            MazuAppBar(
                title = stringResource(R.string.lb_title_itin_fare_product),
                showLeftIcon = true,
                showRightIcon = true,
                leftIcon = { event(FareFamilyAction.GoBack) },
                rightIcon = { event(FareFamilyAction.Close) }
            )

            Column(modifier = modifier.verticalScroll(scroll)) {
                // cabin
                Text(
                    text = topInfoUIData.cabin,
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .padding(horizontal = 16.dp),
                    style = AppTypography.CabinTitle
                )

                // total discount
                PromotionArea(
                    topInfoUIData.promotionCode,
                    topInfoUIData.type,
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) { event(FareFamilyAction.GoPromotionInfo) }

                // A hint shown between the promotion area and the pager.
                Text(
                    text = stringResource(R.string.lb_itin_swipe_right),
                    modifier = Modifier
                        .padding(top = 18.dp, bottom = 20.dp)
                        .padding(horizontal = 16.dp),
                    style = AppTypography.HintText
                )

                // event is passed through unchanged as onSelect, so card actions reach the
                // screen's handler directly.
                FareFamilyPager(
                    fareFamilies = fareFamilyList,
                    modifier = Modifier
                        .padding(bottom = 18.dp)
                        .padding(horizontal = 16.dp),
                    onSelect = event
                )

                ItinChangeFlightTitle(
                    modifier = Modifier.padding(top = 36.dp)
                )
            }
        }
    }
}

/**
 * Connects FareFamilyViewModel to the UI. It loads data once, shows popup dialogs for error
 * outcomes, forwards navigation outcomes, and maps each content action to a view model call or a
 * FareFamilyNavigation.
 */
@Composable
fun ITINFareFamilyScreen(
    viewModel: FareFamilyViewModel,
    modifier: Modifier = Modifier,
    navigationEvent : (FareFamilyNavigation) -> Unit
) {
    val context = LocalContext.current
    // dialog
    val myScaffoldState = rememberMazuPopupDialogState()
    // This state drives the scaffold's loading dialog and is also checked before the content is
    // shown.
    val isScreenLoading by viewModel.loadingState.collectAsState()

    // init processing for flight info
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this runs once when the screen enters composition, not on every
        // recomposition.
        viewModel.loadFlightInfo()
    }
    LaunchedEffect(key1 = Unit) {
        // collectLatest cancels any handler still running for the previous outcome when a new
        // outcome arrives.
        viewModel.events.collectLatest { outcome ->
            when (outcome) {
                is FareFamilyOutcome.Error -> myScaffoldState.show(
                    data = PopupDialogData(error = ErrorMessage.newInstance(outcome.error)),
                    primaryAction = { navigationEvent(FareFamilyNavigation.GoBack) }
                )

                // GoCalendar needs no dialog and is forwarded at once.
                FareFamilyOutcome.GoCalendar -> navigationEvent(FareFamilyNavigation.GoCalendar)

                // This shows a message dialog; as with an error, the primary action leads back.
                FareFamilyOutcome.TelvaLin -> myScaffoldState.show(
                    data = PopupDialogData(
                        message = context.getString(R.string.alert_multi_city_flight_empty)
                    ),
                    primaryAction = { navigationEvent(FareFamilyNavigation.GoBack) }
                )
            }
        }
    }

    // The scaffold owns both the popup dialog state and the loading overlay, and the content is
    // drawn inside it.
    MazuScaffold(
        // content dialog
        dialogState = myScaffoldState,
        // loading dialog
        isLoading = isScreenLoading
    ) {
        // Content appears only after loading ends with a non-empty list. While loading, or when
        // the list is empty, the scaffold shows only its loading overlay or dialog.
        if (!viewModel.loadingState.collectAsState().value && viewModel.getFareFamilies().isNotEmpty()) {
            ITINFareFamilyContent(
                fareFamilyList = viewModel.getFareFamilies(),
                topInfoUIData = viewModel.getDiscountState(),
                modifier = modifier,
                event = { event ->
                    when (event) {
                        is FareFamilyAction.SelectFareFamily -> {
                            // The selection is stored in the view model before navigating, so the
                            // next step can read it.
                            viewModel.selectFareFamily(event.fareFamilyCode)
                            navigationEvent(FareFamilyNavigation.GoNextStep)
                        }

                        FareFamilyAction.Close -> navigationEvent(FareFamilyNavigation.Close)
                        FareFamilyAction.GoBack -> navigationEvent(FareFamilyNavigation.GoBack)
                        FareFamilyAction.GoPromotionInfo -> navigationEvent(FareFamilyNavigation.GoPromotionInfo)
                        // The fare family info is built when the tap happens, from the view
                        // model's state at that moment.
                        FareFamilyAction.GoLorneVel -> navigationEvent(FareFamilyNavigation.GoLorneVel(viewModel.buildFareFamilyInfo()))
                        FareFamilyAction.GoCalendar -> navigationEvent(FareFamilyNavigation.GoCalendar)
                        FareFamilyAction.BaggageNotice -> navigationEvent(FareFamilyNavigation.ShowBaggageNotice)
                    }
                }
            )
        }
    }
}
