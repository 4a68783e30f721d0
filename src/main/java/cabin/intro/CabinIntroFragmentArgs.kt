/*
 * Rebuilds the cabin intro fragment's single required argument from a Bundle. It throws when the
 * key is absent, when it maps to null, or when CabinIntro is a type a Bundle cannot hold.
 */
package cabin.intro

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.cabinintro.CabinIntro
import java.io.Serializable
import androidx.navigation.NavArgs

data class CabinIntroFragmentArgs(
    val cabinInfo: CabinIntro
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CabinIntroFragmentArgs {
            // This must come before bundle.get, because the Bundle unparcels its contents on that
            // first read.
            bundle.classLoader = CabinIntroFragmentArgs::class.java.classLoader
            val __cabinInfo : CabinIntro?
            if (bundle.containsKey("cabinInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CabinIntro::class.java) ||
                        Serializable::class.java.isAssignableFrom(CabinIntro::class.java)) {
                    __cabinInfo = bundle.get("cabinInfo") as CabinIntro?
                } else {
                    throw UnsupportedOperationException(CabinIntro::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key, so
                // the two cases give different messages.
                if (__cabinInfo == null) {
                    throw IllegalArgumentException("Argument \"cabinInfo\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cabinInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Reaching here means __cabinInfo is a non-null CabinIntro.
            return CabinIntroFragmentArgs(__cabinInfo)
        }
    }
}
