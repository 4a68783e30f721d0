/*
 * Lists the kinds of seat map cells, each paired with a lowercase string value.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

enum class SeatType(val value: String) {
    HEADER("header"),
    SPACE("space"),
    AISLE("aisle"),
    FACILITY("facility"),
    SEAT("seat"),
    EXIT("exit"),
    FOOTER("footer")
}
