/*
 * Builds a full-screen Compose page for award flight details. It shows an app bar with a back
 * action above a scrollable column. The column lists the flights' marketing numbers joined by
 * arrows, then the flight info list. AlsaVanScreen only forwards to AlsaVanScreenContent, which
 * draws the surface and bar and hands the flights to the private BoundsInfoContent.
 */
package alsavan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import com.prinodex.mazu.core.data.model.common.toFlightInfoItemListForSelectFlight
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail

@Composable
fun AlsaVanScreen(
    flights: List<AwardFlightDetail>,
    goBack: () -> Unit
) {
    AlsaVanScreenContent(
        flights = flights,
        goBack = goBack
    )
}

@Composable
fun AlsaVanScreenContent(
    flights: List<AwardFlightDetail>,
    goBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.ink
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The left icon's callback invokes goBack, so tapping it leaves the screen.
            MazuAppBar(
                title = stringResource(R.string.lb_flight_details_title),
                showLeftIcon = true,
                leftIcon = { goBack() }
            )

            BoundsInfoContent(flights)
        }
    }
}

@Composable
private fun BoundsInfoContent(
    flights: List<AwardFlightDetail>,
    modifier: Modifier = Modifier
) {
    // Padding is applied before verticalScroll, so the 16dp horizontal inset sits outside the
    // scrolling area; rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Takes one displayed marketing number per flight, in list order; three flights give three
        // numbers for joinWithArrows.
        val flightNumbers = flights.map { it.flightInfo.displayedMarketingFlightNo }
        Text(
            text = flightNumbers.joinWithArrows(),
            style = AppTypography.body
        )

        // Equal 16dp spacers above and below keep the list apart from the header text and the
        // bottom edge.
        Spacer(Modifier.height(16.dp))
        // Flights are converted with toFlightInfoItemListForSelectFlight before being passed to
        // flightInfoList.
        flightInfoList(flights.toFlightInfoItemListForSelectFlight())
        Spacer(Modifier.height(16.dp))
    }
}
