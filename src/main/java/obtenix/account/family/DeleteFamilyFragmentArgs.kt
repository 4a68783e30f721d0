/*
 * Rebuilds the delete-family screen's single argument from a Bundle and requires it to be present
 * and non-null. The class loader is set before reading so the stored object can be unmarshalled. A
 * missing key, a null value and a type that is neither Parcelable nor Serializable each throw a
 * different exception.
 */
package obtenix.account.family

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.account.deletefamily.DeleteFamilyFragData
import java.io.Serializable

data class DeleteFamilyFragmentArgs(
  public val argData: DeleteFamilyFragData
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeleteFamilyFragmentArgs {
      bundle.setClassLoader(DeleteFamilyFragmentArgs::class.java.getClassLoader())
      val __argData : DeleteFamilyFragData?
      if (bundle.containsKey("argData")) {
        if (Parcelable::class.java.isAssignableFrom(DeleteFamilyFragData::class.java) ||
            Serializable::class.java.isAssignableFrom(DeleteFamilyFragData::class.java)) {
          __argData = bundle.get("argData") as DeleteFamilyFragData?
        } else {
          throw UnsupportedOperationException(DeleteFamilyFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argData == null) {
          throw IllegalArgumentException("Argument \"argData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argData\" is missing and does not have an android:defaultValue")
      }
      return DeleteFamilyFragmentArgs(__argData)
    }
  }
}
