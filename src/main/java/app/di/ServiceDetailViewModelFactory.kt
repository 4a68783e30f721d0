/*
 * Builds a ServiceDetailViewModel whose only dependency, the trip repository, comes from the Koin
 * scope.
 */
package app.di

import services.ServiceDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any parameters passed in are ignored.
 */
val ServiceDetailViewModelFactory: (Scope, ParametersHolder) -> ServiceDetailViewModel
    get() = { ctx, _ ->
        ServiceDetailViewModel(
            myTripRepository = ctx.get(),
        )
    }
