package app.evratra

import androidx.navigation.NavController
import app.dialog2.CloseFlowDialogs
import navigation.tracking.NavigationListener

class PaxInfoNavigator(viewModel: AwardPaxInfoViewModel, private val navController: NavController) : NavigationListener, CloseFlowDialogs {

    /**
     * Uses the navController passed in, not the constructor's. In the award flow, confirming the
     * error dialog goes back to the award search whether or not [finish] is set.
     */
    override fun handleError(navController: NavController, errorMessage: String, finish: Boolean) {
        showErrorAndCloseDialog(navController, errorMessage = errorMessage, isObtenixAward = true)
    }

    override fun onBack(originDestinationName: String?) {
        navController.popBackStack()
    }

    /**
     * Closing goes through the award close-flow dialog, whereas back pops the back stack.
     */
    override fun onNext(originDestinationName: String?) {
        showCloseFlowDialog(navController)
    }
}
