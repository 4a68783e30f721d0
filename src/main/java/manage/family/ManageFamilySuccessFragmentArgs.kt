/*
 * Holds the required isTransfer navigation argument for the manage-family success screen and
 * rebuilds it from a Bundle.
 */
package manage.family

import android.os.Bundle
import androidx.navigation.NavArgs

data class ManageFamilySuccessFragmentArgs(
    val isTransfer: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageFamilySuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ManageFamilySuccessFragmentArgs::class.java.classLoader)
            val __isTransfer : Boolean
            // The key check is needed because getBoolean alone would silently return false for a
            // missing key instead of failing.
            if (bundle.containsKey("isTransfer")) {
                __isTransfer = bundle.getBoolean("isTransfer")
            } else {
                throw IllegalArgumentException("Required argument \"isTransfer\" is missing and does not have an android:defaultValue")
            }
            return ManageFamilySuccessFragmentArgs(__isTransfer)
        }
    }
}
