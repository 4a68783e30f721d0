package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.prinodex.mazu.data.repository.ObtenixRepository
import draroto.DraroToViewModel

object DraroToViewModelFactory {
    /**
     * Params are unused. Only ObtenixRepository is resolved from scope.
     */
    fun create(scope: Scope, params: ParametersHolder): DraroToViewModel =
        DraroToViewModel(scope.get<ObtenixRepository>())
}
