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
import com.prinodex.mazu.core.model.TalvoNiaCabinUpgradeStatus
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.MainContactInfoData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.PassengerEmailItemData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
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
import app.core2.PassengerFormatter
import input.EmailInputField
import input.EmailInputState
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
fun TalvoNiaConfirmScreen(
    data: TalvoNiaAvailabilityInfo,
    modifier: Modifier = Modifier,
    onNavigate: (String?) -> Unit = {}
) {
    // The cast throws ClassCastException unless the composition is hosted directly by a
    // ComponentActivity. The activity is the store owner for the shared view models below.
    val activity = LocalContext.current as ComponentActivity
    // MyTripViewModel and ObtenixSessionViewModel are scoped to the activity, so this screen uses
    // the same instances as other screens in that activity. TalvoNiaViewModel uses the default
    // owner and receives both as constructor parameters.
    val myTripViewModel = koinViewModel<MyTripViewModel>(viewModelStoreOwner = activity)
    val obtenixViewModel = koinViewModel<ObtenixSessionViewModel>(viewModelStoreOwner = activity)
    val viewModel = koinViewModel<TalvoNiaViewModel> {
        parametersOf(data, myTripViewModel, obtenixViewModel)
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val popupState = rememberMazuPopupDialogState()
    // A null flightId looks up an empty id. If no flight matches, a default
    // CabinLabelFlightCardData is used instead of failing. This lookup runs again on every
    // recomposition.
    val cabinData = myTripViewModel.findFlight(data.flightId.orEmpty())?.asSelectableUiData(data.cabin)
        ?: CabinLabelFlightCardData()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This flag only picks which title and description the sheet shows. It survives configuration
    // changes.
    var mainContactMode by rememberSaveable { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    // With a Unit key the effect starts once per entry into composition and keeps the onNavigate
    // captured at that time. A different lambda passed on a later recomposition is not used.
    LaunchedEffect(Unit) {
        viewModel.navigationEvent.collectLatest { event -> onNavigate(event) }
    }

    // This runs once per entry into composition. collectLatest cancels an unfinished show() call
    // when the next message arrives.
    LaunchedEffect(Unit) {
        viewModel.popupEvent.collectLatest { message -> popupState.show(message) }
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
                    Text(
                        text = if (mainContactMode) {
                            stringResource(R.string.lb_main_contact)
                        } else {
                            stringResource(R.string.lb_assigne_email_title)
                        },
                        modifier = Modifier
                            .padding(vertical = 14.dp)
                            .padding(start = 32.dp),
                        style = AppTypography.sheetTitle
                    )
                    Icon(
                        painter = painterResource(R.drawable.icon_28_px_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 26.dp)
                            .align(Alignment.CenterVertically)
                            .clickableSingle(rippleEnabled = false) {
                                // hide() is a suspend function and needs the remembered scope; the
                                // click lambda itself cannot suspend.
                                scope.launch { sheetState.hide() }
                            },
                        tint = Color.Unspecified
                    )
                }
                Text(
                    text = if (mainContactMode) {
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
        TalvoNiaConfirmContent(
            data = data,
            uiState = uiState,
            popupState = popupState,
            cabinData = cabinData,
            travelers = myTripViewModel.itineraryOrder.value?.travelers.orEmpty(),
            onContactTypeChange = { isMainContact -> viewModel.onContactTypeChange(isMainContact) },
            onNavigate = onNavigate,
            modifier = modifier,
            onInfoClick = { isMainContact ->
                mainContactMode = isMainContact
                scope.launch { sheetState.show() }
            }
        )
    }
}

@Composable
private fun TalvoNiaConfirmContent(
    data: TalvoNiaAvailabilityInfo,
    uiState: TalvoNiaConfirmUiState,
    popupState: MazuPopupDialogState,
    cabinData: CabinLabelFlightCardData,
    travelers: List<ItineraryOrderResp.Traveler>,
    onContactTypeChange: (Boolean) -> Unit,
    onNavigate: (String?) -> Unit,
    modifier: Modifier = Modifier,
    onInfoClick: (Boolean) -> Unit
) {
    val focusManager = LocalFocusManager.current
    var isMainContactSelected by rememberSaveable {
        // The main contact option is preselected only when the status code equals the HK enum
        // name. rememberSaveable keeps the user's later choice, so a new data value does not reset
        // it.
        mutableStateOf(data.statusCode == TalvoNiaCabinUpgradeStatus.HK.name)
    }
    // This starts false even when the initial selection is not the main contact. The assign
    // section appears only after the user picks the second option.
    var showAssignContacts by rememberSaveable { mutableStateOf(false) }

    MazuScaffold(popupState = popupState, isLoading = uiState.isLoading) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(AppColors.screenBackground)
                .clickableSingle(rippleEnabled = false) { focusManager.clearFocus() }
        ) {
            MazuAppBar(
                title = stringResource(R.string.lb_upgrade_award_confirm_title),
                showBackButton = true,
                onBackClick = { onNavigate(null) }
            )
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        ContactWithSingleChoiceContent(
                            isMainContactSelected = isMainContactSelected,
                            mainContactInfo = uiState.mainContactInfo,
                            passengerEmails = uiState.passengerEmails,
                            onSelect = { selected ->
                                isMainContactSelected = selected
                                showAssignContacts = !selected
                                onContactTypeChange(selected)
                            },
                            onInfoClick = onInfoClick
                        )
                    }
                }
                if (showAssignContacts) {
                    item {
                        AssignContactsContent(
                            travelers = travelers,
                            passengerEmails = uiState.passengerEmails,
                            onInfoClick = { onInfoClick(false) }
                        )
                    }
                }
                item {
                    TotalPriceContent(
                        price = uiState.totalPrice,
                        passengerCount = travelers.size
                    )
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.ContactWithSingleChoiceContent(
    isMainContactSelected: Boolean,
    mainContactInfo: MainContactInfoData?,
    passengerEmails: List<Pair<PassengerEmailItemData, EmailInputState>>,
    onSelect: (Boolean) -> Unit,
    onInfoClick: (Boolean) -> Unit
) {
    SingleChoiceRadioButtonWithContent(
        index = 0,
        selected = isMainContactSelected,
        title = stringResource(R.string.lb_main_contact),
        selectedColor = AppColors.radioSelected,
        unselectedColor = AppColors.radioUnselected,
        onSelect = { _, _ -> onSelect(true) },
        modifier = Modifier
            .padding(start = 10.dp)
            .alpha(0.8f),
        iconRes = R.drawable.icon_16_px_info_blue,
        onIconClick = { onInfoClick(true) }
    ) {
        AnimatedVisibility(
            visible = isMainContactSelected,
            modifier = Modifier.fillMaxWidth(),
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically()
        ) {
            MainContactInfoContent(mainContactInfo)
        }
    }
    SingleChoiceRadioButtonWithContent(
        index = 1,
        selected = !isMainContactSelected,
        title = stringResource(R.string.lb_assigne_email_title),
        selectedColor = AppColors.radioSelected,
        unselectedColor = AppColors.radioUnselected,
        onSelect = { _, _ -> onSelect(false) },
        modifier = Modifier
            .padding(start = 10.dp)
            .alpha(0.8f),
        iconRes = R.drawable.icon_16_px_info_blue,
        onIconClick = { onInfoClick(false) }
    ) {
        AnimatedVisibility(
            visible = !isMainContactSelected,
            modifier = Modifier.fillMaxWidth(),
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically()
        ) {
            // These fields take the same EmailInputState objects that AssignContactsContent
            // renders, so typing in either place edits one shared state.
            Column {
                passengerEmails.forEach { (_, state) ->
                    EmailInputField(
                        state = state,
                        modifier = Modifier.padding(horizontal = 32.dp, vertical = 10.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun MainContactInfoContent(data: MainContactInfoData?) {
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
            style = AppTypography.label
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

@Composable
private fun AssignContactsContent(
    travelers: List<ItineraryOrderResp.Traveler>,
    passengerEmails: List<Pair<PassengerEmailItemData, EmailInputState>>,
    onInfoClick: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.lb_assigne_email_title),
            modifier = Modifier
                .padding(start = 32.dp)
                .padding(vertical = 12.dp),
            style = AppTypography.sectionTitle
        )
        Icon(
            painter = painterResource(R.drawable.icon_16_px_info_blue),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(start = 8.dp)
                .clickableSingle(rippleEnabled = false) { onInfoClick() },
            tint = Color.Unspecified
        )
    }
    // The header row is built once, and then one card is built for each entry in passengerEmails.
    passengerEmails.forEachIndexed { index, (item, state) ->
        val name = travelers.find { it.id == item.id }?.name
        ContactInfoEditContent(
            index = index,
            name = PassengerFormatter.formatTitledName(
                familyName = name?.lastName.orEmpty(),
                firstName = name?.firstName.orEmpty()
            ),
            state = state
        )
        // The spacer goes only between cards, so three passengers get two spacers.
        if (index != passengerEmails.size - 1) {
            VerticalSpacer(height = 12.dp)
        }
    }
}

@Composable
private fun ContactInfoEditContent(index: Int, name: String, state: EmailInputState) {
    Column(
        modifier = Modifier
            .background(AppColors.surface)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.cp_passenger_index_and_name, index + 1, name),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.sectionHeader)
                .padding(horizontal = 16.dp)
                .padding(top = 5.dp, bottom = 2.dp),
            style = AppTypography.headerText
        )
        EmailInputField(
            state = state,
            modifier = Modifier.padding(start = 32.dp, top = 10.dp, end = 32.dp)
        )
    }
}

@Composable
private fun TotalPriceContent(
    price: String,
    passengerCount: Int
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
            Text(
                text = price,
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
        // getQuantityString picks the plural form for the locale, and String.format then inserts
        // the number. For example, 1 uses the "one" form and 2 uses "other" in English.
        Text(
            text = String.format(
                context.resources.getQuantityString(
                    R.plurals.cp_passenger_plural,
                    passengerCount
                ),
                passengerCount
            ),
            modifier = Modifier.padding(top = 8.dp),
            style = AppTypography.caption
        )
    }
}
