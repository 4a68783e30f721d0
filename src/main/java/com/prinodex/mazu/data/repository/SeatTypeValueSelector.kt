/*
 * Lambda mapping a seat type to its value string.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatType

private val seatTypeValueSelector: (SeatType) -> String = { it.value }
