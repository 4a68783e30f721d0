/*
 * Builds a fresh AirportHolder for Koin, ignoring both the scope and any passed parameters.
 */
package app.di

import app.cale.settings.AirportHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AirportHolderFactory {

    fun create(scope: Scope, params: ParametersHolder): AirportHolder {
        return AirportHolder()
    }

}
