/*
 * Hosts the change-flight Compose screen in a fragment and turns each ChangeFlightEvent it raises
 * into navigation. Subclasses supply the view model and the three destination methods, and this
 * class routes events to them. Back goes through the close-flow dialog, while dismiss leaves the
 * screen at once.
 */
package ui.booking.changeflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.binding2.createComposeView
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import booking.navigation.BookingDialogNavigator
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail

abstract class ChangeFlightBaseFragment : BaseFragment(), BookingDialogNavigator {
    abstract fun getViewModel(): ChangeFlightViewModel
    abstract fun showChangeFlight(data: NordaLinFlightCardData)
    abstract fun showCarbonEmissions(data: FlightCarbonEmissionsFragData)
    abstract fun showFlightDetails(flightDetails: List<FlightDetail>)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        MazuTheme {
            ChangeFlightScreen(
                viewModel = getViewModel(),
                navigationEvent = remember(this@ChangeFlightBaseFragment) {
                    { event: ChangeFlightEvent ->
                        when (event) {
                            is ChangeFlightEvent.ChangeFlight -> {
                                showChangeFlight(event.data)
                            }
                            ChangeFlightEvent.BackEvent -> {
                                // Back does not pop directly; it shows the close-flow dialog with
                                // this fragment's NavController.
                                showCloseFlowDialog(findNavController())
                            }
                            ChangeFlightEvent.DismissEvent -> {
                                // Dismiss pops the back stack immediately, with no confirmation
                                // dialog.
                                findNavController().popBackStack()
                            }
                            is ChangeFlightEvent.GoCarbonEmissions -> {
                                showCarbonEmissions(event.data)
                            }
                            is ChangeFlightEvent.GoFlightInfo -> {
                                showFlightDetails(event.flightDetails)
                            }
                        }
                    }
                }
            )
        }
    }
}
