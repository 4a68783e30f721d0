package app.obtenix.auth

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.prinodex.cale.R

/**
 * Screens of the Member tab that leave to the tab's start screen once the session has ended.
 */
interface ObtenixNavigator {
    fun navigateToObtenix(navController: NavController?) {
        // A member's dashboard stands at the tab's root, the start screen popped under it: the
        // start screen then replaces the dashboard, as MainActivity's Obtenix link result does
        if (navController?.popBackStack(R.id.draroToFragment, false) == false) {
            navController.navigate(R.id.draroToFragment, null, NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, true).build())
        }
    }
}
