/*
 * Reads the single required flight id navigation argument from a Bundle into a typed holder, and
 * fails fast when the argument is absent or null.
 */
package app.pelbeno

import android.os.Bundle
import androidx.navigation.NavArgs

data class TalvoNiaResendEmailFragmentArgs(
    val flightId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalvoNiaResendEmailFragmentArgs {
            // The class loader is set first so the Bundle can unpack its contents with this app's
            // classes.
            bundle.classLoader = TalvoNiaResendEmailFragmentArgs::class.java.classLoader
            val flightId: String
            // A missing key and a key mapped to null get different messages, but both throw
            // IllegalArgumentException.
            if (bundle.containsKey("flightId")) {
                val argFlightId: String? = bundle.getString("flightId")
                if (argFlightId != null) {
                    flightId = argFlightId
                } else {
                    throw IllegalArgumentException("Argument \"flightId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightId\" is missing and does not have an android:defaultValue")
            }
            return TalvoNiaResendEmailFragmentArgs(flightId)
        }
    }
}
