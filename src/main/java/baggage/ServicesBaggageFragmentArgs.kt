/*
 * Rebuilds the baggage services page's navigation arguments from a Bundle. Its only path returns
 * an object with a non-null argFlight, and it throws IllegalArgumentException when the key is
 * absent or maps to null.
 */
package baggage

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 行李服務頁的導覽參數
 */
data class ServicesBaggageFragmentArgs(
    val argFlight: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServicesBaggageFragmentArgs {
            bundle.classLoader = ServicesBaggageFragmentArgs::class.java.classLoader
            val flight: String?
            if (bundle.containsKey("argFlight")) {
                flight = bundle.getString("argFlight")
                // Bundle.getString returns null both for a stored null and for a non-string value
                // under the key, so either case throws here.
                if (flight == null) {
                    throw IllegalArgumentException("Argument \"argFlight\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argFlight\" is missing and does not have an android:defaultValue")
            }
            return ServicesBaggageFragmentArgs(flight)
        }
    }
}
