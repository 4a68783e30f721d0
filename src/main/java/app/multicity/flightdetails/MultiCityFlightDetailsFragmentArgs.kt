/*
 * Turns a navigation Bundle into typed arguments: the flight details payload and the multi-city
 * mode. fromBundle reads argData first and then argMode. For each one it checks that the key
 * exists, that the type can be stored in a Bundle, and that the value is not null. It builds the
 * args only when both pass, so a Bundle missing both keys reports argData.
 */
package app.multicity.flightdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import java.io.Serializable

data class MultiCityFlightDetailsFragmentArgs(
    val argData: FlightDetailsFragData,
    val argMode: MultiCityModeType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiCityFlightDetailsFragmentArgs {
            // The class loader is set before any get call, so the Bundle can unparcel the app's
            // own model classes.
            bundle.classLoader = MultiCityFlightDetailsFragmentArgs::class.java.classLoader
            val __argData : FlightDetailsFragData?
            if (bundle.containsKey("argData")) {
                // This check always looks at the same fixed class, so its outcome never depends on
                // the Bundle. If the type is neither Parcelable nor Serializable, every call
                // throws here before the value is read.
                if (Parcelable::class.java.isAssignableFrom(FlightDetailsFragData::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException. A
                    // stored null passes the cast and is caught just below.
                    __argData = bundle.get("argData") as FlightDetailsFragData?
                } else {
                    throw UnsupportedOperationException(FlightDetailsFragData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, because the
                // property is non-null.
                if (__argData == null) {
                    throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
            }
            // argMode is reached only after argData has been read, so any failure with argData is
            // reported first.
            val __argMode : MultiCityModeType?
            if (bundle.containsKey("argMode")) {
                if (Parcelable::class.java.isAssignableFrom(MultiCityModeType::class.java) ||
                    Serializable::class.java.isAssignableFrom(MultiCityModeType::class.java)) {
                    __argMode = bundle.get("argMode") as MultiCityModeType?
                } else {
                    throw UnsupportedOperationException(MultiCityModeType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argMode == null) {
                    throw IllegalArgumentException("Argument \"argMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argMode\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means both values are non-null, so the constructor receives fully
            // checked arguments.
            return MultiCityFlightDetailsFragmentArgs(__argData, __argMode)
        }
    }
}
