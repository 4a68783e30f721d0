/*
 * Rebuilds the navigation arguments of the first-class service screen from a Bundle. fromBundle
 * reads the single required "fragData" entry and returns it wrapped in
 * FirstClassServiceFragmentArgs. A missing key, a null value, or a type that is neither Parcelable
 * nor Serializable each end in an exception instead of a partial object.
 */
package app.mytrip.firstclass

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassServiceFragData
import java.io.Serializable

data class FirstClassServiceFragmentArgs(
    val fragData: FirstClassServiceFragData,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstClassServiceFragmentArgs {
            // The class loader is set before reading so that Parcelable or Serializable values in
            // the bundle can be unmarshalled into this app's classes.
            bundle.classLoader = FirstClassServiceFragmentArgs::class.java.classLoader
            val __fragData : FirstClassServiceFragData?
            if (bundle.containsKey("fragData")) {
                if (Parcelable::class.java.isAssignableFrom(FirstClassServiceFragData::class.java) || Serializable::class.java.isAssignableFrom(FirstClassServiceFragData::class.java)) {
                    __fragData = bundle.get("fragData") as FirstClassServiceFragData?
                } else {
                    throw UnsupportedOperationException(FirstClassServiceFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fragData == null) {
                    throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
            }
            return FirstClassServiceFragmentArgs(__fragData)
        }
    }
}
