/*
 * Builds a PaymentViewModel from five dependencies resolved from the scope, the AnalyticsTracker
 * value and the caller's PaymentFragData.
 */
package app.di

import app.payment.PaymentViewModel
import com.prinodex.mazu.core.model.local.booking.payment.PaymentFragData
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): PaymentViewModel {
        // PaymentFragData must be the first parameter. Unlike the other arguments, it goes into
        // the last constructor slot.
        val data = params.component1<PaymentFragData>()
        return PaymentViewModel(
            scope.get(), // CartRepository
            scope.get(), // ObtenixRepository
            scope.get(), // PaymentGatewayRepository
            scope.get(), // UtilitiesRepository
            scope.get(), // SchedulerProvider
            AnalyticsTracker, // Tracker
            data
        )
    }

}
