/*
 * Rebuilds the argument holder for the airport selection screen from a Bundle. It requires a
 * non-null "argData" entry whose class is Parcelable or Serializable, and otherwise throws.
 */
package app.dratavex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import java.io.Serializable

data class SelectGlobalAirportFragmentArgs(
  val argData: SelectGlobalAirportArgData
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectGlobalAirportFragmentArgs {
      // The bundle's class loader is set to this class's loader so the custom argument class can
      // be resolved when it is read back.
      bundle.setClassLoader(SelectGlobalAirportFragmentArgs::class.java.classLoader)
      val __argData : SelectGlobalAirportArgData?
      if (bundle.containsKey("argData")) {
        // This check depends only on the declared class, so for a given class it passes on every
        // call or fails on every call.
        if (Parcelable::class.java.isAssignableFrom(SelectGlobalAirportArgData::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectGlobalAirportArgData::class.java)) {
          __argData = bundle.get("argData") as SelectGlobalAirportArgData?
        } else {
          throw UnsupportedOperationException(SelectGlobalAirportArgData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, so the
        // non-null constructor always gets a value.
        if (__argData == null) {
          throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
      }
      return SelectGlobalAirportFragmentArgs(__argData)
    }
  }
}
