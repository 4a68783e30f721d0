/*
 * Holds the completed screen's navigation arguments and rebuilds them from a Bundle. The key
 * "manager" must be present and non-null, or fromBundle throws IllegalArgumentException. The other
 * three keys are optional, and each becomes null when it is missing.
 */
package app.booking.complete

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompletedFragmentArgs(
    val manager: String,
    val orderToken: String?,
    val checkOutId: String?,
    val promotionCode: String?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompletedFragmentArgs {
            // The bundle's class loader is set to this class's loader before any values are read.
            bundle.classLoader = CompletedFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("manager")) {
                throw IllegalArgumentException("Required argument \"manager\" is missing and does not have an android:defaultValue")
            } else {
                val manager = bundle.getString("manager")
                // If a key is present but its value is null, the result is also null, the same as
                // when the key is missing.
                val orderToken = if (bundle.containsKey("orderToken"))
                    bundle.getString("orderToken")
                else null
                val checkOutId = if (bundle.containsKey("checkOutId"))
                    bundle.getString("checkOutId")
                else null
                val promotionCode = if (bundle.containsKey("promotionCode"))
                    bundle.getString("promotionCode")
                else null
                // This catches a "manager" key that exists but holds null, which the earlier
                // containsKey check cannot detect.
                if (manager == null) {
                    throw IllegalArgumentException("Argument \"manager\" is marked as non-null but was passed a null value.")
                } else {
                    return CompletedFragmentArgs(
                        manager,
                        orderToken,
                        checkOutId,
                        promotionCode
                    )
                }
            }
        }
    }
}
