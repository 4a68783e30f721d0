/*
 * A closed set of three phone kinds, so a when over ContactPhone needs no else branch.
 */
package com.prinodex.mazu.core.model.local.booking.paxinfo

sealed interface ContactPhone {
  data object MobilePhone : ContactPhone

  data object HomePhone : ContactPhone

  data object OfficePhone : ContactPhone
}
