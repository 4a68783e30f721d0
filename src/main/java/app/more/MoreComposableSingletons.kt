/*
 * Supplies the composable content for several navigation destinations, each a lambda run inside an
 * AnimatedDestinationScope. Each lambda calls one screen with the scope's destinationsNavigator
 * and, where the destination declares them, its nav args. The lambdas capture no state and are
 * created once, together with the object.
 */
package app.more

import androidx.compose.runtime.Composable
import app.navigation.contactus.SelectAirportScreenDestination
import app.navigation.contactus.TimetableResultScreenDestination
import app.timetable.timetableResultScreen
import app.ui.dratavex.SelectAirportScreen
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.ramcosta.composedestinations.scope.AnimatedDestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import livechat.PreChatScreen
import setting.SettingScreen

internal object MoreComposableSingletons {
    val defaultContent: @Composable AnimatedDestinationScope<Unit>.() -> Unit = {
        MoreScreen(destinationsNavigator)
    }

    /**
     * Unwraps the args field of the timetable result destination's nav args and hands it to
     * timetableResultScreen.
     */
    val profileContent: @Composable AnimatedDestinationScope<TimetableResultScreenDestination.NavArgs>.() -> Unit = {
        timetableResultScreen(destinationsNavigator, navArgs.args)
    }

    val settingsContent: @Composable AnimatedDestinationScope<Unit>.() -> Unit = {
        PreChatScreen(destinationsNavigator)
    }

    /**
     * Besides the airport data it was given, the screen gets a result back navigator typed to
     * SelectAirportResultData, through which it can send a chosen airport back to the destination
     * that opened it.
     */
    val drataVexContent: @Composable AnimatedDestinationScope<SelectAirportScreenDestination.NavArgs>.() -> Unit = {
        val data = navArgs.argAirportData
        SelectAirportScreen(data, destinationsNavigator, resultBackNavigator<SelectAirportResultData>())
    }

    val extrasContent: @Composable AnimatedDestinationScope<Unit>.() -> Unit = {
        SettingScreen(destinationsNavigator)
    }

}
