package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.cale.model.ItineraryViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository

object ObtenixRepoFactory {
    /**
     * Params are unused. The only dependency, ObtenixRepository, comes from scope.
     */
    fun create(scope: Scope, params: ParametersHolder): ItineraryViewModel =
        ItineraryViewModel(scope.get<ObtenixRepository>())
}
