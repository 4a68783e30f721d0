/*
 * Holds the booking class list with each class's cabin code and name.
 */
package com.prinodex.mazu.core.model.remote.utilities

data class BookingClassCodesResp (val bookingClasses: List<BookingClasses>){

	data class BookingClasses(
		val bookingClass: String,
		val cabinClassCode: String,
		val cabinClassName: String
	)
}
