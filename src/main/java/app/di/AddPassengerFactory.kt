/*
 * Builds an AddPassengerViewModel from the AddPassengerFragData a caller passes as the first
 * positional parameter; nothing comes from scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import addpassenger.AddPassengerViewModel
import com.prinodex.mazu.core.model.local.grouppnr.AddPassengerFragData

object AddPassengerFactory {
    fun create(scope: Scope, params: ParametersHolder): AddPassengerViewModel {
        val data = params.get<AddPassengerFragData>(0)
        return AddPassengerViewModel(data)
    }
}
