/*
 * Renders one lazy-list item for the new cabin: a title followed by a flight card built from the
 * card data. The card's slot content is the cabin status, which showCabinStatus derives from the
 * availability info.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import app.theme.AppTypography
import app.ui.common.CabinLabelFlightCard

@Composable
internal fun LazyItemScope.NewCabinItemContent(
    data: CabinLabelFlightCardData,
    info: TalvoNiaAvailabilityInfo
) {
    Text(
        modifier = Modifier.padding(top = 24.dp, start = 16.dp, end = 16.dp),
        text = stringResource(R.string.lb_upgrade_award_new_cabin_title),
        style = AppTypography.title
    )

    // The card gets the same 16dp side padding as the title, so the two line up horizontally.
    CabinLabelFlightCard(
        modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp),
        data = data,
        content = { showCabinStatus(info) }
    )
}
