/*
 * Reads the one required fragData argument from a Bundle. It throws when the key is absent, when
 * the value is null, or when the declared type cannot be stored in a Bundle.
 */
package viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.obtenix.home.MileagePurchaseAndTransferConfirmFragData
import java.io.Serializable

data class MileagePurchaseAndTransferConfirmedFragmentArgs(
  val fragData: MileagePurchaseAndTransferConfirmFragData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MileagePurchaseAndTransferConfirmedFragmentArgs {
      // The Bundle needs the app's class loader to unmarshal the custom fragData class.
      bundle.setClassLoader(MileagePurchaseAndTransferConfirmedFragmentArgs::class.java.classLoader)
      val __fragData : MileagePurchaseAndTransferConfirmFragData?
      if (bundle.containsKey("fragData")) {
        // This depends only on the declared class, so the else branch is either always taken or
        // never taken.
        if (Parcelable::class.java.isAssignableFrom(MileagePurchaseAndTransferConfirmFragData::class.java)
            || Serializable::class.java.isAssignableFrom(MileagePurchaseAndTransferConfirmFragData::class.java)) {
          __fragData =
              bundle.get("fragData") as MileagePurchaseAndTransferConfirmFragData?
        } else {
          throw UnsupportedOperationException(MileagePurchaseAndTransferConfirmFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Presence and nullness are checked separately, so a key mapped to null gets a different
        // message from a missing key.
        if (__fragData == null) {
          throw IllegalArgumentException("Argument \"fragData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragData\" is missing and does not have an android:defaultValue")
      }
      return MileagePurchaseAndTransferConfirmedFragmentArgs(__fragData)
    }
  }
}
