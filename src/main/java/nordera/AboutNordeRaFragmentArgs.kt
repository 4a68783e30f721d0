/*
 * Rebuilds AboutNordeRaFragmentArgs from a Bundle carrying a Meta.FareProduct and a cabin code
 * string. Both are required: fromBundle checks fareProduct first, then cabinCode, and throws
 * IllegalArgumentException if either key is missing or maps to null.
 */
package nordera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.Meta
import java.io.Serializable

data class AboutNordeRaFragmentArgs(
    val fareProduct: Meta.FareProduct,
    val cabinCode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutNordeRaFragmentArgs {
            // Lets the Bundle unmarshal a parcelled Meta.FareProduct with this app's class loader.
            bundle.classLoader = AboutNordeRaFragmentArgs::class.java.classLoader

            val fareProduct: Meta.FareProduct?
            if (bundle.containsKey("fareProduct")) {
                // Checked by reflection at run time; if the type implements neither Parcelable nor
                // Serializable it could not have been stored, so UnsupportedOperationException is
                // thrown instead.
                if (Parcelable::class.java.isAssignableFrom(Meta.FareProduct::class.java) || Serializable::class.java.isAssignableFrom(
                        Meta.FareProduct::class.java
                    )
                ) {
                    // The cast is to a nullable type so a stored null passes and is rejected
                    // below; a value of another type throws ClassCastException.
                    fareProduct = bundle.get("fareProduct") as Meta.FareProduct?
                    if (fareProduct == null) {
                        throw IllegalArgumentException("Argument \"fareProduct\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        Meta.FareProduct::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"fareProduct\" is missing and does not have an android:defaultValue")
            }

            val cabinCode: String?
            if (bundle.containsKey("cabinCode")) {
                cabinCode = bundle.getString("cabinCode")
                if (cabinCode == null) {
                    throw IllegalArgumentException("Argument \"cabinCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cabinCode\" is missing and does not have an android:defaultValue")
            }

            return AboutNordeRaFragmentArgs(fareProduct, cabinCode)
        }
    }
}
