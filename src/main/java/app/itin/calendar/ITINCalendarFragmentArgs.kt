/*
 * Carries the two required navigation arguments for the multi-city calendar screen. fromBundle
 * rebuilds them from a Bundle, checking argFlightData before argCalendarResp. Each key must be
 * present, of a Parcelable or Serializable type and non-null, and any failing check throws instead
 * of returning.
 */
package app.itin.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityAirCalendarsResp
import java.io.Serializable

data class ITINCalendarFragmentArgs(
    val argFlightData: SearchFlightData,
    val argCalendarResp: MultiCityAirCalendarsResp
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ITINCalendarFragmentArgs {
            // Sets the class loader before any value is read, so the bundle can unmarshal the
            // app's own argument classes.
            bundle.classLoader = ITINCalendarFragmentArgs::class.java.classLoader
            if (bundle.containsKey("argFlightData")) {
                // The type check runs on the declared class rather than on the stored value, so
                // its outcome is the same on every call.
                val flightData =
                    if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                        bundle.get("argFlightData") as SearchFlightData?
                    } else {
                        throw UnsupportedOperationException(SearchFlightData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                // A key that is present but holds null is rejected with its own message, separate
                // from a missing key.
                if (flightData == null) {
                    throw IllegalArgumentException("Argument \"argFlightData\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("argCalendarResp")) {
                    val calendarResp =
                        if (Parcelable::class.java.isAssignableFrom(MultiCityAirCalendarsResp::class.java) ||
                            Serializable::class.java.isAssignableFrom(MultiCityAirCalendarsResp::class.java)) {
                            bundle.get("argCalendarResp") as MultiCityAirCalendarsResp?
                        } else {
                            throw UnsupportedOperationException(MultiCityAirCalendarsResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    if (calendarResp != null) {
                        return ITINCalendarFragmentArgs(flightData, calendarResp)
                    }
                    throw IllegalArgumentException("Argument \"argCalendarResp\" is marked as non-null but was passed a null value.")
                }
                // Reached only when argFlightData was valid but argCalendarResp is absent.
                throw IllegalArgumentException("Required argument \"argCalendarResp\" is missing and does not have an android:defaultValue")
            }
            // Reached when argFlightData is absent, before argCalendarResp is ever inspected.
            throw IllegalArgumentException("Required argument \"argFlightData\" is missing and does not have an android:defaultValue")
        }
    }
}
