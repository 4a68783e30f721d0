/*
 * Shows the finished upgrade award from the view model's uiState and passes every tap to onEvent
 * as a TalvoNiaCompleteEvent. The state drives the scrolling list: order rows appear only once
 * data is set, and the resend-e-mail label appears on its own flag. isMainContact is the caller's
 * choice. It alone decides whether the travellers' contacts and the resend button are shown. The
 * resend event carries the view model's flightId, and the trip-list button is always there.
 */
package com.prinodex.mazu.ui.talvonia.complete

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppTypography
import app.ui.common.CabinLabelFlightCard
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import com.prinodex.cale.R
import ui.talvonia.complete.ComposableSingletons
import ui.talvonia.complete.TalvoNiaCompleteViewModel

/** Booking status of an upgrade that waits for a seat. */
private const val WAITLIST_STATUS = "HL"

/**
 * Upgrade award complete screen: the order, the upgraded flight, the miles used and left, and,
 * for the main contact, the travellers' contacts and the resend-e-mail button.
 */
@Composable
fun TalvoNiaCompleteScreen(
    isMainContact: Boolean,
    viewModel: TalvoNiaCompleteViewModel,
    onEvent: (TalvoNiaCompleteEvent) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state recomposes the screen
    // from here down.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The system back gesture sends the same event as the app bar's left icon, so the fragment
    // handles both in one place.
    BackHandler { onEvent(TalvoNiaCompleteEvent.OnBackPressed) }

    // Only the loading flag goes to the scaffold. The content below is still composed while it is
    // set.
    MazuScaffold(isLoading = uiState.isLoading) {
        Column(modifier = Modifier.fillMaxSize()) {
            MazuAppBar(
                titleRes = R.string.lb_upgrade_award_title,
                showLeftIcon = true,
                leftIcon = { onEvent(TalvoNiaCompleteEvent.OnBackPressed) },
            )
            // weight(1f) gives the list whatever height the buttons leave, so the buttons stay at
            // the bottom however long the list grows.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // While data is null, no order rows are emitted. Only the resend label can then
                // appear in the list.
                uiState.data?.let { data ->
                    item { CompleteRow(stringResource(R.string.lb_talvonia_complete_order_id), data.orderId) }
                    // The flight card is the only order row that can be missing. Every other row
                    // is emitted whenever data exists.
                    data.flightUiData?.let { flight -> item { CabinLabelFlightCard(data = flight) } }
                    item { CompleteRow(stringResource(R.string.lb_talvonia_complete_upgrade_date), data.upgradeDate) }
                    item { CompleteRow(stringResource(R.string.lb_mileage_used), data.usedMileage) }
                    item { CompleteRow(stringResource(R.string.lb_remaining_mileage), data.remainMileage) }
                    // The compare is an exact, case-sensitive string match on statusCode. Any
                    // other code adds no extra row.
                    if (data.statusCode == WAITLIST_STATUS) {
                        item(content = ComposableSingletons.lambda2)
                    }
                    // The contacts block is a heading followed by one row per traveller, with the
                    // name as title and the e-mail as value. An empty list leaves just the
                    // heading.
                    if (isMainContact) {
                        item(content = ComposableSingletons.lambda1)
                        items(data.travelerContacts) { contact -> CompleteRow(contact.name, contact.email) }
                    }
                }
                // This label depends only on the flag, so it can show even while data is null.
                if (uiState.isShowResendEmailSuccessLabel) {
                    item {
                        Text(
                            text = stringResource(R.string.lb_upgrade_award_resend_email_description),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                            style = AppTypography.bodySmall,
                        )
                    }
                }
            }
            // flightId is read from the view model when the button is clicked, not when the screen
            // is composed.
            if (isMainContact) {
                MazuButton(text = stringResource(R.string.btn_mail_resend)) {
                    onEvent(TalvoNiaCompleteEvent.GoResendEmail(viewModel.flightId))
                }
            }
            // This button has no condition, so every member can go on to the trip list.
            MazuButton(text = stringResource(R.string.lb_upgrade_award_trip_title)) {
                onEvent(TalvoNiaCompleteEvent.GoTripList)
            }
        }
    }
}

/**
 * Small title over body value. The top padding alone spaces one row from the one above.
 */
@Composable
private fun CompleteRow(title: String, value: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp)) {
        Text(text = title, style = AppTypography.bodySmall)
        Text(text = value, style = AppTypography.body)
    }
}
