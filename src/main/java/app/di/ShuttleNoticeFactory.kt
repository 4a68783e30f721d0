package app.di

import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassShuttleNoticeFragData
import app.mytrip.firstclass.FirstClassShuttleNoticeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameterized factory for FirstClassShuttleNoticeViewModel.
 */
val shuttleNoticeFactory: (Scope, ParametersHolder) -> FirstClassShuttleNoticeViewModel =
    { scope, params ->
        val fragData: FirstClassShuttleNoticeFragData =
            params.elementAt(0, FirstClassShuttleNoticeFragData::class)
        FirstClassShuttleNoticeViewModel(
            savedStateHandle = scope.get(),
            myTripRepository = scope.get(),
            fragData = fragData,
            dispatcherProvider = scope.get()
        )
    }
