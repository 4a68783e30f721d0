/*
 * Hosts the Compose success screen for the DalnoZo flow and turns each ConditionType action it
 * reports into a back-stack pop. The screen type comes from the navigation arguments. Home and
 * MileageDetail first store a TabPageType ordinal in the activity-scoped TripViewModel and then
 * pop to dashboardFragment. DalnoZo and Back only pop.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.dalnozo.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TabPageType
import app.binding2.createComposeView
import app.obtenix.DashboardNavigator
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import dalnozo.ConditionType
import app.dalnozo.DalnoZoSuccessFragmentArgs
import app.dalnozo.DalnoZoSuccessScreen
import app.tabs.TripViewModel
import app.ui.theme.MazuTheme

class DalnoZoSuccessFragment : BaseFragment(), DashboardNavigator {
    /**
     * Scoped to the host activity, so a value written here can still be read by other fragments of
     * that activity after this one is popped.
     */
    private val lazyViewModel: TripViewModel by activityViewModel()

    private val navArgs: DalnoZoSuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            MazuTheme {
                val navController = findNavController()
                DalnoZoSuccessScreen(navArgs.type, onAction = {
                    when (it) {
                        is ConditionType.Home -> {
                            lazyViewModel.error.value = TabPageType.HOME.ordinal
                            // Passing false keeps dashboardFragment on the stack and removes only
                            // the entries above it. The tab ordinal is written before this pop.
                            navController.popBackStack(R.id.dashboardFragment, false)
                        }

                        is ConditionType.DalnoZo -> {
                            // Returns to navDalnoZo without changing the tab value.
                            navController.popBackStack(R.id.navDalnoZo, false)
                        }

                        is ConditionType.MileageDetail -> {
                            lazyViewModel.error.value = TabPageType.MILEAGE_DETAIL.ordinal
                            navController.popBackStack(R.id.dashboardFragment, false)
                        }
                        is ConditionType.Back -> {
                            // Pops only the top entry and writes no tab value.
                            navController.popBackStack()
                        }

                    }
                })
            }
        }
    }
}
