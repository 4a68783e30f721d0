/*
 * Reads two required navigation arguments, a flight id and an operating airline code, from a
 * Bundle into a typed holder. The arguments are checked in turn, flight id first: a missing key or
 * a null value throws IllegalArgumentException with a message that says which case occurred.
 */
package app.purchase

import android.os.Bundle
import androidx.navigation.NavArgs

data class PurchaseServiceDetailFragmentArgs(
    val argFlightId: String,
    val argOperatingAirlineCode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseServiceDetailFragmentArgs {
            bundle.classLoader = PurchaseServiceDetailFragmentArgs::class.java.classLoader
            // The local is named flightId, but it becomes the argFlightId constructor parameter.
            val flightId: String
            if (bundle.containsKey("argFlightId")) {
                val argFlightId: String? = bundle.getString("argFlightId")
                if (argFlightId != null) {
                    flightId = argFlightId
                } else {
                    throw IllegalArgumentException("Argument \"argFlightId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argFlightId\" is missing and does not have an android:defaultValue")
            }
            // This check is reached only after the flight id is resolved, so a bundle missing both
            // keys reports the flight id first.
            if (bundle.containsKey("argOperatingAirlineCode")) {
                val argOperatingAirlineCode: String? = bundle.getString("argOperatingAirlineCode")
                if (argOperatingAirlineCode != null) {
                    return PurchaseServiceDetailFragmentArgs(flightId, argOperatingAirlineCode)
                }
                throw IllegalArgumentException("Argument \"argOperatingAirlineCode\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"argOperatingAirlineCode\" is missing and does not have an android:defaultValue")
        }
    }
}
