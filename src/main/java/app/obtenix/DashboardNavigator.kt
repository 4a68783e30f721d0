/*
 * Pops the NavController found from the given view back to dashboardFragment and keeps that
 * destination on the stack.
 */
package app.obtenix

import android.view.View
import com.prinodex.cale.R
import androidx.navigation.Navigation

interface DashboardNavigator {
    fun navigateToDashboard(view: View) {
        Navigation.findNavController(view).popBackStack(
            R.id.dashboardFragment, false
        )
    }

}
