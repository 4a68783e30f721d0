package app.di

import ui.emailcheck.EmailCheckViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for EmailCheckViewModel; it takes no params.
 */
val emailCheckViewModelFactory: (Scope, ParametersHolder) -> EmailCheckViewModel = { scope, _ ->
    EmailCheckViewModel(
        scheduler = scope.get(),
        obtenixRepository = scope.get()
    )
}
