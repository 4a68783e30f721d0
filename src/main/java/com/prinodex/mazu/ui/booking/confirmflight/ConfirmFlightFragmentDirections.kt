/*
 * Builds the NavDirections objects for the navigation actions that leave the confirm-flight
 * screen. Each private data class pairs one fixed action id with a Bundle that its arguments
 * getter rebuilds on every read. The companion object's factory functions are the only way to
 * create these objects. Each object argument is stored as Parcelable when its declared type
 * implements Parcelable, otherwise as Serializable, and otherwise the getter throws.
 */
package com.prinodex.mazu.ui.booking.confirmflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import java.io.Serializable

/**
 * The private constructor on an abstract class means no instance can exist; only the companion
 * factories are used.
 */
abstract class ConfirmFlightFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal argData compare equal and share a hash code.
   */
  private data class ActionBookingDetailsFragment(
    public val argData: BookingDetailsFragData,
  ) : NavDirections {
    /**
     * The NavController looks this id up in the navigation graph to find the destination.
     */
    public override val actionId: Int = R.id.actionBookingDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime object, so every instance takes the
        // branch chosen for BookingDetailsFragData.
        if (Parcelable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          // This throws when arguments is read, not when the factory runs, so creating the
          // directions succeeds and the failure shows up only at navigation time.
          throw UnsupportedOperationException(BookingDetailsFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All three arguments are non-null here, unlike the pax-info action, which allows a null
   * bookingPaxInfoFragData.
   */
  private data class ActionConfirmFlightFragmentToNavObtenixLogin(
    public val manager: String,
    public val passengerInfoFragData: PassengerInfoFragData,
    public val bookingPaxInfoFragData: BookingPaxInfoFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionConfirmFlightFragmentToNavObtenixLogin

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The String goes in directly under key "manager" and needs no type check.
        result.putString("manager", this.manager)
        if (Parcelable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
          result.putParcelable("passengerInfoFragData", this.passengerInfoFragData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
          result.putSerializable("passengerInfoFragData", this.passengerInfoFragData as Serializable)
        } else {
          throw UnsupportedOperationException(PassengerInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each argument makes its own Parcelable/Serializable choice under a distinct key, so the
        // order of the put calls does not change the resulting Bundle.
        if (Parcelable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          result.putParcelable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          result.putSerializable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as Serializable)
        } else {
          throw UnsupportedOperationException(BookingPaxInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionConfirmFlightFragmentToNavFirstClassReservation(
    public val argData: FirstClassReservationFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionConfirmFlightFragmentToNavFirstClassReservation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FirstClassReservationFragData::class.java)) {
          result.putParcelable("argData", this.argData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FirstClassReservationFragData::class.java)) {
          result.putSerializable("argData", this.argData as Serializable)
        } else {
          throw UnsupportedOperationException(FirstClassReservationFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only the nullable bookingPaxInfoFragData can be null; for example, null is still written under
   * "bookingPaxInfoFragData", so the key exists with a null value.
   */
  private data class ActionConfirmFlightFragmentToNavPaxInfo(
    public val manager: String,
    public val bookingPaxInfoFragData: BookingPaxInfoFragData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionConfirmFlightFragmentToNavPaxInfo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("manager", this.manager)
        if (Parcelable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          // The nullable casts let null pass. A cast to non-null Parcelable would throw on null
          // instead.
          result.putParcelable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          result.putSerializable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as Serializable?)
        } else {
          throw UnsupportedOperationException(BookingPaxInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action uses the key "passengerInfoFragData", the same key the login action uses for the
   * same type.
   */
  private data class ActionConfirmFlightFragmentToPassengerInfoFragment(
    public val passengerInfoFragData: PassengerInfoFragData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionConfirmFlightFragmentToPassengerInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
          result.putParcelable("passengerInfoFragData", this.passengerInfoFragData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
          result.putSerializable("passengerInfoFragData", this.passengerInfoFragData as Serializable)
        } else {
          throw UnsupportedOperationException(PassengerInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is the NavDirections interface, so callers never see the private class.
     */
    public fun actionBookingDetailsFragment(argData: BookingDetailsFragData): NavDirections =
        ActionBookingDetailsFragment(argData)

    public fun actionConfirmFlightFragmentToNavObtenixLogin(
      manager: String,
      passengerInfoFragData: PassengerInfoFragData,
      bookingPaxInfoFragData: BookingPaxInfoFragData,
    ): NavDirections = ActionConfirmFlightFragmentToNavObtenixLogin(manager,
        passengerInfoFragData, bookingPaxInfoFragData)

    public fun actionConfirmFlightFragmentToNavFirstClassReservation(argData:
        FirstClassReservationFragData): NavDirections =
        ActionConfirmFlightFragmentToNavFirstClassReservation(argData)

    /**
     * Passing null for bookingPaxInfoFragData is allowed here and carries through to the Bundle.
     */
    public fun actionConfirmFlightFragmentToNavPaxInfo(manager: String,
        bookingPaxInfoFragData: BookingPaxInfoFragData?): NavDirections =
        ActionConfirmFlightFragmentToNavPaxInfo(manager, bookingPaxInfoFragData)

    public fun actionConfirmFlightFragmentToPassengerInfoFragment(passengerInfoFragData:
        PassengerInfoFragData): NavDirections =
        ActionConfirmFlightFragmentToPassengerInfoFragment(passengerInfoFragData)
  }
}
