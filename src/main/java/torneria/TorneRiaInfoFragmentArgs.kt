/*
 * Reads the info screen's navigation argument "infoViewType" from a Bundle. fromBundle uses
 * UPGRADE_AND_RENEWAL when the key is absent and throws when the key is present but holds null, so
 * the resulting args always carry a non-null view type.
 */
package torneria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo.TorneRiaInfoViewType
import java.io.Serializable

data class TorneRiaInfoFragmentArgs (
    val infoViewType: TorneRiaInfoViewType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorneRiaInfoFragmentArgs {
            // The class loader is set before reading so that a Parcelable value in the bundle can
            // be rebuilt with this app's classes.
            bundle.classLoader = TorneRiaInfoFragmentArgs::class.java.classLoader
            val infoViewType : TorneRiaInfoViewType
            if (bundle.containsKey("infoViewType")) {
                // This runtime check decides whether the stored value can be read at all; if the
                // type is neither Parcelable nor Serializable, the else branch throws.
                if (Parcelable::class.java.isAssignableFrom(TorneRiaInfoViewType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TorneRiaInfoViewType::class.java)) {
                    // A value of some other type under this key fails the cast with
                    // ClassCastException rather than reaching the null check.
                    infoViewType = bundle.get("infoViewType") as TorneRiaInfoViewType?
                        ?: throw IllegalArgumentException("Argument \"infoViewType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TorneRiaInfoViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                infoViewType = TorneRiaInfoViewType.UPGRADE_AND_RENEWAL
            }
            return TorneRiaInfoFragmentArgs(infoViewType)
        }
    }
}
