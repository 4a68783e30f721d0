/*
 * Carries the single required travelerId navigation argument and rebuilds it from a Bundle,
 * rejecting a Bundle that lacks the key or holds null there.
 */
package consent.person.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConsentPersonInfoFragmentArgs(
    val travelerId: String
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentPersonInfoFragmentArgs {
            bundle.setClassLoader(ConsentPersonInfoFragmentArgs::class.java.classLoader)
            // A missing key and a null value fail separately, each with its own
            // IllegalArgumentException message.
            if (!bundle.containsKey("travelerId")) throw IllegalArgumentException("Required argument \"travelerId\" is missing and does not have an android:defaultValue")

            val travelerId = bundle.getString("travelerId") ?: throw IllegalArgumentException("Argument \"travelerId\" is marked as non-null but was passed a null value.")

            return ConsentPersonInfoFragmentArgs(
                travelerId
            )
        }
    }
}
