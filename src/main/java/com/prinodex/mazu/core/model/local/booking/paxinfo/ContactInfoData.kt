/*
 * Holds one contact's index, names, email, passenger type and id; every field except index has a
 * default, an empty string or null.
 */
package com.prinodex.mazu.core.model.local.booking.paxinfo

import com.prinodex.mazu.core.model.PassengerType

data class ContactInfoData (
  val index: Int,
  val fullName: String = "",
  val lastName: String = "",
  val firstName: String = "",
  val email: String = "",
  val paxType: PassengerType? = null,
  val id: String = ""
)
