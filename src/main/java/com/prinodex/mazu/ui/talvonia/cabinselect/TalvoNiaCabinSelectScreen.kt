/*
 * Renders a cabin-upgrade choice screen: an app bar, a scrolling list with the member's award-mile
 * balance, the booked cabin card, one selectable upgrade cabin and a note area, plus a total-price
 * bar that appears once the upgrade is picked. CabinSelectScreen gets two activity-scoped view
 * models, reads the mile balance from the session response and the booked flight from the trip
 * view model, and passes the nullable availability record to the child composables. The only
 * selection state is a saveable boolean in CabinSelectScreen, which UpgradeCabinContent reads and
 * sets through its click callback. All navigation leaves through navigateEvent as Back, Detail or
 * Confirm events.
 */
package com.prinodex.mazu.ui.talvonia.cabinselect

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dashboard.award.AwardTotalPriceBottomView
import dashboard.award.ClickEvent
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.asSelectableUiData
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.TalvoNiaCabinUpgradeStatus
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import app.ui.common.CabinLabelFlightCard
import app.ui.common.MazuAppBar
import app.obtenix.auth.ObtenixSessionViewModel
import app.util.AmountParser
import app.core2.AmountFormatter
import app.util.orDefaultResId
import apierror.MyTripViewModel
import org.koin.androidx.compose.koinViewModel
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Every read of origin falls back when it is null, so a null origin still composes the full
 * screen: the flight id becomes an empty string for getRouteLabel, findFlight and the Detail
 * event.
 */
@Composable
fun CabinSelectScreen(
    origin: TalvoNiaAvailabilityInfo?,
    modifier: Modifier = Modifier,
    navigateEvent: (CabinSelectEvent) -> Unit
) {
    // Passing the activity as viewModelStoreOwner makes Koin return the activity's shared
    // instances rather than ones scoped to this composable. The cast requires the composition's
    // context to be a ComponentActivity and throws ClassCastException otherwise.
    val obtenixSessionViewModel =
        koinViewModel<ObtenixSessionViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val myTripViewModel =
        koinViewModel<MyTripViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    // Set once the upgrade cabin is picked; shows the total price bar
    var isUpgradeSelected by rememberSaveable { mutableStateOf(false) }
    // The LazyColumn takes weight(1f), so it fills only the height left after the app bar and the
    // optional bottom bar, which keeps the price bar on screen below the list.
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        MazuAppBar(
            title = myTripViewModel.getRouteLabel(origin?.flightId ?: ""),
            showLeftIcon = true,
            leftIcon = { navigateEvent(CabinSelectEvent.Back) }
        )
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(AppColors.screenBackground())
        ) {
            item {
                // The award miles come from a nullable chain on the session response's current
                // value, are parsed to a number and formatted back to display text. The item
                // composes again only when state it reads changes.
                MileageInfoContent(
                    award = AmountFormatter.formatInt(AmountParser.parse(obtenixSessionViewModel.retrieveResp.value?.memberCard?.awardMiles)
                    )
                )
            }
            item {
                // If no flight matches the id, flight is null and OriginCabinContent draws nothing
                // for this item.
                val flight = myTripViewModel.findFlight(origin?.flightId ?: "")
                OriginCabinContent(data = flight?.asSelectableUiData(null))
            }
            item {
                // The callback only ever sets the flag to true, so tapping the card again does not
                // deselect it. rememberSaveable keeps the choice across configuration changes.
                UpgradeCabinContent(
                    isUpgradeSelected = isUpgradeSelected,
                    origin = origin,
                    onClick = { isUpgradeSelected = true }
                )
            }
            item { NoteContent() }
        }
        if (isUpgradeSelected) {
            // The amount shown is the record's total miles, not the per-passenger figure shown on
            // the card. The additional-amount label and value are passed as empty strings.
            AwardTotalPriceBottomView(
                amount = AmountFormatter.formatInt(AmountParser.parse(origin?.totalMiles)),
                subtitle = stringResource(R.string.lb_mileage),
                title = stringResource(R.string.lb_upgrade_award_total_price),
                additionalAmountLabel = "",
                additionalAmount = "",
                buttonText = stringResource(R.string.btn_upgrade_award_selection_next_step),
                detailsText = stringResource(R.string.lb_upgrade_award_details),
            ) { clickEvent ->
                when (clickEvent) {
                    is ClickEvent.OnDetailsClick -> {
                        // Detail copies the record field by field: text fields fall back to an
                        // empty string when origin is null, and both mileage fields are parsed
                        // from their raw values.
                        navigateEvent(CabinSelectEvent.Detail(
                            TalvoNiaDetailData(
                                flightId = origin?.flightId ?: "",
                                mileagePerPerson = AmountParser.parse(origin?.milesPerPax),
                                upgradeCabinCode = origin?.cabin ?: "",
                                totalMileage = AmountParser.parse(origin?.totalMiles),
                                status = origin?.statusCode ?: ""
                            )
                        ))
                    }

                    is ClickEvent.OnSubmitClick -> {
                        // A null origin is submitted as a default-constructed
                        // TalvoNiaAvailabilityInfo, never as null, so the receiver always gets
                        // an instance.
                        navigateEvent(CabinSelectEvent.Confirm(origin ?: TalvoNiaAvailabilityInfo()))
                    }
                }
            }
        }
    }
}

/**
 * award arrives already formatted and is placed into the cp_miles string with String.format, so
 * that resource needs a matching format placeholder.
 */
@Composable
private fun MileageInfoContent(award: String) {
    // The horizontal padding sits on the outer Box, so the slate background of the inner Column is
    // inset by 16dp on each side instead of spanning the screen.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.slate()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.lb_upgrade_award_current_valid_award_mileage),
                modifier = Modifier.padding(top = 10.dp),
                style = AppTypography.body()
            )
            Text(
                text = stringResource(R.string.cp_miles).format(award),
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 10.dp),
                style = AppTypography.caption()
            )
        }
    }
}

@Composable
internal fun NoteContent() {
    // Draws a slate-coloured Surface 50dp below the preceding list item.
    Surface(
        modifier = Modifier.padding(top = 50.dp),
        color = AppColors.slate()
    ) {
    }
}


@Composable
private fun OriginCabinContent(data: CabinLabelFlightCardData?) {
    // The early return skips the heading as well, so a missing flight leaves no "original cabin"
    // title above an empty space.
    data ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 22.dp)
    ) {
        Text(
            text = stringResource(R.string.lb_upgrade_award_original_cabin),
            style = AppTypography.title()
        )
        CabinLabelFlightCard(
            data = data,
            modifier = Modifier.padding(top = 12.dp)
        ) {
        }
    }
}

/**
 * Draws the single upgrade option as a card. The whole inner Column is clickable, so a tap on the
 * icon, the labels or the miles strip all report the same selection.
 */
@Composable
private fun UpgradeCabinContent(
    isUpgradeSelected: Boolean,
    origin: TalvoNiaAvailabilityInfo?,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 28.dp)
    ) {
        Text(
            text = stringResource(R.string.lb_upgrade_award_upgrade_class_title),
            style = AppTypography.title()
        )
        Text(
            text = stringResource(R.string.lb_upgrade_award_upgrade_class_subtitle),
            modifier = Modifier.padding(top = 12.dp),
            style = AppTypography.subtitle()
        )
        Card(
            modifier = Modifier.padding(top = 10.dp),
            shape = RoundedCornerShape(4.dp),
            backgroundColor = AppColors.cardBackground()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The icon switches between brown and gray drawables according to
                    // isUpgradeSelected. Color.Unspecified keeps each drawable's own colours
                    // instead of tinting it.
                    Icon(
                        painter = painterResource(
                            if (isUpgradeSelected) R.drawable.icon_16_px_select_brown
                            else R.drawable.icon_16_px_select_space_gary
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 32.dp)
                            .padding(start = 18.dp),
                        tint = Color.Unspecified
                    )
                    Column(
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp)
                    ) {
                        // The cabin name is the first CabinType whose code equals origin.cabin.
                        // With no match or a null origin, the null resource id goes through
                        // orDefaultResId.
                        Text(
                            text = stringResource(
                                CabinType.values().find { type ->
                                    type.code == origin?.cabin
                                }?.cabinName.orDefaultResId()
                            ),
                            style = AppTypography.cabinLabel()
                        )
                        // The status label matches the enum constant's name exactly against
                        // statusCode, so the comparison is case-sensitive. A record whose
                        // statusCode is not a constant name, or a null origin, shows
                        // R.string.empty.
                        Text(
                            text = stringResource(
                                TalvoNiaCabinUpgradeStatus.values().find { type ->
                                    type.name == origin?.statusCode
                                }?.lokalise ?: R.string.empty
                            ),
                            style = AppTypography.statusLabel()
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.milesBackground())
                ) {
                    // Shows the per-passenger miles, parsed and reformatted, in the
                    // cp_miles_per_passenger template, right-aligned with 10dp of end padding on
                    // the miles-coloured strip.
                    Text(
                        text = stringResource(R.string.cp_miles_per_passenger).format(
                            AmountFormatter.formatInt(AmountParser.parse(origin?.milesPerPax)
                            )
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 10.dp),
                        textAlign = TextAlign.End,
                        style = AppTypography.small()
                    )
                }
            }
        }
    }
}
