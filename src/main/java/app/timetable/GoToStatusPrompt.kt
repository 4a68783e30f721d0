/*
 * Offers the user a choice between leaving for the flight status result screen and staying put. On
 * confirm it navigates with arguments from the view model. Either choice clears the view model's
 * loading state.
 */
package app.timetable

import android.content.Context
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.contactus.FlightStatusResultDestination
import app.ui.common.MazuPopupDialogState
import app.ui.common.PopupDialogData
import com.prinodex.cale.R

internal class GoToStatusPrompt(private val dialogState: MazuPopupDialogState, private val context: Context, private val navigator: DestinationsNavigator, private val viewModel: TimetableSearchViewModel) {

    /**
     * 通过 dialogState.show(data, primaryAction, secondaryAction) 显示"前往状态查询"确认弹窗
     * 显示条件：isReady 为 true
     *
     * @param isReady 为 true 时显示弹窗
     */
    suspend fun emit(isReady: Boolean) {
        // With false, no dialog appears and the loading state is left as it is.
        if (!isReady) return
        // Confirm runs navigation first and then clearLoading, while cancel runs only
        // clearLoading. All three button texts are read from string resources through the given
        // context.
        dialogState.show(
            data = PopupDialogData(
                message = context.getString(R.string.lb_go_to_status_alert_content),
                confirmButtonText = context.getString(R.string.btn_go_to_status_to_flight_status),
                cancelButtonText = context.getString(R.string.btn_go_to_status_keep),
            ),
            primaryAction = {
                navigator.navigate(FlightStatusResultDestination.buildRoute(viewModel.buildFlightStatusArgs()))
                viewModel.clearLoading()
            },
            secondaryAction = { viewModel.clearLoading() },
        )
    }
}
