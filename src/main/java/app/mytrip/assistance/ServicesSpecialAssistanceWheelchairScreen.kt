/*
 * Builds the wheelchair-assistance selection screen in Compose. The entry composable gets the view
 * model from Koin and hands its four option states to a stateless container. It turns each UI
 * event into a view-model call: item taps go to selectType and the confirm button goes to
 * confirmSelection. The container lays out an app bar, a scrolling list of four option rows and a
 * confirm button. Each row reads its own selected flow, so the radio icons are redrawn from
 * view-model state after every change.
 */
package app.mytrip.assistance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.TrackNavId
import org.koin.androidx.compose.koinViewModel

@Composable
fun ServicesSpecialAssistanceWheelchairScreen(onRightButtonClick: () -> Unit) {
    TrackNavId("my-trip/ancillary/special-assistance")
    val viewModel: ServicesSpecialAssistanceViewModel = koinViewModel()

    // The container keeps no selection state of its own, so every selection or confirmation passes
    // through this lambda into the view model.
    ServicesSpecialAssistanceWheelchairContainer(
        noneState = viewModel.noneOption,
        wchcState = viewModel.wchcOption,
        wchrState = viewModel.wchrOption,
        wchsState = viewModel.wchsOption,
        onRightButtonClick = onRightButtonClick,
        onWheelchairItemClick = { event ->
            when (event) {
                is SpecialAssistanceWheelchairEvent.OnWheelchairItemClicked -> viewModel.selectType(event.type)
                SpecialAssistanceWheelchairEvent.OnConfirmClicked -> viewModel.confirmSelection()
            }
        },
    )
}

/**
 * All selection state comes in through the four option states, and every interaction goes out
 * through onWheelchairItemClick, whose no-op default leaves taps and confirm without effect.
 */
@Composable
fun ServicesSpecialAssistanceWheelchairContainer(
    noneState: SpecialAssistanceOptionState,
    wchcState: SpecialAssistanceOptionState,
    wchrState: SpecialAssistanceOptionState,
    wchsState: SpecialAssistanceOptionState,
    onRightButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onWheelchairItemClick: (SpecialAssistanceWheelchairEvent) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.ink)
    ) {
        MazuAppBar(
            titleRes = R.string.lb_assistance_wheelchair,
            showRightIcon = true,
            rightIcon = onRightButtonClick
        )
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            Text(
                text = stringResource(R.string.lb_assistance_select_wheelchair_title),
                modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 32.dp),
                style = AppTypography.title,
            )
            // Rows are shown in the order none, WCHR, WCHS, WCHC, which differs from the
            // declaration order in the view model; the order here is only visual.
            ServicesSpecialAssistanceWheelchairItemContent(
                onCallback = onWheelchairItemClick,
                state = noneState
            )
            ServicesSpecialAssistanceWheelchairItemContent(
                onCallback = onWheelchairItemClick,
                state = wchrState
            )
            ServicesSpecialAssistanceWheelchairItemContent(
                onCallback = onWheelchairItemClick,
                state = wchsState
            )
            ServicesSpecialAssistanceWheelchairItemContent(
                onCallback = onWheelchairItemClick,
                state = wchcState
            )
        }
        // Placed outside the scrolling column so it stays visible; it sends OnConfirmClicked
        // instead of calling the view model itself.
        MazuButton(
            text = stringResource(R.string.btn_confirm),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 52.dp),
            onClick = { onWheelchairItemClick(SpecialAssistanceWheelchairEvent.OnConfirmClicked) }
        )
    }
}

/**
 * A tap reports the row's own category, and the selected look comes from the state's flow rather
 * than local state, so the row changes only once the view model updates the flag.
 */
@Composable
fun ServicesSpecialAssistanceWheelchairItemContent(
    onCallback: (event: SpecialAssistanceWheelchairEvent) -> Unit,
    state: SpecialAssistanceOptionState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.padding(start = 19.dp, end = 19.dp, bottom = 12.dp),
    ) {
        Row(
            modifier = Modifier
                .background(AppColors.navy, RoundedCornerShape(4.dp))
                .defaultMinSize(minWidth = 74.dp)
                .fillMaxWidth()
                .clickableSingle(onClick = { onCallback(
                    SpecialAssistanceWheelchairEvent.OnWheelchairItemClicked(state.type)
                )}),
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(id = if (state.selected.collectAsStateWithLifecycle().value) { R.drawable.icon_16_px_select_orange } else { R.drawable.icon_16_px_select_space_gary }),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 19.dp),
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(state.descriptionRes),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 14.dp, top = 16.dp, end = 19.dp, bottom = 16.dp),
                style = AppTypography.body,
            )
        }
    }
}
