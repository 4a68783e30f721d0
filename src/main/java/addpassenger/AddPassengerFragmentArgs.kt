/*
 * Turns a navigation Bundle into AddPassengerFragmentArgs with one optional fragData value, which
 * stays null when the key is missing.
 */
package addpassenger

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.grouppnr.AddPassengerFragData
import java.io.Serializable

data class AddPassengerFragmentArgs(
    val fragData: AddPassengerFragData?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPassengerFragmentArgs {
            // Set before any read so the Bundle can resolve app classes when it unparcels stored
            // values.
            bundle.classLoader = AddPassengerFragmentArgs::class.java.classLoader
            var fragData: AddPassengerFragData? = null
            if (bundle.containsKey("fragData")) {
                if (Parcelable::class.java.isAssignableFrom(AddPassengerFragData::class.java) || Serializable::class.java.isAssignableFrom(AddPassengerFragData::class.java)) {
                    // The nullable cast lets a key that is present but holds null yield null
                    // rather than throw.
                    fragData = bundle.get("fragData") as AddPassengerFragData?
                } else {
                    throw UnsupportedOperationException(AddPassengerFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return AddPassengerFragmentArgs(
                fragData
            )
        }
    }
}
