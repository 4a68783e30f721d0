/*
 * Shows a divider and a right-aligned status label for one cabin upgrade availability entry,
 * stacked in a full-width column. The label's text comes from matching the availability info's
 * status code against the names of the TalvoNiaCabinUpgradeStatus constants and using the matched
 * constant's string resource.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TalvoNiaCabinUpgradeStatus
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.VerticalSpacer

@Composable
internal fun showCabinStatus(
    info: TalvoNiaAvailabilityInfo
) {
    // Match the status code against the enum constant names
    val parsed = info.statusCode.run status@{
        // The match against the constant names is exact and case-sensitive. A code that equals no
        // name yields null.
        TalvoNiaCabinUpgradeStatus
            .values()
            .firstOrNull { it.name == this@status }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        VerticalSpacer(height = 4.dp)

        // The background is chained after the padding, so the mist color fills only the area inset
        // 8dp from each side.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 8.dp)
                .background(AppColors.mist)
        )

        // When no constant matched, the text falls back to the R.string.empty resource, so the
        // Text is still laid out with its padding.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 10.dp)
                .padding(vertical = 8.dp),
            text = stringResource(parsed?.lokalise ?: R.string.empty),
            textAlign = TextAlign.End,
            style = AppTypography.Body
        )
    }
}
