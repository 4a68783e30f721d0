/*
 * Builds a screen where the traveler enters a frequent flyer program and number for each flight
 * item, inflating one input card per item and appending the cards to the content layout. The
 * screen's view model is created from the navigation flight id, the current traveler and an
 * activity-scoped view model. Each card's number text recomputes the shared confirm button. A
 * card's reset event validates the number, refreshes every flight item and lists in a dialog the
 * flights that end up hidden or not marketed by "JX". Going back asks for confirmation when the
 * view model reports unsaved data, and a save result pops the back stack.
 */
package com.prinodex.mazu.ui.mytrip.edit

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import apierror.MyTripViewModel
import app.base.BaseFragment
import app.cale.checkable.bindDividedField
import app.cale.checkable.validate
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.FrequentFlyerEditStatus
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.ui.common.bindCompactView
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.BelreRelInfoBinding
import app.databinding.ItemInputFrequentFlyerInfoBinding
import belrerel.BelreRelInfoFragmentArgs
import app.binding2.collectLatestWhenStarted
import app.binding2.getLocalizedString
import app.binding2.openCustomTab
import app.core2.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedVarargs
import app.util.formatMediumDate
import app.util.orFalse
import app.util.parseOffsetDateTime

class BelreRelInfoFragment : BaseFragment<BelreRelInfoBinding>() {

    private val navArgs: BelreRelInfoFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this screen.
     */
    private val editViewModel: MyTripViewModel by activityViewModel()
    /**
     * Scoped to this fragment; the parameters are passed in the order flightId, currentTraveler,
     * editViewModel, and navArgs is read only when the view model is first created.
     */
    private val frequentFlyerViewModel: FrequentFlyerEditViewModel by viewModel {
        parametersOf(navArgs.flightId, navArgs.currentTraveler, editViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            viewModel = frequentFlyerViewModel
            initToolbar(
                appBar,
                getString(R.string.lb_add_frequent_flyer_number),
                leftVisible = true
            ) {
                // The reminder dialog cannot be dismissed by tapping outside, so the user must
                // pick: confirm leaves the screen and drops the edits, and cancel only closes the
                // dialog.
                if (frequentFlyerViewModel.hasUnsavedFrequentFlyer()) {
                    MaterialDialog(requireContext()).apply {
                        lifecycleOwner(viewLifecycleOwner)
                        title(R.string.lb_reminder_title)
                        message(R.string.alert_quit_edit_frequent_flyer_number)
                        cancelable(false)
                        positiveButton(R.string.alert_confirm) {
                            findNavController().popBackStack()
                        }
                        negativeButton(R.string.alert_cancel) { dialog ->
                            dialog.cancel()
                        }
                    }.show()
                } else {
                    findNavController().popBackStack()
                }
            }

            btnConfirm.bindWidget(frequentFlyerViewModel.confirmButton)

            // The notice string's placeholder is filled with the link key text, which carries a
            // clickable span that opens the localized notice URL in a custom tab.
            titleText.text = getString(R.string.cp_add_frequent_flyer_info_notice).formatSpannedVarargs(
                SpanContent(
                    content = getString(R.string.lb_add_frequent_flyer_info_notice_link_key),
                    spans = arrayOf(
                        ClickableLinkSpan(true) {
                            requireContext().openCustomTab(getLocalizedString(R.string.url_add_frequent_flyer_info_notice))
                        }
                    )
                )
            )
            // Without LinkMovementMethod the TextView never delivers touches to the
            // ClickableLinkSpan, so the link would not respond.
            titleText.movementMethod = LinkMovementMethod.getInstance()
        }

        observeViewModel()
        bindFrequentFlyerCards()
    }

    private fun observeViewModel() {
        frequentFlyerViewModel.apply {
            // DismissKeyboard hides the keyboard against the root view, and SaveResult leaves the
            // screen whatever the result holds.
            events.observe(viewLifecycleOwner) { event ->
                when (event) {
                    FrequentFlyerEvent.DismissKeyboard -> binding?.root?.let {
                        hideKeyboard(context, it)
                    }

                    is FrequentFlyerEvent.SaveResult -> findNavController().popBackStack()
                }
            }

            observeErrors(eventBus)
        }
    }

    private fun bindFrequentFlyerCards() {
        // The index is unused; cards are inflated without a parent and added in list order, so the
        // order on screen follows getAlaskaFlightItems.
        frequentFlyerViewModel.getAlaskaFlightItems().forEachIndexed { _, itemViewModel ->

            val newCard =
                ItemInputFrequentFlyerInfoBinding.inflate(LayoutInflater.from(context)).apply {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = itemViewModel
                    pdtFrequentFlyerProgram.bindCompactView(itemViewModel.programError)
                    edtFrequentFlyerNumber.bindDividedField(itemViewModel.numberField)

                    // Only the card whose flight id matches the navigation argument starts
                    // visible. For example, with three items where the second matches, the first
                    // and third start as GONE.
                    itemViewModel.cardVisibility.value =
                        if (itemViewModel.flight.id == navArgs.flightId)
                            View.VISIBLE
                        else View.GONE

                    collectLatestWhenStarted(itemViewModel.numberField.text) {
                        // requiredFlag is true only when both the typed number and the company
                        // code are non-empty. The confirm check below ignores hidden cards, so a
                        // visible complete card plus a hidden empty card still enables the button.
                        itemViewModel.requiredFlag.value =
                            it.isNotEmpty() && itemViewModel.companyCode.isNotEmpty().orFalse()
                        // 任一顯示中的卡片缺少號碼或計畫時停用確認鈕
                        frequentFlyerViewModel.confirmButton.setEnabled(
                            frequentFlyerViewModel.getAlaskaFlightItems().firstOrNull { item ->
                                (item.numberField.text.value.isEmpty() || item.companyCode.isEmpty()) &&
                                    item.cardVisibility.value == View.VISIBLE
                            } == null
                        )
                    }

                    itemViewModel.events.observe(viewLifecycleOwner) { event ->
                        when (event) {
                            // Opens the program picker for this card only.
                            FrequentFlyerItemEvent.ProgramRequiredEvent -> showProgramSelectionDialog(
                                itemViewModel
                            )

                            FrequentFlyerItemEvent.ResetEvent -> {
                                // 收鍵盤
                                hideKeyboard(
                                    context, root
                                )

                                // When this returns true, validation and the refresh are skipped,
                                // but the keyboard has already been hidden.
                                if (itemViewModel.rejectObtenixOnlyEdit()) {
                                    return@observe
                                }

                                // Each entry has the form "date route"; a missing departure time
                                // leaves the date empty, giving a line that starts with a space.
                                val incompatibleFlightsList = mutableListOf<String>()

                                // 確認號碼格式正確性
                                itemViewModel.numberField.apply {
                                    // The second argument to validate is false, and the result
                                    // destructures into a validity flag and an error message
                                    // resource.
                                    type.validate(text.value, false).let { (isValid, errorMessageRes) ->
                                        if (isValid) {
                                            // 找出號碼合法的卡，逐筆刷新可編輯資訊
                                            // 找出不相容航班
                                            frequentFlyerViewModel.getFlightItems().forEach { child ->
                                                // 不論是否為目前的卡，都刷新可用的注記選單
                                                child.onProgramSelected(
                                                    itemViewModel.programError.content,
                                                    this.text.value
                                                )
                                                // The order matters: the program and number are
                                                // applied first, then visibility is recomputed, so
                                                // the visibility check below sees the updated state.
                                                // These steps run over getFlightItems, not only the
                                                // items that have cards.
                                                child.updateCardVisibility()
                                                child.refreshProgramOptions()

                                                // 卡片隱藏或非 JX 航班皆列為不相容航班
                                                if (!(child.cardVisibility.value != View.GONE &&
                                                        child.flight.marketingAirlineCode == "JX")
                                                ) {
                                                    // A child is listed when its card is GONE after the
                                                    // refresh or when its marketing airline code is
                                                    // anything other than "JX".
                                                    incompatibleFlightsList.add(
                                                        "${
                                                            child.flight.departure?.dateTime?.parseOffsetDateTime()
                                                                ?.toLocalDate()
                                                                ?.formatMediumDate().orEmpty()
                                                        } ${child.routeText.value.orEmpty()}"
                                                    )
                                                }
                                            }

                                            // 有不相容航班時提示使用者
                                            if (incompatibleFlightsList.isNotEmpty()) {
                                                // The dialog is shown only when at least one flight
                                                // was collected, so valid input with all flights
                                                // compatible produces no prompt.
                                                showIncompatibleFlights(incompatibleFlightsList)
                                            }

                                        } else {
                                            // For an invalid number, no flight item is refreshed;
                                            // the field only shows the message resource returned
                                            // by validate.
                                            errorFlag.value = true
                                            errorResId.value = errorMessageRes
                                        }
                                    }
                                }
                            }

                            else -> {
                                // 不處理
                            }
                        }
                    }
                }
            // If the binding is already gone, contentLayout is null and the inflated card is
            // dropped without being attached.
            binding?.contentLayout?.addView(newCard.root)
        }
    }

    /**
     * The list is inserted into the string's format placeholder as a leading newline followed by
     * one entry per line, and the dialog cannot be cancelled, only confirmed.
     */
    private fun showIncompatibleFlights(incompatibleFlightsList: List<String>) {
        MaterialDialog(requireContext()).apply {
            cancelable(false)
            title(R.string.lb_reminder_title)
            message(
                text = getString(R.string.alert_frequent_flyer_incompatible_flight).format("\n${incompatibleFlightsList.joinToString("\n")}")
            )
            positiveButton(R.string.alert_confirm) { dialog ->
                dialog.dismiss()
            }
        }.show()
    }

    private fun showProgramSelectionDialog(itemViewModel: FrequentFlyerEditViewModel2) {
        // The preselected index is found by matching the card's companyCode to a FrequentFlyerType
        // and looking up that type's program name in the options. When no type matches, the empty
        // string resource is looked up instead. A miss gives -1, which initialSelection turns into
        // 0, and null options give 0 directly.
        val checkedItem = itemViewModel.programOptions.value?.let {
            val companyName = itemViewModel.companyCode
            val availableOptions = FrequentFlyerType.values()
            val frequentFlyer = availableOptions.find { type -> type.company == companyName }
            it.indexOf(getString(frequentFlyer?.programName ?: R.string.empty))
        } ?: 0

        MaterialDialog(requireContext()).apply {
            lifecycleOwner(viewLifecycleOwner)
            cancelable(false)
            title(R.string.alert_please_select)
            // With ONLY_JX_MEMBER_AVAILABLE, the option showing the AS program name is disabled.
            // Choosing the "please select" hint sends an empty program, and memberCard is always
            // passed as an empty string.
            listItemsSingleChoice(
                items = itemViewModel.programOptions.value,
                disabledIndices = if (itemViewModel.editStatus == FrequentFlyerEditStatus.ONLY_JX_MEMBER_AVAILABLE)
                    intArrayOf(
                        itemViewModel.programOptions.value?.indexOf(getString(FrequentFlyerType.AS.programName))
                            ?: 0
                    )
                else
                    intArrayOf(),
                initialSelection = if (checkedItem < 0) 0 else checkedItem
            ) { _, _, text ->
                itemViewModel.onProgramSelected(
                    programContent = if (text == getString(R.string.hint_please_select)) "" else text.toString(),
                    memberCard = "",
                )
            }
            // Because a positive button is present, the single-choice callback fires only when
            // confirm is pressed; cancel closes the dialog without calling onProgramSelected.
            positiveButton(R.string.alert_confirm)
            negativeButton(R.string.alert_cancel)
        }.show()
    }
}
