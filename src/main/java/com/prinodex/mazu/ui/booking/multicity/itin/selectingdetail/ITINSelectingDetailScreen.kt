/*
 * Shows a summary of a multi-city booking: the chosen fare product with a button to change it,
 * then one card per bound listing its flights. The screen composable reads the loading state, fare
 * data and bound list from FareFamilyViewModel. It turns each SelectingDetailEffect raised by the
 * content into a SelectingDetailAction for the caller's navigationEvent. The content composables
 * keep no state of their own and only raise effects. Each bound card reports its zero-based
 * position, so the screen can clear selections from that bound onward. Changing the fare product
 * first goes through a confirmation dialog.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectingdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.chars.clickableSingle
import app.chars.testTag
import app.fare.FareFamilyUiData
import app.fare.FareFamilyViewModel
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.flightInfoList
import app.ui.common.rememberMazuPopupDialogState
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.common.toFlightInfoItemList
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail

/**
 * Connects the view model to the stateless content. Effects come up from
 * ITINSelectingDetailContent, and only this function calls the view model or navigationEvent.
 */
@Composable
fun ITINSelectingDetailScreen(
    viewModel: FareFamilyViewModel,
    modifier: Modifier = Modifier,
    navigationEvent: (SelectingDetailAction) -> Unit,
) {
    val context = LocalContext.current
    // The dialog state is created here and handed to MazuScaffold, so the Close branch below shows
    // its popup through the same instance the scaffold receives.
    val sharedState = rememberMazuPopupDialogState()
    // Collected as Compose state, so a change in loading recomposes this function, which then also
    // calls getItineraryItems and getFareFamilyUiData again.
    val loading by viewModel.loadingState.collectAsState()
    // Each bound's first value is its List<FlightDetail> (FareFamilyViewModel.updateItineraryItems).
    @Suppress("UNCHECKED_CAST")
    val boundList = viewModel.getItineraryItems() as List<Pair<List<FlightDetail>, Boolean>>

    MazuScaffold(
        dialogState = sharedState,
        isLoading = loading
    ) {
        // boundList was cast without checking its element types, so a mismatch would only show up
        // when the cards read element.first or element.second.
        ITINSelectingDetailContent(
            fareFamilyUIData = viewModel.getFareFamilyUiData(),
            boundList = boundList,
            modifier = modifier, event = {
                when (it) {
                    SelectingDetailEffect.GoBack -> {
                        navigationEvent.invoke(SelectingDetailAction.GoBack)
                    }

                    is SelectingDetailEffect.ChangeFlight -> {
                        // clearSelectionFrom receives the zero-based bound index of the tapped
                        // card. Its result is passed unchanged inside the ChangeFlight action. For
                        // example, tapping the card labelled "2." passes 1.
                        val clearBank = viewModel.clearSelectionFrom(it.boundIndex)
                        navigationEvent.invoke(SelectingDetailAction.ChangeFlight(clearBank))
                    }

                    // Asks for confirmation first. ChangeFareFamily is sent only from the
                    // primary action, and the secondary action does nothing here.
                    SelectingDetailEffect.Close -> {
                        sharedState.show(
                            PopupDialogData(
                                title = context.getString(R.string.alert_itin_change_fare_family_title),
                                message = context.getString(R.string.alert_itin_change_fare_family),
                            ),
                            primaryAction = {
                                navigationEvent.invoke(SelectingDetailAction.ChangeFareFamily)
                            },
                            secondaryAction = {},
                        )
                    }
                }
            })
    }

}

/**
 * Draws only from its arguments and reports every tap through event. When called from
 * ITINSelectingDetailScreen, no navController is passed, so MazuAppBar gets the default from
 * rememberNavController, and its back icon raises GoBack.
 */
@Composable
fun ITINSelectingDetailContent(
    fareFamilyUIData: FareFamilyUiData,
    boundList: List<Pair<List<FlightDetail>, Boolean>>,
    modifier: Modifier = Modifier,
    navController: NavController = rememberNavController(),
    event: (SelectingDetailEffect) -> Unit
) {
    // The Surface uses its own fillMaxSize modifier, and the caller's modifier is applied to the
    // scrolling column below instead.
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = AppColors.ink,
    ) {
        Column {
            MazuAppBar(
                navController = navController,
                title = stringResource(R.string.lb_itin_selected_all_flight_title),
                showRightIcon = false,
                showLeftIcon = true,
                leftIcon = {
                    event.invoke(SelectingDetailEffect.GoBack)
                }
            )
            // weight(1f) gives this column the height left below the app bar. That bounds the
            // verticalScroll, so the fare panel and cards scroll while the app bar stays in place.
            Column(
                modifier = modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.panelBackground)
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.lb_itin_fare_product),
                            style = AppTypography.fareProductStyle
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                        ) {
                            Text(
                                modifier = Modifier.weight(1f),
                                text = fareFamilyUIData.fareName,
                                style = AppTypography.CabinTitle
                            )
                            // Tapping this pill raises Close, which the screen turns into a
                            // confirmation dialog rather than navigating directly. clickableSingle
                            // comes after the padding in the chain, so it wraps the area inside
                            // the 30dp by 3dp padding.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .background(
                                        color = AppColors.navy,
                                        shape = RoundedCornerShape(12.dp)
                                    )
                                    .padding(
                                        horizontal = 30.dp,
                                        vertical = 3.dp
                                    )
                                    .clickableSingle {
                                        event.invoke(SelectingDetailEffect.Close)
                                    }
                            ) {
                                Text(
                                    text = stringResource(R.string.btn_change),
                                    style = AppTypography.buttonLabel
                                )
                            }
                        }
                    }
                    Text(
                        modifier = Modifier.padding(
                            top = 20.dp,
                            bottom = 8.dp
                        ),
                        text = stringResource(R.string.lb_flight_information),
                        style = AppTypography.sectionTitle
                    )
                    // Cards are numbered from 1 for display, while the callback keeps the
                    // zero-based index. For three bounds the labels read 1., 2. and 3., and
                    // ChangeFlight gets 0, 1 or 2. Only the Boolean of each pair decides whether
                    // that card shows a change button.
                    boundList.forEachIndexed { index, element ->
                        FlightCard(
                            index = index + 1,
                            flights = element.first,
                            showChangeButton = element.second,
                            modifier = Modifier.padding(bottom = 28.dp)
                        ) {
                            event.invoke(SelectingDetailEffect.ChangeFlight(index))
                        }
                    }
                }
            }
        }
    }
}

/**
 * flights must not be empty, because first() and last() throw NoSuchElementException on an empty
 * list.
 */
@Composable
private fun FlightCard(
    index: Int,
    flights: List<FlightDetail>,
    showChangeButton: Boolean,
    modifier: Modifier = Modifier,
    onChangeClick: () -> Unit
) {
    // The title fills cp_from_to with the departure city of the first flight and the arrival city
    // of the last. A bound flown A to B and then B to C is titled with A's and C's city names,
    // leaving out the connection.
    val fromToSst = stringResource(R.string.cp_from_to)
    val title = String.format(
        fromToSst,
        flights.first().depAirport.cityName,
        flights.last().arrAirport.cityName
    )

    Column(
        modifier = modifier
    ) {
        Text(
            text = "$index. $title",
            modifier = Modifier.padding(bottom = 12.dp),
            style = AppTypography.flightTitle
        )
        // The trailing lambda is content passed to flightInfoList together with the converted
        // items. It adds the divider and change button only when showChangeButton is true.
        flightInfoList(flights.toFlightInfoItemList()) {
            if (showChangeButton) {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // padding comes before height, so the 10dp adds space above the line. The
                    // blush background is applied after height and covers only the 1dp line.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .height(1.dp)
                            .background(AppColors.blush)
                    )
                    // The 18dp vertical padding comes before clickableSingle in the chain, so that
                    // gap lies outside the tappable region. The navy background and its 30dp by
                    // 3dp inner padding lie inside it.
                    Box(
                        modifier = Modifier
                            .testTag("change")
                            .padding(vertical = 18.dp)
                            .align(Alignment.CenterHorizontally)
                            .clickableSingle(rippleEnabled = false) {
                                onChangeClick.invoke()
                            }
                            .background(
                                color = AppColors.navy,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(
                                horizontal = 30.dp,
                                vertical = 3.dp
                            )
                    ) {
                        Text(
                            text = stringResource(R.string.btn_change),
                            style = AppTypography.buttonLabel
                        )
                    }
                }
            }
        }
    }
}
