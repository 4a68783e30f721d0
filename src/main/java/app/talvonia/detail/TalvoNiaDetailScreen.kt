/*
 * Renders the award detail screen: the entry composable resolves its view models through Koin,
 * collects the UI state and passes plain values to a stateless content composable. The
 * activity-scoped trip view model is fetched first because it is handed to the detail view model
 * as a constructor parameter along with args.data. State flows down as totalMileage and details,
 * while the close action flows up as a TalvoNiaDetailEvent to the navigationEvent callback. The
 * content stacks an app bar, a formatted total with a miles label, and a scrolling list with a
 * subtitle header followed by one entry per detail.
 */
package app.talvonia.detail

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import apierror.MyTripViewModel
import awarddetail.TalvoNiaDetailArgs
import app.core2.AmountFormatter
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.VerticalSpacer
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailsUiData
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.talvonia.showTalvoNiaDetail

@Suppress("ktlint:standard:function-naming")
@Composable
fun TalvoNiaDetailScreen(
    args: TalvoNiaDetailArgs,
    navigationEvent: (TalvoNiaDetailEvent) -> Unit,
) {
    // Requires the composition's context to be a ComponentActivity itself; any other context type
    // makes this cast throw.
    val activity = LocalContext.current as ComponentActivity
    // Shared view model scoped to the hosting activity
    val myTripViewModel: MyTripViewModel = koinViewModel(viewModelStoreOwner = activity)
    // Koin receives the parameters in this order, so the view model's definition must take
    // args.data first and myTripViewModel second.
    val viewModel: TalvoNiaDetailViewModel =
        koinViewModel(parameters = { parametersOf(args.data, myTripViewModel) })
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps showing the last
    // collected state until it becomes visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    TalvoNiaDetailContent(
        totalMileage = uiState.totalMileage,
        details = uiState.details,
        onEvent = navigationEvent,
    )
}

/**
 * Depends only on its arguments, and its one output is the events passed to onEvent.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun TalvoNiaDetailContent(
    totalMileage: Int,
    details: List<TalvoNiaDetailsUiData>,
    onEvent: (TalvoNiaDetailEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(AppColors.ink),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MazuAppBar(
            title = stringResource(R.string.lb_upgrade_award_detail_title),
            showLeftIcon = true,
            leftIcon = { onEvent(TalvoNiaDetailEvent.OnClose) },
        )

        // Dividers serve as navy spacer bands of 24dp here and 16dp below the total.
        Divider(
            Modifier
                .height(24.dp)
                .background(AppColors.navy),
        )

        // The mileage is turned into text before this call, so TotalPriceContent only lays out the
        // string it receives.
        TotalPriceContent(AmountFormatter.formatInt(totalMileage))

        Divider(
            Modifier
                .height(16.dp)
                .background(AppColors.navy),
        )

        // The horizontal padding applies to the header and to every detail entry.
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            // The subtitle is a list item rather than a fixed header, so it scrolls with the
            // entries.
            item {
                Text(
                    stringResource(R.string.lb_upgrade_award_detail_subtitle),
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    style = AppTypography.subtitle,
                )
                VerticalSpacer(height = 8.dp)
            }
            // Entries are addressed by index, so three details give four list items: the header
            // plus indexes 0 to 2. An empty list shows only the header.
            items(details.size) {
                showTalvoNiaDetail(details[it])
                VerticalSpacer(height = 24.dp)
            }
        }
    }
}

/**
 * Puts the label at the start; the weighted amount takes the remaining width and ends against the
 * miles caption, which sits 12dp lower.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun TotalPriceContent(totalPrice: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 20.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(stringResource(R.string.lb_upgrade_award_detail_total_price), style = AppTypography.body)
            Text(
                totalPrice,
                Modifier.weight(1f),
                style = AppTypography.body,
                textAlign = TextAlign.End,
            )
            Text(
                stringResource(R.string.lb_miles),
                Modifier.padding(start = 4.dp, top = 12.dp),
                style = AppTypography.caption,
            )
        }
    }
}
