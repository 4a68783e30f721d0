/*
 * Builds the Compose confirmation screen for a TalvoNiaAvailabilityInfo, plus the smaller
 * composables for contact choice, contact details, per-passenger email fields and the total price.
 * TalvoNiaConfirmScreen first gets the two activity-scoped view models, because both go into the
 * parameters that create TalvoNiaViewModel. It then collects that view model's UI state, one-off
 * events and errors, and wraps TalvoNiaConfirmContent in a modal bottom sheet. The sheet's title
 * and description follow the saveable mainContactMode flag. List selections and submits from the
 * content all reach one ConfirmUiEventHandler, which also gets the sheet state and that flag.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.asSelectableUiData
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.MainContactInfoData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.PassengerEmailItemData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import com.prinodex.mazu.ui.common.HideKeyboardWhenScreenDisposed
import app.ui.common.MazuAppBar
import app.ui.common.MazuPopupDialogState
import app.ui.common.MazuScaffold
import app.ui.common.SingleChoiceRadioButtonWithContent
import app.ui.common.VerticalSpacer
import app.ui.common.rememberMazuPopupDialogState
import app.obtenix.auth.ObtenixSessionViewModel
import app.chars.clickableSingle
import app.form.InputField
import app.form.MazuTextField
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import apierror.MyTripViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.theme.AppColors
import app.theme.AppTypography
import app.talvonia.confirm.TalvoNiaConfirmUiState
import app.talvonia.confirm.TalvoNiaViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TalvoNiaConfirmScreen(
    data: TalvoNiaAvailabilityInfo,
    modifier: Modifier = Modifier,
    onEvent: (TalvoNiaConfirmEvent) -> Unit = EmptyConsumer
) {
    // The hosting context must be a ComponentActivity, or this cast throws before any view model
    // is obtained.
    val activity = LocalContext.current as ComponentActivity
    // MyTripViewModel and ObtenixSessionViewModel are scoped to the activity, so this screen uses
    // the same instances as other screens in that activity. TalvoNiaViewModel uses the default
    // owner and receives both as constructor parameters.
    val myTripViewModel = koinViewModel<MyTripViewModel>(viewModelStoreOwner = activity)
    val obtenixViewModel = koinViewModel<ObtenixSessionViewModel>(viewModelStoreOwner = activity)
    // Koin only uses these parameters when it first creates the view model for this owner. Passing
    // different data on a later recomposition does not rebuild it.
    val viewModel = koinViewModel<TalvoNiaViewModel> {
        parametersOf(data, myTripViewModel, obtenixViewModel)
    }

    // Collection pauses while the lifecycle is below STARTED. The State object itself, not its
    // value, is handed to the event collector, so the collector can read the latest state when an
    // event arrives.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val popupState = rememberMazuPopupDialogState()
    // This is not remembered, so the flight lookup runs again on every recomposition. A missing
    // flight id or an unmatched flight falls back to a default CabinLabelFlightCardData.
    val cabinData = myTripViewModel.findFlight(data.flightId.orEmpty())?.asSelectableUiData(data.cabin)
        ?: CabinLabelFlightCardData()
    // The sheet starts hidden. Only the sheet state passed to ConfirmUiEventHandler and
    // HideSheetAction can change it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // rememberSaveable keeps the main-contact versus assigned-email choice across configuration
    // changes. true selects the main-contact texts in the sheet.
    val mainContactMode = rememberSaveable { mutableStateOf(true) }
    // Coroutines launched in this scope, such as sheet show or hide calls, are cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    // With a Unit key the effect starts once per entry into composition and keeps the onEvent
    // captured at that time. A different lambda passed on a later recomposition is not used.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest(ResultStringCollector(onEvent, uiState))
    }

    // This runs once per entry into composition. collectLatest cancels an unfinished show() call
    // when the next error arrives.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest(ErrorMessageHandler(popupState))
    }

    HideKeyboardWhenScreenDisposed()

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.sheetBackground)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The title and the description below read the same flag, so they always
                    // describe the same option.
                    Text(
                        text = if (mainContactMode.value) {
                            stringResource(R.string.lb_main_contact)
                        } else {
                            stringResource(R.string.lb_assigne_email_title)
                        },
                        modifier = Modifier
                            .padding(vertical = 14.dp)
                            .padding(start = 32.dp),
                        style = AppTypography.sheetTitle
                    )
                    // A null contentDescription gives the close icon no accessibility label.
                    // Color.Unspecified keeps the drawable's own colors.
                    Icon(
                        painter = painterResource(R.drawable.icon_28_px_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 26.dp)
                            .align(Alignment.CenterVertically)
                            .clickableSingle(rippleEnabled = false, onClick = HideSheetAction(scope, sheetState)),
                        tint = Color.Unspecified
                    )
                }
                Text(
                    text = if (mainContactMode.value) {
                        stringResource(R.string.lb_main_contact_description)
                    } else {
                        stringResource(R.string.lb_assigned_email_description)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 36.dp, bottom = 70.dp)
                        .padding(horizontal = 32.dp),
                    style = AppTypography.sheetBody
                )
            }
        },
        sheetState = sheetState
    ) {
        // Reading uiState.value here makes the whole content recompose on every state emission.
        // The contacts list is rebuilt each time from the first element of each assignContactsInfo
        // pair.
        TalvoNiaConfirmContent(
            data = data,
            uiState = uiState.value,
            popupState = popupState,
            cabinData = cabinData,
            contacts = uiState.value.assignContactsInfo.map { it.first.fullName },
            onUiEvent = ConfirmUiEventHandler(viewModel, scope, mainContactMode, sheetState),
            isFormValid = BooleanMapper(viewModel),
            onBack = clickAction(onEvent),
            modifier = modifier
        )
    }
}

@Composable
private fun TalvoNiaConfirmContent(
    data: TalvoNiaAvailabilityInfo,
    uiState: TalvoNiaConfirmUiState,
    popupState: MazuPopupDialogState,
    cabinData: CabinLabelFlightCardData,
    contacts: List<String>,
    onUiEvent: (ConfirmUiEvent) -> Unit,
    isFormValid: (Boolean) -> Boolean,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The focus manager is captured so a tap on empty screen space can clear focus through
    // dismissAction.
    val focusManager = LocalFocusManager.current
    // expanded: the waitlist notice is accepted; noticeShown: the notice is flagged because a
    // submit was tried without accepting it.
    val expanded = remember(calculation = ExpandedStateFactory)
    // Both states use plain remember, unlike mainContactMode. They reset to their factory values
    // after a configuration change or when this content leaves composition.
    val noticeShown = remember(calculation = BooleanStateFactory)

    // MazuScaffold owns the popup dialog state that ErrorMessageHandler writes to, and it shows
    // loading from uiState.isLoading.
    MazuScaffold(dialogState = popupState, isLoading = uiState.isLoading) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(AppColors.screenBackground)
                .clickableSingle(rippleEnabled = false, onClick = dismissAction(focusManager))
        ) {
            MazuAppBar(
                title = stringResource(R.string.lb_upgrade_award_confirm_title),
                showLeftIcon = true,
                leftIcon = onBack
            )
            // TalvoNiaLazyContent builds the list items from the state, the remembered flags and
            // the validity check. The LazyColumn only hosts them.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = TalvoNiaLazyContent(
                    uiState = uiState,
                    info = data,
                    cabinData = cabinData,
                    // Selection and submit actions of the list reach the one event handler.
                    onSelect = { action ->
                        when (action) {
                            is TalvoNiaConfirmAction.SelectMainContact ->
                                onUiEvent(ConfirmUiEvent.OnUpdateContactSelector(action.isSelected))
                            TalvoNiaConfirmAction.Submit -> onUiEvent(ConfirmUiEvent.OnTalvoNia)
                        }
                    },
                    index = 0,
                    contacts = contacts,
                    expanded = expanded,
                    noticeShown = noticeShown,
                    isFormValid = isFormValid
                )
            )
        }
    }
}

/**
 * Exactly one of the two radio rows is selected, because their selected values are isMainContact
 * and its negation. Both the row and its info icon call the same callback, and always with true,
 * so the caller learns which row was tapped from which callback fires.
 */
@Composable
internal fun ColumnScope.showContactWithSingleChoiceContent(
    isMainContact: Boolean,
    mainContactInfoData: MainContactInfoData?,
    contactsInfo: List<Pair<PassengerEmailItemData, InputField>>,
    onSelected: (Boolean) -> Unit,
    onDeselected: (Boolean) -> Unit
) {
    SingleChoiceRadioButtonWithContent(
        index = 0,
        selected = isMainContact,
        text = stringResource(R.string.lb_main_contact),
        fontColorSelected = AppColors.radioSelected,
        fontColor = AppColors.radioUnselected,
        onSelected = { _, _ -> onSelected(true) },
        modifier = Modifier
            .padding(start = 10.dp)
            .alpha(0.8f),
        iconRes = R.drawable.icon_16_px_info_blue,
        onIconClick = { onSelected(true) }
    ) {
        // The two panels use opposite visibility flags, so switching options collapses one while
        // the other expands from the top. The exit only shrinks and does not fade.
        AnimatedVisibility(
            visible = isMainContact,
            modifier = Modifier.fillMaxWidth(),
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically()
        ) {
            // A null main contact is still shown, as a default MainContactInfoData.
            showContactInfoContent(mainContactInfoData ?: MainContactInfoData())
        }
    }
    SingleChoiceRadioButtonWithContent(
        index = 1,
        selected = !isMainContact,
        text = stringResource(R.string.lb_assigne_email_title),
        fontColorSelected = AppColors.radioSelected,
        fontColor = AppColors.radioUnselected,
        onSelected = { _, _ -> onDeselected(true) },
        modifier = Modifier
            .padding(start = 10.dp)
            .alpha(0.8f),
        iconRes = R.drawable.icon_16_px_info_blue,
        onIconClick = { onDeselected(true) }
    ) {
        AnimatedVisibility(
            visible = !isMainContact,
            modifier = Modifier.fillMaxWidth(),
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically()
        ) {
            passengerEmailListContent(contactsInfo)
        }
    }
}

/**
 * A null data object or null fields give empty name and email texts, so the labels stay visible
 * with blank values.
 */
@Composable
internal fun showMainContactInfo(data: MainContactInfoData?) {
    Column {
        Text(
            text = data?.fullName.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.sectionHeader)
                .padding(horizontal = 16.dp)
                .padding(top = 5.dp, bottom = 2.dp),
            style = AppTypography.headerText
        )
        Text(
            text = stringResource(R.string.lb_email),
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 32.dp),
            style = AppTypography.labelStyle
        )
        Text(
            text = data?.email.orEmpty(),
            modifier = Modifier
                .padding(top = 1.dp)
                .padding(horizontal = 32.dp),
            style = AppTypography.body
        )
    }
}

/**
 * The name for each card comes from contacts at the same index when that index exists, and
 * otherwise from the item's own fullName. For example, with 1 name in contacts and 3 entries in
 * contactsInfo, cards 2 and 3 use item.fullName.
 */
@Composable
internal fun showAssignContactsContent(
    contacts: List<String>,
    contactsInfo: List<Pair<PassengerEmailItemData, InputField>>,
    onDeselect: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.lb_assigne_email_title),
            modifier = Modifier
                .padding(start = 32.dp)
                .padding(vertical = 12.dp),
            style = AppTypography.sectionTitle
        )
        // The info icon calls onDeselect on tap, which has no ripple and goes through
        // clickableSingle.
        Icon(
            painter = painterResource(R.drawable.icon_16_px_info_blue),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(start = 8.dp)
                .clickableSingle(rippleEnabled = false) { onDeselect() },
            tint = Color.Unspecified
        )
    }
    // The header row is built once, and then one card is built for each entry in contactsInfo.
    contactsInfo.forEachIndexed { index, (item, field) ->
        showContactInfoEditContent(
            passengerIndex = index,
            name = contacts.getOrNull(index) ?: item.fullName,
            inputField = field
        )
        // Spacers go only between cards. Three entries give two spacers, and an empty list shows
        // just the header row.
        if (index != contactsInfo.size - 1) {
            VerticalSpacer(height = 12.dp)
        }
    }
}

@Composable
internal fun showContactInfoEditContent(passengerIndex: Int, name: String, inputField: InputField) {
    Column(
        modifier = Modifier
            .background(AppColors.surface)
            .fillMaxWidth()
    ) {
        // The header shows a one-based passenger number, so passengerIndex 0 is shown as 1.
        Text(
            text = stringResource(R.string.cp_passenger_index_and_name, passengerIndex + 1, name),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.sectionHeader)
                .padding(horizontal = 16.dp)
                .padding(top = 5.dp, bottom = 2.dp),
            style = AppTypography.headerText
        )
        // The InputField passed in is the text field's state, so edits are stored in that object
        // rather than in this composable.
        MazuTextField(
            state = inputField,
            modifier = Modifier.padding(start = 32.dp, top = 10.dp, end = 32.dp)
        )
    }
}

/**
 * milesValue is shown exactly as given, while value sets both the plural form and the number in
 * the passenger caption.
 */
@Composable
internal fun showTotalPriceContent(
    milesValue: String,
    value: Int
) {
    val context: Context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 20.dp, bottom = 12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.lb_upgrade_award_detail_total_price),
                style = AppTypography.price
            )
            // weight(1f) lets the amount fill the space between the label and the unit.
            // TextAlign.End then pushes the number against the miles unit.
            Text(
                text = milesValue,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = AppTypography.price
            )
            Text(
                text = stringResource(R.string.lb_miles),
                modifier = Modifier.padding(start = 4.dp, top = 12.dp),
                style = AppTypography.unit
            )
        }
        // getQuantityString is called without format arguments, so it returns the raw plural
        // pattern for value. String.format then fills in value using the default locale. For
        // example, with value 2 the plural form for 2 is chosen and its placeholder receives 2.
        Text(
            text = String.format(
                context.resources.getQuantityString(
                    R.plurals.cp_passenger_plural,
                    value
                ),
                value
            ),
            modifier = Modifier.padding(top = 8.dp),
            style = AppTypography.caption
        )
    }
}
