/*
 * Plain value holder: seat id, seat number, traveler id and paid flag.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

data class DeleteSeatData(
    val id: String,
    val seatNo: String,
    val isPaid: Boolean,
    val travelerId: String,
)
