/*
 * Sorts BookingClassCode values in ascending order of bookingClass through compareValues;
 * loadBookingClassCodes uses it for its list.
 */
package app.obtenix

import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.BookingClassCode

class BookingClassComparator: Comparator<BookingClassCode> {

    override fun compare(o1: BookingClassCode, o2: BookingClassCode): Int {
        return compareValues(o1.bookingClass, o2.bookingClass)
    }

}
