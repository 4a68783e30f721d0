/*
 * Extracts the single required MileageServiceType argument from a Bundle, using the same presence,
 * type and null checks as the completed screen's arguments.
 */
package viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.MileageServiceType
import java.io.Serializable

data class MileagePurchaseAndTransferFragmentArgs(
  val type: MileageServiceType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MileagePurchaseAndTransferFragmentArgs {
      // The app's class loader is needed to unmarshal MileageServiceType.
      bundle.setClassLoader(MileagePurchaseAndTransferFragmentArgs::class.java.classLoader)
      val __type : MileageServiceType?
      if (bundle.containsKey("type")) {
        // An enum satisfies this check through Serializable, so only a type that implements
        // neither interface reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(MileageServiceType::class.java) ||
            Serializable::class.java.isAssignableFrom(MileageServiceType::class.java)) {
          __type = bundle.get("type") as MileageServiceType?
        } else {
          throw UnsupportedOperationException(MileageServiceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A value of another class fails the cast above with ClassCastException. A null value
        // passes the cast and is rejected here.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return MileagePurchaseAndTransferFragmentArgs(__type)
    }
  }
}
