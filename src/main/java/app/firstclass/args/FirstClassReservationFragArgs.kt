/*
 * Navigation arguments carrying one required FirstClassReservationFragData value. fromBundle
 * rebuilds them from a Bundle and throws instead of returning when the key is missing, the value
 * is null, or the type is neither Parcelable nor Serializable; equals and hashCode depend on
 * argData alone, so two instances with equal data compare equal.
 */
package app.firstclass.args

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import java.io.Serializable
import androidx.navigation.NavArgs

class FirstClassReservationFragArgs(
  val argData: FirstClassReservationFragData,
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirstClassReservationFragArgs) return false
    if (this.argData != other.argData) return false
    return true
  }

  override fun hashCode(): Int {
    var result = argData.hashCode()
    return result
  }

  override fun toString(): String =
      "FirstClassReservationFragmentArgs(argData=$argData)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FirstClassReservationFragArgs {
      // Sets the class loader before reading, so app-defined Parcelable values can be unparcelled
      // from the bundle.
      bundle.classLoader = FirstClassReservationFragArgs::class.java.classLoader
      val __argData : FirstClassReservationFragData?
      if (bundle.containsKey("argData")) {
        // The check uses the declared class, so its outcome is the same on every call.
        if (Parcelable::class.java.isAssignableFrom(FirstClassReservationFragData::class.java) ||
            Serializable::class.java.isAssignableFrom(FirstClassReservationFragData::class.java)) {
          __argData = bundle.get("argData") as FirstClassReservationFragData?
        } else {
          throw UnsupportedOperationException(FirstClassReservationFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argData == null) {
          throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
      }
      return FirstClassReservationFragArgs(__argData)
    }
  }
}
