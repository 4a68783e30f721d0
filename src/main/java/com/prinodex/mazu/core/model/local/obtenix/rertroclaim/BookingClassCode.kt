/*
 * Wraps a single booking class string as a value type.
 */
package com.prinodex.mazu.core.model.local.obtenix.rertroclaim

data class BookingClassCode (
    val bookingClass: String
)
