/*
 * Turns a navigation Bundle into a holder of three optional string arguments. Each key missing
 * from the bundle becomes null, and the constructor also defaults every field to null, so building
 * the holder by hand with no values gives the same result as reading an empty bundle.
 */
package app.ancillary

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AncillaryServiceFragmentArgs(
    public val argFrom: String? = null,
    public val argFlight: String? = null,
    public val argPaxId: String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AncillaryServiceFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = AncillaryServiceFragmentArgs::class.java.classLoader
            val __argFrom : String?
            if (bundle.containsKey("argFrom")) {
                __argFrom = bundle.getString("argFrom")
            } else {
                __argFrom = null
            }
            val __argFlight : String?
            if (bundle.containsKey("argFlight")) {
                __argFlight = bundle.getString("argFlight")
            } else {
                __argFlight = null
            }
            val __argPaxId : String?
            if (bundle.containsKey("argPaxId")) {
                __argPaxId = bundle.getString("argPaxId")
            } else {
                __argPaxId = null
            }
            return AncillaryServiceFragmentArgs(__argFrom, __argFlight, __argPaxId)
        }
    }
}
