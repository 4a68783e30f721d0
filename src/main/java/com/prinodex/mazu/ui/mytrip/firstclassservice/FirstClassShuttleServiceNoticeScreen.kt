/*
 * Shows a shuttle service notice with two reference links, an agreement toggle and a confirm
 * button, and turns a confirm into a booking page opened in a custom tab. The stateless content
 * composable only raises click events. The screen composable maps those clicks to view model calls
 * or link openings. It also runs effects that watch the view model. Each shuttleNoticeState value
 * becomes a formatted URL that is opened in a browser tab. Errors from three sources (errorStream,
 * errorPopupState, errorEvent) end in popups on the shared popupState that MazuScaffold renders.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassShuttleNoticeFragData
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import kotlinx.coroutines.flow.collectLatest
import app.chars.clickableSingle
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.theme.AppColors
import app.theme.AppTypography
import app.mytrip.firstclass.FirstClassShuttleNoticeViewModel

/**
 * Wires the view model to the content. onNoticeEvent defaults to a no-op, so close and pop-to-list
 * events are dropped unless the caller supplies a handler.
 */
@Composable
fun FirstClassShuttleServiceNoticeScreen(
    fragData: FirstClassShuttleNoticeFragData,
    onNoticeEvent: (NavigationEvent) -> Unit = {}
) {
    // fragData is passed as a Koin parameter, so the view model is built from this screen's data.
    // koinViewModel returns the same owner-scoped instance on every recomposition.
    val viewModel: FirstClassShuttleNoticeViewModel = koinViewModel(parameters = { parametersOf(fragData) })
    val popupState = rememberMazuPopupDialogState()
    val context = LocalContext.current

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.shuttleNoticeState.collectLatest {
            // Build the booking URL from the response and open it
            val url = String.format(
                context.getString(R.string.url_first_class_shuttle_service_reserved_canlead_compose),
                it.url,
                it.tk
            )
            context.openCustomTab(url)
        }
    }

    // Values from errorStream are not shown here. They are handed back to showErrorPopup, and this
    // screen shows only errorPopupState and errorEvent in dialogs.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest {
            viewModel.showErrorPopup(it)
        }
    }

    // collectAsStateWithLifecycle pauses below STARTED, so a message set while the screen is in
    // the background is shown once it returns.
    val errorMessage by viewModel.errorPopupState.collectAsStateWithLifecycle()
    // Keyed on the message, so show is called once for each new non-null state.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            // Confirming this dialog pops back to the trip list, so an error here ends the flow
            // instead of letting the user retry.
            popupState.show(
                PopupDialogData(error = it),
                primaryAction = { onNoticeEvent(NavigationEvent.OnPopToTripList) }
            )
        }
    }

    LaunchedEffect(Unit) {
        // errorEvent is LiveData, bridged with asFlow. Its message needs the context to resolve.
        // With no primary action, the dialog only informs.
        viewModel.errorEvent.asFlow().collectLatest {
            popupState.show(
                PopupDialogData(message = it.message(context)),
            )
        }
    }


    // The loading flag is read on each recomposition, so the scaffold follows the view model's
    // loading state.
    MazuScaffold(popupState, viewModel.loadingState.collectAsStateWithLifecycle().value) {
        FirstClassShuttleServiceNoticeContent(onNoticeEvent) {
            when (it) {
                ClickEvent.OnConfirmClick -> {
                    // Gives no direct result. The outcome arrives through the shuttleNoticeState
                    // collector above or one of the error sources.
                    viewModel.loadShuttleService()
                }

                ClickEvent.OnSpecificationsAndTermsClick -> {
                    // The terms link opens in a custom tab. The region price list below uses a
                    // plain ACTION_VIEW intent, so the system picks the app that opens it.
                    context.openCustomTab(context.getTransformedString(R.string.url_chauffeur_service_terms_and_conditions))
                }

                ClickEvent.OnListOfRequirementRegionPriceClick -> {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data =
                            Uri.parse(context.getString(R.string.url_chauffeur_service_special_requirement_region_price))
                    }.also {
                        context.startActivity(it)
                    }
                }
            }
        }
    }
}

/**
 * Holds no state except the agreement flag. Clicks go out through onUiEvent and the close icon
 * through onNoticeEvent, so all URL and view model work stays in the screen.
 */
@Composable
private fun FirstClassShuttleServiceNoticeContent(
    onNoticeEvent: (NavigationEvent) -> Unit,
    onUiEvent: (ClickEvent) -> Unit = {},
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = AppColors.ink)
    ) {
        MazuAppBar(
            title = stringResource(R.string.lb_first_class_shuttle_service_appointment_notice_title),
            showRightIcon = true,
            rightIcon = { onNoticeEvent(NavigationEvent.OnClosedClick) }
        )

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            .padding(top = 12.dp)
            .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.lb_first_class_shuttle_service_appointment_notice_content),
                style = AppTypography.body
            )
            Text(
                text = stringResource(R.string.lb_first_class_shuttle_service_appointment_notice_link_title),
                modifier = Modifier.padding(top = 36.dp),
                style = AppTypography.link
            )
            Text(
                text = stringResource(R.string.lb_first_class_shuttle_service_appointment_booking_terms),
                modifier = Modifier
                    .padding(top = 9.dp)
                    .clickableSingle(rippleEnabled = false) { onUiEvent(ClickEvent.OnSpecificationsAndTermsClick) },
                textDecoration = TextDecoration.Underline,
                style = AppTypography.labelStyle
            )
            Text(
                text = stringResource(R.string.lb_first_class_shuttle_appointment_list_of_special_needs),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clickableSingle(rippleEnabled = false) { onUiEvent(ClickEvent.OnListOfRequirementRegionPriceClick) },
                textDecoration = TextDecoration.Underline,
                style = AppTypography.labelStyle
            )

            // Agreement toggle; the confirm button is enabled only while it is checked
            var agreed by rememberSaveable { mutableStateOf(false) }
            Row(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .clickable { agreed = !agreed },
            ) {
                Image(
                    painter = if (agreed) {
                        painterResource(R.drawable.icon_20_px_select_white)
                    } else {
                        painterResource(R.drawable.icon_20_px_select_off_white)
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .width(22.dp)
                        .height(22.dp),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = stringResource(R.string.lb_first_class_shuttle_appointment_agree_to_receive_latest_news),
                    modifier = Modifier.padding(start = 2.7.dp),
                    style = AppTypography.news
                )
            }

            MazuButton(
                text = stringResource(R.string.btn_confirm),
                modifier = Modifier.padding(top = 26.dp, bottom = 113.dp),
                enabled = agreed,
                onClick = { onUiEvent(ClickEvent.OnConfirmClick) },
                shape = RoundedCornerShape(100.dp)
            )
        }
    }
}
