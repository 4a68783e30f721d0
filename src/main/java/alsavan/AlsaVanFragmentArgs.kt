/*
 * Carries the required array of award flight details passed to the fragment, rebuilt from a Bundle
 * by fromBundle. Equality, hashing and toString are overridden to use the array's contents,
 * because a data class would otherwise compare arrays by reference.
 */
package alsavan

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail

data class AlsaVanFragmentArgs constructor(
    val argDetails: Array<AwardFlightDetail>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AlsaVanFragmentArgs

        // Compares element by element, so two instances built from distinct but equal arrays are
        // equal.
        if (!argDetails.contentEquals(other.argDetails)) return false

        return true
    }
    override fun hashCode(): Int {
        var result = argDetails.contentHashCode()
        return result
    }
    override fun toString(): String {
        return "AlsaVanFragmentArgs(argDetails=${argDetails.contentToString()})"
    }

    companion object {
        @JvmStatic
        @Suppress("FunctionName", "DEPRECATION")
        fun fromBundle(bundle: Bundle): AlsaVanFragmentArgs {
            // The class loader is set before reading so the parcelable elements can be
            // unmarshalled with this class's loader.
            bundle.classLoader = AlsaVanFragmentArgs::class.java.classLoader
            val __argDetails : Array<AwardFlightDetail>?
            if (bundle.containsKey("argDetails")) {
                // Each element is cast to AwardFlightDetail, and any other parcelable type throws
                // ClassCastException; a key that is present but holds null reaches the null check
                // below.
                __argDetails = bundle.getParcelableArray("argDetails")
                    ?.map { it as AwardFlightDetail }
                    ?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"argDetails\" is missing and does not have an android:defaultValue")
            }
            if (__argDetails == null) {
                throw IllegalArgumentException("Argument \"argDetails\" is marked as non-null but was passed a null value.")
            }
            return AlsaVanFragmentArgs(__argDetails)
        }
    }
}
