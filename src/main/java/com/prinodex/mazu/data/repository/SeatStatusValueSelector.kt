/*
 * Lambda mapping a seat status type to its value string.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.SeatStatusType

private val seatStatusValueSelector: (SeatStatusType) -> String = { it.value }
