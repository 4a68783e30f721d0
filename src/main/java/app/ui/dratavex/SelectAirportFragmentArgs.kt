/*
 * Rebuilds the airport-selection screen's navigation argument from a Bundle. fromBundle delegates
 * to parse, which requires a non-null SelectAirportFragData under the key "argData".
 */
package app.ui.dratavex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import java.io.Serializable

data class SelectAirportFragmentArgs(
    val argData: SelectAirportFragData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAirportFragmentArgs {
            return parse(bundle)
        }

        private fun parse(bundle: Bundle): SelectAirportFragmentArgs {
            // Sets the class loader so the bundle can unmarshal this app's classes when it reads
            // the stored value.
            bundle.classLoader = SelectAirportFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException because the argument has no default.
            if (!bundle.containsKey("argData")) {
                throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
            }

            // Checks by reflection whether the type can be stored in a Bundle; if it is neither
            // Parcelable nor Serializable, parse throws UnsupportedOperationException.
            val isParcelable: Boolean = Parcelable::class.java.isAssignableFrom(SelectAirportFragData::class.java)
            val isSerializable: Boolean = Serializable::class.java.isAssignableFrom(SelectAirportFragData::class.java)
            // The untyped value is cast to a nullable SelectAirportFragData; a stored null throws
            // IllegalArgumentException.
            val argData = when {
                isParcelable || isSerializable -> bundle.get("argData")
                else -> throw UnsupportedOperationException(
                    "${SelectAirportFragData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } as SelectAirportFragData?
                ?: throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")

            return SelectAirportFragmentArgs(argData)
        }
    }
}
