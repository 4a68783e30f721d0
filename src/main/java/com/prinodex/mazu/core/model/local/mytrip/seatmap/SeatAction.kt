/*
 * Four seat actions: add, delete, change, or do nothing.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

enum class SeatAction {
    ADD_SEAT,
    DELETE_SEAT,
    CHANGE_SEAT,
    DO_NOTHING
}
