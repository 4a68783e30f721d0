/*
 * Shows one full-width line of heading text from a string resource, in the app's highlight style,
 * inset 16 dp on each side.
 */
package booking.multicity.promotion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import com.prinodex.cale.R

/** The heading above the flights a multi-city segment can change to. */
@Composable
fun ItinChangeFlightTitle(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and the padding apply after
    // whatever the caller sets.
    Text(
        text = stringResource(R.string.lb_itin_change_flight_title),
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        style = AppTypography.HighlightText
    )
}
