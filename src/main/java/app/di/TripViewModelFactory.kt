package app.di

import androidx.lifecycle.ViewModel
import app.tabs.TripViewModel

class TripViewModelFactory {
    /**
     * Takes no dependencies. The declared return type is the base ViewModel.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): ViewModel =
        TripViewModel()
}
