package app.di

import servicedetail.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no parameters; only the trip repository is resolved.
 */
val MyTripFactory: (Scope, ParametersHolder) -> MyTripViewModel
    get() = { ctx, _ ->
        MyTripViewModel(
            myTripRepository = ctx.get(),
        )
    }
