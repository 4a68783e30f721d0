/*
 * Wraps the required DalnoZoData argument for a navigation destination, rebuilds it from a Bundle
 * and compares by that value.
 */
package app.obtenix

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoData
import java.io.Serializable
import androidx.navigation.NavArgs

class DalnoZoFragmentArgs(
  public val argData: DalnoZoData
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DalnoZoFragmentArgs) return false
    if (argData != other.argData) return false

    return true
  }

  override fun hashCode(): Int {
    var result = argData.hashCode()
    return result
  }

  override fun toString(): String = "DalnoZoFragmentArgs(argData=$argData)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DalnoZoFragmentArgs {
      // The class loader of this class is set so that the custom DalnoZoData type can be
      // unmarshalled from the bundle.
      bundle.classLoader = DalnoZoFragmentArgs::class.java.classLoader
      val argData : DalnoZoData?
      if (bundle.containsKey("argData")) {
        // Only Parcelable or Serializable types can be stored in a Bundle this way, so any other
        // type fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DalnoZoData::class.java) || Serializable::class.java.isAssignableFrom(DalnoZoData::class.java)) {
          argData = bundle.get("argData") as DalnoZoData?
        } else {
          throw UnsupportedOperationException(DalnoZoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so argData is
        // never null.
        if (argData == null) {
          throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
      }
      return DalnoZoFragmentArgs(argData)
    }
  }
}
