/*
 * Builds a FareFamilyViewModel from one SearchFlightData parameter. The flight repository, context
 * factory and dispatcher provider are resolved from the Koin scope.
 */
package app.di

import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.ui.booking.multicity.itin.farefamily.FareFamilyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the first parameter is read, and it must be a SearchFlightData or destructuring fails.
 */
val FareFamilyFactory: (Scope, ParametersHolder) -> FareFamilyViewModel
    get() = { ctx, (searchFlightData: SearchFlightData) ->
        FareFamilyViewModel(
            flightRepository = ctx.get(),
            contextFactory = ctx.get(),
            dispatcherProvider = ctx.get(),
            searchFlightData = searchFlightData
        )
    }
