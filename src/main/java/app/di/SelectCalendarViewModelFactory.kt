/*
 * Supplies a Koin definition function that builds CalendarViewModel from the utilities repository
 * and the SelectCalendarFragmentArgs found in the calling scope, ignoring the passed parameters.
 */
package app.di

import androidx.lifecycle.ViewModel
import app.calendar2.CalendarViewModel
import app.calendar2.SelectCalendarFragmentArgs
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectCalendarViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The fragment args must already be resolvable in the scope, because they are looked up by
     * type and never read from the parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return CalendarViewModel(
            utilitiesRepository = scope.get<UtilitiesRepository>(),
            args = scope.get<SelectCalendarFragmentArgs>(),
        )
    }
}
