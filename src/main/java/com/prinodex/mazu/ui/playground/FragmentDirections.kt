/*
 * Builds navigation actions for the Jetpack Navigation component. Each companion factory wraps one
 * argument in a private NavDirections data class that pairs a fixed action id with a Bundle built
 * on demand. The arguments getter tries Parcelable first, then Serializable. It decides by the
 * argument's declared class rather than the runtime object, and it throws when neither applies.
 */
package com.prinodex.mazu.ui.playground

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.cabinintro.CabinIntro
import com.prinodex.mazu.core.model.local.lornevel.LorneVelData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData
import java.io.Serializable

/**
 * The abstract class with a private constructor cannot be instantiated, so only the companion
 * factories are reachable.
 */
abstract class FragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal argData compare equal and hash alike.
   */
  private data class ActionBookingDetailsFragment(
    public val argData: BookingDetailsFragData,
  ) : NavDirections {
    /**
     * NavController.navigate looks this id up from the current destination, so the action must be
     * reachable from there.
     */
    public override val actionId: Int = R.id.actionBookingDetailsFragment

    /**
     * The getter runs on every read, so each access builds a new Bundle from the current field.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check uses the declared class, not argData's runtime class. Parcelable wins when the
        // type is both, and Serializable is tried only when Parcelable does not apply.
        if (Parcelable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)) {
          // The key must match the argument name the destination reads back.
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // The error comes when arguments is read, not when the action is created, so an
          // unsupported type only fails at navigation time.
          throw UnsupportedOperationException(BookingDetailsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same scheme as the booking action, with the flight details data under the key argData.
   */
  private data class ActionFlightDetailsFragment(
    public val argData: FlightDetailsFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionFlightDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          throw UnsupportedOperationException(FlightDetailsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same scheme, storing the cabin data under the key cabinInfo.
   */
  private data class ActionTestFragmentToCabinIntroFragment(
    public val cabinInfo: CabinIntro,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTestFragmentToCabinIntroFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CabinIntro::class.java)) {
          result.putParcelable("cabinInfo", this.cabinInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinIntro::class.java)) {
          result.putSerializable("cabinInfo", this.cabinInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CabinIntro::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same scheme, storing the data under the key lorneVelData.
   */
  private data class ActionTestFragmentToLorneVelFragment(
    public val lorneVelData: LorneVelData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTestFragmentToLorneVelFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LorneVelData::class.java)) {
          result.putParcelable("lorneVelData", this.lorneVelData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LorneVelData::class.java)) {
          result.putSerializable("lorneVelData", this.lorneVelData as Serializable)
        } else {
          throw UnsupportedOperationException(LorneVelData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same scheme, storing the condition data under the key fareConditions.
   */
  private data class ActionTestFragmentToMelroRexRuleFragment(
    public val fareConditions: MelroRexConditionData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTestFragmentToMelroRexRuleFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MelroRexConditionData::class.java)) {
          result.putParcelable("fareConditions", this.fareConditions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MelroRexConditionData::class.java)) {
          result.putSerializable("fareConditions", this.fareConditions as Serializable)
        } else {
          throw UnsupportedOperationException(MelroRexConditionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers never see the private classes or
   * their fields.
   */
  public companion object {
    public fun actionBookingDetails(argData: BookingDetailsFragData): NavDirections =
        ActionBookingDetailsFragment(argData)

    public fun actionFlightDetails(argData: FlightDetailsFragData): NavDirections =
        ActionFlightDetailsFragment(argData)

    public fun actionCabinIntro(cabinInfo: CabinIntro): NavDirections =
        ActionTestFragmentToCabinIntroFragment(cabinInfo)

    public fun actionLorneVel(lorneVelData: LorneVelData): NavDirections =
        ActionTestFragmentToLorneVelFragment(lorneVelData)

    public fun actionMelroRexRule(fareConditions: MelroRexConditionData): NavDirections =
        ActionTestFragmentToMelroRexRuleFragment(fareConditions)
  }
}
