/*
 * Renders a baggage allowance section: a title, then for each passenger a header text and an
 * ExpandableCard that lists every flight segment's baggage. Within a card, each segment gets a
 * checked-baggage block and then a carry-on block. Each block is picked between a JX and a NonJX
 * layout by its own flag on the segment data. The card ends with a no-baggage note chosen from the
 * booking type and passenger type. All composables here are stateless and read only the data
 * passed in, and the one click callback flows down unchanged to every checked-baggage info icon.
 */
package app.ui.common

import com.prinodex.cale.R
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinodex.mazu.core.model.BookingType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.booking.flightdetails.CarryOnBaggageData
import com.prinodex.mazu.core.model.local.booking.flightdetails.CheckedBaggageData
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerBaggageInfoData

/**
 * Public entry point. It stacks the section title, a 14dp gap and the per-passenger content in a
 * full-width column. The caller's modifier reaches only this outer column, not the cards, and an
 * empty infoData list leaves just the title and the gap.
 */
@Composable
fun BaggageInfoView(
    infoData: List<PassengerBaggageInfoData>,
    bookingType: BookingType,
    modifier: Modifier = Modifier,
    checkedBaggageClick: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {

        Text(
            text = stringResource(R.string.baggage_info_title),
            style = AppTypography.sectionTitle()
        )

        VerticalSpacer(height = 14.dp)

        // checkedBaggageClick is passed on unchanged and is called with no arguments. The caller
        // learns that some info icon was tapped, but not which passenger or segment it belonged
        // to.
        BaggageInfoContent(infoData, bookingType, checkedBaggageClick)
    }
}

/**
 * For each passenger entry, in list order, emits a header text and then an ExpandableCard. The
 * card's content lists every flight segment and closes with the no-baggage note and a spacer.
 */
@Composable
private fun BaggageInfoContent(
    baggageInfoDataList: List<PassengerBaggageInfoData>,
    bookingType: BookingType,
    checkedBaggageClick: () -> Unit
) {
    Column(
        modifier=Modifier.fillMaxWidth(),
    ) {
        baggageInfoDataList.forEach {

            // Picks the no-baggage string along two axes: award-redemption bookings use the award_
            // strings and any other BookingType uses the regular ones, then the passenger type
            // picks adult, child or infant. For example, an infant on an award booking gets
            // award_no_baggage_infant. Both whens are used as values, so each must cover every
            // PassengerType, and a new type needs a branch in both.
            val noBaggageResId = if (bookingType == BookingType.AWARD_REDEMPTION) {
                when (it.passengerType) {
                    PassengerType.ADT -> R.string.award_no_baggage_adult
                    PassengerType.CHD -> R.string.award_no_baggage_child
                    PassengerType.INF -> R.string.award_no_baggage_infant
                }
            } else {
                when (it.passengerType) {
                    PassengerType.ADT -> R.string.no_baggage_adult
                    PassengerType.CHD -> R.string.no_baggage_child
                    PassengerType.INF -> R.string.no_baggage_infant
                }
            }

            // passengerIndexTitle is shown exactly as supplied; no numbering is computed here.
            Text(
                text = it.passengerIndexTitle,
                style = AppTypography.passengerTitle(),
            )

            // The card title string is the same for every passenger, so the header text above is
            // what tells the cards apart. The card's top and bottom padding set the spacing
            // between consecutive passengers.
            ExpandableCard(
                title = stringResource(R.string.baggage_info_card_title),
                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                shadow = 4.dp,
                iconSize = 16.dp,
                titleStartPadding = 20.dp,
                backgroundColor = R.color.card_background,
                iconRes = R.drawable.ic_caret_right,
                content = {
                    Column(
                        modifier = Modifier.clip(RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp))
                            .background(AppColors.ivory)
                    ) {
                        // Segments are drawn in list order, each as a checked block followed by a
                        // carry-on block. The two flags are read separately, so one segment can
                        // combine a JX checked layout with a NonJX carry-on layout. An empty
                        // flightBaggageInfo gives a card holding only the no-baggage note.
                        it.flightBaggageInfo.forEach { flightBaggage ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppColors.ivory)
                            ) {

                                // Checked Baggage
                                if (flightBaggage.isJXOperatingCheckedBaggage) {
                                    // Both checked-baggage variants take identical arguments. They
                                    // differ only in layout and in whether an empty weight/size
                                    // value is still drawn.
                                    JXCheckedBaggageExpandContent(
                                        depToArrTitle = flightBaggage.depToArrTitle,
                                        checkedBaggageData = flightBaggage.checkedBaggage,
                                        onCheckedBaggageClick = checkedBaggageClick
                                    )
                                } else {
                                    NonJXCheckedBaggageExpandContent(
                                        depToArrTitle = flightBaggage.depToArrTitle,
                                        checkedBaggageData = flightBaggage.checkedBaggage,
                                        onCheckedBaggageClick = checkedBaggageClick
                                    )
                                }

                                // Carry On Baggage
                                if (flightBaggage.isJXOperatingCarryOnBaggage) {
                                    JXCarryOnBaggageExpandContent(
                                        carryOnData = flightBaggage.carryOnBaggage
                                    )
                                } else {
                                    NonJXCarryOnBaggageExpandContent(
                                        carryOnData = flightBaggage.carryOnBaggage
                                    )
                                }
                            }
                        }

                        //No Baggage Content
                        Text(
                            text = stringResource(noBaggageResId),
                            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
                            style = AppTypography.bodyText()
                        )

                        // The no-baggage note above is drawn once per card, whatever the segments
                        // contain, and this spacer closes the card below it.
                        VerticalSpacer(height = 24.dp)
                    }
                }
            )
        }
    }
}

/**
 * Checked-baggage block for segments with isJXOperatingCheckedBaggage set. It draws, in order, a
 * route banner, a quantity row with an info icon, size and weight, excess charges and the airline
 * code. Unlike the NonJX variant, it always draws the size/weight value even when that value is
 * empty, and its outer column is not forced to full width.
 */
@Composable
private fun JXCheckedBaggageExpandContent(
    depToArrTitle: String,
    checkedBaggageData: CheckedBaggageData,
    onCheckedBaggageClick: () -> Unit = {}
) {

    Column(
        modifier = Modifier.background(AppColors.ivory),
    ) {

        // The full-width blush box makes the route title a band that separates this segment from
        // the one above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.blush)
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp).padding(vertical = 4.dp),
                text = depToArrTitle,
                style = AppTypography.cardTitle()
            )
        }

        // SpaceBetween pushes the info icon to the start of the row and the quantity text to the
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tap handler is attached through the modifier with ripple disabled. The trailing
            // lambda given to TooltipIcon is empty, so onCheckedBaggageClick is the only action
            // wired in this call.
            TooltipIcon(
                modifier = Modifier.clickableSingle(rippleEnabled = false, onClick = onCheckedBaggageClick),
                iconRes = R.drawable.ic_info,
                iconPadding = 6.dp
            ) {}

            Text(text = checkedBaggageData.checkedBaggageQuantity, style = AppTypography.emphasisText())
        }

        // The divider is inset 26dp on each side, slightly more than the 24dp padding of the
        // content around it.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp).background(AppColors.blush),
        )

        // Size&Weight
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
        ) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.size_weight_label),
                style = AppTypography.labelText()
            )

            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = checkedBaggageData.checkedBaggageWeightSize,
                style = AppTypography.valueText()
            )
        }

        // Excess Charges
        val checkedBaggageExcessCharges = checkedBaggageData.checkedBaggageExcessCharges
        // Three cases, by list size. An empty list draws no excess section at all, and exactly one
        // entry draws the singular label with that entry. Two or more draw the plural label and
        // the first two entries with ordinal prefixes: for ["A","B","C"] the output is the first
        // prefix with A and the second prefix with B, and C is never shown.
        if (checkedBaggageExcessCharges.isNotEmpty()) {
            if (checkedBaggageExcessCharges.size > 1) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    Text(
                        modifier = Modifier.padding(top = 14.dp),
                        text = stringResource(R.string.excess_charges_label),
                        style = AppTypography.labelText()
                    )

                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                    ) {
                        // getOrNull keeps both reads in bounds. In this branch the size is above
                        // 1, so both index 0 and index 1 exist and both texts render.
                        checkedBaggageExcessCharges.getOrNull(0)?.let {
                            Text(
                                text = "${stringResource(R.string.excess_charge_first_prefix)} $it",
                                style = AppTypography.valueText()
                            )
                        }

                        checkedBaggageExcessCharges.getOrNull(1)?.let {
                            Text(
                                modifier = Modifier.padding(top = 16.dp),
                                text = "${stringResource(R.string.excess_charge_second_prefix)} $it",
                                style = AppTypography.valueText()
                            )
                        }
                    }
                }
            } else {
                // Reached only when the list holds exactly one entry, so first() cannot throw
                // here.
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    Text(
                        modifier = Modifier.padding(top = 14.dp),
                        text = stringResource(R.string.excess_charge_label),
                        style = AppTypography.labelText()
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = checkedBaggageExcessCharges.first(),
                        style = AppTypography.valueText(),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }

        // The airline code label and value share one padded column, matching the size/weight group
        // above.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
        ) {
            Text(modifier = Modifier.padding(top = 14.dp), text = stringResource(R.string.airline_code_label), style = AppTypography.labelText())
            Text(modifier = Modifier.padding(top = 16.dp), text = checkedBaggageData.checkedBaggageAirlineCode, style = AppTypography.valueText(), textAlign = TextAlign.Start)
        }
    }
}

/**
 * Checked-baggage block for segments without the flag. The banner, the quantity row and the
 * excess-charge rules match the JX variant. The differences are that the size/weight value appears
 * only when non-empty, and that each text carries its own start and end padding instead of sharing
 * a padded column.
 */
@Composable
private fun NonJXCheckedBaggageExpandContent(
    depToArrTitle: String,
    checkedBaggageData: CheckedBaggageData,
    onCheckedBaggageClick: () -> Unit = {}
){

    Column(
        modifier = Modifier.fillMaxWidth().background(AppColors.ivory),
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.blush)
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp).padding(vertical = 4.dp),
                text = depToArrTitle,
                style = AppTypography.cardTitle()
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TooltipIcon(
                modifier = Modifier.clickableSingle(rippleEnabled = false, onClick = onCheckedBaggageClick),
                iconRes = R.drawable.ic_info,
                iconPadding = 6.dp
            ) {}

            Text(text = checkedBaggageData.checkedBaggageQuantity, style = AppTypography.emphasisText())
        }

        Divider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp).background(AppColors.blush),
        )

        // Size&Weight
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 24.dp),
            text = stringResource(R.string.size_weight_label),
            style = AppTypography.labelText()
        )

        // When the weight/size string is empty, its label is left with nothing beneath it and the
        // excess or airline section follows directly.
        if (checkedBaggageData.checkedBaggageWeightSize.isNotEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 14.dp, end = 24.dp),
                text = checkedBaggageData.checkedBaggageWeightSize,
                style = AppTypography.valueText()
            )
        }

        // Excess Charges
        val checkedBaggageExcessCharges = checkedBaggageData.checkedBaggageExcessCharges
        // Same size rules as the JX block: nothing for an empty list, the singular label for one
        // entry, and the first two entries with ordinal prefixes for more than one.
        if (checkedBaggageExcessCharges.isNotEmpty()) {
            if (checkedBaggageExcessCharges.size > 1) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    Text(
                        modifier = Modifier.padding(top = 14.dp),
                        text = stringResource(R.string.excess_charges_label),
                        style = AppTypography.labelText()
                    )

                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                    ) {
                        checkedBaggageExcessCharges.getOrNull(0)?.let {
                            Text(
                                text = "${stringResource(R.string.excess_charge_first_prefix)} $it",
                                style = AppTypography.valueText()
                            )
                        }

                        checkedBaggageExcessCharges.getOrNull(1)?.let {
                            Text(
                                modifier = Modifier.padding(top = 16.dp),
                                text = "${stringResource(R.string.excess_charge_second_prefix)} $it",
                                style = AppTypography.valueText()
                            )
                        }
                    }
                }
            } else {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    Text(
                        modifier = Modifier.padding(top = 14.dp),
                        text = stringResource(R.string.excess_charge_label),
                        style = AppTypography.labelText()
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = checkedBaggageExcessCharges.first(),
                        style = AppTypography.valueText(),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }

        // The airline code label and value are drawn unconditionally, even when the code string is
        // empty.
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 14.dp, end = 24.dp),
            text = stringResource(R.string.airline_code_label),
            style = AppTypography.labelText()
        )

        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp),
            text = checkedBaggageData.checkedBaggageAirlineCode,
            style = AppTypography.valueText()
        )
    }
}

/**
 * Carry-on block for segments with isJXOperatingCarryOnBaggage set, and its content depends on
 * carryOnBaggageDetails. When the list is empty, it shows hand carry and personal item rows, each
 * with a quantity and a description beneath. Otherwise it shows only the first details entry and
 * skips those fields. In both cases it ends with the airline code row and a 24dp spacer.
 */
@Composable
private fun JXCarryOnBaggageExpandContent(
    carryOnData: CarryOnBaggageData
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(AppColors.ivory),
    ) {
        Text(
            modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
            text = stringResource(R.string.carry_on_baggage_title),
            style = AppTypography.carryOnTitle()
        )

        Divider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp).padding(top = 6.dp).background(AppColors.blush),
        )

        //HandCarry/PersonalItem

        if (carryOnData.carryOnBaggageDetails.isEmpty()) {
            // Label and value split the row evenly through weight(1f). The same split in the
            // personal item and airline code rows lines all their values up at the row's midpoint.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.hand_carry_label),
                    style = AppTypography.labelText()
                )

                Text(
                    modifier = Modifier.weight(1f),
                    text = carryOnData.carryOnBaggageHangCarryQuantity,
                    style = AppTypography.valueText(),
                    textAlign = TextAlign.Start
                )
            }

            // The description is drawn under its row with no check for empty text.
            Text(
                modifier = Modifier.padding(start = 24.dp, top = 14.dp, end = 24.dp),
                text = carryOnData.carryOnBaggageHangCarryDescription,
                style = AppTypography.bodyText()
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.personal_item_label),
                    style = AppTypography.labelText()
                )

                Text(
                    modifier = Modifier.weight(1f),
                    text = carryOnData.carryOnBaggagePersonalItemQuantity,
                    style = AppTypography.valueText(),
                    textAlign = TextAlign.Start
                )
            }

            Text(
                modifier = Modifier.padding(start = 24.dp, top = 14.dp, end = 24.dp),
                text = carryOnData.carryOnBaggagePersonalItemDescription,
                style = AppTypography.bodyText()
            )

        } else {
            // Only index 0 of the details list is drawn; for ["X","Y"] just X appears.
            Text(
                modifier = Modifier.padding(start = 24.dp, top = 14.dp, end = 24.dp),
                text = carryOnData.carryOnBaggageDetails.first(),
                style = AppTypography.bodyText()
            )

        }

        // Uses the same 1:1 weight split as the rows above, so the airline code value lines up
        // with the quantities.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.airline_code_label),
                style = AppTypography.labelText()
            )

            Text(
                modifier = Modifier.weight(1f),
                text = carryOnData.carryOnBaggageAirlineCode,
                style = AppTypography.valueText(),
                textAlign = TextAlign.Start
            )
        }

        VerticalSpacer(height = 24.dp)
    }
}

/**
 * Carry-on block for segments without the flag. It draws, in order, the title and quantity in one
 * row, a details label, every details entry, the airline code and a bottom spacer. Unlike the JX
 * variant it never reads the hand carry or personal item fields.
 */
@Composable
private fun NonJXCarryOnBaggageExpandContent(
    carryOnData: CarryOnBaggageData
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(AppColors.ivory),
    ) {

        // SpaceBetween puts the quantity at the end of the row, mirroring the checked-baggage
        // quantity row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 12.dp, end = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.carry_on_baggage_title),
                style = AppTypography.carryOnTitle()
            )

            Text(
                text = carryOnData.carryOnBaggageQuantity,
                style = AppTypography.emphasisText()
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 26.dp).padding(top = 6.dp).background(AppColors.blush),
        )

        // Details
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 24.dp),
            text = stringResource(R.string.carry_on_details_label),
            style = AppTypography.labelText(),
        )

        // The details label above stays even when the list is empty. The entries, with their 10dp
        // top gap, appear only when at least one exists.
        if (carryOnData.carryOnBaggageDetails.isNotEmpty()) {
            NonJXBaggageDetails(carryOnData.carryOnBaggageDetails)
        }

        // Airline code
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 12.dp, end = 24.dp),
            text = stringResource(R.string.airline_code_label),
            style = AppTypography.labelText()
        )

        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 14.dp, end = 24.dp),
            text = carryOnData.carryOnBaggageAirlineCode,
            style = AppTypography.valueText()
        )

        VerticalSpacer(height = 24.dp)
    }
}

/**
 * Draws every entry in list order, one full-width text each, inside a column with 10dp top
 * padding. The 24dp horizontal padding lines the entries up with the labels around them.
 */
@Composable
private fun NonJXBaggageDetails(carryOnBaggageDetails: List<String>) {
    Column(
        modifier=Modifier.padding(top = 10.dp)
    ) {
        carryOnBaggageDetails .forEach {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                style = AppTypography.valueText()
            )
        }
    }
}
