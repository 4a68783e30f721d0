/*
 * Holds the one required navigation argument, a ConfirmFlightData stored under the key "argData",
 * for the confirm-flight screen. fromBundle rebuilds it from a Bundle and throws
 * IllegalArgumentException when the key is absent or its value is null. Equality, hash and text
 * form all rest on that single field.
 */
package app.booking.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData
import java.io.Serializable

class ConfirmFlightFragmentArgs(val argData: ConfirmFlightData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmFlightFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so that the
            // bundle can rebuild the custom ConfirmFlightData type when it unpacks its contents.
            bundle.classLoader = ConfirmFlightFragmentArgs::class.java.classLoader
            if (bundle.containsKey("argData")) {
                if (!Parcelable::class.java.isAssignableFrom(ConfirmFlightData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ConfirmFlightData::class.java)
                ) {
                    throw UnsupportedOperationException(ConfirmFlightData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null reaches the elvis branch and fails here, so
                // a returned instance never wraps null.
                val serializable = bundle.get("argData") as ConfirmFlightData?
                    ?: throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
                return ConfirmFlightFragmentArgs(serializable)
            } else {
                throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmFlightFragmentArgs) {
            return false
        }
        if (this.argData != other.argData) {
            return false
        }
        return true
    }

    /**
     * The hash comes from argData alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return this.argData.hashCode()
    }

    override fun toString(): String {
        return "ConfirmFlightFragmentArgs(argData=" + this.argData + ")"
    }
}
