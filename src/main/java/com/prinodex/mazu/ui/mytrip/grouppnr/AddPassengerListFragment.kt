/*
 * Shows a group booking's travelers as one inflated row each, with each row bound to its own form
 * view model. Rows are built from the list view model's current travelers, then kept in step by
 * appending on added events and removing by index on removed events. Tapping a row selects that
 * traveler and opens the add-passenger screen. E-ticket lookup results feed the list view model, a
 * success event moves on to flight details, and errors open a dialog.
 */
package com.prinodex.mazu.ui.mytrip.grouppnr

import androidx.databinding.library.baseAdapters.BR
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import addpassenger.AddPassengerFormViewModel
import addpassenger.AddPassengerListFragmentArgs
import addpassenger.ItineraryTravelersViewModel
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.FragmentAddPassengerListBinding
import app.databinding.ItemGroupPnrTravelerBinding
import app.binding2.collectWhenStarted
import navigation.navigate
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddPassengerListFragment :
    BaseFragment<FragmentAddPassengerListBinding>(),
    ErrorDialogHandler {
    private val args by navArgs<AddPassengerListFragmentArgs>()
    private val groupPnrViewModel by activityViewModel<MyTripViewModel>()
    /**
     * Built with the order token from the navigation arguments and the activity-scoped trip view
     * model, so it can read and update trip state that outlives this fragment.
     */
    private val passengerListViewModel by viewModel<ItineraryTravelersViewModel> {
        parametersOf(args.orderToken, groupPnrViewModel)
    }

    /**
     * Each row is appended to the end of the list layout, so child positions follow the order in
     * which travelers arrive, and removal by index depends on that order.
     */
    private fun addTravelerView(traveler: AddPassengerFormViewModel) {
        val row = ItemGroupPnrTravelerBinding.inflate(layoutInflater).apply {
            setViewModel(traveler)
            lifecycleOwner = viewLifecycleOwner

            collectWhenStarted(traveler.updateEventsFlow) { item ->
                passengerListViewModel.selectTraveler(item)
                navigate(
                    findNavController(),
                    AddPassengerListFragmentDirections.actionToAddPassengerFragment(item.toFragData()),
                    buildSpec().build()
                )
            }

            collectWhenStarted(traveler.removeEventsFlow) { item ->
                passengerListViewModel.removeTraveler(item)
            }
        }.root

        binding?.listLayout?.addView(row)
    }

    private fun renderTravelers() {
        binding?.run {
            initToolbar(
                includeHeader,
                titleResId = R.string.lb_my_trip_group_pnr_add_passenger_list_title,
                leftVisible = true
            )

            // onViewCreated runs again whenever the view is recreated, so clearing first keeps old
            // rows from being doubled.
            listLayout.removeAllViews()

            passengerListViewModel.travelers.value.forEach {
                addTravelerView(it)
            }
        }
    }

    private fun bindHeader() {
        binding?.includeBody?.let {
            it.bindWidget(passengerListViewModel.submitButtonState)
        }
    }

    private fun observeViewModel() {
        collectWhenStarted(passengerListViewModel.addedFlow, ::addTravelerView)

        collectWhenStarted(passengerListViewModel.removedFlow) {
            // The emitted value is used as a child position, and an index past the last row makes
            // removeViewAt fail.
            binding?.listLayout?.removeViewAt(it)
        }

        collectWhenStarted(passengerListViewModel.successFlow) {
            navigate(
                findNavController(),
                AddPassengerListFragmentDirections.actionToTripFlightDetailFragment(),
                buildSpec()
                    .setPopUpTo(R.id.addPassengerListFragment, true)
                    .build()
            )
        }

        collectWhenStarted(passengerListViewModel.errorFlow) {
            showError(requireContext(), ErrorMessage.newInstance(it)) {
                navigate(findNavController())
            }
        }

        collectErrors(passengerListViewModel.errorStream)
    }

    private fun registerResultListener() {
        // Receives the traveler data entered on the e-ticket lookup screen
        parentFragmentManager.setFragmentResultListener(
            "8861",
            this
        ) { _, bundle ->
            onETicketResult(bundle)
        }
    }

    private fun onETicketResult(bundle: Bundle) {
        // A missing key becomes an empty string rather than null before it reaches fillTraveler.
        val ticketNumber = bundle.getString("resultETicketNumber").orEmpty()
        val lastName = bundle.getString("resultLastName").orEmpty()
        val firstName = bundle.getString("resultFirstName").orEmpty()
        passengerListViewModel.fillTraveler(
            eTicketNumber = ticketNumber,
            lastName = lastName,
            firstName = firstName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setVariable(BR.viewModel, passengerListViewModel)
        // Rows come from the current snapshot before observation starts, and later additions
        // arrive through addedFlow.
        renderTravelers()
        bindHeader()
        observeViewModel()
        registerResultListener()
    }
}
