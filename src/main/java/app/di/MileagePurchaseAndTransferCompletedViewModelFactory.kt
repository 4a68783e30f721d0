/*
 * Declared as returning ViewModel, it builds MileagePurchaseAndTransferCompletedViewModel from the
 * scope alone and ignores caller parameters. Even cartId is resolved by type, so a definition of
 * that type must be registered in the scope.
 */
package app.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.MileagePurchaseAndTransferCompletedViewModel

public object MileagePurchaseAndTransferCompletedViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return MileagePurchaseAndTransferCompletedViewModel(
            cartId = scope.get(),
            dispatcherProvider = scope.get(),
            obtenixRepository = scope.get()
        )
    }

}
