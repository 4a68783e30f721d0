/*
 * Handles back, close and error navigation, logging a click through the tracker before each back
 * or close action. Building an instance calls showGuideOnce on the view model.
 */
package navigation.tracking

import app.evratra.AwardPaxInfoViewModel
import app.tracking.AnalyticsTracker
import booking.navigation.BookingDialogNavigator
import androidx.navigation.NavController

internal class TrackedNavigator(
    viewModel: AwardPaxInfoViewModel,
    private val navController: NavController,
    private val trackingManager: AnalyticsTracker,
) : NavigationListener, BookingDialogNavigator {
    init {
        viewModel.showGuideOnce()
    }

    /**
     * Uses the NavController passed in, not the field; finish decides whether the back stack is
     * popped.
     */
    override fun handleError(navController: NavController, errorMessage: String, finish: Boolean) {
        showErrorAndCloseDialog(navController, errorMessage = errorMessage, isPopBackstack = finish)
    }

    override fun onBack(tag: String?) {
        // A null tag is logged as an empty string.
        trackingManager.logClick("appBackBtn", tag ?: "")
        navController.popBackStack()
    }

    override fun onNext(tag: String?) {
        trackingManager.logClick("appCloseBtn", tag ?: "")
        // Close shows a confirmation dialog instead of leaving the flow directly.
        showCloseFlowDialog(navController)
    }
}
