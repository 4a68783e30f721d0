/*
 * Shows a form for editing a list of contact email fields and resending an email for one flight.
 * ResendEmailScreen gets three view models, collects the view model's uiState and passes its field
 * list to ResendEmailContent. ResendEmailContent and EditContactEmailForm only draw the form and
 * report each user action as a ResendEmailUiEvent. The screen maps each event to a view model call
 * or a navigation callback. A set isResendSuccess flag sends the success navigation event, and
 * each message from errorStream opens a popup dialog.
 */
package com.prinodex.mazu.ui.talvonia.resendemail

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.HideKeyboardWhenScreenDisposed
import app.obtenix.auth.ObtenixSessionViewModel
import app.form.DarkTextField
import app.form.InputField
import app.form.InputFieldType
import app.chars.clickableSingle
import app.chars.testTag
import components.IconTextButton
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.ui.common.VerticalSpacer
import app.theme.AppColors
import app.theme.AppTypography
import app.pelbeno.TalvoNiaResendEmailViewModel
import apierror.MyTripViewModel
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Draws each InputField in order; a field of type REQUIRED_EMAIL gets no delete button, and every
 * other field gets a delete icon right-aligned above it.
 */
@Composable
private fun EditContactEmailForm(
    list: List<InputField>,
    onDeleteClick: (InputField) -> Unit
) {
    Column(modifier = Modifier.padding(top = 20.dp)) {
        list.forEach { textField ->
            if (textField.getType() == InputFieldType.REQUIRED_EMAIL) {
                // With no delete control, this form offers no way to remove a required email
                // field.
                DarkTextField(state = textField)
            } else {
                Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
                    // The click passes the field object itself back, so the caller can tell which
                    // entry to remove.
                    IconButton(
                        onClick = { onDeleteClick.invoke(textField) },
                        modifier = Modifier.size(20.dp).testTag("btnDelete").align(Alignment.End),
                    ) {
                        Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                    }
                    DarkTextField(state = textField, modifier = Modifier.padding(top = 4.dp))
                }
            }
        }
    }
}

/**
 * Stateless layout: it holds no state of its own and sends each user action to onUiEvent.
 */
@Composable
private fun ResendEmailContent(
    list: List<InputField>,
    modifier: Modifier = Modifier,
    onUiEvent: (ResendEmailUiEvent) -> Unit
) {

    Column(
        modifier = modifier.background(AppColors.background)
    ) {
        MazuAppBar(
            title = stringResource(R.string.lb_upgrade_award_resend_email_title),
            showLeftIcon = true,
            leftIcon = { onUiEvent.invoke(ResendEmailUiEvent.OnClose) },
        )

        // weight(1f) lets this scrolling column take the height left under the app bar, so the
        // submit button scrolls with the fields.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 32.dp)
                .padding(top = 36.dp, bottom = 80.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.lb_upgrade_award_resend_email_description),
                style = AppTypography.body,
            )
            EditContactEmailForm(list = list, onDeleteClick = { onUiEvent.invoke(ResendEmailUiEvent.OnDeleteTextField(it)) })
            // The add button shows only while there are fewer than three fields; for example, with
            // fields [required, optional, optional] the size is 3, so the button is hidden until
            // one field is deleted.
            if (list.size < 3) {
                IconTextButton(
                    modifier = Modifier
                        .padding(top = 42.dp)
                        .clickableSingle(rippleEnabled = false) { onUiEvent.invoke(ResendEmailUiEvent.OnAddTextField) }
                        .align(Alignment.CenterHorizontally),
                    iconRes = R.drawable.ic_icon_20_px_add_orange,
                    iconSpacing = 8.dp,
                ) {
                    Text(text = stringResource(R.string.btn_add_email))
                }
            }
            VerticalSpacer()
            MazuButton(
                text = stringResource(R.string.btn_submit),
                modifier = Modifier.padding(0.dp),
                onClick = { onUiEvent.invoke(ResendEmailUiEvent.OnSubmit) },
            )
        }
    }
}

/**
 * upgrade award resend email screen
 */
@Composable
fun ResendEmailScreen(
    flightId: String,
    modifier: Modifier = Modifier,
    onSideEffect: (ResendEmailNavEvent) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // The cast throws if the composition's context is not a ComponentActivity, so this screen must
    // be hosted directly in one.
    val activity = LocalContext.current as ComponentActivity
    // Using the activity as the owner gives the same MyTripViewModel and ObtenixSessionViewModel
    // instances to every caller in this activity that uses the activity as its owner.
    val tripInfoViewModel = koinViewModel<MyTripViewModel>(viewModelStoreOwner = activity)
    val memberViewModel = koinViewModel<ObtenixSessionViewModel>(viewModelStoreOwner = activity)
    // This view model uses the default owner, not the activity. It gets flightId and both
    // activity-scoped view models as constructor parameters.
    val viewModel = koinViewModel<TalvoNiaResendEmailViewModel>(
        parameters = { parametersOf(flightId, tripInfoViewModel, memberViewModel) }
    )

    HideKeyboardWhenScreenDisposed()

    val dialogState = rememberMazuPopupDialogState()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()


    // This is checked in an effect keyed on the flag, so navigation fires once when the flag
    // becomes set, not on every recomposition.
    LaunchedEffect(uiState.isResendSuccess) {
        if (uiState.isResendSuccess) {
            onSideEffect.invoke(ResendEmailNavEvent.OnResendSuccess)
        }
    }

    // Keyed on Unit, the collector starts once when the screen enters composition and stops when
    // it leaves. collectLatest restarts the block for each new message.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest { message ->
            dialogState.show(PopupDialogData(error = message))
        }
    }

    // isLoading from uiState is passed to the scaffold, and errors shown through dialogState
    // appear over this content.
    MazuScaffold(dialogState = dialogState, isLoading = uiState.isLoading) {

        ResendEmailContent(
            list = uiState.textFieldStates,
            // tapping outside the input fields clears the focus
            modifier = modifier.clickableSingle(rippleEnabled = false) { focusManager.clearFocus() },
            onUiEvent = { uiEvent ->
                when (uiEvent) {
                    ResendEmailUiEvent.OnClose -> {
                        // Closing is reported to the caller only; the view model is not told.
                        onSideEffect.invoke(ResendEmailNavEvent.OnClose)
                    }

                    // Adding and deleting fields change the view model's textFieldStates, and the
                    // new list reaches the form through uiState.
                    ResendEmailUiEvent.OnAddTextField -> viewModel.addOptionalEmailField()
                    is ResendEmailUiEvent.OnDeleteTextField -> viewModel.removeTextField(uiEvent.textFieldData)
                    // Any result comes back only through uiState.isResendSuccess or errorStream.
                    ResendEmailUiEvent.OnSubmit -> viewModel.resendEmail()
                }
            },
        )
    }
}
