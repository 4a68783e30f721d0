package app.di

import androidx.lifecycle.ViewModel
import booking.navigation.BookingNavigationViewModel

class BookingNavigationViewModelFactory {
    /**
     * Needs no dependencies. The declared return type is the base ViewModel.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): ViewModel =
        BookingNavigationViewModel()
}
