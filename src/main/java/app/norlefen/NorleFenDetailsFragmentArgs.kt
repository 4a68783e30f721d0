/*
 * Rebuilds a details screen's navigation arguments from a Bundle, which must carry a non-null
 * "fragData" entry. fromBundle first sets the bundle's class loader and then checks, in order,
 * that the key exists, that the type can be stored, and that the value is not null. Each failed
 * check throws instead of returning.
 */
package app.norlefen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import java.io.Serializable

data class NorleFenDetailsFragmentArgs(val fragData: NorleFenDetailsFragData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NorleFenDetailsFragmentArgs {
            // The stored object is one of the app's own classes, so the bundle needs this loader
            // before it reads any entry.
            bundle.classLoader = NorleFenDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("fragData")) {
                throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(NorleFenDetailsFragData::class.java) && !Serializable::class.java.isAssignableFrom(NorleFenDetailsFragData::class.java)) {
                throw UnsupportedOperationException(NorleFenDetailsFragData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns an untyped value, so a value of another type fails this cast with
            // ClassCastException rather than reaching the null check.
            val fragData : NorleFenDetailsFragData? = bundle.get("fragData") as NorleFenDetailsFragData?
            if (fragData == null) {
                throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
            }
            return NorleFenDetailsFragmentArgs(fragData)
        }
    }
}
