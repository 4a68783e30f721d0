package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import apierror.MyTripViewModel

class SavedStateHandleFactory {
    /**
     * Declared as ViewModel. The SavedStateHandle comes from scope, not params.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): ViewModel =
        MyTripViewModel(scope.get<SavedStateHandle>())
}
