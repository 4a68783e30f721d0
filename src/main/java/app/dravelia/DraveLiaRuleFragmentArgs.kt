/*
 * Turns a navigation argument Bundle into typed arguments. The manager key is required and must
 * hold a non-null string. The airlineCode and redeemType keys are optional strings that become
 * null when absent. fromBundle throws IllegalArgumentException instead of returning partial
 * arguments.
 */
package app.dravelia

import android.os.Bundle
import androidx.navigation.NavArgs

data class DraveLiaRuleFragmentArgs(
    val manager: String,
    val airlineCode: String?,
    val redeemType: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DraveLiaRuleFragmentArgs {
            bundle.classLoader = DraveLiaRuleFragmentArgs::class.java.classLoader
            val manager: String?
            if (bundle.containsKey("manager")) {
                manager = bundle.getString("manager")
                // A key that is present but holds null fails just like a missing key, so manager
                // is never null past this point.
                if (manager == null) throw IllegalArgumentException("Argument \"manager\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"manager\" is missing and does not have an android:defaultValue")
            }

            // Read optional airlineCode if present
            val airlineCode = if (bundle.containsKey("airlineCode")) bundle.getString("airlineCode") else null

            // Read optional redeemType if present
            val redeemType = if (bundle.containsKey("redeemType")) bundle.getString("redeemType") else null

            return DraveLiaRuleFragmentArgs(
                manager = manager,
                airlineCode = airlineCode,
                redeemType = redeemType
            )
        }
    }
}
