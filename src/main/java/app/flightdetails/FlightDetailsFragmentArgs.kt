/*
 * Rebuilds the fragment's navigation arguments from a Bundle, where the only argument, argData, is
 * required and must be non-null. fromBundle checks for it and throws instead of returning a
 * partial object, so a caller gets either a complete FlightDetailsFragmentArgs or an exception.
 */
package app.flightdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import java.io.Serializable

data class FlightDetailsFragmentArgs(
    val argData: FlightDetailsFragData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightDetailsFragmentArgs {
            // Set before reading so that unparcelling the stored FlightDetailsFragData can find
            // the app's classes.
            bundle.classLoader = FlightDetailsFragmentArgs::class.java.classLoader
            val __argData : FlightDetailsFragData?
            if (bundle.containsKey("argData")) {
                // The check is on the declared type, not on the stored value, so a type that
                // implements neither interface fails here even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(FlightDetailsFragData::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
                    __argData = bundle.get("argData") as FlightDetailsFragData?
                } else {
                    throw UnsupportedOperationException(
                        FlightDetailsFragData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__argData == null) {
                    throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
            }
            return FlightDetailsFragmentArgs(__argData)
        }
    }
}
