/*
 * Creates a BookingFlowViewModel, typed only as ViewModel, using neither scope nor the passed
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModel
import bookingflow.BookingFlowViewModel

class BookingFlowViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): ViewModel =
        BookingFlowViewModel()
}
