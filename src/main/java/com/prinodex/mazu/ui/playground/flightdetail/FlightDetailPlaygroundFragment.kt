/*
 * Sets up a demo screen with three flight-detail views. All three are fed from one sample-data
 * view model, obtained through Koin, and each is populated from a different sample source:
 * threeFlightDetails, twoFlightDetails and singleFlightDetail.
 */
package com.prinodex.mazu.ui.playground.flightdetail

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.FragmentFlightDetailPlaygroundBinding
import com.prinodex.mazu.core.model.FlightDetailType
import org.koin.androidx.viewmodel.ext.android.viewModel
import flight.preview.FlightDetailSampleData

class FlightDetailPlaygroundFragment : BaseFragment<FragmentFlightDetailPlaygroundBinding>() {
    private val viewModel: FlightDetailSampleData by viewModel<FlightDetailSampleData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Hands the view model to the generated binding so the layout's data-binding
            // expressions can read it. The explicit populate calls below then attach each list
            // view to viewLifecycleOwner, so the views observe only while the fragment's view
            // exists.
            setViewModel(viewModel)

            // 這邊都用 BOOKING_DETAILS 類型做展示
            llFlightDetail.populate(
                lifecycleOwner = viewLifecycleOwner,
                flightDetailType = FlightDetailType.BOOKING_DETAILS,
                flightDetailViewModel = viewModel.threeFlightDetails
            )
            llFlightDetail2.populate(
                lifecycleOwner = viewLifecycleOwner,
                flightDetailType = FlightDetailType.BOOKING_DETAILS,
                flightDetailViewModel = viewModel.twoFlightDetails
            )
            llFlightDetail3.populate(
                lifecycleOwner = viewLifecycleOwner,
                flightDetailType = FlightDetailType.BOOKING_DETAILS,
                flightDetailViewModel = viewModel.singleFlightDetail
            )
        }
    }
}
