/*
 * Rebuilds the navigation argument carrying PasswordRevalidateData from a Bundle for the secret
 * revalidation step. It throws IllegalArgumentException when the key is missing or holds null. It
 * throws UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package app.changeemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.PasswordRevalidateData
import java.io.Serializable

data class ChangeEmailRevalidateSecretFragmentArgs(
    val argPasswordRevalidateData: PasswordRevalidateData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailRevalidateSecretFragmentArgs {
            // The class loader must be set before reading, so that the bundle can rebuild the
            // app's own Parcelable or Serializable class.
            bundle.setClassLoader(ChangeEmailRevalidateSecretFragmentArgs::class.java.classLoader)
            val __revalidateData : PasswordRevalidateData?
            if (bundle.containsKey("argPasswordRevalidateData")) {
                if (Parcelable::class.java.isAssignableFrom(PasswordRevalidateData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PasswordRevalidateData::class.java)) {
                    // If the key holds a value of another type, this cast throws
                    // ClassCastException instead of giving null.
                    __revalidateData = bundle.get("argPasswordRevalidateData") as PasswordRevalidateData?
                } else {
                    throw UnsupportedOperationException(PasswordRevalidateData::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__revalidateData == null) {
                    throw IllegalArgumentException("Argument \"argPasswordRevalidateData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argPasswordRevalidateData\" is missing and does not have an android:defaultValue")
            }
            return ChangeEmailRevalidateSecretFragmentArgs(__revalidateData)
        }
    }
}
