package app.evratra

import androidx.navigation.NavController
import app.dialog2.CloseFlowDialogs
import navigation.tracking.NavigationListener

class PaxInfoNavigator(viewModel: AwardPaxInfoViewModel, private val navController: NavController) : NavigationListener, CloseFlowDialogs {

    /**
     * Uses the navController passed in, not the constructor's.
     */
    override fun showErrorDialog(navController: NavController, errorMessage: String, finish: Boolean) {
        // Same as the message dialog, with the default bundle
        showMessageDialog(navController, message = errorMessage, finish = finish)
    }

    override fun onPopBackStack(originDestinationName: String?) {
        navController.popBackStack()
    }

    /**
     * Dismissal goes through close, whereas a back-stack pop goes through f0.
     */
    override fun onDismiss(originDestinationName: String?) {
        close(navController)
    }
}
