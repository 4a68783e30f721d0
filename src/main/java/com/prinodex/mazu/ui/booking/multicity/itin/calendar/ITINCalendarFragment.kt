/*
 * Hosts the multi-city itinerary calendar screen and routes its navigation events. A Koin view
 * model built from the navigation arguments drives the calendar, while the activity-scoped booking
 * flow view model receives the day flags on a new search. Moving on opens the fare family step,
 * and closing hands the nav controller to showCloseFlowDialog.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import booking.navigation.BookingDialogNavigator
import bookingflow.BookingFlowViewModel
import com.prinodex.cale.R
import app.binding2.createComposeView
import app.itin.calendar.ITINCalendarFragmentArgs
import navigation.safeNavigate
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme

class ITINCalendarFragment: BaseFragment(), BookingDialogNavigator {

    private val viewModel: BookingFlowViewModel by activityViewModels()

    private val navArgs: ITINCalendarFragmentArgs by navArgs()

    /**
     * Koin creates this lazily, passing the calendar response and then the flight data as
     * parameters. Their order must match what the view model's definition expects.
     */
    private val koinViewModel: MultiCityCalendarViewModel by viewModel {
        parametersOf(
                navArgs.argCalendarResp,
                navArgs.argFlightData
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            MazuTheme {
                ITINCalendarScreen(viewModel = koinViewModel, navigationEvent = {
                    when (it) {
                        NavigationEvent.NextStep -> {
                            val data = koinViewModel.buildSearchFlightData()
                            val action = ItinCalendarDirections.actionToITINFareFamilyFragment(data)
                            // Popping up to this calendar destination inclusively removes it, so
                            // going back from the fare family step skips the calendar.
                            findNavController().safeNavigate(
                                    action,
                                    buildSpec()
                                            .setPopUpTo(R.id.ITINCalendarFragment, true)
                                            .build()
                            )
                        }
                        NavigationEvent.NewSearch -> {
                            // This is written to the activity-scoped view model before popping, so
                            // the destination revealed by the pop can read the day flags.
                            viewModel.checkedChanges.value = koinViewModel.getDayFlags()
                            findNavController().popBackStack()
                        }
                        NavigationEvent.GoBack -> {
                            findNavController().popBackStack()
                        }
                        NavigationEvent.Close -> {
                            showCloseFlowDialog(findNavController())
                        }
                    }
                })
            }
        }
    }
}
