/*
 * Turns a Bundle into the details screen's single fragData argument. It fails fast with an
 * exception for a missing key, a null value or a class that is neither Parcelable nor
 * Serializable.
 */
package viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.mileagepurchaseandtransfer.MileagePurchaseAndTransferDetailsFragData
import java.io.Serializable

data class MileagePurchaseAndTransferDetailsFragmentArgs(
  val fragData: MileagePurchaseAndTransferDetailsFragData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MileagePurchaseAndTransferDetailsFragmentArgs {
      // Without the app's class loader, the Bundle could not rebuild the custom fragData type.
      bundle.setClassLoader(MileagePurchaseAndTransferDetailsFragmentArgs::class.java.classLoader)
      val __fragData : MileagePurchaseAndTransferDetailsFragData?
      if (bundle.containsKey("fragData")) {
        // The check is fixed by the declared class and does not depend on the bundle's contents.
        if (Parcelable::class.java.isAssignableFrom(MileagePurchaseAndTransferDetailsFragData::class.java)
            || Serializable::class.java.isAssignableFrom(MileagePurchaseAndTransferDetailsFragData::class.java)) {
          __fragData =
              bundle.get("fragData") as MileagePurchaseAndTransferDetailsFragData?
        } else {
          throw UnsupportedOperationException(MileagePurchaseAndTransferDetailsFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a stored null through, so it is rejected here. A value of a
        // different class fails earlier, with ClassCastException.
        if (__fragData == null) {
          throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
      }
      // Every null path has thrown by this point, so the smart cast satisfies the non-null
      // constructor parameter.
      return MileagePurchaseAndTransferDetailsFragmentArgs(__fragData)
    }
  }
}
