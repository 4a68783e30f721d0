/*
 * Turns a navigation Bundle into AddPassengerListFragmentArgs, whose orderToken is required and
 * non-null.
 */
package addpassenger

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddPassengerListFragmentArgs(
    val orderToken: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPassengerListFragmentArgs {
            bundle.classLoader = AddPassengerListFragmentArgs::class.java.classLoader
            // Declared nullable because getString may return null; both checks below must pass
            // before it is used as non-null.
            val orderToken: String?
            if (bundle.containsKey("orderToken")) {
                orderToken = bundle.getString("orderToken")
                if (orderToken == null) {
                    throw IllegalArgumentException("Argument \"orderToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no default value, an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"orderToken\" is missing and does not have an android:defaultValue")
            }
            return AddPassengerListFragmentArgs(
                orderToken
            )
        }
    }
}
