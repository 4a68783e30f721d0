/*
 * Creates a MyTripViewModel, typed as ViewModel, from the SavedStateHandle resolved in the scope;
 * positional parameters are ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import apierror.MyTripViewModel

class SharedMyTripViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): ViewModel =
        MyTripViewModel(scope.get<SavedStateHandle>())
}
