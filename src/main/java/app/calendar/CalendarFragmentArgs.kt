/*
 * Rebuilds the calendar screen's navigation arguments from a Bundle. Each of the four keys must be
 * present, or an IllegalArgumentException names the missing one. The trip type must also hold a
 * non-null value, while the three dates may hold null and are passed through unchanged. Before
 * reading, each declared type is checked for Parcelable or Serializable support, and a failing
 * type raises UnsupportedOperationException.
 */
package app.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.TripWay
import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * Holds the trip type and the optional outbound, inbound and minimum dates that the calendar
 * screen opens with.
 */
data class CalendarFragmentArgs(
    val argTripWay: TripWay,
    val argOutBound: LocalDate?,
    val argInBound: LocalDate?,
    val argMinDate: LocalDate?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarFragmentArgs {
            // Set before any get, so values of app classes are unmarshalled with the loader that
            // knows them rather than the Bundle's default.
            bundle.classLoader = CalendarFragmentArgs::class.java.classLoader
            val __argTripWay: TripWay?
            if (bundle.containsKey("argTripWay")) {
                // Java enums pass this test because every enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(TripWay::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripWay::class.java)
                ) {
                    // The nullable cast lets a stored null through so it can be rejected just
                    // below. A stored value of another type fails here with ClassCastException.
                    __argTripWay = bundle.get("argTripWay") as TripWay?
                    if (__argTripWay == null) {
                        throw IllegalArgumentException("Argument \"argTripWay\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TripWay::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though an absent and a null value would otherwise
                // look alike to the caller.
                throw IllegalArgumentException("Required argument \"argTripWay\" is missing and does not have an android:defaultValue")
            }
            // Unlike the trip type, each date key must exist but may map to null, which becomes a
            // null property.
            val __argOutBound: LocalDate?
            if (bundle.containsKey("argOutBound")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                ) {
                    // A non-null value that is not a LocalDate throws ClassCastException at this
                    // cast.
                    __argOutBound = bundle.get("argOutBound") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argOutBound\" is missing and does not have an android:defaultValue")
            }
            val __argInBound: LocalDate?
            if (bundle.containsKey("argInBound")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                ) {
                    __argInBound = bundle.get("argInBound") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argInBound\" is missing and does not have an android:defaultValue")
            }
            val __argMinDate: LocalDate?
            if (bundle.containsKey("argMinDate")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                ) {
                    __argMinDate = bundle.get("argMinDate") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argMinDate\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys were found and the trip type was non-null.
            return CalendarFragmentArgs(
                argTripWay = __argTripWay,
                argOutBound = __argOutBound,
                argInBound = __argInBound,
                argMinDate = __argMinDate
            )
        }
    }
}
