/*
 * Shows an alert listing airports wherever a suspend callback that takes a list of airport strings
 * is expected; invoke just forwards to showAirportRangeAlert.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import android.content.Context
import com.prinodex.cale.R
import app.ui.common.MazuPopupDialogState
import app.ui.common.PopupDialogData

internal class AirportRangeSuspendLambda(
    private val dialog: MazuPopupDialogState,
    private val context: Context
) : suspend (List<String>) -> Unit {
    public suspend fun showAirportRangeAlert(airports: List<String>) {
        // An empty list shows no dialog at all.
        if (airports.isNotEmpty()) {
            val title = context.getString(
                R.string.alert_out_of_airport_available_date_range_title
            )
            // Each airport goes on its own line, so ["A", "B"] becomes "A\nB".
            val message = airports.joinToString("\n")
            dialog.show(PopupDialogData(title = title, message = message))
        }
    }

    override suspend fun invoke(airports: List<String>) {
        showAirportRangeAlert(airports)
    }
}
