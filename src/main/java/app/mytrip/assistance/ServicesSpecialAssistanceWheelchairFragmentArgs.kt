/*
 * Rebuilds the wheelchair fragment's required selected-code argument from a Bundle; fromBundle
 * throws IllegalArgumentException both when the argSelectedCode key is absent and when it holds
 * null, so the result always carries a non-null string.
 */
package app.mytrip.assistance

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServicesSpecialAssistanceWheelchairFragmentArgs(

    val argSelectedCode: String,

) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ServicesSpecialAssistanceWheelchairFragmentArgs {
            // This is set before any read so that unparcelling uses this class's loader.
            bundle.classLoader =
                ServicesSpecialAssistanceWheelchairFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("argSelectedCode")) {
                throw IllegalArgumentException("Required argument \"argSelectedCode\" is missing and does not have an android:defaultValue")
            }

            return ServicesSpecialAssistanceWheelchairFragmentArgs(
                argSelectedCode = requireNotNull(bundle.getString("argSelectedCode")) { "Argument \"argSelectedCode\" is marked as non-null but was passed a null value." }
            )
        }
    }
}
