/*
 * Supplies a Koin definition function that builds SelectFlightViewModel purely through scope
 * lookups: three repositories, a context factory, a dispatcher provider and the flight data
 * object.
 */
package app.di

import androidx.lifecycle.ViewModel
import dispatcher.DispatcherProvider
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TelsaLiaFlightData
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionFlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight.SelectFlightViewModel
import app.theme.ContextFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition body. Parameters are ignored, and TelsaLiaFlightData must be defined in the
 * scope before this runs.
 */
class SelectFlightViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // UtilitiesRepository goes to the parameter named repository, while ObtenixRepository and
        // RedemptionFlightRepository go to parameters named after them. Each lookup throws if its
        // type is not registered in the scope, which aborts creation.
        return SelectFlightViewModel(
            repository = scope.get<UtilitiesRepository>(),
            obtenixRepository = scope.get<ObtenixRepository>(),
            contextFactory = scope.get<ContextFactory>(),
            dispatcherProvider = scope.get<DispatcherProvider>(),
            redemptionFlightRepository = scope.get<RedemptionFlightRepository>(),
            telsaLiaFlightData = scope.get<TelsaLiaFlightData>(),
        )
    }
}
