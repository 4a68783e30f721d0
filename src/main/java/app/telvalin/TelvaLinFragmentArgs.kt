/*
 * Rebuilds the navigation argument carrying SearchFlightData from a Bundle. A missing key or a
 * null value throws IllegalArgumentException. A type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException.
 */
package app.telvalin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import java.io.Serializable

data class TelvaLinFragmentArgs(
    val argFlightData: SearchFlightData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelvaLinFragmentArgs {
            bundle.setClassLoader(TelvaLinFragmentArgs::class.java.classLoader)
            val __flightData : SearchFlightData?
            if (bundle.containsKey("argFlightData")) {
                // This test looks only at the declared class, not at the stored value, so its
                // result is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    __flightData = bundle.get("argFlightData") as SearchFlightData?
                } else {
                    throw UnsupportedOperationException(SearchFlightData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey has already passed, so null here means the key was stored with a
                // null value.
                if (__flightData == null) {
                    throw IllegalArgumentException("Argument \"argFlightData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argFlightData\" is missing and does not have an android:defaultValue")
            }
            return TelvaLinFragmentArgs(__flightData)
        }
    }
}
