package app.di

import addpassenger.AddPassengerViewModel
import com.prinodex.mazu.core.model.local.grouppnr.AddPassengerFragData

object AddPassengerFactory {
    fun create(scope: ScopeContext, params: ParamsBundle): AddPassengerViewModel {
        // The only input is the fragment data at index 0. Scope is unused.
        val data = params.getAt<AddPassengerFragData>(0)
        return AddPassengerViewModel(data)
    }
}
