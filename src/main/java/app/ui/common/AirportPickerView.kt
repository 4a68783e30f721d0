/*
 * Renders a row for choosing departure and arrival airports from a DrataVexViewModel: a departure
 * column, a central swap icon and an arrival column. Each part only passes a DrataVexEvent to
 * onEvent when tapped, so the selection itself never changes here. Codes and cities are collected
 * from flows with collectAsStateWithLifecycle, so the row recomposes on new values and shows a
 * placeholder string while a value is empty.
 */
package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chars.clickableSingle
import app.chars.testTag
import app.theme.AppTypography
import com.prinodex.cale.R

@Composable
fun AirportPickerView(
    state: DrataVexViewModel,
    modifier: Modifier = Modifier,
    onEvent: (DrataVexEvent) -> Unit = {},
) {
    // The weights 134, 94 and 134 add up to 362, so each airport column gets about 37% of the
    // width and the swap area about 26%, whatever the screen width.
    Row(modifier = modifier) {
        Column(
            modifier = Modifier.weight(134f)
                .clickableSingle(rippleEnabled = false, onClick = { onEvent(DrataVexEvent.DepAirportClick) })
                .testTag("llFromAirport")
        ) {
            Box(modifier = Modifier.fillMaxWidth().height(57.dp)) {
                Text(modifier = Modifier.align(Alignment.Center), text = state.departureCode.collectAsStateWithLifecycle().value.ifEmpty { stringResource(R.string.label_airport_code_input) }, style = AppTypography.title)
            }
            Text(modifier = Modifier.fillMaxWidth(), text = state.departureCity.collectAsStateWithLifecycle().value.ifEmpty { stringResource(R.string.label_correct_airport_input) }, textAlign = TextAlign.Center, style = AppTypography.body)
            // Alpha 0 hides the caption but still lays it out, and defaultMinSize reserves at
            // least 18.dp for it, so toggling isDepartureEmpty doesn't change the column height or
            // move the texts above.
            Text(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 18.dp).alpha(if (state.isDepartureEmpty) 1f else 0f), text = stringResource(R.string.label_same_from_to_airport), textAlign = TextAlign.Center, style = AppTypography.caption)
        }
        // The swap area is a fixed 96.dp tall, and its whole box, not only the icon, is the tap
        // target for SwitchAirportClick.
        Box(
            modifier = Modifier.clickableSingle(rippleEnabled = false, onClick = { onEvent(DrataVexEvent.SwitchAirportClick) })
                .height(96.dp)
                .weight(94f)
                .testTag("airportCenterSpace")
        ) {
            // Color.Unspecified draws the drawable in its own colours with no tint, and the null
            // content description keeps accessibility services from announcing the icon.
            Icon(painter = painterResource(R.drawable.ic_airport_swap), contentDescription = null, modifier = Modifier.align(Alignment.Center), tint = Color.Unspecified)
        }
        Column(
            modifier = Modifier.weight(134f)
                .clickableSingle(rippleEnabled = false, onClick = { onEvent(DrataVexEvent.ArrAirportClick) })
                .testTag("llToAirport")
        ) {
            Box(modifier = Modifier.fillMaxWidth().height(57.dp)) {
                // Unlike the departure code, this text takes its colour from the collected
                // departureBadge value.
                Text(modifier = Modifier.align(Alignment.Center), text = state.arrivalCode.collectAsStateWithLifecycle().value.ifEmpty { stringResource(R.string.label_arrival_code_input) }, style = AppTypography.title, color = state.departureBadge.collectAsStateWithLifecycle().value)
            }
            Text(modifier = Modifier.fillMaxWidth(), text = state.arrivalCity.collectAsStateWithLifecycle().value.ifEmpty { stringResource(R.string.label_arrival_city_input) }, textAlign = TextAlign.Center, style = AppTypography.body)
            Text(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 18.dp).alpha(if (state.isArrivalEmpty) 1f else 0f), text = stringResource(R.string.label_invalid_to_airport), textAlign = TextAlign.Center, style = AppTypography.caption)
        }
    }
}
