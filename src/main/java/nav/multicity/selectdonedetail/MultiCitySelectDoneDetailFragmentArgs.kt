/*
 * Reads the arguments of a multi-city done-detail screen from a navigation Bundle and wraps them
 * in an immutable value holder. The single entry point, fromBundle, checks each key in turn, in
 * the order the constructor takes them, and throws on the first problem it meets, so later keys
 * are never inspected once an earlier one fails. Three strings and a mode must all be present and
 * non-null. The flight search data must also be present as a key, but its value may be null, and
 * that null is passed on unchanged.
 */
package nav.multicity.selectdonedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.ui.booking.multicity.selectdonedetail.MultiCitySelectDoneDetailMode
import java.io.Serializable

data class MultiCitySelectDoneDetailFragmentArgs(
  public val airOfferId: String,
  public val depAirportCode: String,
  public val baggageMarketingAirline: String,
  public val mode: MultiCitySelectDoneDetailMode,
  public val searchFlightData: SearchFlightData?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MultiCitySelectDoneDetailFragmentArgs {
      // The class loader is set first so that bundle.get can unmarshal the app's own Parcelable or
      // Serializable classes rather than failing to find them.
      bundle.setClassLoader(MultiCitySelectDoneDetailFragmentArgs::class.java.getClassLoader())
      val __airOfferId : String?
      if (bundle.containsKey("airOfferId")) {
        __airOfferId = bundle.getString("airOfferId")
        // A key that exists but maps to null is rejected separately from a missing key, so the two
        // cases give different messages.
        if (__airOfferId == null) {
          throw IllegalArgumentException("Argument \"airOfferId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"airOfferId\" is missing and does not have an android:defaultValue")
      }
      val __depAirportCode : String?
      if (bundle.containsKey("depAirportCode")) {
        __depAirportCode = bundle.getString("depAirportCode")
        if (__depAirportCode == null) {
          throw IllegalArgumentException("Argument \"depAirportCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"depAirportCode\" is missing and does not have an android:defaultValue")
      }
      val __baggageMarketingAirline : String?
      if (bundle.containsKey("baggageMarketingAirline")) {
        __baggageMarketingAirline = bundle.getString("baggageMarketingAirline")
        if (__baggageMarketingAirline == null) {
          throw IllegalArgumentException("Argument \"baggageMarketingAirline\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"baggageMarketingAirline\" is missing and does not have an android:defaultValue")
      }
      val __mode : MultiCitySelectDoneDetailMode?
      if (bundle.containsKey("mode")) {
        // This test is on the declared class, not on the stored value, so it gives the same answer
        // on every call; a stored value of some other type would instead fail at the cast below.
        if (Parcelable::class.java.isAssignableFrom(MultiCitySelectDoneDetailMode::class.java) ||
            Serializable::class.java.isAssignableFrom(MultiCitySelectDoneDetailMode::class.java)) {
          __mode = bundle.get("mode") as MultiCitySelectDoneDetailMode?
        } else {
          throw UnsupportedOperationException(MultiCitySelectDoneDetailMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      val __searchFlightData : SearchFlightData?
      if (bundle.containsKey("searchFlightData")) {
        // Unlike mode, there is no null check after this read: a present key holding null yields
        // args with a null searchFlightData, while an absent key still throws below.
        if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
          __searchFlightData = bundle.get("searchFlightData") as SearchFlightData?
        } else {
          throw UnsupportedOperationException(SearchFlightData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchFlightData\" is missing and does not have an android:defaultValue")
      }
      return MultiCitySelectDoneDetailFragmentArgs(__airOfferId, __depAirportCode, __baggageMarketingAirline, __mode, __searchFlightData)
    }
  }
}
