package app.di

import internet.InternetViewModel
import apierror.SharedTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters in order: the booking reference String, then the caller's SharedTripViewModel, which
 * is not taken from the scope.
 */
val PurchaseServiceFactory: (Scope, ParametersHolder) -> InternetViewModel
    get() = { ctx, (bookingRefId: String, myTripViewModel: SharedTripViewModel) ->
        InternetViewModel(
            myTripRepository = ctx.get(),
            schedulerProvider = ctx.get(),
            bookingRefId = bookingRefId,
            myTripViewModel = myTripViewModel,
        )
    }
