/*
 * Rebuilds the required City navigation argument from a Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null. It throws
 * UnsupportedOperationException when City is neither Parcelable nor Serializable.
 */
package app.zalnezo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.common.zalnezo.City
import java.io.Serializable

data class ZalneZoCityFragmentArgs(
    val argData: City
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZalneZoCityFragmentArgs {
            // The class loader must be in place before bundle.get so that a Parcelable City can be
            // recreated.
            bundle.classLoader = ZalneZoCityFragmentArgs::class.java.classLoader
                val argData : City?
            if (!bundle.containsKey("argData")) {
                throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(City::class.java)
                            || Serializable::class.java.isAssignableFrom(City::class.java)) {
                                    // A stored value that is not a City makes this cast fail with
                                    // ClassCastException.
                                    argData = bundle.get("argData") as City?
            } else {
                throw UnsupportedOperationException(City::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check, so it is rejected
            // here.
            if (argData == null) {
                throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
            }
            return ZalneZoCityFragmentArgs(argData)
        }
    }
}
