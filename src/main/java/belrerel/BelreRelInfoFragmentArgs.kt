/*
 * Rebuilds the traveler info screen's navigation arguments from a Bundle. It sets this class's
 * class loader first so the traveler type can be unmarshalled, then reads a nullable traveler and
 * an optional flight id.
 */
package belrerel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp.Traveler
import java.io.Serializable

data class BelreRelInfoFragmentArgs(
  val currentTraveler: Traveler?,
  val flightId: String?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BelreRelInfoFragmentArgs {
        return BelreRelInfoFragmentArgs::class.java.classLoader.run {
          bundle.classLoader = this
          val __currentTraveler : Traveler?
          if (bundle.containsKey("currentTraveler")) {
            if (Parcelable::class.java.isAssignableFrom(Traveler::class.java) ||
                    Serializable::class.java.isAssignableFrom(Traveler::class.java)) {
              __currentTraveler = bundle.get("currentTraveler") as Traveler?
            } else {
              throw UnsupportedOperationException(Traveler::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"currentTraveler\" is missing and does not have an android:defaultValue")
          }
          val __flightId : String?
          if (bundle.containsKey("flightId")) {
            __flightId = bundle.getString("flightId")
          } else {
            __flightId = null
          }
          BelreRelInfoFragmentArgs(__currentTraveler, __flightId)
        }
    }
  }
}
