/*
 * Reads the navigation argument telling the screen whether it was opened because of secret expiry.
 * A missing key is treated as false, so callers may omit it.
 */
package app.secret

import android.os.Bundle
import androidx.navigation.NavArgs

data class TalvoVioFragmentArgs(
        val isFromSecretExpired: Boolean
): NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalvoVioFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = TalvoVioFragmentArgs::class.java.classLoader
            val isFromSecretExpired = if(bundle.containsKey("isFromSecretExpired")) {
                bundle.getBoolean("isFromSecretExpired")
            } else {
                false
            }
            return TalvoVioFragmentArgs(isFromSecretExpired)
        }
    }
}
