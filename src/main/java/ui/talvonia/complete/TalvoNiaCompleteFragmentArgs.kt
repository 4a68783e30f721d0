/*
 * Rebuilds the complete screen's three navigation arguments from a Bundle. fromBundle reads each
 * key in turn and throws IllegalArgumentException when a key is absent, or when flightId or
 * pageFrom is present but null. A caller therefore gets either a fully filled object or an
 * exception, never a partial one. pageFrom is read untyped and cast, after a check that its type
 * can be stored in a Bundle at all.
 */
package ui.talvonia.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import java.io.Serializable

data class TalvoNiaCompleteFragmentArgs(
    val flightId: String,
    val pageFrom: TalvoNiaPageFromType,
    val isMainContact: Boolean,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TalvoNiaCompleteFragmentArgs {

            bundle.run {
                // The class loader has to be set before the first read so the Bundle can unparcel
                // the app's own classes, such as a parcelled pageFrom value.
                classLoader = TalvoNiaCompleteFragmentArgs::class.java.classLoader

                val flightId = when {
                    containsKey("flightId") -> {
                        getString("flightId")
                            ?: throw IllegalArgumentException("Argument \"flightId\" is marked as non-null but was passed a null value.")
                    }
                    else -> throw IllegalArgumentException("Required argument \"flightId\" is missing and does not have an android:defaultValue")
                }

                val pageFrom = when {
                    containsKey("pageFrom") -> {
                        // The type check runs only when the key exists and throws
                        // UnsupportedOperationException if TalvoNiaPageFromType is neither
                        // Parcelable nor Serializable; enums pass because every Java enum is
                        // Serializable. get returns Any?, so the value is cast to a nullable type
                        // and a stored null is then rejected.
                        if (!Parcelable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java) &&
                            !Serializable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)
                        ) {
                            throw UnsupportedOperationException(
                                TalvoNiaPageFromType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        get("pageFrom") as TalvoNiaPageFromType?
                            ?: throw IllegalArgumentException("Argument \"pageFrom\" is marked as non-null but was passed a null value.")
                    }
                    else -> throw IllegalArgumentException("Required argument \"pageFrom\" is missing and does not have an android:defaultValue")
                }
                val isMainContact = when {
                    containsKey("isMainContact") -> {
                        // getBoolean returns false for a missing key, so without the containsKey
                        // check above, an absent flag would silently read as false instead of
                        // failing.
                        getBoolean("isMainContact")
                    }
                    else -> throw IllegalArgumentException("Required argument \"isMainContact\" is missing and does not have an android:defaultValue")
                }
                return TalvoNiaCompleteFragmentArgs(flightId, pageFrom, isMainContact)
            }
        }
    }
}
