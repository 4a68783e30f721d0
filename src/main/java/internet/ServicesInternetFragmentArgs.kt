/*
 * Typed navigation arguments holding the required argFlight string, rebuilt from a Bundle by
 * fromBundle.
 */
package internet

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServicesInternetFragmentArgs(
    val argFlight: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ServicesInternetFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = ServicesInternetFragmentArgs::class.java.classLoader
            val argFlight: String? = if (bundle.containsKey("argFlight")) {
                bundle.getString("argFlight")
            } else {
                throw IllegalArgumentException("Required argument \"argFlight\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a key mapped to null both end in IllegalArgumentException, so a
            // returned object always has a non-null argFlight.
            if (argFlight == null) {
                throw IllegalArgumentException("Argument \"argFlight\" is marked as non-null but was passed a null value.")
            }
            return ServicesInternetFragmentArgs(argFlight)
        }
    }
}
