/*
 * Renders one passenger's upgrade-award detail in Compose: a passenger title above a rounded ivory
 * surface that stacks four sections in a fixed order. These are a frequent flyer header, a
 * per-person mileage subtotal, a flight strip and the upgrade cabin block. showTalvoNiaDetail is
 * the only public entry point; it reads TalvoNiaDetailsUiData and hands each private section just
 * the values it needs. Company codes and cabin codes are turned into display text by scanning enum
 * values for a matching code and passing the matched name through toStringResId.
 */
package ui.talvonia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core2.AmountFormatter
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.VerticalSpacer
import resource.toStringResId
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailsUiData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

@Composable
fun showTalvoNiaDetail(detail: TalvoNiaDetailsUiData, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.cp_passenger_with_name).format(detail.paxName),
            style = AppTypography.passengerTitle(),
            modifier = Modifier.fillMaxWidth(),
        )

        VerticalSpacer(height = 20.dp)

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(CornerSize(4.dp)),
            color = AppColors.ivory,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                showFrequentFlyerTitle(detail.frequentFlyer)

                // The mileage is formatted to text here, so the mileage section only ever receives
                // a ready display string and does no number handling itself.
                showPerPersonMileage(mileage = AmountFormatter.formatInt(detail.mileagePerPerson))

                showFlightInfo(
                    flightNo = detail.flightNo,
                    depToArrAirport = detail.depToArrAirport,
                    depDate = detail.depDate,
                )

                showUpgradeCabinContent(upgradeCabin = detail.upgradeCabin)
            }
        }
    }
}

@Composable
private fun showFrequentFlyerTitle(frequentFlyer: ItineraryOrderResp.Traveler.FrequentFlyer?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.blush),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Returns the first enum entry whose company equals the flyer's company code. If
            // nothing matches, ffType is null and a null program name is handed to toStringResId.
            val ffType = FrequentFlyerType.values().firstOrNull {
                it.company == frequentFlyer?.companyCode
            }
            Text(
                text = stringResource(ffType?.programName.toStringResId()),
                style = AppTypography.infoLabel(),
            )
            // A missing flyer or a null card number shows an empty string, so the row keeps its
            // layout with only the program name visible.
            Text(
                text = frequentFlyer?.cardNumber ?: "",
                style = AppTypography.cardNumberText(),
            )
        }
    }
}

@Composable
private fun showPerPersonMileage(mileage: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.lb_upgrade_award_detail_subtotal_title),
            style = AppTypography.subtotalTitle(),
        )
        Text(
            text = stringResource(R.string.cp_miles).format(mileage),
            style = AppTypography.subtotalValue(),
        )
    }
}

@Composable
private fun showFlightInfo(
    flightNo: String,
    depToArrAirport: String,
    depDate: String,
) {
    Box(
        modifier = Modifier
            .background(AppColors.blush)
            .fillMaxWidth(),
    ) {
        // The start padding is 8dp and the end padding is 6dp, with only 1dp at the bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 6.dp, end = 6.dp, bottom = 1.dp),
        ) {
            // The flight number takes its natural width; the route and date texts below each have
            // weight 1f and split the remaining width equally.
            Text(
                text = flightNo,
                style = AppTypography.flightNumber(),
            )
            Text(
                text = depToArrAirport,
                style = AppTypography.routeText(),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            )
            // The date is end-aligned within its half, so it sits flush against the row's right
            // padding.
            Text(
                text = depDate,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = AppTypography.infoLabel(),
            )
        }
    }
}

@Composable
private fun showUpgradeCabinContent(upgradeCabin: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 18.dp)
            .padding(horizontal = 24.dp)
    ) {
        Text(
            text = stringResource(R.string.lb_service_entry_upgrade_award_title),
            modifier = Modifier,
            style = AppTypography.cardTitle(),
        )
        // The padding modifiers come before background, so the blush fill covers only the area
        // inside the 2dp horizontal and 4dp/8dp vertical insets.
        Divider(
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .padding(top = 4.dp, bottom = 8.dp)
                .background(AppColors.blush)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.lb_select_cabin_title),
                style = AppTypography.cabinLabel(),
            )
            // The cabin code is matched by exact string equality, so a code that differs in case
            // or spacing yields null. That null cabin name then goes to toStringResId.
            val cabinType = CabinType.values().firstOrNull {
                it.code == upgradeCabin
            }
            Text(
                text = stringResource(cabinType?.cabinName.toStringResId()),
                style = AppTypography.cabinValue(),
            )
        }
    }
}
