/*
 * Rebuilds the calendar screen's navigation arguments, a trip way plus optional start and end
 * dates, from a Bundle. fromBundle first points the bundle at this class's class loader. It then
 * reads the keys in a fixed order and throws on the first missing or invalid entry. Only when all
 * three reads succeed does it pass the values to the data class constructor.
 */
package app.calendar2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.TripWay
import java.io.Serializable
import org.threeten.bp.LocalDate

data class SelectCalendarFragmentArgs(
  val argTripWay: TripWay,
  val argStartDate: LocalDate?,
  val argEndDate: LocalDate?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectCalendarFragmentArgs {
        return SelectCalendarFragmentArgs::class.java.classLoader.run {
          // Setting the class loader before any get lets the Bundle unmarshal the app's own
          // Parcelable or Serializable types, which can fail to resolve otherwise.
          bundle.classLoader = this
          val __tripWay : TripWay?
          if (bundle.containsKey("argTripWay")) {
            // If TripWay implements neither interface, the read is refused with
            // UnsupportedOperationException rather than attempting the cast.
            if (Parcelable::class.java.isAssignableFrom(TripWay::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripWay::class.java)) {
              __tripWay = bundle.get("argTripWay") as TripWay?
            } else {
              throw UnsupportedOperationException(TripWay::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key can exist yet hold null, and unlike the two dates the trip way is non-null,
            // so that case throws.
            if (__tripWay == null) {
              throw IllegalArgumentException("Argument \"argTripWay\" is marked as non-null but was passed a null value.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"argTripWay\" is missing and does not have an android:defaultValue")
          }
          // The date keys must be present, but their values may be null, so a bundle built with
          // argStartDate = null is accepted.
          val __argStartDate : LocalDate?
          if (bundle.containsKey("argStartDate")) {
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
              __argStartDate = bundle.get("argStartDate") as LocalDate?
            } else {
              throw UnsupportedOperationException(LocalDate::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"argStartDate\" is missing and does not have an android:defaultValue")
          }
          val __argEndDate : LocalDate?
          if (bundle.containsKey("argEndDate")) {
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
              __argEndDate = bundle.get("argEndDate") as LocalDate?
            } else {
              throw UnsupportedOperationException(LocalDate::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"argEndDate\" is missing and does not have an android:defaultValue")
          }
          SelectCalendarFragmentArgs(__tripWay, __argStartDate, __argEndDate)
        }
    }
  }
}
