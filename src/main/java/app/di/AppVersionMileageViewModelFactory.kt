/*
 * Assembles a HomeViewModel from two view models the caller passes and eight dependencies resolved
 * from the Koin scope. Each untyped scope.get() takes its type from the constructor slot it fills.
 */
package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import homecoming.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppVersionMileageViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): HomeViewModel {

        // The caller must pass ObtenixSessionViewModel first and MyTripViewModel second. A missing
        // or mistyped parameter makes the positional lookup fail.
        val sessionViewModel = params.component1<ObtenixSessionViewModel>()
        val myTripViewModel = params.component2<MyTripViewModel>()

        return HomeViewModel(
            scope.get(), // AppVersionRepository
            scope.get(), // UtilitiesRepository
            scope.get(), // ObtenixRepository
            scope.get(), // MyTripRepository
            scope.get(), // SchedulerProvider
            scope.get(), // DispatcherProvider
            sessionViewModel,
            myTripViewModel,
            scope.get(), // ContextFactory
            scope.get()
        )

    }

}
