package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import setting.SettingViewModel

/**
 * Factory for SettingViewModel; it takes no params.
 */
val settingViewModelFactory: (Scope, ParametersHolder) -> SettingViewModel = { scope, _ ->
    SettingViewModel(
        myTripRepository = scope.get(),
        schedulerProvider = scope.get(),
        brarotro = scope.get()
    )
}
