/*
 * Rebuilds the cabin-select screen's arguments from a Bundle by reading the "data" and then the
 * "pageFrom" key. Each key is checked for presence, and its declared type is checked for
 * Parcelable or Serializable, before the value is cast. Any failed check throws instead of
 * returning partial arguments.
 */
package app.zalnerex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import java.io.Serializable

data class TalvoNiaCabinSelectFragmentArgs(
    val `data`: TalvoNiaAvailabilityInfo?,
    val pageFrom: TalvoNiaPageFromType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalvoNiaCabinSelectFragmentArgs {
            // Sets the Bundle's class loader so that bundle.get can unmarshal this app's
            // Parcelable classes.
            bundle.classLoader = TalvoNiaCabinSelectFragmentArgs::class.java.classLoader
            val `data`: TalvoNiaAvailabilityInfo?
            if (bundle.containsKey("data")) {
                // Enum types pass this check because every Kotlin enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java)
                    || Serializable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java)) {
                    // A key that is present but holds null yields a null data, which the nullable
                    // property accepts.
                    `data` = bundle.get("data") as TalvoNiaAvailabilityInfo?
                } else {
                    throw UnsupportedOperationException(TalvoNiaAvailabilityInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws even though data is nullable, because no default exists.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val pageFrom: TalvoNiaPageFromType?
            if (bundle.containsKey("pageFrom")) {
                if (Parcelable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)
                    || Serializable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)) {
                    pageFrom = bundle.get("pageFrom") as TalvoNiaPageFromType?
                } else {
                    throw UnsupportedOperationException(TalvoNiaPageFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike data, pageFrom must be non-null, so a present key holding null still
                // throws.
                if (pageFrom == null) {
                    throw IllegalArgumentException("Argument \"pageFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageFrom\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys passed their checks, so pageFrom is smart-cast to
            // non-null here.
            return TalvoNiaCabinSelectFragmentArgs(data, pageFrom)
        }
    }
}
