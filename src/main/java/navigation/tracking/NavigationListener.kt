package navigation.tracking

import androidx.navigation.NavController

/**
 * What a passenger-info screen asks of its navigator: an error that may end the flow, and the app
 * bar's two buttons. Each takes the name of the destination the tap came from, if any.
 */
interface NavigationListener {
    fun handleError(navController: NavController, errorMessage: String, finish: Boolean)

    fun onBack(originDestinationName: String?)

    fun onNext(originDestinationName: String?)
}
