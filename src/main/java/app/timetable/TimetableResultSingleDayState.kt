/*
 * Holds one day's display values, and its colours and icon are worked out once at construction
 * from the date type and the approval flag.
 */
package app.timetable

import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDateType

data class TimetableResultSingleDayState(
    val day: String,
    private val dateType: TimetableDateType,
    val week: String,
    val month: String,
    val hasFlight: Boolean,
    private val isPendingApproval: Boolean,
) {
    /**
     * Only Today gets stone, and every other date type gets ivory.
     */
    val dateColor: Color =
        when (dateType) {
            TimetableDateType.Today -> AppColors.stone
            else -> AppColors.ivory
        }

    val weekColor: Color =
        when (dateType) {
            TimetableDateType.Today -> AppColors.white
            else -> AppColors.slate
        }

    /**
     * Only OutOfDate gets blush, and all other types get ivory.
     */
    val statusColor2: Color =
        when (dateType) {
            TimetableDateType.OutOfDate -> AppColors.blush
            else -> AppColors.ivory
        }

    /**
     * Holds a drawable resource id, the approval icon while pending and the flight icon otherwise.
     */
    val statusColor: Int =
        if (isPendingApproval) R.drawable.icon_20_px_approval else R.drawable.ic_icon_20_px_flight
}
