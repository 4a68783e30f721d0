package app.di

import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.ETicketResendViewModel
import apierror.SharedTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Three positional parameters: booking id, service id, then SharedTripViewModel. Both ids are
 * Strings, so swapping them goes undetected.
 */
val PurchaseServiceDetailFactory: (Scope, ParametersHolder) -> ETicketResendViewModel
    get() = { ctx, (bookingId: String, serviceId: String, myTripViewModel: SharedTripViewModel) ->
        ETicketResendViewModel(
            myTripRepository = ctx.get(),
            dispatchers = ctx.get(),
            bookingId = bookingId,
            serviceId = serviceId,
            myTripViewModel = myTripViewModel,
        )
    }
