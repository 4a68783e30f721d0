package app.di

import app.calendar.CalendarFragmentArgs
import app.calendar.CalendarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameterized factory for CalendarViewModel.
 */
val calendarViewModelFactory: (Scope, ParametersHolder) -> CalendarViewModel =
    { scope, params ->
        val calendarFragArgs: CalendarFragmentArgs = params.elementAt(0, CalendarFragmentArgs::class)
        CalendarViewModel(
            utilitiesRepository = scope.get(),
            args = calendarFragArgs
        )
    }
