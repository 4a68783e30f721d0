/*
 * Carries the one required RedeemType navigation argument and rebuilds it from a Bundle through
 * fromBundle. That method checks presence, then type support, then non-null, and throws on the
 * first check that fails.
 */
package app.telsalia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.RedeemType
import java.io.Serializable

data class SearchFlightFragmentArgs(
  val redeemType: RedeemType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFlightFragmentArgs {
      // The class loader is set before any read so that the stored RedeemType can be unmarshalled.
      bundle.classLoader = SearchFlightFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("redeemType")) {
        throw IllegalArgumentException("Required argument \"redeemType\" is missing and does not have an android:defaultValue")
      }
      val redeemType : RedeemType?
      if (Parcelable::class.java.isAssignableFrom(RedeemType::class.java) ||
          Serializable::class.java.isAssignableFrom(RedeemType::class.java)) {
        // If the stored value is of another type, this cast throws ClassCastException.
        redeemType = bundle.get("redeemType") as RedeemType?
      } else {
        throw UnsupportedOperationException(RedeemType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (redeemType == null) {
        throw IllegalArgumentException("Argument \"redeemType\" is marked as non-null but was passed a null value.")
      }
      return SearchFlightFragmentArgs(redeemType)
    }
  }
}
