/*
 * Rebuilds a screen's navigation argument, a single required DalnoZoType, from a Bundle.
 * fromBundle first checks that the key is present, then that the type can be stored in a bundle,
 * then reads and casts the value, throwing if any step fails.
 */
package app.dalnozo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoType
import java.io.Serializable

data class DalnoZoSuccessFragmentArgs(
    val type: DalnoZoType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DalnoZoSuccessFragmentArgs {
            // Set before reading so that a custom Parcelable value can be unmarshalled with this
            // app's classes.
            bundle.setClassLoader(DalnoZoSuccessFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DalnoZoType::class.java) &&
                !Serializable::class.java.isAssignableFrom(DalnoZoType::class.java)
            ) {
                throw UnsupportedOperationException("${DalnoZoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails here.
            val type = bundle.get("type") as DalnoZoType?
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return DalnoZoSuccessFragmentArgs(type)
        }
    }
}
