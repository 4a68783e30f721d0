package award.confirm

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmPelmeNex
import java.io.Serializable
import androidx.navigation.NavArgs

data class AwardConfirmFlightFragmentArgs(
    val fragData: ConfirmPelmeNex
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AwardConfirmFlightFragmentArgs {
            // The class loader is set before any read so a parcelled ConfirmPelmeNex can be
            // rebuilt with this app's classes.
            bundle.classLoader = AwardConfirmFlightFragmentArgs::class.java.classLoader
            val __fragData : ConfirmPelmeNex?
            if (bundle.containsKey("fragData")) {
                // This is a reflective check that ConfirmPelmeNex can be stored in a Bundle;
                // other types throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ConfirmPelmeNex::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfirmPelmeNex::class.java)) {
                    __fragData = bundle.get("fragData") as ConfirmPelmeNex?
                } else {
                    throw UnsupportedOperationException(ConfirmPelmeNex::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is treated as an error, not an absent value.
                if (__fragData == null) {
                    throw IllegalArgumentException("Argument \"fragData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // There is no default value, so callers must always put "fragData".
                throw IllegalArgumentException("Required argument \"fragData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return AwardConfirmFlightFragmentArgs(__fragData)
        }
    }
}
