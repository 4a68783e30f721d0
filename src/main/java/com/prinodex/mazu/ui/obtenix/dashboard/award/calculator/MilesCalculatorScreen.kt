/*
 * Builds the Compose screen for a partner-airline miles calculator. MilesCalculatorScreen gets
 * MilesSearchViewModel from Koin, collects its state and passes it to the stateless
 * MilesCalculatorContentScreen. That screen draws the pickers, AirportView, CalculatorResult and
 * the TPMForm distance table. User actions flow up as CalculatorUiEvent values: the two picker
 * events open single-choice dialogs here, whose choices go back into the view model, and every
 * other event is forwarded to the caller's onEvent. A PartnerRedemption parsed from a JSON string
 * resource supplies each airline's cabins and TPM rows to both the cabin dialog and the table.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.ext.redundantBackSlashFromJsonFormat
import com.prinodex.mazu.core.model.local.obtenix.award.PartnerRedemption
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import picker.MazuCabinPicker
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.ui.common.singleChoiceDialog
import app.ui.common.VerticalSpacer
import app.chars.clickableRippleless
import kotlinx.coroutines.flow.collectLatest
import logging.Logger2
import app.miles.MilesCalculatorAirportState
import app.miles.MilesCalculatorResult
import app.miles.MilesCalculatorState
import app.miles.MilesSearchViewModel
import org.koin.androidx.compose.koinViewModel
import app.theme.AppColors
import app.theme.AppTypography
import app.core2.AmountFormatter
import app.core2.JsonMapper

/**
 * Reads the partner redemption table from a string resource and parses it into a
 * PartnerRedemption, returning null instead of throwing when reading or parsing fails.
 */
private fun loadPartnerRedemption(context: Context): PartnerRedemption? {
    return runCatching {
        // The raw JSON is passed through redundantBackSlashFromJsonFormat before JsonMapper sees
        // it, so the stored text does not have to be parsable as it stands.
        val json = context.getString(R.string.json_partner_redemption)
        JsonMapper.fromJson(json.redundantBackSlashFromJsonFormat(), PartnerRedemption::class.java)
    }.getOrElse {
        // Any exception from the resource lookup or the mapper ends up here: its text goes to
        // Logger2.d and the screen carries on with a null redemption.
        Logger2.d(it.toString())
        // A null redemption leaves the cabin dialog with no options and makes TPMForm draw
        // nothing.
        null
    }
}

/**
 * Stateful entry point: owns the view model, the popup dialog state and the two dialog-visibility
 * flags, and turns picker events into dialogs instead of passing them up.
 */
@Composable
fun MilesCalculatorScreen(
    onEvent: (CalculatorUiEvent) -> Unit = {}
) {
    val viewModel: MilesSearchViewModel = koinViewModel()
    val dialogState = rememberMazuPopupDialogState()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // rememberSaveable keeps the open or closed state of each dialog across configuration changes,
    // so a dialog open during a rotation reappears afterwards.
    var showPartnerAirlineDropDown by rememberSaveable { mutableStateOf(false) }
    var showCabinDropDown by rememberSaveable { mutableStateOf(false) }

    val context = LocalContext.current

    // Parsed inline in the composable body, so the parse runs on every recomposition of this
    // function and its result is shared by the cabin dialog and TPMForm.
    val partnerRedemption = loadPartnerRedemption(context)

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. Because of collectLatest, a new error cancels the block still
    // handling the previous one.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest { error ->
            dialogState.show(PopupDialogData(error = error))
        }
    }
    // The scaffold gets the dialog state for error popups and the loading flag from the current
    // state.
    MazuScaffold(dialogState, uiState.isLoading) {
        MilesCalculatorContentScreen(
            redemption = partnerRedemption,
            uiState = uiState,
            uiEvent = { event ->
                when (event) {
                    // The two picker events only flip local flags. They never reach onEvent, so
                    // the caller sees every other CalculatorUiEvent but not these.
                    CalculatorUiEvent.OnPartnerPickerPressed -> showPartnerAirlineDropDown = true
                    CalculatorUiEvent.OnCabinPickerPressed -> showCabinDropDown = true
                    else -> onEvent(event)
                }
            }
        )
    }
    // The partner dialog is shown while the flag is set, and onDismiss is the only place that
    // clears it.
    if (showPartnerAirlineDropDown) {
        // Each partnerList entry is a pair: second is a string resource id for the label, first is
        // the value handed to setPartnerAirline.
        val partnerAirlines = uiState.partnerList
        // initialSelectedIndex is fixed at 0, so the first partner is preselected whatever is
        // currently chosen.
        singleChoiceDialog(
            onDismiss = {
                showPartnerAirlineDropDown = false
            },
            dismissOnClickOutside = true,
            title = stringResource(R.string.lb_airline_partner_picker_title),
            initialSelectedIndex = 0,
            options = partnerAirlines.map { stringResource(it.second) },
            onPositive = { index, item ->
                viewModel.setPartnerAirline(
                    partnerAirlines[index].first
                )
            }
        )
    }
    // Cabin options depend on the chosen partner. With a null redemption, no partner chosen or no
    // matching airlineCode, availableCabins is empty and the dialog has no options.
    if (showCabinDropDown) {
        val availableCabins = partnerRedemption?.partnerAirline?.find {
            it.airlineCode == uiState.selectedPartnerAirline
        }?.cabin ?: emptyList()
        // Filtering CabinType.entries lists the cabins in enum declaration order, not in the
        // JSON's order. Codes in the JSON with no matching CabinType are dropped. The index that
        // onPositive returns maps back into this same list.
        val cabinTypes = CabinType.entries.filter { it.code in availableCabins }
        // When no cabin is selected, or the selected one is not offered by this partner,
        // indexOfFirst yields -1 as the initial index.
        singleChoiceDialog(
            onDismiss = {
                showCabinDropDown = false
            },
            dismissOnClickOutside = true,
            title = stringResource(R.string.lb_select_cabin_title),
            options = cabinTypes.map { stringResource(it.cabinName) },
            initialSelectedIndex = cabinTypes.indexOfFirst { it == uiState.selectedCabin },
            onPositive = { index, item ->
                viewModel.setCabin(
                    cabinTypes[index]
                )
            }
        )
    }
}

/**
 * Content of the miles calculator with initialized data
 */
@Composable
fun MilesCalculatorContentScreen(
    redemption: PartnerRedemption?,
    uiState: MilesCalculatorState,
    modifier: Modifier = Modifier,
    uiEvent: (CalculatorUiEvent) -> Unit
) {
    // Stateless layout: everything it shows comes from uiState and redemption, and every tap is
    // reported through uiEvent.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.background
    ) {
        ConstraintLayout(
            modifier = Modifier.background(AppColors.background)
        ) {
            // The whole form scrolls as one column, so the result and the TPM table can grow past
            // the screen height.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
            ) {
                // The app bar, the partner and cabin pickers, the calculate button, the
                // procedures note and the award search send the events the screen and its
                // handler act on.
                MazuAppBar(
                    title = stringResource(R.string.lb_alliance_calculator_title),
                    showLeftIcon = true,
                    leftIcon = { uiEvent(CalculatorUiEvent.OnBackPressed) }
                )
                VerticalSpacer(height = 16.dp)
                Text(
                    text = stringResource(R.string.lb_airline_partner_picker_title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = AppTypography.title
                )
                // Shows the label of the partnerList pair whose first equals the selected airline.
                // With no selection or no matching pair, the please-select hint is shown instead.
                MazuCabinPicker(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = uiState.partnerList.firstOrNull { it.first == uiState.selectedPartnerAirline }
                        ?.let { stringResource(it.second) } ?: stringResource(R.string.hint_please_select),
                    onClick = { uiEvent(CalculatorUiEvent.OnPartnerPickerPressed) }
                )
                // AirportView reports Dep, Arr and SwitchAirport through the same uiEvent, so they
                // reach the caller's onEvent unchanged.
                AirportView(
                    modifier = Modifier,
                    airportState = uiState.airportState,
                    onEvent = uiEvent,
                )
                // Falls back to the select-cabin title as the picker text when no cabin is chosen.
                MazuCabinPicker(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = uiState.selectedCabin?.let { stringResource(it.cabinName) }
                        ?: stringResource(R.string.lb_select_cabin_title),
                    onClick = { uiEvent(CalculatorUiEvent.OnCabinPickerPressed) }
                )
                MazuButton(
                    text = stringResource(R.string.btn_calculator_submit),
                    onClick = { uiEvent(CalculatorUiEvent.CalculateSubmit) }
                )
                // Draws nothing until the state holds a result, so this slot is empty before the
                // first calculation.
                CalculatorResult(
                    result = uiState.milesCalculatorResult
                )
                // A null selected airline becomes an empty string, which TPMForm then matches
                // against airline codes.
                TPMForm(
                    selectedAirline = uiState.selectedPartnerAirline.orEmpty(),
                    redemption = redemption,
                )
                // The note tap carries the selected airline code, or an empty string when none is
                // chosen, so the handler always receives a non-null value.
                Text(
                    text = stringResource(R.string.lb_redemption_procedures_note_title),
                    modifier = Modifier
                        .padding(16.dp)
                        .clickableRippleless { uiEvent(CalculatorUiEvent.OnNotePressed(uiState.selectedPartnerAirline.orEmpty())) },
                    style = AppTypography.title
                )
                MazuButton(
                    text = stringResource(R.string.btn_award_rules_search),
                    onClick = { uiEvent(CalculatorUiEvent.SearchSubmit) }
                )
            }
        }
    }

}


/**
 * View for displaying result layout after calculations were made
 * @param result Miles calculator result data
 */
@Composable
private fun CalculatorResult(result: MilesCalculatorResult?) {
    // A null result renders nothing at all, with no placeholder.
    if (result != null) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Result
            Text(
                text = stringResource(R.string.lb_calculator_result_title),
                modifier = Modifier.padding(bottom = 12.dp),
                style = AppTypography.title
            )
            // Route header in the form "depName - arrName (depCode - arrCode)". Each missing
            // airport or field becomes an empty string, so a result without airports prints " -  (
            // - )".
            Text(
                text = "${
                    result.depAirport?.airportName ?: ""
                } - ${result.arrAirport?.airportName ?: ""} (${
                    result.depAirport?.airportCode ?: ""
                } - ${result.arrAirport?.airportCode ?: ""})",
                style = AppTypography.bodyBold,
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .background(AppColors.lightGray)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )

            // TPM
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(AppColors.surface)
                    .padding(8.dp)
            ) {
                // The label and value share the row equally through 0.5 weights, so the value
                // column starts at the row's midpoint.
                Text(
                    text = stringResource(
                        R.string.lb_calculator_result_basic_mileage
                    ),
                    modifier = Modifier.fillMaxWidth()
                        .weight(0.5f)
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    style = AppTypography.label
                )
                // The distance is formatted by AmountFormatter.formatInt and left empty when
                // absent.
                Text(
                    modifier = Modifier.weight(0.5f)
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                    text = result.distance?.let { AmountFormatter.formatInt(it) } ?: "",
                    style = AppTypography.bodyBold,
                    textAlign = TextAlign.Start
                )
            }
            // One-dp light gray rule separating the mileage row from the miles-required row.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.lightGray)
                    .padding(horizontal = 8.dp)
            )

            // Award Miles Required
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(AppColors.surface)
                    .padding(8.dp)
            ) {
                Text(
                    text = stringResource(
                        R.string.lb_calculator_result_miles_required
                    ),
                    modifier = Modifier.fillMaxWidth()
                        .weight(0.5f)
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    style = AppTypography.label
                )
                // The required miles are formatted first and then placed into the cp_miles format
                // string. A null value leaves the cell empty rather than showing a zero.
                Text(
                    modifier = Modifier.weight(0.5f)
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                    text = result.redeemMiles?.let {
                        stringResource(
                            R.string.cp_miles, AmountFormatter.formatInt(
                                it
                            )
                        )
                    } ?: "",
                    style = AppTypography.bodyBold,
                    textAlign = TextAlign.Start
                )
            }
            // Bottom gap, added only when a result exists.
            VerticalSpacer(height = 30.dp)
        }
    }
}

/**
 * View for selecting departure and arrival airports
 * @param airportState Initial airport ui data model
 * @param modifier Modifier
 * @param onEvent Callback for when the user taps an airport or swaps them
 */
@Composable
private fun AirportView(
    airportState: MilesCalculatorAirportState,
    modifier: Modifier = Modifier,
    onEvent: (CalculatorUiEvent) -> Unit
) {
    // Both sides read the same set of fields: text, hint resource, name, name hint, error message
    // and error flag.
    val depAirport = airportState.depAirportUIData
    val arrAirport = airportState.arrAirportUIData

    // Weights 134, 94 and 134 split the row by proportion: of 362 parts, each airport column gets
    // about 37% and the swap button about 26%, whatever the screen width.
    Row(
        modifier = modifier
    ) {
        // Departure Airport
        Column(
            modifier = Modifier.weight(134f)
                .clickableRippleless { onEvent(CalculatorUiEvent.Dep) }
        ) {
            Box(modifier = Modifier.fillMaxWidth().height(57.dp)) {
                Text(
                    text = depAirport.airportText.ifEmpty {
                        // An empty airport code is replaced by the hint resource, so the slot is
                        // never blank.
                        stringResource(depAirport.airportHint)
                    },
                    modifier = Modifier.align(Alignment.Center),
                    style = AppTypography.headline
                )
            }
            Text(
                text = depAirport.nameText.ifEmpty {
                    // Likewise, an empty airport name shows its own hint resource.
                    stringResource(depAirport.nameHint)
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
            // Hidden hints keep their space so both columns stay aligned
            Text(
                text = stringResource(depAirport.errMsg),
                modifier = Modifier.fillMaxWidth()
                    .defaultMinSize(minHeight = 18.dp)
                    .alpha(if (depAirport.isError) 1f else 0f),
                textAlign = TextAlign.Center,
                style = AppTypography.caption
            )
        }
        // Swap airports
        Box(
            modifier = Modifier
                .clickableRippleless { onEvent(CalculatorUiEvent.SwitchAirport) }
                .height(96.dp)
                .weight(94f)
        ) {
            // Tint is Unspecified, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(R.drawable.icon_special_arrow_two_way_sperate),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified
            )
        }
        // Arrival Airport
        Column(
            modifier = Modifier.weight(134f)
                .clickableRippleless { onEvent(CalculatorUiEvent.Arr) }
        ) {
            Box(modifier = Modifier.fillMaxWidth().height(57.dp)) {
                Text(
                    text = arrAirport.airportText.ifEmpty {
                        // Only the arrival code takes a text color from its state. The departure
                        // code uses the style's color.
                        stringResource(arrAirport.airportHint)
                    },
                    modifier = Modifier.align(Alignment.Center),
                    color = arrAirport.airportColor,
                    style = AppTypography.headline
                )
            }
            Text(
                text = arrAirport.nameText.ifEmpty {
                    stringResource(arrAirport.nameHint)
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
            // The error text is always composed from errMsg and only its alpha changes, so errMsg
            // must name a valid resource even when there is no error.
            Text(
                text = stringResource(arrAirport.errMsg),
                modifier = Modifier.fillMaxWidth()
                    .defaultMinSize(minHeight = 18.dp)
                    .alpha(if (arrAirport.isError) 1f else 0f),
                textAlign = TextAlign.Center,
                style = AppTypography.caption
            )
        }
    }
}

/**
 * Shows the selected partner's TPM table: a header of that partner's cabins, then one row per
 * distance band with the miles for each cabin present. It draws nothing when the redemption is
 * null or no partner airline matches selectedAirline, so an empty selection yields no table.
 */
@Composable
private fun TPMForm(
    redemption: PartnerRedemption?,
    selectedAirline: String
) {
    redemption?.let {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            val partnerData =
                redemption.partnerAirline.find { it.airlineCode == selectedAirline }
            partnerData?.let { data ->
                // TPM Header

                val headerRatio = 1f / (data.cabin.size + 1)

                Row(modifier = Modifier.fillMaxWidth()) {
                    // The empty first slot sits above the distance column of the rows below.
                    Spacer(modifier = Modifier.fillMaxWidth().weight(headerRatio))
                    // Cabins are listed in reverse enum order, and only those whose code the
                    // partner lists appear, each with its own resource color behind it.
                    for (type in CabinType.entries.reversed()) {
                        if (data.cabin.contains(type.code)) {
                            Box(
                                modifier = Modifier.fillMaxWidth()
                                    .weight(headerRatio)
                                    .background(colorResource(type.color))
                            ) {
                                Text(
                                    text = stringResource(type.cabinName),
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                    style = AppTypography.labelSmall
                                )
                            }
                        }
                    }
                }
                // The band above the rows reuses the basic-mileage label as the table's caption.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .defaultMinSize(minHeight = 30.dp)
                        .background(AppColors.lightGray)
                ) {
                    Text(
                        text = stringResource(
                            R.string.lb_calculator_result_basic_mileage
                        ),
                        style = AppTypography.bodyBold,
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }
                // A null tpm list leaves only the header and caption visible, while an empty list
                // draws no rows.
                data.tpm?.let { tpmList ->
                    tpmList.forEachIndexed { index, tpm ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .background(AppColors.surface)
                        ) {
                            // The distance text is shown as given, without AmountFormatter.
                            Text(
                                text = tpm.distance,
                                style = AppTypography.label,
                                modifier = Modifier.fillMaxWidth()
                                    .weight(headerRatio)
                                    .padding(horizontal = 8.dp, vertical = 6.dp)
                            )
                            // Cells are added only for non-null fields, in the order first,
                            // business, ecoPremium, eco. A row matches the header columns only
                            // when its non-null fields line up one-to-one with the header's
                            // cabins.
                            tpm.first?.let { first ->
                                Text(
                                    text = stringResource(
                                        R.string.cp_tpm_miles, first
                                    ),
                                    style = AppTypography.bodyBold,
                                    modifier = Modifier.fillMaxWidth()
                                        .weight(headerRatio)
                                        .padding(horizontal = 8.dp, vertical = 6.dp)
                                )
                            }
                            // Same cell layout as the first-class cell, filled from business.
                            tpm.business?.let { business ->
                                Text(
                                    text = stringResource(
                                        R.string.cp_tpm_miles,
                                        business
                                    ),
                                    style = AppTypography.bodyBold,
                                    modifier = Modifier.fillMaxWidth()
                                        .weight(headerRatio)
                                        .padding(horizontal = 8.dp, vertical = 6.dp)
                                )
                            }
                            // Same cell layout, filled from ecoPremium.
                            tpm.ecoPremium?.let { ecoPremium ->
                                Text(
                                    text = stringResource(
                                        R.string.cp_tpm_miles, ecoPremium
                                    ),
                                    style = AppTypography.bodyBold,
                                    modifier = Modifier.fillMaxWidth()
                                        .weight(headerRatio)
                                        .padding(horizontal = 8.dp, vertical = 6.dp)
                                )
                            }
                            // Same cell layout, filled from eco.
                            tpm.eco?.let { eco ->
                                Text(
                                    text = stringResource(
                                        R.string.cp_tpm_miles,
                                        eco
                                    ),
                                    style = AppTypography.bodyBold,
                                    modifier = Modifier.fillMaxWidth()
                                        .weight(headerRatio)
                                        .padding(horizontal = 8.dp, vertical = 6.dp)
                                )
                            }
                        }
                        // Divider between rows, none after the last one
                        if (index != tpmList.lastIndex) {
                            // One-dp light gray divider, the same as the one between the result
                            // rows.
                            Box(
                                modifier = Modifier.fillMaxWidth()
                                    .height(1.dp)
                                    .background(AppColors.lightGray)
                                    .padding(horizontal = 8.dp)
                            )
                        }
                    }
                }
            }

        }
    }
}
