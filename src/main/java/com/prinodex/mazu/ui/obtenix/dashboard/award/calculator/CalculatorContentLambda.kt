/*
 * Draws the miles calculator screen into a ConstraintLayoutScope as three constrained parts: an
 * app bar, a vertically scrolling form, and a bottom bar with the award rules button. What it
 * shows comes from state and redemption. Every user action goes to onEvent as a
 * MilesCalculatorEvent and is not handled here. invoke resets the scope before creating refs and
 * compares the helpers hash afterward, calling onLayoutChanged only when that hash changed.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.chars.clickableSingle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.award.PartnerRedemption
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.VerticalSpacer
import app.miles.MilesCalculatorState
import picker.MazuCabinPicker
import app.picker.MazuDarkPicker
import picker.rememberPickerItem
import app.theme.AppColors
import app.theme.AppTypography

/**
 * invoke reads everything it shows from these fields, so the output changes only as state and
 * redemption do.
 */
internal class CalculatorContentLambda(
    val constraintScope: ConstraintLayoutScope,
    val onLayoutChanged: () -> Unit,
    val onEvent: (MilesCalculatorEvent) -> Unit,
    val redemption: PartnerRedemption?,
    val state: MilesCalculatorState
) {
    @Composable
    operator fun invoke() {
        val constraintLayoutParentData = constraintScope
        // Captured before reset so it can be compared with the value left after this pass has
        // rebuilt its constraints.
        val previousHelpersHashCode = constraintLayoutParentData.helpersHashCode
        // reset clears the ids and constraint tasks recorded on the last pass, so the refs created
        // below start again from the first id rather than piling up across recompositions.
        constraintLayoutParentData.reset()
        with(constraintLayoutParentData) {
            // Destructuring takes exactly three refs; a new slot needs a name here and its own
            // constrainAs.
            val (toolbarRef, contentRef, bottomBarRef) = createRefs()

            MazuAppBar(
                modifier = Modifier.constrainAs(toolbarRef, ToolbarSlot),
                title = R.string.lb_alliance_calculator_title,
                showBack = true,
                onBack = remember(onEvent) { BackNavigation(onEvent) }
            )

            Column(
                modifier = Modifier
                    .constrainAs(
                        contentRef,
                        remember(toolbarRef, bottomBarRef) {
                            FormFieldChange(
                                toolbarRef,
                                bottomBarRef
                            )
                        }
                    )
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                VerticalSpacer(height = 20.dp)
                // The picker always shows the same string resource as its selection, whatever
                // state holds; tapping it only sends PartnerPickerClick.
                MazuDarkPicker(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    label = stringResource(R.string.lb_airline_partner_picker_title),
                    selected = rememberPickerItem(
                        stringResource(R.string.lb_alaska_airline)
                    ),
                    onSelect = remember(onEvent) { { onEvent(PartnerPickerClick) } }
                )
                VerticalSpacer(height = 16.dp)
                Text(
                    text = stringResource(R.string.lb_mileage_calculator_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp),
                    style = AppTypography.titleStyle
                )
                VerticalSpacer(height = 12.dp)
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                ) {
                    Column(
                        modifier = Modifier.background(AppColors.CardBackground)
                    ) {
                        VerticalSpacer(height = 8.dp)
                        // Airport fields get the raw onEvent, so their events reach the handler
                        // directly.
                        AirportSection(state.airportState, Modifier, onEvent)
                        MazuCabinPicker(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 20.dp),
                            backgroundColor = AppColors.PickerBackground,
                            text = state.selectedCabin?.cabinName?.let { stringResource(it) } ?: "",
                            enabled = state.isQualaLioError,
                            onSelect = remember(onEvent) { { onEvent(CabinSelectClick) } }
                        )
                        Row {
                            Image(
                                painter = painterResource(R.drawable.icon_28_px_info),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 28.dp)
                            )
                            // Takes the note of the first partner airline whose airlineCode equals
                            // the selected code: with partners coded AS and JL and JL selected,
                            // the JL entry's noteCalculator is shown. A null redemption, null
                            // list, no match or null note all give empty text, while the info icon
                            // still shows.
                            val selectedPartnerAirlineNote = redemption
                                ?.partnerAirline
                                ?.firstOrNull {
                                    it.airlineCode == state.selectedPartnerAirline
                                }
                                ?.noteCalculator

                            Text(
                                text = selectedPartnerAirlineNote ?: "",
                                modifier = Modifier.padding(start = 8.dp, end = 10.dp),
                                style = AppTypography.noteStyle
                            )
                        }
                        VerticalSpacer(height = 20.dp)
                        // clickableSingle comes before background and padding, so the whole padded
                        // pill is the tap target; a tap sends NoteToggle, with no ripple.
                        Box(
                            modifier = Modifier
                                .clickableSingle(
                                    showRipple = false,
                                    onClick = remember(onEvent) { { onEvent(NoteToggle) } }
                                )
                                .background(AppColors.ButtonBackground, RoundedCornerShape(12.dp))
                                .align(Alignment.CenterHorizontally)
                                .padding(horizontal = 30.dp, vertical = 3.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.btn_calculator_submit),
                                style = AppTypography.buttonStyle
                            )
                        }
                        VerticalSpacer(height = 30.dp)
                        // ResultSection is fed directly from state.milesCalculatorResult.
                        ResultSection(state.milesCalculatorResult)
                    }
                }

                VerticalSpacer(height = 24.dp)
                Text(
                    text = stringResource(R.string.lb_redemption_procedure_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp),
                    style = AppTypography.titleStyle
                )

                VerticalSpacer(height = 18.dp)
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp).clickableSingle(
                        onClick = { onEvent(ProcedureClick(state.selectedPartnerAirline)) }
                    )
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_28_px_info),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(R.string.lb_redemption_procedures_note_title),
                        modifier = Modifier.padding(start = 8.dp),
                        style = AppTypography.noteTitleStyle
                    )
                }

                VerticalSpacer(height = 22.dp)
                // Procedures use the same selected airline code as the note lookup above.
                ProcedureSection(redemption, state.selectedPartnerAirline)
                VerticalSpacer(height = 78.dp)
            }

            Box(
                modifier = Modifier
                    .constrainAs(bottomBarRef, BottomBarSlot)
                    .background(AppColors.Stone)
                    .padding(horizontal = 16.dp, vertical = 6.dp)
            ) {
                MazuButton(
                    text = stringResource(R.string.btn_award_rules_search),
                    onClick = remember(onEvent) { { onEvent(AwardRulesClick) } }
                )
            }
        }
        // The hash differs only when this pass's constraint helpers differ from the last pass;
        // onLayoutChanged reports that case and is skipped otherwise.
        if (constraintLayoutParentData.helpersHashCode != previousHelpersHashCode) {
            onLayoutChanged()
        }
    }
}
