/*
 * Formats a duration given in minutes as localized text, showing whole hours alone, minutes alone,
 * or both.
 */
package app.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.prinodex.cale.R

@Composable
fun FlightDurationText(
    minutes: Int,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    val hours: String
    val mins: String

    // For example, 120 gives hours "2", 45 gives minutes "45", 135 gives "2" and "15", and 0 falls
    // into the minutes branch as "0".
    val durationTitle = if (minutes / 60 > 0 && minutes % 60 < 1) {
        hours = (minutes / 60).toString()
        stringResource(R.string.duration_hours, hours)
    } else if (minutes / 60 < 1) {
        mins = (minutes % 60).toString()
        stringResource(R.string.duration_minutes, mins)
    } else {
        hours = (minutes / 60).toString()
        mins = (minutes % 60).toString()
        stringResource(R.string.duration_hours_minutes, hours, mins)
    }

    Text(
        text = durationTitle,
        modifier = modifier,
        textAlign = textAlign,
        style = style
    )
}
