/*
 * Rebuilds the navigation argument holder from a Bundle, which must hold one non-null
 * GardaTiaQualaLioFragData under the key "gardaTiaQualaLioFragData". fromBundle checks that the
 * key is present, then that the type is Parcelable or Serializable, then reads and null-checks the
 * value. It throws on the first check that fails.
 */
package app.gardatia.qualalio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.award.GardaTiaQualaLioFragData
import java.io.Serializable

data class GardaTiaQualaLioFragmentArgs(
    val gardaTiaQualaLioFragData: GardaTiaQualaLioFragData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GardaTiaQualaLioFragmentArgs {
            // The class loader is set before reading so that the stored object's class can be
            // resolved when it is unparceled.
            bundle.classLoader = GardaTiaQualaLioFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("gardaTiaQualaLioFragData")) {
                throw IllegalArgumentException(
                    "Required argument \"gardaTiaQualaLioFragData\" is missing and does not have an android:defaultValue"
                )
            }
            // This tests the declared class, not the stored value, so it gives the same result for
            // every bundle.
            if (!Parcelable::class.java.isAssignableFrom(GardaTiaQualaLioFragData::class.java) &&
                !Serializable::class.java.isAssignableFrom(GardaTiaQualaLioFragData::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${GardaTiaQualaLioFragData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A key that is present but holds null passes the containsKey check, so null is caught
            // here instead.
            val gardaTiaQualaLioFragData = bundle.get("gardaTiaQualaLioFragData") as GardaTiaQualaLioFragData?
            if (gardaTiaQualaLioFragData == null) {
                throw IllegalArgumentException(
                    "Argument \"gardaTiaQualaLioFragData\" is marked as non-null but was passed a null value."
                )
            }

            return GardaTiaQualaLioFragmentArgs(gardaTiaQualaLioFragData)
        }
    }
}
