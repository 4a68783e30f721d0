/*
 * Rebuilds the confirm screen's navigation arguments from a Bundle. Both arguments are required
 * and non-null, and fromBundle validates them one at a time. It checks "data" fully before it
 * looks at "pageFrom", so the first problem found decides the exception.
 */
package app.talvonia.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import java.io.Serializable

data class TalvoNiaConfirmFragmentArgs(
    val data: TalvoNiaAvailabilityInfo,
    val pageFrom: TalvoNiaPageFromType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalvoNiaConfirmFragmentArgs {
            // Uses this class's class loader so that the Bundle can rebuild the custom argument
            // types when it reads them back.
            bundle.classLoader = TalvoNiaConfirmFragmentArgs::class.java.classLoader
            // A missing key is reported before any type check or read is done.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java) && !Serializable::class.java.isAssignableFrom(
                    TalvoNiaAvailabilityInfo::class.java
                )
            ) {
                throw UnsupportedOperationException(TalvoNiaAvailabilityInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast is nullable so that a key that is present but holds null reaches the
                // explicit null check below rather than failing inside the cast.
                val data = bundle.get("data") as TalvoNiaAvailabilityInfo?
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("pageFrom")) {
                    throw IllegalArgumentException("Required argument \"pageFrom\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java) && !Serializable::class.java.isAssignableFrom(
                        TalvoNiaPageFromType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TalvoNiaPageFromType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val pageFrom = bundle.get("pageFrom") as TalvoNiaPageFromType?
                    if (pageFrom == null) {
                        throw IllegalArgumentException("Argument \"pageFrom\" is marked as non-null but was passed a null value.")
                    } else {
                        // Returns only after both arguments are present and non-null.
                        return TalvoNiaConfirmFragmentArgs(data, pageFrom)
                    }
                }
            }
        }
    }
}
