package app.di

import androidx.lifecycle.ViewModel
import com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer.MileagePurchaseAndTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for MileagePurchaseAndTransferViewModel. The confirm data is taken
 * from the scope, not from the params.
 */
class MileagePurchaseFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Params are ignored, so purchaseData resolves through scope.get(), and Koin throws if no
     * matching definition is registered in that scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel =
        MileagePurchaseAndTransferViewModel(
            fragData = scope.get(),
            obtenixRepository = scope.get(),
            dispatcherProvider = scope.get()
        )
}
