/*
 * Builds the navigation actions that leave the change-flight screen, each as a NavDirections that
 * pairs an action id with an argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections, and the rest are private data classes reached only through the
 * companion factories. Every arguments getter builds a new Bundle on each read. Object arguments
 * are stored as Parcelable when their declared class implements it, otherwise as Serializable, and
 * otherwise the getter throws.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.changeflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import java.io.Serializable

/**
 * The private constructor means the type is never instantiated, and callers use only the companion
 * factories.
 */
class ITINChangeFlightFragmentDirections private constructor() {
  private data class ActionToChangeFlightContinuityFragment(
    public val argIndex: Int,
  ) : NavDirections {
    /**
     * The id must name an action in the navigation graph that the NavController can resolve from
     * the current destination.
     */
    public override val actionId: Int = R.id.actionToChangeFlightContinuityFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "argIndex" has to match the argument name that the destination's generated args
        // class reads back.
        result.putInt("argIndex", this.argIndex)
        return result
      }
  }

  /**
   * Being a data class, two instances built with equal arguments compare equal.
   */
  private data class ActionITINChangeFlightContinuityFragmentToMultiCityFlightDetailsFragment(
    public val argData: FlightDetailsFragData,
    public val argMode: MultiCityModeType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionITINChangeFlightContinuityFragmentToMultiCityFlightDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime instance, so the same branch is
        // taken on every call.
        if (Parcelable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // This is thrown when navigation reads arguments, not when the factory builds the
          // object.
          throw UnsupportedOperationException(FlightDetailsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If MultiCityModeType is an enum and not Parcelable, it takes the Serializable branch,
        // because Java enums implement Serializable.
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

  private data class ActionToFlightCarbonEmissionsFragment(
    public val argFragData: FlightCarbonEmissionsFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFlightCarbonEmissionsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable order, under the single key "argFragData".
        if (Parcelable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java)) {
          result.putParcelable("argFragData", this.argFragData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java)) {
          result.putSerializable("argFragData", this.argFragData as Serializable)
        } else {
          throw
              UnsupportedOperationException(FlightCarbonEmissionsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The factory name is shorter than the class it builds, so the action id inside the class is
     * the value the navigation graph must define.
     */
    public fun actionToMultiCityFlightDetails(argData: FlightDetailsFragData,
        argMode: MultiCityModeType): NavDirections =
        ActionITINChangeFlightContinuityFragmentToMultiCityFlightDetailsFragment(argData, argMode)

    public fun actionToChangeFlightContinuity(argIndex: Int): NavDirections =
        ActionToChangeFlightContinuityFragment(argIndex)

    public fun actionToFlightCarbonEmissions(argFragData: FlightCarbonEmissionsFragData): NavDirections =
        ActionToFlightCarbonEmissionsFragment(argFragData)

    /**
     * Carries only an action id, so the destination gets an empty argument Bundle.
     */
    public fun actionToItinSelectingDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToITINSelectingDetailFragment)

    public fun actionToSelectFlight(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectFlightFragment)
  }
}
