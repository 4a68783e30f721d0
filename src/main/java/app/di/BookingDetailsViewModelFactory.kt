/*
 * Builds a BookingDetailsViewModel from the caller's BookingDetailsFragData, which must be the
 * first parameter, plus four dependencies resolved from the scope.
 */
package app.di

import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import app.booking.details.BookingDetailsViewModel
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BookingDetailsViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): BookingDetailsViewModel {
        val data = params.component1<BookingDetailsFragData>()
        // AnalyticsTracker is passed directly as a value rather than resolved from the scope, and
        // it fills the final constructor slot.
        return BookingDetailsViewModel(
            data,
            scope.get(), // ContextFactory
            scope.get(), // CartRepository
            scope.get(), // UtilitiesRepository
            scope.get(), // SchedulerProvider
            AnalyticsTracker // Tracker
        )
    }

}
