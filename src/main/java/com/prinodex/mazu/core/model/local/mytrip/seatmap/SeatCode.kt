/*
 * Maps seat code strings to entries, and each entry to a bottom background color resource.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import com.prinodex.mazu.core.model.R

enum class SeatCode(val value: String) {
    L("L"), CH("CH"), F("F"), FC("FC"), E("E"),
    B("B"), I("I"), W("1W"), BLOCK("BLOCK"),
    JXY("JXY"), JXW("JXW"), JXJ("JXJ"), JXF("JXF"), WA("WA");

    /**
     * Exhaustive when: a new entry won't compile without a color here.
     */
    fun bottomBackgroundColor(): Int {
        return when (this) {
            L -> R.color.extra_seat_red
            CH, JXY, JXW -> R.color.standard_seat_blue
            F, WA, JXJ -> R.color.standard_seat_blue
            JXF -> R.color.standard_seat_blue
            FC -> R.color.forward_seat_yellow
            E, B, I, W, BLOCK -> R.color.dark_navy
        }
    }

    companion object {
        /**
         * Keyed by value: fromCode("1W") gives W; "W", unknown codes or null give null.
         */
        private val map = entries.associateBy(SeatCode::value)
        fun fromCode(code: String?): SeatCode? {
            return map[code]
        }
    }
}
