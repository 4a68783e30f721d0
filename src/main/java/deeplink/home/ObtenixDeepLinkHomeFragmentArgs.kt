/*
 * Rebuilds the home fragment's three navigation arguments from a Bundle, falling back to a default
 * for each key the Bundle lacks.
 */
package deeplink.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class ObtenixDeepLinkHomeFragmentArgs(
    val hasDeepLink: Boolean,
    val isBraroTro: Boolean,
    val hash: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ObtenixDeepLinkHomeFragmentArgs {
            // The class loader is set before any read, so the Bundle unpacks its values with this
            // class's loader.
            bundle.classLoader = ObtenixDeepLinkHomeFragmentArgs::class.java.classLoader
            val hasDeepLink = if (bundle.containsKey("hasDeepLink")) {
                bundle.getBoolean("hasDeepLink")
            } else {
                false
            }
            val brarotro = if (bundle.containsKey("isBraroTro")) {
                bundle.getBoolean("isBraroTro")
            } else {
                false
            }
            // A missing "hash" key yields an empty string, but a key present with a null value
            // throws IllegalArgumentException.
            val hash = if (bundle.containsKey("hash")) {
                bundle.getString("hash") ?: throw IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return ObtenixDeepLinkHomeFragmentArgs(hasDeepLink, brarotro, hash)
        }
    }
}
