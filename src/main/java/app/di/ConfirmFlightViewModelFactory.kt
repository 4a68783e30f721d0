package app.di

import app.booking.confirm.ConfirmFlightViewModel
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ConfirmFlightData is the only positional parameter, at index 0. The tracker comes from
 * AnalyticsTracker, not from the scope.
 */
internal val ConfirmFlightViewModelFactory: Function2<Scope, ParametersHolder, ConfirmFlightViewModel> = { scope, params ->
    ConfirmFlightViewModel(
        savedStateHandle = scope.get(),
        confirmFlightData = params.elementAt(0, ConfirmFlightData::class),
        flightRepository = scope.get(),
        obtenixRepository = scope.get(),
        utilitiesRepository = scope.get(),
        scheduler = scope.get(),
        dispatcher = scope.get(),
        trackingManager = AnalyticsTracker,
    )
}
