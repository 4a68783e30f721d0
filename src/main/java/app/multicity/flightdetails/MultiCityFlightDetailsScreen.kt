/*
 * Draws the multi-city flight details screen. A fixed app bar with a back action sits above a
 * scrolling column. The column shows the flights' marketing numbers joined by arrows, then the
 * per-flight info rows, and, in WBS mode only, two caption notes. All content comes from the
 * parameters, and the only state held here is the scroll position.
 */
package app.multicity.flightdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.flightInfoList
import app.util.joinWithArrows
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.common.toFlightInfoItemList
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail

@Composable
fun MultiCityFlightDetailsScreen(
    multiCityModeType: MultiCityModeType,
    modifier: Modifier = Modifier,
    flightDetails: List<FlightDetail> = emptyList(),
    goBack: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.Ink
    ) {
        Column {
            // goBack is passed straight through as the left icon action, so tapping it runs the
            // caller's back handler.
            MazuAppBar(
                titleRes = R.string.lb_flight_details_title,
                showLeftIcon = true,
                leftIcon = goBack
            )
            // The app bar sits outside this column, so it stays fixed while the flight content
            // scrolls. The scroll state is remembered here, which keeps the offset across
            // recompositions.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                Text(
                    text = flightDetails.map { it.flightInfo.displayedMarketingFlightNo }.joinWithArrows(),
                    style = AppTypography.bodyStyle()
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The rows are built from the same flightDetails list that fed the header above.
                flightInfoList(flightDetails.toFlightInfoItemList())
                // In any other mode, nothing is drawn below the flight rows.
                if (multiCityModeType == MultiCityModeType.WBS) {
                    Text(
                        text = stringResource(R.string.lb_flight_detail_available_cabin),
                        modifier = Modifier.padding(top = 12.dp),
                        style = AppTypography.captionStyle()
                    )
                    // The 8dp top gap is smaller than the 12dp gap above the first caption, which
                    // keeps the two notes visually grouped.
                    Text(
                        text = stringResource(R.string.lb_flight_detail_available_reservation_booking_designator),
                        modifier = Modifier.padding(top = 8.dp),
                        style = AppTypography.captionStyle()
                    )
                }
            }
        }
    }
}
