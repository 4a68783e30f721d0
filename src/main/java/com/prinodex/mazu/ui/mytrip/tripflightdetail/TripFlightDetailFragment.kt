/*
 * Lists the flight segments of the current trip order as cards, titled with the order id. The
 * flight view model is created with the activity-scoped trip view model as a Koin parameter, so
 * its cards come from the same shared order. Tapping a card logs a click tagged with the
 * departure-arrival airport codes. Then it either navigates to the purchase service detail with
 * the card's id and operating airline code, or shows a blocking alert.
 */
package com.prinodex.mazu.ui.mytrip.tripflightdetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import app.databinding.TripFlightDetailBinding
import flightcard.FlightCardAdapter
import app.cale.trip.ItineraryFlightsViewModel
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tracking.AnalyticsTracker
import app.chars.buildSpec
import apierror.MyTripViewModel

class TripFlightDetailFragment : BaseFragment<TripFlightDetailBinding>() {
    private val orderViewModel: MyTripViewModel by activityViewModel()
    /**
     * The lambda runs on first access and reads orderViewModel, so the activity-scoped instance
     * must already be reachable, as it is from onViewCreated.
     */
    private val flightDetailViewModel: ItineraryFlightsViewModel by viewModel {
        parametersOf(orderViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "my-trip/detail"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.viewModel = flightDetailViewModel
        }

        showFlightDetail()
    }

    private fun showFlightDetail() {

        val flightDetailViewModel = this.flightDetailViewModel

        binding?.let {

            initToolbar(
                appbarBinding = it.includedToolbar,
                titleResId = R.string.lb_mytrip_detail_title,
                leftVisible = true,
                leftCallback = { findNavController().navigateUp() }
            )

            // A missing order leaves the title text null.
            it.flightTitleText.text = orderViewModel.orderRespLive.value?.id
            it.segmentList.adapter = FlightCardAdapter(
                flightList = flightDetailViewModel.flightCards
            ) { card ->
                AnalyticsTracker.logClick(
                    objectId = "appMyTripDetailSegment",
                    objectName = "${card.departure.airportCode}-${card.arrival.airportCode}"
                )

                // The two code-share flags split on the operating code, but together they equal
                // isCodeShare, so any code-share card navigates whatever its operator; only a card
                // with isJX false and isCodeShare false reaches the alert.
                val isJx = card.isJX
                val isCodeShareJx = card.isCodeShare && card.operatingAirlineCode == "JX"
                val isCodeShareOthers = card.isCodeShare && card.operatingAirlineCode != "JX"

                // Only JX-operated or code-share flights open the service detail
                if (isCodeShareJx || isCodeShareOthers || isJx) {
                    findNavController().safeNavigate(
                        TripFlightDetailFragmentDirections.actionGoPurchaseServiceDetail(
                            argFlightId = card.id,
                            argOperatingAirlineCode = card.operatingAirlineCode
                        ),
                        buildSpec().build()
                    )
                } else {
                    val msgAlert = MaterialDialog(ctx)
                    with(msgAlert) {
                        // With cancelable(false), back presses and outside taps do not dismiss the
                        // alert; it closes only through the confirm button.
                        cancelable(false)
                        title(text = getString(R.string.alert_flight_operated_by_others_title))
                        message(text = getString(R.string.alert_flight_operated_by_others))
                        show()
                        positiveButton(R.string.btn_confirm)
                    }
                }
            }

        }
    }
}
