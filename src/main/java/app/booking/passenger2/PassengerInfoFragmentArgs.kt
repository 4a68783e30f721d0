/*
 * Holds the single required navigation argument for the passenger info screen and rebuilds it from
 * a Bundle. fromBundle throws instead of returning a partial object when the key is missing, when
 * the value is null, or when the data type is neither Parcelable nor Serializable.
 */
package app.booking.passenger2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import java.io.Serializable

data class PassengerInfoFragmentArgs(
    val passengerInfoFragData: PassengerInfoFragData
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PassengerInfoFragmentArgs {
            // The class loader is set before any read, so that a custom Parcelable stored in the
            // bundle can be unmarshalled.
            bundle.classLoader = PassengerInfoFragmentArgs::class.java.classLoader
            val __passengerInfoFragData: PassengerInfoFragData?
            if (bundle.containsKey("passengerInfoFragData")) {
                // The type check runs only when the key is present, so a missing key is reported
                // by the else branch instead.
                if (!Parcelable::class.java.isAssignableFrom(PassengerInfoFragData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)
                ) {
                    throw UnsupportedOperationException(PassengerInfoFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                __passengerInfoFragData =
                    bundle.get("passengerInfoFragData") as PassengerInfoFragData?
                if (__passengerInfoFragData == null) {
                    throw IllegalArgumentException("Argument \"passengerInfoFragData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passengerInfoFragData\" is missing and does not have an android:defaultValue")
            }
            return PassengerInfoFragmentArgs(__passengerInfoFragData)
        }
    }
}
