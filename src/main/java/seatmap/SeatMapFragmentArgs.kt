/*
 * Carries the flight id handed to the seat map screen and rebuilds it from a navigation Bundle.
 */
package seatmap

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeatMapFragmentArgs(
    val flightId: String,
) : NavArgs {

    companion object {
        /** @suppress */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeatMapFragmentArgs {
            bundle.classLoader = SeatMapFragmentArgs::class.java.classLoader
            val __flightId : String?
            if (bundle.containsKey("flightId")) {
                __flightId = bundle.getString("flightId")
                if (__flightId == null) {
                    throw IllegalArgumentException("Argument \"flightId\" is marked as non-null but was passed a null value.")
                             }
            } else {
              throw IllegalArgumentException("Required argument \"flightId\" is missing and does not have an android:defaultValue")
            }
            return SeatMapFragmentArgs(__flightId)
        }
    }
}
