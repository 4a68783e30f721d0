package app.di

import app.update.VersionCheckViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no parameters. Here the analytics tracker is resolved from the scope rather than from
 * AnalyticsTracker.
 */
internal val VersionCheckViewModelFactory: Function2<Scope, ParametersHolder, VersionCheckViewModel> = { scope, _ ->
    VersionCheckViewModel(
        appVersionRepository = scope.get(),
        utilitiesRepository = scope.get(),
        scheduler = scope.get(),
        dispatcherProvider = scope.get(),
        inAppUpdateManager = scope.get(),
    )
}
