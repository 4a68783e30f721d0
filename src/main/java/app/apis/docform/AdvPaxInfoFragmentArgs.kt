/*
 * Rebuilds this fragment's navigation arguments from a Bundle, reading one optional entry into the
 * data class.
 */
package app.apis.docform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import java.io.Serializable

data class AdvPaxInfoFragmentArgs(
    val fragData: AdvPaxInfoFragData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvPaxInfoFragmentArgs {
            // The class loader is set before reading so that a parceled entry can be rebuilt with
            // this app's classes.
            bundle.classLoader = AdvPaxInfoFragmentArgs::class.java.classLoader
            val __fragData : AdvPaxInfoFragData?
            if (bundle.containsKey("fragData")) {
                // Tests the declared type, not the stored value; a type that is neither Parcelable
                // nor Serializable throws.
                if (Parcelable::class.java.isAssignableFrom(AdvPaxInfoFragData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AdvPaxInfoFragData::class.java)) {
                    __fragData = bundle.get("fragData") as AdvPaxInfoFragData?
                } else {
                    throw UnsupportedOperationException(AdvPaxInfoFragData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key yields a null fragData rather than an error.
                __fragData = null
            }
            return AdvPaxInfoFragmentArgs(__fragData)
        }
    }
}
