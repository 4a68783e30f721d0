/*
 * Rebuilds two navigation arguments, a MileageServiceType and a cart id, from a Bundle. It throws
 * as soon as either one is absent, null or of a type a Bundle cannot hold.
 */
package viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.MileageServiceType
import java.io.Serializable

/**
 * Both properties are non-null, so fromBundle must reject every missing or null entry before it
 * calls this constructor.
 */
data class MileagePurchaseAndTransferCompletedFragmentArgs(
  val type: MileageServiceType,
  val cartId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MileagePurchaseAndTransferCompletedFragmentArgs {
      // The app's class loader lets the Bundle unmarshal app-defined Parcelable or Serializable
      // values such as MileageServiceType.
      bundle.setClassLoader(MileagePurchaseAndTransferCompletedFragmentArgs::class.java.classLoader)
      val __type : MileageServiceType?
      if (bundle.containsKey("type")) {
        // This check looks only at the declared class, so it gives the same result on every call.
        // A Kotlin enum passes it because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(MileageServiceType::class.java) ||
            Serializable::class.java.isAssignableFrom(MileageServiceType::class.java)) {
          __type = bundle.get("type") as MileageServiceType?
        } else {
          throw UnsupportedOperationException(MileageServiceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast above lets null through, so a key mapped to null is rejected here with its own
        // message.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __cartId : String?
      if (bundle.containsKey("cartId")) {
        __cartId = bundle.getString("cartId")
        if (__cartId == null) {
          throw IllegalArgumentException("Argument \"cartId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartId\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null path has already thrown.
      return MileagePurchaseAndTransferCompletedFragmentArgs(__type, __cartId)
    }
  }
}
