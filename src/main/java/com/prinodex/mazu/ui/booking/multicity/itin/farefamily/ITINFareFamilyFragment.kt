/*
 * Hosts the Compose fare-family screen and turns each FareFamilyNavigation event it emits into a
 * navigation action or a bottom-sheet dialog. FareFamilyViewModel is created through Koin with the
 * flight data from this fragment's navigation arguments, and it supplies the built flight content
 * and the calendar response. The activity-scoped ItineraryViewModel carries flight data to later
 * steps. It is cleared before moving on to the next step or the calendar, and again when the
 * fragment is destroyed outside a configuration change.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.farefamily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.booking.farefamily.ITINFareFamilyFragmentArgs
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.prinodex.cale.R
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import databinding.DialogInfoBinding
import app.itinerary.ItineraryViewModel
import app.chars.NavAnimMethod
import app.chars.buildSpec
import booking.navigation.BookingDialogNavigator
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme

class ITINFareFamilyFragment : BaseFragment(), BookingDialogNavigator {

    /**
     * Scoped to the activity, so the data set here is still there for the fragments navigated to
     * next.
     */
    private val sharedViewModel: ItineraryViewModel by activityViewModels()
    private val navArgs: ITINFareFamilyFragmentArgs by navArgs()
    /**
     * The parameter lambda runs only on first access, which comes after the navigation arguments
     * are available.
     */
    private val fareFamilyViewModel: FareFamilyViewModel by viewModel {
        parametersOf(navArgs.argFlightData)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = createComposeView {
        MazuTheme {
            ITINFareFamilyScreen(fareFamilyViewModel) {
                when (it) {
                    FareFamilyNavigation.GoNextStep -> {
                        // Clearing comes first, so the next screen sees only this search's data
                        // and the content built from the current fare selection, with nothing left
                        // from an earlier pass.
                        sharedViewModel.clearFlightData()
                        sharedViewModel.setSearchItinFlightData(navArgs.argFlightData)
                        sharedViewModel.setItinFlightData(fareFamilyViewModel.buildFlightContent())
                        // Always starts the change-flight screen with argIndex 0.
                        val action = FareFamilyDirections.itinChangeFlightAction(0)
                        navigate(findNavController(), action, buildSpec().build())
                    }

                    FareFamilyNavigation.Close -> {
                        // Delegates to BookingDialogNavigator, which receives this fragment's
                        // NavController.
                        showCloseFlowDialog(findNavController())
                    }

                    FareFamilyNavigation.GoBack -> {
                        findNavController().popBackStack()
                    }

                    FareFamilyNavigation.GoPromotionInfo -> {
                        val action = FareFamilyDirections.promotionInfoAction()
                        // Promotion info opens with the PRESENT animation, while the other
                        // destinations use the default spec.
                        val animSpec = buildSpec(NavAnimMethod.PRESENT).build()
                        navigate(findNavController(), action, animSpec)
                    }

                    is FareFamilyNavigation.GoLorneVel -> {
                        // The event's payload is converted first, because the action takes a
                        // LorneVelData.
                        val action = FareFamilyDirections.lorneVelAction(it.lorneVelData.toLorneVelData())
                        navigate(findNavController(), action, buildSpec().build())
                    }

                    FareFamilyNavigation.GoCalendar -> {
                        sharedViewModel.clearFlightData()
                        val action = FareFamilyDirections.itinCalendarAction(
                            navArgs.argFlightData,
                            fareFamilyViewModel.calendarsResp
                        )
                        // Popping up to this fragment inclusive removes it from the back stack, so
                        // going back from the calendar skips the fare-family screen.
                        val options = buildSpec()
                            .setPopUpTo(R.id.ITINFareFamilyFragment, inclusive = true)
                            .build()
                        navigate(findNavController(), action, options)
                    }

                    FareFamilyNavigation.ShowBaggageNotice -> {
                        val title = getString(R.string.lb_itin_checked_baggage_reminder_title)
                        val content = getString(R.string.lb_itin_checked_baggage_reminder_content)
                        showReminder(title, content)
                    }

                    // No navigation is requested, so nothing happens.
                    FareFamilyNavigation.None -> {}
                }
            }
        }
    }

    /**
     * Shows title and content in a wrap-content bottom sheet, and the binding's close button
     * dismisses it.
     */
    private fun showReminder(title: String, content: String) {
        val dialog = MaterialDialog(
            appContext,
            BottomSheet(LayoutMode.WRAP_CONTENT),
        )
        val binding = DialogInfoBinding.inflate(dialog.layoutInflater).also {
            it.title = title
            it.message = content
            it.closeButton.setOnClickListener { dialog.dismiss() }
        }
        // No vertical padding and wrapped content let the inflated layout set the sheet's height.
        dialog.customView(
            view = binding.root,
            noVerticalPadding = true,
            dialogWrapContent = true
        )
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared model outlives this fragment, so the flight data it holds is cleared here as
        // well, unless the activity is only being recreated for a configuration change.
        if (activity?.isChangingConfigurations != true) {
            sharedViewModel.clearFlightData()
        }
    }
}
