package app.di

import com.prinodex.mazu.data.repository.ObtenixRepository
import draroto.DraroToViewModel

object DraroToViewModelFactory {
    /**
     * Params are unused. Only ObtenixRepository is resolved from scope.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): DraroToViewModel =
        DraroToViewModel(scope.get<ObtenixRepository>())
}
