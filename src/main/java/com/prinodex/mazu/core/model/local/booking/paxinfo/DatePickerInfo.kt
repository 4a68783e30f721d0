/*
 * Holds a year, month and day with an outbound date, an optional inbound date that defaults to
 * null, and a passenger type that defaults to ADT.
 */
package com.prinodex.mazu.core.model.local.booking.paxinfo

import com.prinodex.mazu.core.model.PassengerType
import org.threeten.bp.LocalDate

data class DatePickerInfo (
  val year: Int,
  val month: Int,
  val date: Int,
  val outBoundDate: LocalDate,
  val inBoundDate: LocalDate? = null,
  val passengerType: PassengerType = PassengerType.ADT
)
