/*
 * Draws a full-width navy row with a city name and a white arrow icon at its end. Taps reach
 * onClick only while text is non-null.
 */
package app.zalnezo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import com.prinodex.cale.R

@Composable
fun CityButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Modifier order matters here. The first padding sits outside the background, leaving a 16dp
    // side and 1dp top and bottom margin that is neither navy nor clickable. The last padding sits
    // inside the click area, so the whole navy block responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 1.dp)
            .background(AppColors.navy)
            .clickableSingle {
                // Only react once a city has been chosen
                if (text != null)
                    onClick?.invoke()
            }
            .padding(horizontal = 20.dp, vertical = 17.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the icon leaves, which pins the icon to the
        // right edge. A null text shows as an empty label.
        Text(
            text = text ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            style = AppTypography.button
        )
        // With a null content description, accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_icon_18_px_back_white),
            contentDescription = null,
            tint = Color.White
        )
    }
}
