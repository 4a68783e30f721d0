/*
 * Maps a booking status code to its enum constant name.
 */
package app.ancillary

import com.prinodex.mazu.core.model.BookingStatusCode

object BookingStatusNameAccessor : (BookingStatusCode) -> String {
    override fun invoke(statusCode: BookingStatusCode): String = statusCode.name
}
