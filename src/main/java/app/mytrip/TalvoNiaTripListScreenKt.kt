/*
 * Shows the user's saved trips as flight cards, with shimmer placeholders while loading and an
 * entry at the bottom for adding another trip. The public screen gets its view models and starts
 * the order fetch once. It sends three error streams into one popup dialog and passes the view
 * model's UI state down to the private content composable. Selecting a card resolves an order
 * token, stores it in the activity-scoped trip view model, loads the order and then asks the
 * caller to go to the flight screen. The other composables only draw cards, placeholders and the
 * add-trip entry from the values passed to them.
 */
package app.mytrip

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import apierror.MyTripViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.ui.common.VerticalSpacer
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import com.prinodex.mazu.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import shimmerEffect

/**
 * All navigation leaves this screen through onAction, which defaults to a no-op lambda.
 */
@Composable
fun TalvoNiaTripListScreen(
    onAction: (TalvoNiaTripListAction) -> Unit = {}
) {
    // The cast throws ClassCastException unless LocalContext is itself a ComponentActivity, so
    // this screen must be composed directly in an activity context.
    val parentActivity = LocalContext.current as ComponentActivity
    // Both view models live in the activity's ViewModelStore. A token written here can therefore
    // be read by any other screen that resolves MyTripViewModel against the same activity.
    val myTripViewModel: MyTripViewModel = koinViewModel(viewModelStoreOwner = parentActivity)
    val obtenixSessionViewModel: ObtenixSessionViewModel = koinViewModel(viewModelStoreOwner = parentActivity)
    // With no explicit owner, Koin scopes this view model to the current LocalViewModelStoreOwner.
    // The two activity-scoped instances are passed to its definition as parameters when it is
    // created.
    val viewModel: ItineraryViewModel = koinViewModel(
        parameters = { parametersOf(myTripViewModel, obtenixSessionViewModel) }
    )
    // Lifecycle-aware collection stops reading while the lifecycle is below STARTED and picks up
    // the latest value when it starts again.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // This flag is passed to the scaffold as isLoading. It is separate from the shimmer flag
    // carried in uiState.
    val refreshing by viewModel.loadingState.collectAsStateWithLifecycle()
    val popupDialogState = rememberMazuPopupDialogState()
    val context = LocalContext.current
    // Because the key is Unit, the fetch starts when the screen enters composition and is not
    // repeated on recomposition. It runs again only if the screen leaves composition and comes
    // back.
    LaunchedEffect(Unit) {
        viewModel.fetchObtenixOrder()
    }
    LaunchedEffect(Unit) {
        // Only errors on this stream get a primary action, which clears the session and returns to
        // the dashboard. With collectLatest, a new error cancels the handling of the previous one
        // if that handling is still suspended.
        viewModel.obtenixErrorFlow.collectLatest { error ->
            popupDialogState.show(
                data = PopupDialogData(
                    error = ErrorMessage.newInstance(error)
                ),
                primaryAction = {
                    if (context is MainActivity) {
                        // This is reached only when the hosting context is MainActivity. Otherwise
                        // the primary action does nothing, so the session is kept and no
                        // navigation happens.
                        context.clearObtenixSession()
                        onAction(TalvoNiaTripListAction.OnPopBackToDashboard)
                    }
                }
            )
        }
    }
    LaunchedEffect(Unit) {
        // General errors only show the popup and pass no primary action, so nothing is cleared and
        // no navigation follows.
        viewModel.errorFlow.collectLatest { error ->
            popupDialogState.show(
                data = PopupDialogData(
                    error = ErrorMessage.newInstance(error)
                )
            )
        }
    }
    LaunchedEffect(Unit) {
        // Forbidden errors are shown the same way as general errors. Unlike the session stream,
        // they trigger no session clear and no navigation.
        viewModel.forbiddenFlow.collectLatest { error ->
            popupDialogState.show(
                data = PopupDialogData(
                    error = ErrorMessage.newInstance(error)
                )
            )
        }
    }
    // All three error collectors above write to the dialog state owned here.
    MazuScaffold(
        dialogState = popupDialogState,
        isLoading = refreshing,
    ) {
        // The delegated state is read once into a local, so the shimmer flag and the list passed
        // below come from the same uiState value.
        val state = uiState
        TalvoNiaTripListContent(
            showShimmer = state.isShowShimmer,
            tripList = state.tripList,
            onAction = onAction,
            onItemSelected = {
                val data = viewModel.buildOrderTokenData(it)
                // Prefer the group PNR token; fetch a fresh token when none is available
                val token = data.groupPnrOrderToken ?: data.orderToken
                if (token.isEmpty()) {
                    // A missing token is first fetched for the order id. Only inside the callback
                    // is it stored and the order loaded, so in this branch loadOrder runs after
                    // the new token is set. For example, a null group token with an empty order
                    // token takes this path. An empty but non-null group token does too, because
                    // ?: falls back only on null.
                    viewModel.fetchAuthToken(data.orderId) { newToken ->
                        myTripViewModel.tripTokenLive.value = newToken
                        viewModel.loadOrder { onAction(TalvoNiaTripListAction.OnGoFlight) }
                    }
                } else {
                    // The token is written to the shared LiveData before loadOrder is called.
                    // Navigation to the flight screen happens only in loadOrder's completion
                    // callback.
                    myTripViewModel.tripTokenLive.value = token
                    viewModel.loadOrder { onAction(TalvoNiaTripListAction.OnGoFlight) }
                }
            }
        )
    }
}

@Composable
private fun TalvoNiaTripListContent(
    showShimmer: Boolean,
    tripList: List<ItineraryListData>,
    onAction: (TalvoNiaTripListAction) -> Unit,
    onItemSelected: (ItineraryListData) -> Unit
) {
    // rememberSaveable computes the count once, from the list present at first composition, and
    // keeps it across recreation, so later list changes do not alter it. For example, 3 trips at
    // first composition gives 3 placeholders, and an empty list gives 1.
    val shimmerCount = rememberSaveable { mutableIntStateOf(if (tripList.isNotEmpty()) tripList.size else 1) }
    MazuScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.ink)
        ) {
            MazuAppBar(
                title = stringResource(R.string.lb_upgrade_award_title),
                showLeftIcon = true,
                leftIcon = { onAction(TalvoNiaTripListAction.OnBackPressed) }
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 28.dp, bottom = 18.dp)
                    .background(AppColors.ink)
            ) {
                Text(
                    text = stringResource(R.string.lb_upgrade_award_itinerary_title),
                    style = AppTypography.titleMedium
                )
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.navy,
                thickness = 12.dp
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
            ) {
                // Either placeholders or real cards are shown, never both. The spacer, add-trip
                // entry and bottom spacer below are added in both cases.
                if (showShimmer) {
                    items(shimmerCount.intValue) { index ->
                        ShimmerCardItem()
                        // Gaps go only between placeholders, never after the last one. With 3
                        // placeholders, indexes 0 and 1 get a 32dp gap and index 2 does not.
                        if (index < shimmerCount.intValue - 1) {
                            VerticalSpacer(
                                height = 32.dp,
                            )
                        }
                    }
                } else {
                    // Items are addressed by index into tripList. Each card's click passes its own
                    // list element to onItemSelected.
                    items(tripList.size) { index ->
                        val data = tripList[index]
                        FlightCard(
                            data = data,
                            onClick = {
                                onItemSelected.invoke(data)
                            }
                        )
                        // With 3 trips, lastIndex is 2, so gaps follow only indexes 0 and 1. The
                        // separate 32dp item below supplies the space before the add-trip entry.
                        if (index < tripList.lastIndex) {
                            VerticalSpacer(
                                height = 32.dp,
                            )
                        }
                    }
                }
                item {
                    VerticalSpacer(
                        height = 32.dp,
                    )
                }
                item {
                    // Tapping the entry only emits OnAddTrip, and the caller decides what happens
                    // next.
                    AddMoreTripContent(
                        onClick = { onAction(TalvoNiaTripListAction.OnAddTrip) }
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}

/**
 * Draws one trip in three rows: departure time with the PNR and an arrow icon, then the departure
 * and arrival airports joined by a line with a plane icon, then the two city names. clip comes
 * before clickable in the modifier chain, so the touch ripple stays inside the rounded corners.
 */
@Composable
private fun FlightCard(
    data: ItineraryListData,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(AppColors.ivory)
            .clickable { onClick.invoke() },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the date all the space left after the PNR and icon, which pushes
            // them to the end. A null departure time shows as empty text.
            Text(
                modifier = Modifier.weight(1f),
                text = data.depLocalDateTime ?: "",
                style = AppTypography.bodySmall
            )
            Text(
                text = data.pnr,
                style = AppTypography.titleSmall
            )
            Icon(
                modifier = Modifier.padding(start = 6.dp),
                painter = painterResource(id = R.drawable.icon_16_px_left),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.depAirport ?: "",
                style = AppTypography.bodyMedium
            )
            // The middle row takes the width between the two airports. Its two weighted dividers
            // split that width equally on either side of the plane icon.
            Row(
                modifier = Modifier
                    .padding(horizontal = 26.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Divider(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    color = AppColors.navy.copy(alpha = 0.5f),
                    thickness = 1.dp
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_icon_20_px_flight),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Divider(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    color = AppColors.navy.copy(alpha = 0.5f),
                    thickness = 1.dp
                )
            }
            Text(
                text = data.arrAirport ?: "",
                style = AppTypography.bodyMedium
            )
        }
        // SpaceBetween keeps the departure city at the left edge and the arrival city at the
        // right, lining up with the airport row above.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = data.depCity ?: "",
                style = AppTypography.bodySmall
            )
            Text(
                text = data.arrCity ?: "",
                style = AppTypography.bodySmall
            )
        }
    }
}

// Placeholder card shown while the trip list is loading
@Composable
private fun ShimmerCardItem() {
    // The placeholder uses the same outer padding, corner shape and background as FlightCard, so
    // the list keeps its layout when real cards replace the placeholders. Its three rows of blush
    // boxes match FlightCard's three rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(AppColors.ivory)
            .shimmerEffect(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Box(
                modifier = Modifier
                    .width(52.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.blush),
            )
            Box(
                modifier = Modifier
                    .width(52.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.blush),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.blush),
            )
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.blush),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Box(
                modifier = Modifier
                    .width(78.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.blush),
            )
            Box(
                modifier = Modifier
                    .width(78.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.blush),
            )
        }
    }
}

@Composable
private fun AddMoreTripContent(
    onClick: () -> Unit
) {
    // clickable is applied to the whole full-width column, so a tap anywhere in it calls onClick,
    // including the padding around the icon and text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.padding(top = 28.dp),
            painter = painterResource(id = R.drawable.ic_icon_36_px_addtrip),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            text = stringResource(R.string.lb_add_more_trip),
            style = AppTypography.labelLarge
        )
    }
}
