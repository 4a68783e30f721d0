/*
 * Builds a PassengerInfoViewModel from a single PassengerInfoFragData parameter, eight scope
 * lookups and the AnalyticsTracker object.
 */
package app.di

import app.tracking.AnalyticsTracker
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The tracker is AnalyticsTracker itself rather than a scope lookup, so scope definitions cannot
 * replace it. Both a scheduler provider and dispatchers are requested separately.
 */
val PassengerInfoFactory: (Scope, ParametersHolder) -> PassengerInfoViewModel
    get() = { ctx, (passengerInfoFragData: PassengerInfoFragData) ->
        PassengerInfoViewModel(
            savedStateHandle = ctx.get(),
            schedulerProvider = ctx.get(),
            dispatchers = ctx.get(),
            bookingRepository = ctx.get(),
            cartRepository = ctx.get(),
            obtenixRepository = ctx.get(),
            utilRepository = ctx.get(),
            passengerInfoFragData = passengerInfoFragData,
            tracker = AnalyticsTracker,
            languageChanger = ctx.get()
        )
    }
