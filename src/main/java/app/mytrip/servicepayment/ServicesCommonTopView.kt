/*
 * Draws the top section of a service screen from a ServicesCommonTopState. It reads the state's
 * flows with lifecycle-aware collection, so the column recomposes whenever they change. Before
 * payment it shows the type's description. After payment it shows the paid title, when that title
 * is not empty, followed by the bottom text. The free-info box depends only on its own visibility
 * flag, and taps on the info icon go to onInfoClick.
 */
package app.mytrip.servicepayment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun ServicesCommonTopContainer(
    state: ServicesCommonTopState,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit
) {
    // Padding comes before background here, so the 10dp bottom padding stays outside the coloured
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .background(AppColors.topContainerBackground())
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
        ) {
            // When the type has no title resource, the row has no content but still takes its 12dp
            // top padding.
            state.titleRes?.let {
                Text(
                    text = stringResource(it),
                    style = AppTypography.titleStyle()
                )
                // Click without ripple feedback
                val interactionSource = remember { MutableInteractionSource() }
                Icon(
                    painter = painterResource(R.drawable.icon_28_px_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .align(Alignment.CenterVertically)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) { onInfoClick() },
                    tint = Color.Unspecified
                )
            }
        }

        // The description shows only while the state is not paid. Once it is paid, the paid title
        // and bottom text below take its place.
        if (!state.isPaid.collectAsStateWithLifecycle().value) {
            Text(
                text = stringResource(state.descriptionRes),
                style = AppTypography.descriptionStyle(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
            )
        }


        // Both conditions must hold. In a paid state with an empty title, this block draws
        // nothing, but the bottom text still appears.
        if (state.isPaid.collectAsStateWithLifecycle().value && state.paidTitle.collectAsStateWithLifecycle().value.isNotEmpty()) {
            Text(
                text = state.paidTitle.collectAsStateWithLifecycle().value,
                style = AppTypography.highlightStyle(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
            )
        }



        // This flag is independent of isPaid, so the free-info box can appear before or after
        // payment.
        if (state.freeInfoVisible.collectAsStateWithLifecycle().value) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .background(AppColors.infoBoxBackground())
            ) {
                // The flow holds a string resource id, not text, so it is resolved with
                // stringResource. For non-WIFI types it resolves R.string.empty.
                Text(
                    text = stringResource(state.freeDepictionText.collectAsStateWithLifecycle().value),
                    style = AppTypography.highlightStyle(),
                    modifier = Modifier.padding(16.dp)
                )
            }
        }

        // The 120dp top padding opens a large gap above the bottom text, and the text is centred
        // horizontally within the column.
        if (state.isPaid.collectAsStateWithLifecycle().value) {
            Text(
                text = state.bottomText.collectAsStateWithLifecycle().value,
                style = AppTypography.bottomTextStyle(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 120.dp, end = 16.dp, bottom = 16.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}
