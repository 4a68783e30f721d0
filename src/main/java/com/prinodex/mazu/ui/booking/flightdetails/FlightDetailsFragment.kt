/*
 * Shows the flight list for a booking search. Koin builds the view model with the navigation
 * argument data, and once the view exists bindUi gives the binding that view model, a toolbar with
 * the back control shown, and the view model's flights.
 */
package com.prinodex.mazu.ui.booking.flightdetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.databinding.FlightDetailBindingBase
import app.flightdetails.FlightDetailsFragmentArgs
import app.flightdetails.FlightDetailsViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.FlightDetailType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FlightDetailsFragment : BaseFragment<FlightDetailBindingBase>() {

    private val args: FlightDetailsFragmentArgs by navArgs()
    /**
     * The view model is built lazily, so args.argData is read on first use, which is in bindUi
     * after the view is created.
     */
    private val viewModel: FlightDetailsViewModel by viewModel {
        parametersOf(args.argData)
    }

    private fun bindUi() {
        // binding is nullable, and when it is null nothing is bound.
        binding?.apply {
            model = viewModel
            initToolbar(
                appbarBinding = appbar,
                titleResId = R.string.lb_flight_details_title,
                leftVisible = true,
            )

            llFlightDetail.populate(
                viewLifecycleOwner,
                FlightDetailType.BOOKING_SEARCH,
                viewModel.flightData.flights,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUi()
    }
}
