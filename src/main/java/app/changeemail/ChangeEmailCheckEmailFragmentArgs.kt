/*
 * Rebuilds the navigation argument holding the new email address from a Bundle, and fails fast
 * when the key is absent or maps to null.
 */
package app.changeemail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeEmailCheckEmailFragmentArgs(
    val newEmail: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailCheckEmailFragmentArgs {
            bundle.setClassLoader(ChangeEmailCheckEmailFragmentArgs::class.java.classLoader)
            val __newEmail : String?
            if (bundle.containsKey("newEmail")) {
                __newEmail = bundle.getString("newEmail")
                // getString also returns null when the value under this key is not a String, so
                // that case ends here too.
                if (__newEmail == null) {
                    throw IllegalArgumentException("Argument \"newEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newEmail\" is missing and does not have an android:defaultValue")
            }
            return ChangeEmailCheckEmailFragmentArgs(__newEmail)
        }
    }
}
