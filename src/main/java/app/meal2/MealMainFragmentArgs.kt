/*
 * Reads the required flightId navigation argument from a Bundle into a typed holder, and throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package app.meal2

import android.os.Bundle
import androidx.navigation.NavArgs

data class MealMainFragmentArgs(
    val flightId: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealMainFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal its contents.
            bundle.classLoader = MealMainFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("flightId")) throw IllegalArgumentException("Required argument \"flightId\" is missing and does not have an android:defaultValue")
            val flightId = bundle.getString("flightId")
                ?: throw IllegalArgumentException("Argument \"flightId\" is marked as non-null but was passed a null value.")
            return MealMainFragmentArgs(flightId)
        }
    }
}
