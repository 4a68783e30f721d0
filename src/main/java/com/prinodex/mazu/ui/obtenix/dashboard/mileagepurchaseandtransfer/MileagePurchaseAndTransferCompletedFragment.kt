/*
 * Shows the Compose screen for a finished mileage purchase or transfer, passing it the type and
 * cartId from the navigation arguments. The system back key and the screen's close event leave the
 * same way: they write the HOME tab's ordinal into the activity-scoped TripViewModel's error
 * value, then call navigateToDashboard.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import com.prinodex.mazu.core.model.TabPageType
import app.binding2.createComposeView
import app.obtenix.DashboardNavigator
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.tabs.TripViewModel
import app.ui.theme.MazuTheme
import viewmodel.MileagePurchaseAndTransferCompletedFragmentArgs

class MileagePurchaseAndTransferCompletedFragment : BaseFragment(), DashboardNavigator {

    private val transferViewModel: MileagePurchaseAndTransferCompletedFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so the value written here outlives this fragment and is shared
     * with any fragment that gets TripViewModel the same way.
     */
    private val sharedViewModel: TripViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is removed with the view; while active it
        // replaces default back handling. No callback is added if activity is null.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Back key
            sharedViewModel.error.value = TabPageType.HOME.ordinal
            navigateToDashboard(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeView {
            MazuTheme {
                // 儲值完成
                MileagePurchaseAndTransferCompletedScreen(
                    type = transferViewModel.type,
                    cartId = transferViewModel.cartId,
                    onEvent = { event ->
                        when (event) {
                            // Same as the back key: the home tab's ordinal is set first, then
                            // navigateToDashboard() runs.
                            PaymentEvent.OnCloseClicked -> {
                                sharedViewModel.error.value = TabPageType.HOME.ordinal
                                // requireView() throws if the view is gone.
                                navigateToDashboard(requireView())
                            }

                            else -> {}
                        }
                    }
                )
            }
        }
}
