/*
 * Supplies a Koin definition function that builds the award confirm-flight ViewModel entirely from
 * the scope it is called in. Every argument, including the saved state handle and the
 * ConfirmPelmeNex arguments, is looked up by type, so each must be resolvable there before invoke
 * runs.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dispatcher.DispatcherProvider
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmPelmeNex
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.RedemptionFlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight.AwardConfirmFlightViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AwardConfirmFlightViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The passed parameters are never read. Each scope.get throws if no definition of that type
     * exists, so a missing ConfirmPelmeNex or SavedStateHandle makes ViewModel creation fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return AwardConfirmFlightViewModel(
            savedStateHandle = scope.get<SavedStateHandle>(),
            args = scope.get<ConfirmPelmeNex>(),
            utilitiesRepository = scope.get<UtilitiesRepository>(),
            obtenixRepository = scope.get<ObtenixRepository>(),
            redemptionFlightRepository = scope.get<RedemptionFlightRepository>(),
            redemptionCartRepository = scope.get<RedemptionCartRepository>(),
            dispatcher = scope.get<DispatcherProvider>(),
        )
    }
}
