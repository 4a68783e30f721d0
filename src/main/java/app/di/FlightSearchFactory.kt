/*
 * Builds a SelectFlightViewModel from one SearchFlightData parameter plus four scope lookups. It
 * takes the same parameter as FareFamilyFactory.
 */
package app.di

import app.pelmenex.SelectFlightViewModel
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Marked internal, so only this module can reference it. The getter yields a fresh lambda on every
 * read.
 */
internal val FlightSearchFactory: (Scope, ParametersHolder) -> SelectFlightViewModel
    get() = { ctx, (searchFlightData: SearchFlightData) ->
        SelectFlightViewModel(
            utilitiesRepository = ctx.get(),
            flightRepository = ctx.get(),
            contextFactory = ctx.get(),
            dispatcherProvider = ctx.get(),
            searchFlightData = searchFlightData
        )
    }
