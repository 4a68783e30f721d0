/*
 * Builds the navigation requests for the two screens reachable from the one-time flight screen.
 * Each request pairs a fixed action id with a Bundle of arguments. Callers get them only through
 * the companion factory functions, which hide the private data classes behind the NavDirections
 * type. The Bundle is rebuilt on each read of arguments. Each value goes in as Parcelable or
 * Serializable, chosen by its declared class, under a fixed key that the destination must read
 * back unchanged.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.changeflight.onetime

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class serves only as a holder for the companion
 * factories.
 */
class NordaLinFlightOneTimeDirections private constructor() {
  /**
   * As a data class it compares equal to another request holding equal argData and argMode.
   */
  private data class ActionToMultiCityFlightDetailsFragment(
    private val argData: FlightDetailsFragData,
    private val argMode: MultiCityModeType
  ) : NavDirections {
    override val actionId: Int = R.id.actionToMultiCityFlightDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class rather than the runtime object, so every call
        // takes the same branch. Parcelable is chosen when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the request is created by the
          // factory.
          throw UnsupportedOperationException(FlightDetailsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Java enums implement Serializable, so an enum MultiCityModeType takes the second branch
        // unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MultiCityModeType::class.java)) {
          result.putParcelable("argMode", this.argMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiCityModeType::class.java)) {
          result.putSerializable("argMode", this.argMode as Serializable)
        } else {
          throw UnsupportedOperationException(MultiCityModeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Same pattern as above, with a single value stored under the key "argFragData".
   */
  private data class ActionToFlightCarbonEmissionsFragment(
    private val argFragData: FlightCarbonEmissionsFragData
  ) : NavDirections {
    override val actionId: Int = R.id.actionToFlightCarbonEmissionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java)) {
          result.putParcelable("argFragData", this.argFragData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java)) {
          result.putSerializable("argFragData", this.argFragData as Serializable)
        } else {
          throw UnsupportedOperationException(FlightCarbonEmissionsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * These factories are the only way to get these requests from outside the class.
   */
  companion object {
    public fun actionToMultiCityFlightDetailsFragment(argData: FlightDetailsFragData,
        argMode: MultiCityModeType): NavDirections = ActionToMultiCityFlightDetailsFragment(argData,
        argMode)

    public fun actionToFlightCarbonEmissionsFragment(argFragData: FlightCarbonEmissionsFragData):
        NavDirections = ActionToFlightCarbonEmissionsFragment(argFragData)
  }
}
