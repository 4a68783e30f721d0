/*
 * Shows two buttons that are bound to DalnoZoViewModel. The view model is built with the
 * activity's shared TripViewModel, so it works on the same trip state as the other tabs.
 */
package app.obtenix

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ScrollClaimBindingBase
import app.tabs.TripViewModel
import com.prinodex.mazu.ui.common.bindWidget
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DalnoZoFragment :
    BaseFragment<ScrollClaimBindingBase>() {
    private val sharedDashboardViewModel: TripViewModel by activityViewModel()

    /**
     * The delegate is lazy: it is first resolved in bindButtons, and the TripViewModel is then
     * resolved for its parameters.
     */
    private val redeemTypeViewModel: DalnoZoViewModel by viewModel {
        parametersOf(sharedDashboardViewModel)
    }

    private fun bindButtons() {
        binding?.apply {
            topButton.bindWidget(redeemTypeViewModel.dalnoZoButton)
            bottomButton.bindWidget(redeemTypeViewModel.dalnoZoPartnerButton)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so subPath is in place before the view is created.
        subPath = "obtenix/my-obtenix/account-overview"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the binding exists, because bindButtons does nothing while binding is null.
        bindButtons()
    }

}
