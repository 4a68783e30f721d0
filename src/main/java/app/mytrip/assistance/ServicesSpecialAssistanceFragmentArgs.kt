/*
 * Rebuilds the fragment's one required navigation argument from a Bundle; fromBundle fails with
 * IllegalArgumentException when the key is absent or maps to null.
 */
package app.mytrip.assistance

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServicesSpecialAssistanceFragmentArgs(

    val argFlight: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServicesSpecialAssistanceFragmentArgs {
            bundle.classLoader = ServicesSpecialAssistanceFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("argFlight")) {
                throw IllegalArgumentException("Required argument \"argFlight\" is missing and does not have an android:defaultValue")
            }

            // requireNotNull separates a key that is present with a null value from the absent-key
            // case checked above.
            return ServicesSpecialAssistanceFragmentArgs(
                argFlight = requireNotNull(bundle.getString("argFlight")) { "Argument \"argFlight\" is marked as non-null but was passed a null value." }
            )
        }
    }
}
