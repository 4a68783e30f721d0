package app.more

import androidx.compose.runtime.Composable
import app.navigation.contactus.SelectAirportScreenDestination.SelectAirportArgs
import app.navigation.contactus.TimetableResultScreenDestination.TimetableResultArgs2
import app.timetable.timetableResultScreen
import app.ui.dratavex.SelectAirportScreen
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import kd.b
import livechat.PreChatScreen
import setting.SettingScreen

/**
 * Holding the lambdas as object vals creates each one once and reuses it across compositions.
 */
internal object MoreComposableSingletons {
    val defaultContent: @Composable ld.a_2<*>.() -> Unit = {
        MoreScreen(g())
    }

    /**
     * Throws ClassCastException unless f() returns TimetableResultArgs2.
     */
    val profileContent: @Composable ld.a_2<*>.() -> Unit = {
        timetableResultScreen(g(), (f() as TimetableResultArgs2).timetableResultArgs)
    }

    val settingsContent: @Composable ld.a_2<*>.() -> Unit = {
        PreChatScreen(g())
    }

    /**
     * Throws ClassCastException unless f() returns SelectAirportArgs.
     */
    val drataVexContent: @Composable ld.a_2<*>.() -> Unit = {
        val data = (f() as SelectAirportArgs).selectAirportArg
        SelectAirportScreen(data, g(), d().b<SelectAirportResultData>(c(), b()))
    }

    val extrasContent: @Composable ld.a_2<*>.() -> Unit = {
        SettingScreen(g())
    }

}
