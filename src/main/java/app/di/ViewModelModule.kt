/*
 * Registers view models as Koin factories, so each resolution builds a new instance. Most
 * dependencies are resolved by type from the graph. The caller supplies navigation args, or the
 * shared session view model for the chat screen, as definition parameters.
 */
package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import app.timetable.TimetableDetailViewModel
import app.timetable.TimetableSearchViewModel
import app.timetable.TimetableViewModel
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import livechat.PreChatViewModel
import org.koin.dsl.module

object ViewModelModule {
    val viewModelModule = module {
        factory { TimetableViewModel(get(), get(), get(), get(), get()) }
        // The args must be passed by the caller, for example through parametersOf, because they
        // are not registered in the graph.
        factory { (args: TimetableResultArgs) -> TimetableSearchViewModel(args, get(), get(), get()) }
        factory { (args: TimetableDetailArgs) -> TimetableDetailViewModel(args, get(), get()) }

        //Obtenix
        factory { (obtenixSessionViewModel: ObtenixSessionViewModel) ->
            PreChatViewModel(
                savedStateHandle = get(),
                obtenixRepository = get(),
                contextFactory = get(),
                sharedObtenixViewModel = obtenixSessionViewModel,
            )
        }
    }
}
