package app.claimfail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the retro-claim fail screen (nav_obtenix, dalnoZoFailFragment): the backend's
 * reason, which may be absent.
 */
data class ClaimFailFragmentArgs(val reason: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("reason", reason) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimFailFragmentArgs {
            bundle.classLoader = ClaimFailFragmentArgs::class.java.classLoader
            return ClaimFailFragmentArgs(if (bundle.containsKey("reason")) bundle.getString("reason") else null)
        }
    }
}
