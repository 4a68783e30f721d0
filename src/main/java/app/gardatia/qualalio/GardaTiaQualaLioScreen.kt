/*
 * Builds the screen where the user picks which members of a group take part and which cabin they
 * want. GardaTiaQualaLioScreen fetches the session view model from the activity, creates the
 * screen view model with it and fragData, and collects its uiState. The stateless
 * GardaTiaQualaLioContentScreen draws that state and reports each tap as a GardaTiaQualaLioAction.
 * The top composable turns each action into a view model call or opens the cabin dialog.
 * SelectPaxCheckBox draws a single member row, and the bottom bar with the summary and confirm
 * button shows only while a member is chosen.
 */
package app.gardatia.qualalio

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.obtenix.award.GardaTiaQualaLioFragData
import com.prinodex.mazu.core.model.local.obtenix.award.MemberType
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.singleChoiceDialog
import app.ui.common.CompoundDrawableText
import app.chars.clickableRippleless
import app.chars.clickableSingle
import picker.MazuCabinPicker
import app.obtenix.auth.ObtenixSessionViewModel
import app.core2.PassengerFormatter
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry composable that owns the view model wiring and the dialog flag, and passes everything else
 * down to the content screen.
 */
@Composable
fun GardaTiaQualaLioScreen(
    fragData: GardaTiaQualaLioFragData,
    navController: NavHostController,
) {
    // The session view model lives in the activity's store
    val activity = LocalContext.current as ComponentActivity
    // Scoping to the activity gives every screen in that activity the same instance, and it must
    // exist before the next call because it is passed into the screen view model.
    val sessionVM = koinViewModel<ObtenixSessionViewModel>(viewModelStoreOwner = activity)
    // The parameters lambda is read only when the store has no instance yet, so after
    // recomposition or rotation the existing view model is reused and a new fragData is not passed
    // in.
    val viewModel: GardaTiaQualaLioViewModel = koinViewModel<GardaTiaQualaLioViewModel>(
        parameters = { parametersOf(fragData, sessionVM) }
    )
    // Collection pauses while the lifecycle is below STARTED, and each emitted state recomposes
    // this screen and the content screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Saved in the instance state, so an open cabin dialog reopens after rotation.
    var isCabinBottomSheetOpen by rememberSaveable { mutableStateOf(false) }

    GardaTiaQualaLioContentScreen(
        uiState,
        navController,
        onAction = { action ->
            when (action) {
                GardaTiaQualaLioAction.OnChildHintClick -> viewModel.goBack()
                GardaTiaQualaLioAction.OnSubmit -> viewModel.submitSelection()
                // Opening the picker changes only local UI state, and the view model hears nothing
                // until the user picks a cabin.
                GardaTiaQualaLioAction.OnCabinPickerClick -> {
                    isCabinBottomSheetOpen = true
                }
                is GardaTiaQualaLioAction.UpdateMemberData ->
                    viewModel.toggleMember(chosen = action.selected, obtenixId = action.id)
            }
        }
    )
    // The option list is built from fragData.cabinList in its own order, so the index given to
    // selectCabin points into that list, and the starting index comes from uiState.
    if (isCabinBottomSheetOpen) {
        // --- Cabin picker dialog ---
        singleChoiceDialog(
            onDismiss = { isCabinBottomSheetOpen = false },
            dismissOnClickOutside = true,
            title = stringResource(R.string.lb_select_cabin_title),
            initialSelectedIndex = uiState.selectedCabinIndex,
            options = fragData.cabinList.map { stringResource(it.cabinName) },
            onPositive = { index, _ -> viewModel.selectCabin(index) }
        )
    }
}

/**
 * Bottom bar with a one-line summary and the confirm button.
 */
@Composable
private fun GardaTiaQualaLioBottomSheet(
    text: String,
    modifier: Modifier = Modifier,
    onAction: (GardaTiaQualaLioAction) -> Unit
) {
    // The caller's modifier carries the ConstraintLayout constraints and visibility, so background
    // is chained onto it rather than onto a fresh Modifier.
    Column(
        modifier = modifier.background(AppColors.bottomSheetBackground)
    ) {
        // A fixed 28dp height keeps the bar the same size whatever the summary text is, and a long
        // summary is cut to one line with an ellipsis.
        Box(
            modifier = Modifier.fillMaxWidth().height(28.dp)
        ) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.bottomSheetTitle
            )
        }
        // Emits OnSubmit, which the screen routes to submitSelection.
        MazuButton(
            text = stringResource(R.string.btn_confirm),
            onClick = { onAction(GardaTiaQualaLioAction.OnSubmit) }
        )
        Spacer(modifier = Modifier.height(17.dp))
    }
}


/**
 * Draws uiState and reports taps only through onAction, never calling a view model itself. The
 * default navController applies only when a caller leaves it out.
 */
@Composable
private fun GardaTiaQualaLioContentScreen(
    uiState: GardaTiaQualaLioUiState,
    navController: NavHostController = rememberNavController(),
    onAction: (GardaTiaQualaLioAction) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.screenBackground
    ) {
        ConstraintLayout {
            // Read once per recomposition and used for the main and sub filters, the child hint
            // check and the bottom bar's visibility.
            val members = uiState.members
            // The app bar is pinned to the top, the bottom bar to the bottom, and the scrolling
            // content is linked between the two.
            val (topBar, content, bottomBar) = createRefs()
            MazuAppBar(
                modifier = Modifier.constrainAs(topBar) {
                    width = Dimension.matchParent
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
                navController = navController,
                title = stringResource(R.string.lb_select_pax_cabin_title),
                showLeftIcon = true
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .constrainAs(content) {
                        width = Dimension.matchParent
                        top.linkTo(topBar.bottom)
                        bottom.linkTo(bottomBar.top)
                        centerHorizontallyTo(parent)
                        // fillToConstraints gives the column exactly the height between the app
                        // bar and the bottom bar, so the scroll area ends above the confirm button
                        // instead of running under it.
                        height = Dimension.fillToConstraints
                    }
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // --------------------------------------------------------
                // [passenger section title]
                // --------------------------------------------------------
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.sectionBackground)
                ) {
                    Text(
                        text = stringResource(R.string.lb_award_select_pax_title),
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(R.dimen.horizontal_space),
                            vertical = 4.dp
                        ),
                        style = AppTypography.sectionTitle
                    )
                }
                // Main members are listed first. A main member row is clickable only when
                // uiState.hasSubMembers() is true, so with no sub members the main member cannot
                // be toggled.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                ) {
                    // --------------------
                    // Main members
                    // --------------------
                    members.filter { it.obtenixMember.memberType == MemberType.MAIN }.forEach { selection ->
                        var isChosen by rememberSaveable { mutableStateOf(selection.chosen) }
                        // The check mark follows uiState's chosen flag, not the local isChosen.
                        // The local flag is set on each tap to the opposite of the shown flag and is
                        // only used as the value sent to the view model. Because it is saved by
                        // position in this loop, it belongs to whichever member is drawn at that
                        // position.
                        SelectPaxCheckBox(
                            isChecked = selection.chosen,
                            isSingleMember = members.size == 1,
                            isMainMember = true,
                            isChild = false,
                            lastName = selection.obtenixMember.lastName,
                            firstName = selection.obtenixMember.firstName,
                            modifier = Modifier
                                .padding(
                                    horizontal = dimensionResource(R.dimen.horizontal_space),
                                    vertical = 6.dp
                                )
                                .clickableRippleless(
                                    enabled = uiState.hasSubMembers(),
                                    onClick = {
                                        isChosen = !selection.chosen
                                        onAction(
                                            GardaTiaQualaLioAction.UpdateMemberData(
                                                id = selection.obtenixMember.obtenixId,
                                                selected = isChosen
                                            )
                                        )
                                    }
                                )
                        )
                    }
                    // --------------------
                    // Sub members
                    // --------------------
                    val subMembers = members.filter { it.obtenixMember.memberType == MemberType.SUB }
                    // The divider and sub rows appear only when at least one sub member exists;
                    // otherwise the list goes straight to the hint or the spacer.
                    if (subMembers.isNotEmpty()) {
                        // Padding comes before background, so the 1dp line is drawn only inside
                        // the horizontal inset and stops short of both screen edges.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .padding(horizontal = dimensionResource(R.dimen.horizontal_space))
                                .background(AppColors.sectionBackground)
                        )
                        // Sub rows are always clickable and use the same local isChosen pattern as
                        // the main rows. Any pax type other than ADT counts as a child here, so a
                        // CHD member gets the child icon.
                        subMembers.forEach { selection ->
                            var isChosen by rememberSaveable { mutableStateOf(selection.chosen) }
                            // isSingleMember is always false for sub rows because a sub row
                            // implies at least two members when a main member is also present.
                            SelectPaxCheckBox(
                                isChecked = selection.chosen,
                                isSingleMember = false,
                                isMainMember = false,
                                isChild = selection.obtenixMember.paxType != PassengerType.ADT,
                                lastName = selection.obtenixMember.lastName,
                                firstName = selection.obtenixMember.firstName,
                                modifier = Modifier
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.horizontal_space),
                                        vertical = 6.dp
                                    )
                                    .clickableRippleless(
                                        onClick = {
                                            isChosen = !selection.chosen
                                            onAction(
                                                GardaTiaQualaLioAction.UpdateMemberData(
                                                    id = selection.obtenixMember.obtenixId,
                                                    selected = isChosen
                                                )
                                            )
                                        }
                                    )
                            )
                        }
                    }
                    // Hint icon shown only when a child is in the list
                    if (members.any { it.obtenixMember.paxType == PassengerType.CHD }) {
                        // The hint checks for CHD only, across both main and sub members. A sub
                        // member of another non-ADT type gets the child icon but does not by
                        // itself bring up this hint.
                        CompoundDrawableText(
                            modifier = Modifier
                                .padding(start = 12.dp, top = 28.dp, end = 12.dp, bottom = 24.dp)
                                .clickableSingle(
                                    rippleEnabled = false,
                                    onClick = { onAction(GardaTiaQualaLioAction.OnChildHintClick) }
                                ),
                            startIcon = R.drawable.icon_28_px_info,
                            startMargin = 6.dp,
                            content = GardaTiaQualaLioComposables.noteComposable
                        )
                    } else {
                        // Keeps a 31dp gap before the cabin section when there is no hint, so the
                        // spacing stays close to the hinted layout.
                        Spacer(modifier = Modifier.height(31.dp))
                    }
                }
                // --------------------------------------------------------
                // [cabin]
                // --------------------------------------------------------
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.sectionBackground)
                ) {
                    Text(
                        text = stringResource(R.string.lb_select_cabin_title),
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(R.dimen.horizontal_space),
                            vertical = 4.dp
                        ),
                        style = AppTypography.sectionTitle
                    )
                }
                // Shows the name of uiState.chosenCabin, which changes only after a dialog choice
                // reaches selectCabin. A tap emits OnCabinPickerClick, which opens the dialog in
                // the parent.
                MazuCabinPicker(
                    modifier = Modifier.padding(start = 32.dp, top = 26.dp, end = 32.dp, bottom = 2.dp),
                    color = AppColors.sectionBackground,
                    text = stringResource(uiState.chosenCabin.cabinName),
                    onClick = { onAction(GardaTiaQualaLioAction.OnCabinPickerClick) }
                )
            }
            // Bottom bar is only visible while someone is chosen
            GardaTiaQualaLioBottomSheet(
                text = uiState.chosenQualaLio,
                modifier = Modifier.constrainAs(bottomBar) {
                    width = Dimension.matchParent
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                    // Gone rather than Invisible, so the bar takes no space. ConstraintLayout then
                    // collapses it to a point at the parent bottom, and the content column
                    // stretches to the foot of the screen. For example, unchecking the last chosen
                    // member hides the bar and the list grows on the next recomposition.
                    visibility = if (members.any { it.chosen }) Visibility.Visible else Visibility.Gone
                },
                onAction = onAction
            )
        }
    }
}

/**
 * Purely visual row with no click handling of its own. Callers attach the click through modifier,
 * which is applied to the whole Row.
 */
@Composable
internal fun SelectPaxCheckBox(
    isChecked: Boolean,
    isSingleMember: Boolean,
    isMainMember: Boolean,
    isChild: Boolean,
    lastName: String,
    firstName: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // The icon swaps between the confirmed and empty drawables based only on isChecked, which
        // callers take from uiState rather than from local state.
        Image(
            painter = painterResource(
                if (isChecked) R.drawable.ic_icon_20_px_confirmed_orange else R.drawable.ic_icon_16_px_select_space
            ),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        // weight with fill = false lets the name shrink and ellipsize to the space left, but it
        // only takes its own width. The trailing icon therefore sits right after the name instead
        // of at the row's end.
        Text(
            text = PassengerFormatter.joinName(lastName, firstName),
            modifier = Modifier
                .padding(start = 12.dp)
                .padding(vertical = 14.dp)
                .weight(1f, fill = false)
                .align(Alignment.CenterVertically),
            style = AppTypography.paxName
        )
        // Crown for the main member, child icon for children; hidden when only one member
        if (!isSingleMember && (isMainMember || isChild)) {
            // isMainMember is checked first, so a row flagged as both main and child shows the
            // crown. For example, a main member among three gets the crown, a child sub member
            // gets the child icon, and a one-member list shows neither.
            Image(
                painter = painterResource(
                    if (isMainMember) R.drawable.icon_22_px_crown_22_px else R.drawable.icon_22_px_child
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
