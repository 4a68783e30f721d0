package app.obtenix.auth

import androidx.navigation.NavController
import com.prinodex.cale.R

/**
 * Screens of the Member tab that leave to the tab's start screen once the session has ended.
 */
interface ObtenixNavigator {
    fun navigateToObtenix(navController: NavController?) {
        navController?.popBackStack(R.id.draroToFragment, false)
    }
}
