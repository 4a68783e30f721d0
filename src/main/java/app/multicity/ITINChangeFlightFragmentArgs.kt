/*
 * Reads the required integer argIndex for a navigation destination from its argument Bundle, and
 * fails when the key is absent.
 */
package app.multicity

import android.os.Bundle
import androidx.navigation.NavArgs

data class ITINChangeFlightFragmentArgs(val argIndex: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ITINChangeFlightFragmentArgs {
            bundle.classLoader = ITINChangeFlightFragmentArgs::class.java.classLoader
            // getInt yields 0 for a missing key, so containsKey tells absence apart from a real
            // index of 0.
            val hasArgIndex = bundle.containsKey("argIndex")
            val argIndex: Int
            if (hasArgIndex) {
                argIndex = bundle.getInt("argIndex")
            } else {
                throw IllegalArgumentException("Required argument \"argIndex\" is missing and does not have an android:defaultValue")
            }

            return ITINChangeFlightFragmentArgs(argIndex)
        }
    }
}
