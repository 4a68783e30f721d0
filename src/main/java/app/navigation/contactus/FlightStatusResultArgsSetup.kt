/*
 * Configures a navigation argument to use flightStatusResultArgsNavType; passing the object to
 * navArgument applies it as that argument's builder block.
 */
package app.navigation.contactus

import androidx.navigation.NavArgumentBuilder
import app.navtype.flightStatusResultArgsNavType

internal object FlightStatusResultArgsSetup : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        configureNavArgument(builder)
    }

    fun configureNavArgument(builder: NavArgumentBuilder) {
        builder.type = flightStatusResultArgsNavType
    }
}
