/*
 * Rebuilds the flight selection screen's navigation argument from a Bundle, which must hold a
 * non-null flightData entry whose type is Parcelable or Serializable. fromBundle checks three
 * things in order: that the key exists, that the type can be stored in a Bundle, and that the
 * value is not null. It throws on the first check that fails.
 */
package app.flight.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TelsaLiaFlightData
import java.io.Serializable

data class SelectFlightFragmentArgs @JvmOverloads constructor(
    val flightData: TelsaLiaFlightData
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectFlightFragmentArgs {
            // Uses this class's loader so the Bundle can unmarshal TelsaLiaFlightData.
            bundle.setClassLoader(SelectFlightFragmentArgs::class.java.classLoader)
            val __flightData : TelsaLiaFlightData?
            if (bundle.containsKey("flightData")) {
                if (Parcelable::class.java.isAssignableFrom(TelsaLiaFlightData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TelsaLiaFlightData::class.java)) {
                    __flightData = bundle.get("flightData") as TelsaLiaFlightData?
                } else {
                    throw UnsupportedOperationException(TelsaLiaFlightData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected like a missing one, which
                // keeps the non-null property sound.
                if (__flightData == null) {
                    throw IllegalArgumentException("Argument \"flightData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return SelectFlightFragmentArgs(__flightData)
        }
    }
}
