/*
 * Maps an aircraft name to one of three seat-map layouts and gives each layout its spacing. The
 * spacing comes back as dimension resource ids for the bulkhead and bottom-view margins, and as a
 * pixel value for the item margin. Callers first resolve the enum with getJXAircraft and then ask
 * the instance for the margin they need. The bottom-view margins also vary by cabin type.
 */
package com.prinodex.mazu.core.model

import android.content.res.Resources

enum class JXAircraft(val value: String) {
    A321("A321"),
    A330("A330"),
    A350("A350");

    companion object {

        /**
         * Matches the whole name with case ignored, so "a350" gives A350. "A350-900", an empty
         * string or any unknown name falls back to A321.
         */
        fun getJXAircraft(aircraftName: String): JXAircraft =
            when {
                aircraftName.equals(A321.value, true) -> A321
                aircraftName.equals(A330.value, true) -> A330
                aircraftName.equals(A350.value, true) -> A350
                else -> A321 // default
            }

        /**
         * Unlike getJXAircraft, this is a case-sensitive substring test, so "Airbus A330-300" is
         * true and "a330" is false.
         */
        fun isA330(aircraftName: String): Boolean {
            return aircraftName.contains(A330.value)
        }
    }

    /**
     * Multiplies the units by the system display density, so 4 units at density 2.75 give 11.0 px.
     */
    private fun toPxF(units: Int) =
        units * Resources.getSystem().displayMetrics.density

    fun seatMapBulkheadMargin() =
        when (this) {
            A321 ->  R.dimen.normal_bulkhead_horizontal_space
            A330 -> R.dimen.small_bulkhead_horizontal_space
            A350 -> R.dimen.small_bulkhead_horizontal_space
        }

    /**
     * Only the ECO cabin of A330 and A350 gets the small id. Every other case, including every
     * A321 cabin, gets the large one.
     */
    fun seatMapVBottomBottomMargin(cabinType: CabinType): Int =
        when(this) {
            A321 -> R.dimen.large_seat_bottom_view_bottom_space
            A330 -> when(cabinType) {
                CabinType.ECO -> R.dimen.small_seat_bottom_view_bottom_space
                else -> R.dimen.large_seat_bottom_view_bottom_space
            }
            A350 -> when(cabinType) {
                CabinType.ECO -> R.dimen.small_seat_bottom_view_bottom_space
                else -> R.dimen.large_seat_bottom_view_bottom_space
            }
        }

    fun seatMapVBottomHorizontalMargin(cabinType: CabinType): Int =
        when(this) {
            A321 -> R.dimen.large_seat_bottom_view_horizontal_space
            A330 -> when(cabinType) {
                CabinType.ECO -> R.dimen.small_seat_bottom_view_horizontal_space
                else -> R.dimen.large_seat_bottom_view_horizontal_space
            }
            A350 -> when(cabinType) {
                CabinType.ECO -> R.dimen.small_seat_bottom_view_horizontal_space
                else -> R.dimen.large_seat_bottom_view_horizontal_space
            }
        }

    fun seatMapItemHorizontalMarginPx(): Float =
        when (this) {
            A321 -> toPxF(4)
            A330 -> toPxF(2)
            A350 -> toPxF(2)
        }
}
