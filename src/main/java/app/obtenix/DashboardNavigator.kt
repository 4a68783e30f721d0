package app.obtenix

import android.view.View
import com.prinodex.cale.R
import o3.k0_2

interface DashboardNavigator {
    fun navigateToDashboard(view: View) {
        k0_2.b(view).g0(
            R.id.dashboardFragment, false
        )
    }

}
