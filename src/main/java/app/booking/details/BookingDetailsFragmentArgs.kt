/*
 * Rebuilds the booking details screen's required navigation argument from a Bundle. It checks that
 * the key is present, reads and casts the stored value, and throws if the value is null or if its
 * type is neither Parcelable nor Serializable.
 */
package app.booking.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData

import java.io.Serializable

data class BookingDetailsFragmentArgs(val argData: BookingDetailsFragData) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDetailsFragmentArgs {
            // The bundle's class loader is set before the read so the bundle can unparcel this
            // app-defined type.
            bundle.classLoader = BookingDetailsFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("argData").not()) {
                throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
            } else {
                // This test looks at the class, not the stored value, so it gives the same result
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)
                    || Serializable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)
                ) {
                    val argData = bundle.get("argData") as BookingDetailsFragData?
                    if (argData == null) {
                        throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
                    } else {
                        BookingDetailsFragmentArgs(argData)
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${BookingDetailsFragData::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    }
}
