/*
 * Lets the user pick prepaid baggage for each traveler on a trip, either by typing a weight or by
 * choosing a piece count from 0 to 5, and then submit the changes. The BaggageViewModel is built
 * from the navigation flight argument and the activity-scoped MyTripViewModel, so it shares order
 * state with the other trip screens. onViewCreated installs a back handler, then bindViews wires
 * the widgets to the view model, and then observeViewModel reacts to its click, error, save and
 * flight-list events. A typed weight is committed only when focus leaves the field, through the
 * done button, the IME done action, a touch on the background or a touch on the passenger list.
 */
package com.prinodex.mazu.ui.mytrip.baggage

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.tracking.AnalyticsTracker
import baggage.BaggageViewModel
import baggage.ServicesBaggageFragmentArgs
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.BaggageType
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.ServiceBaggageBinding
import app.binding2.addOnTextChanged
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.core2.hideKeyboard
import app.core2.showKeyboard
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.chars.NavAnimMethod
import app.chars.buildSpec

/**
 * Prepaid baggage selection for the travelers of a trip.
 */
class ServicesBaggageFragment : BaseFragment<ServiceBaggageBinding>(), ErrorDialogHandler {

    /**
     * Despite its name this holds the navigation arguments, whose argFlight seeds the baggage view
     * model.
     */
    private val ancillaryViewModel by navArgs<ServicesBaggageFragmentArgs>()

    private val orderViewModel: MyTripViewModel by activityViewModel()

    /**
     * Koin resolves the view model lazily with the flight argument and the shared order view
     * model, so both are read on first access, not at construction.
     */
    private val baggageViewModel: BaggageViewModel by viewModel {
        parametersOf(ancillaryViewModel.argFlight, orderViewModel)
    }

    private fun requireAncillaryViewModel() = ancillaryViewModel

    private fun requireOrderViewModel() = orderViewModel

    private fun requireBaggageViewModel() = baggageViewModel

    /**
     * Works only while the weight field is visible and focused, and it clears focus at the end, so
     * repeated triggers such as every background touch become no-ops after the first. An empty
     * input is logged as "0", while the view model keeps its own value.
     */
    private fun commitBaggageInput(view: View) {
        binding?.let { binding ->
            if (binding.etBaggage.isVisible && binding.etBaggage.isFocused) {
                val num = when {
                    requireBaggageViewModel().weightInput.value.isNullOrEmpty() -> "0"
                    else -> requireBaggageViewModel().weightInput.value.orEmpty()
                }
                AnalyticsTracker.logClick("appAncillaryBaggage", num)
                hideKeyboard(view)
                // The weight is applied first and the selection UI refreshed after it, so the
                // refresh sees the committed weight.
                requireBaggageViewModel().updateWeightUi()
                requireBaggageViewModel().refreshSelectionUi()
                binding.etBaggage.clearFocus()
            }
        }
    }

    private fun bindViews() {
        binding?.let { binding ->
            binding.viewModel = requireBaggageViewModel()

            initToolbar(binding.appbar, appbarTitle = "", leftVisible = true, leftCallback = {
                AnalyticsTracker.logClick("appBackBtn", screenPath.orEmpty())
                baseActivity?.onBackPressedDispatcher?.onBackPressed()
            })

            // Travelers are bound only if the order response is already loaded, and nothing
            // observes it later, so the list stays empty if it is not.
            requireOrderViewModel().orderRespLive.value?.let { orderResp ->
                binding.layoutPassengers.passengerList.bindTravelers(
                    orderResp.travelers, false,
                    { _: Int, _: ItineraryOrderResp.Traveler ->
                    },
                    { index, travelerSelection ->
                        if (requireBaggageViewModel().currentTraveler.id != travelerSelection.id) {
                            requireBaggageViewModel().selectTraveler(travelerSelection)
                            AnalyticsTracker.logClick("appAncillaryBaggagePaxSwipe", (index + 1).toString())
                        }
                    })
            }

            // Commits a pending weight on touch down, before a swipe can switch to another
            // traveler.
            binding.layoutPassengers.passengerList.setTouchDownAction {
                if (binding.etBaggage.isFocused) {
                    commitBaggageInput(binding.layoutPassengers.passengerList)
                }
            }

            val b = binding.bottomBar.btnPayment
            b.bindWidget(requireBaggageViewModel().pieceSelector.data.buttonViewModel)

            binding.tvDone.setOnClickListener {
                commitBaggageInput(it)
            }

            binding.touchArea.setOnTouchListener { v, _ ->
                commitBaggageInput(v)
                // Returns false so the touch is not consumed and the views beneath still receive
                // it.
                false
            }

            binding.etBaggage.setOnEditorActionListener { v, actionId, _ ->
                var result = false
                // Only IME_ACTION_DONE is consumed; any other action returns false and keeps its
                // default handling.
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        commitBaggageInput(v)
                        result = true
                    }
                }

                result
            }

            // Text changes reach the view model only in WEIGHT mode, so edits while counting
            // pieces are ignored.
            binding.etBaggage.addOnTextChanged { editable ->
                if (requireBaggageViewModel().selectedBaggageType == BaggageType.WEIGHT) {
                    requireBaggageViewModel().onWeightChanged(editable.toString())
                }
            }
        }
    }

    private fun observeViewModel(view: View) {
        requireBaggageViewModel().errorEvent.observe(viewLifecycleOwner) {
            showError(ctx, it) {
                navigate(findNavController())
            }
        }

        // This dialog cannot be cancelled, so the user leaves only through confirm, which pops
        // this screen.
        requireBaggageViewModel().eventBus.observe(viewLifecycleOwner) { s ->
            MaterialDialog(ctx).apply {
                cancelable(false)
                message(text = s.message(ctx))
                show()
                positiveButton(R.string.btn_confirm, click = {
                    findNavController().popBackStack()
                })
            }
        }

        // Flags the current traveler in the passenger list with the emitted selection.
        requireBaggageViewModel().limitWarningVisible.observe(viewLifecycleOwner) { baggageSelection ->
            binding?.let { binding ->
                binding.layoutPassengers.passengerList.markTravelerError(requireBaggageViewModel().currentTraveler,
                    baggageSelection)
            }
        }

        // Click events carry the id of the clicked view, and this observer dispatches on that id.
        requireBaggageViewModel().clickEvent.observe(viewLifecycleOwner) {
            when (it) {
                R.id.tvBaggage -> {
                    // In weight mode the hint is hidden and the field gets focus with the keyboard
                    // shown; in piece mode the count dialog opens instead.
                    if (requireBaggageViewModel().selectedBaggageType == BaggageType.WEIGHT) {
                        with(requireBaggageViewModel()) {
                            inputHintVisibility.value = View.GONE
                        }
                        binding?.let { b: ServiceBaggageBinding ->
                            b.etBaggage.requestFocus()
                            // Posted so the caret moves to the end after the focus change has been
                            // processed.
                            b.etBaggage.post {
                                b.etBaggage.setSelection(b.etBaggage.length())
                            }
                            showKeyboard(b.etBaggage)
                        }
                    } else {
                        showPieceCountDialog()
                    }
                }
                R.id.btnPayment -> {
                    AnalyticsTracker.logClick("appAncillaryBaggageSave")
                    requireBaggageViewModel().submitChanges()
                }
                R.id.tvDetails -> {
                    AnalyticsTracker.logClick("appAncillaryBaggageDetail")
                    // The detail screen receives the services detail and the currency list as an
                    // array, and opens with the PRESENT animation.
                    navigate(findNavController(), BaggageDirections.createAction(
                        requireBaggageViewModel().buildServicesDetail(),
                        requireBaggageViewModel().meta.currencies.toTypedArray()),
                        buildSpec(NavAnimMethod.PRESENT).build())
                }
            }
        }

        requireBaggageViewModel().addEvent.observe(viewLifecycleOwner) {
            AnalyticsTracker.logClick("appAncillaryBaggageInfo")
            requireContext().openCustomTab(getTransformedString(R.string.url_baggage_information))
        }

        requireBaggageViewModel().flightList.observe(viewLifecycleOwner) {
            renderBaggageSummary(it)
        }

        // If flights are already loaded, the summary is rendered at once and the selection UI is
        // refreshed, which the observer above does not do.
        requireBaggageViewModel().flightList.value?.let {
            if (it.isNotEmpty()) {
                renderBaggageSummary(it)
                with(requireBaggageViewModel()) {
                    refreshSelectionUi()
                }
            }
        }

        requireBaggageViewModel().saveSuccessEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Sets the toolbar title to the airport text for the given flights and may show a one-time
     * transit notice.
     */
    private fun renderBaggageSummary(baggageSelections: List<ItineraryOrderResp.FlightInformation.Bound.Flight>) {
        binding?.let { binding ->
            val detailsStr =
                requireBaggageViewModel().getFlightsAirportText(baggageSelections)

            binding.appbar.titleText.text = detailsStr

            // The transit notice appears only when more than one selection exists and
            // available holds.
            if (baggageSelections.size > 1) {
                if (requireBaggageViewModel().available) {
                    context?.let { ctx ->
                        ctx.getString(R.string.alert_baggage_transit_flight_message)
                            .format(detailsStr)
                            .let { formatted ->
                                MaterialDialog(requireContext()).apply {
                                    lifecycleOwner(viewLifecycleOwner)
                                    title(R.string.alert_baggage_transit_flight_title)
                                    message(
                                        text = formatted)
                                    cancelable(true)
                                    positiveButton(R.string.alert_confirm, click = { it.dismiss() })
                                    show()
                                }
                            }
                    }
                }
            }

            // Reset after every render, so the transit dialog appears at most once until the view
            // model sets available to true again.
            requireBaggageViewModel().available = false
        }
    }

    private fun showPieceCountDialog() {
        // Builds six labels for counts 0 to 5, so a list index equals its piece count; for
        // example, index 3 is formatted with the plural string for 3.
        val numbers = (0..5).map { count ->
            if (count == 0) {
                resources.getString(R.string.lb_zero_piece)
            } else {
                resources.getQuantityString(R.plurals.cp_piece_plural, count).format(count)
            }
        }

        // Logs the current count before the dialog opens, not the count chosen in it.
        AnalyticsTracker.logClick("appAncillaryBaggage", requireBaggageViewModel().currentPieceCount.toString())

        MaterialDialog(requireContext()).apply {
            cancelable(false)
            title(R.string.alert_please_select)
            // Bound to the fragment's lifecycle rather than the view's, unlike the other dialogs
            // here.
            lifecycleOwner(this@ServicesBaggageFragment)
            // Because a positive button is set, the library waits for confirm before it calls the
            // selection callback, so cancel leaves the count unchanged.
            listItemsSingleChoice(
                items = numbers,
                initialSelection = requireBaggageViewModel().currentPieceCount
            ) { _, index, _ ->
                requireBaggageViewModel().onCountChanged(index)
                requireBaggageViewModel().refreshSelectionUi()
            }
            positiveButton(R.string.alert_confirm)
            negativeButton(R.string.alert_cancel)
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the value is in place before the view is built.
        subPath = "my-trip/ancillary/prepaid-baggage"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseActivity?.let { ba ->
            ba.onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
                if (requireBaggageViewModel().hasChanges()) {
                    MaterialDialog(requireContext()).apply {
                        lifecycleOwner(viewLifecycleOwner)
                        title(R.string.alert_leaving_service_title)
                        message(R.string.alert_leaving_service_content)
                        cancelable(true)
                        negativeButton(R.string.alert_cancel, click = { it.dismiss() })
                        positiveButton(R.string.alert_confirm, click = {
                            findNavController().popBackStack()
                        })
                        show()
                    }
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        // Views are bound before observers are added, so binding.viewModel and the passenger list
        // exist when the first events, including an immediate summary render, arrive.
        bindViews()
        observeViewModel(view)
    }
}
