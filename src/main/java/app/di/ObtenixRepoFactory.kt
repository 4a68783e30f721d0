package app.di

import app.cale.model.ItineraryViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository

object ObtenixRepoFactory {
    /**
     * Params are unused. The only dependency, ObtenixRepository, comes from scope.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): ItineraryViewModel =
        ItineraryViewModel(scope.get<ObtenixRepository>())
}
