/*
 * Builds the navigation requests that leave the flight selection screen: to flight confirmation,
 * flight details, another flight selection, booking details, carbon emissions and the promotion
 * note. Each data-carrying action wraps one model object and writes it into the Bundle under a
 * fixed key. It picks putParcelable or putSerializable by the model's declared type and throws
 * when the type supports neither. The promotion-note action carries no data, only an action id.
 * Callers see only the companion factories, which return NavDirections, and each request's
 * equality depends solely on the object it wraps.
 */
package com.prinodex.mazu.ui.booking.selectflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import java.io.Serializable

/**
 * The constructor is private and the class abstract, so nothing can instantiate it and the
 * companion factories are the only entry point.
 */
public abstract class SelectFlightFragmentDirections private constructor() {
  /**
   * Several actions here share the key argData but wrap different model types, so the key alone
   * does not tell which type a request carries.
   */
  private class ActionConfirmFlightFragment(
    public val argData: ConfirmFlightData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionConfirmFlightFragment

    /**
     * A fresh Bundle is built on each read. The check runs on the declared class, not the
     * instance, so the branch is fixed per type: a Parcelable ConfirmFlightData always goes
     * through putParcelable, even if it is also Serializable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmFlightData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmFlightData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmFlightData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and the hash depend on argData alone, so two requests wrapping equal
     * ConfirmFlightData objects compare equal and hash alike.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionConfirmFlightFragment) return false
      if (this.argData != other.argData) return false
      return true
    }

    public override fun hashCode(): Int = argData.hashCode()

    public override fun toString(): String = "ActionConfirmFlightFragment(argData=${argData})"
  }

  /**
   * Carries FlightDetailsFragData under argData, with the same Parcelable-then-Serializable choice
   * as the confirm action.
   */
  private class ActionGoFlightDetailsFragment(
    public val argData: FlightDetailsFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionGoFlightDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // Reached only when FlightDetailsFragData implements neither interface. The exception is
          // thrown when arguments is read, not when the factory creates the request.
          throw UnsupportedOperationException(FlightDetailsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGoFlightDetailsFragment) return false
      if (this.argData != other.argData) return false
      return true
    }

    public override fun hashCode(): Int = argData.hashCode()

    public override fun toString(): String = "ActionGoFlightDetailsFragment(argData=${argData})"
  }

  /**
   * Carries SearchFlightData under argFlightData, the same key and type used by
   * BankDiscountInfoFragmentDirections.
   */
  private class ActionGoSelectFlightFragment(
    public val argFlightData: SearchFlightData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionGoSelectFlightFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
          result.putParcelable("argFlightData", this.argFlightData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
          result.putSerializable("argFlightData", this.argFlightData as Serializable)
        } else {
          throw UnsupportedOperationException(SearchFlightData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGoSelectFlightFragment) return false
      if (this.argFlightData != other.argFlightData) return false
      return true
    }

    public override fun hashCode(): Int = argFlightData.hashCode()

    public override fun toString(): String =
        "ActionGoSelectFlightFragment(argFlightData=${argFlightData})"
  }

  /**
   * Carries BookingDetailsFragData under argData. Like the other data actions, reading arguments
   * throws UnsupportedOperationException if the type is neither Parcelable nor Serializable.
   */
  private class ActionSelectFlightFragmentToBookingDetailsFragment(
    public val argData: BookingDetailsFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionSelectFlightFragmentToBookingDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          throw UnsupportedOperationException(BookingDetailsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSelectFlightFragmentToBookingDetailsFragment) return false
      if (this.argData != other.argData) return false
      return true
    }

    public override fun hashCode(): Int = argData.hashCode()

    public override fun toString(): String =
        "ActionSelectFlightFragmentToBookingDetailsFragment(argData=${argData})"
  }

  /**
   * Uses the key argFragData rather than argData, unlike the other data actions in this file.
   */
  private class ActionSelectFlightFragmentToFlightCarbonEmissionsFragment(
    public val argFragData: FlightCarbonEmissionsFragData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionSelectFlightFragmentToFlightCarbonEmissionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same order of checks: Parcelable first, then Serializable, otherwise an
        // exception naming the FlightCarbonEmissionsFragData class.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSelectFlightFragmentToFlightCarbonEmissionsFragment) return false
      if (this.argFragData != other.argFragData) return false
      return true
    }

    public override fun hashCode(): Int = argFragData.hashCode()

    public override fun toString(): String =
        "ActionSelectFlightFragmentToFlightCarbonEmissionsFragment(argFragData=${argFragData})"
  }

  /**
   * Each factory only constructs the matching action and checks nothing about its argument. Any
   * type problem surfaces later, when arguments is read.
   */
  public companion object {
    public fun actionConfirmFlightFragment(argData: ConfirmFlightData): NavDirections =
        ActionConfirmFlightFragment(argData)

    public fun actionGoFlightDetailsFragment(argData: FlightDetailsFragData): NavDirections =
        ActionGoFlightDetailsFragment(argData)

    public fun actionGoSelectFlightFragment(argFlightData: SearchFlightData): NavDirections =
        ActionGoSelectFlightFragment(argFlightData)

    /**
     * No model is passed here: ActionOnlyNavDirections supplies only the action id, with an empty
     * arguments Bundle.
     */
    public fun actionSelectFlightFragmentToPromotionInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSelectFlightFragmentToPromotionInfoFragment)

    public
        /**
         * The factory name drops the SelectFlightFragment prefix of the class it builds, as
         * actionToFlightCarbonEmissionsFragment below does too.
         */
        fun actionToBookingDetailsFragment(argData: BookingDetailsFragData): NavDirections =
        ActionSelectFlightFragmentToBookingDetailsFragment(argData)

    public
        fun actionToFlightCarbonEmissionsFragment(argFragData: FlightCarbonEmissionsFragData):
        NavDirections = ActionSelectFlightFragmentToFlightCarbonEmissionsFragment(argFragData)
  }
}
