/*
 * Builds the navigation requests that leave the multi-city select-done-detail screen, each pairing
 * a fixed action id with a Bundle of arguments. Callers use only the companion factories, which
 * wrap their inputs in private data classes implementing NavDirections. Each read of arguments
 * builds a new Bundle, storing each argument under a fixed string key. The code picks
 * putParcelable or putSerializable by whether the argument's declared class implements Parcelable
 * or Serializable, and throws UnsupportedOperationException when it implements neither.
 */
package com.prinodex.mazu.ui.booking.multicity.selectdonedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import java.io.Serializable

/**
 * The private constructor lets nothing outside create or subclass this class, so it serves only as
 * a holder for the companion factories.
 */
abstract class SelectDoneDetailDirections private constructor() {
  /**
   * Carries three arguments for the login action; as a data class, two instances with equal fields
   * compare equal.
   */
  private data class ActionMultiCityFlightSelectDoneDetailFragmentToNavObtenixLogin(
    private val manager: String,
    private val passengerInfoFragData: PassengerInfoFragData,
    private val bookingPaxInfoFragData: BookingPaxInfoFragData
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionMultiCityFlightSelectDoneDetailFragmentToNavObtenixLogin

    override val arguments: Bundle
      get() {
        // A new Bundle is made on every read, so changing a returned Bundle has no effect on later
        // reads.
        val result = Bundle()
        result.putString("manager", this.manager)
        // The test inspects the declared class, not the instance, so every call takes the same
        // branch; Parcelable is checked first, so a class implementing both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
          result.putParcelable("passengerInfoFragData", this.passengerInfoFragData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
          result.putSerializable("passengerInfoFragData", this.passengerInfoFragData as
              Serializable)
        } else {
          // This runs only if the class implements neither interface, and it fails when arguments
          // is read, not when the directions object is created.
          throw UnsupportedOperationException(PassengerInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          result.putParcelable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          result.putSerializable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as
              Serializable)
        } else {
          throw UnsupportedOperationException(BookingPaxInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Unlike the other actions, this one accepts a null pax data argument.
   */
  private data class ActionMultiCityFlightSelectDoneDetailFragmentToNavPaxInfo(
    private val manager: String,
    private val bookingPaxInfoFragData: BookingPaxInfoFragData?
  ) : NavDirections {
    override val actionId: Int = R.id.actionMultiCityFlightSelectDoneDetailFragmentToNavPaxInfo

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("manager", this.manager)
        if (Parcelable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          // The nullable cast lets null be stored, so the key is present in the Bundle with a null
          // value rather than missing.
          result.putParcelable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          result.putSerializable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as
              Serializable?)
        } else {
          throw UnsupportedOperationException(BookingPaxInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Only passenger info is sent on this action; no manager string is added.
   */
  private data class ActionMultiCityFlightSelectDoneDetailFragmentToPassengerInfoFragment(
    private val passengerInfoFragData: PassengerInfoFragData
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionMultiCityFlightSelectDoneDetailFragmentToPassengerInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
          result.putParcelable("passengerInfoFragData", this.passengerInfoFragData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
          result.putSerializable("passengerInfoFragData", this.passengerInfoFragData as
              Serializable)
        } else {
          throw UnsupportedOperationException(PassengerInfoFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  private data class ActionToNavFirstClassReservation(
    private val argData: FirstClassReservationFragData
  ) : NavDirections {
    override val actionId: Int = R.id.actionToNavFirstClassReservation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FirstClassReservationFragData::class.java)) {
          // The key argData must match the argument name the destination reads.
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
   * These factories are the only way to get these directions from outside, because the data
   * classes are private; each factory returns the plain NavDirections type.
   */
  companion object {
    public fun toNavObtenixLogin(
      manager: String,
      passengerInfoFragData: PassengerInfoFragData,
      bookingPaxInfoFragData: BookingPaxInfoFragData
    ): NavDirections = ActionMultiCityFlightSelectDoneDetailFragmentToNavObtenixLogin(manager,
        passengerInfoFragData, bookingPaxInfoFragData)

    /**
     * A null bookingPaxInfoFragData is accepted and passed on as a null Bundle entry.
     */
    public fun toNavPaxInfo(manager: String, bookingPaxInfoFragData: BookingPaxInfoFragData?):
        NavDirections = ActionMultiCityFlightSelectDoneDetailFragmentToNavPaxInfo(manager,
        bookingPaxInfoFragData)

    public fun toPassengerInfoFragment(passengerInfoFragData: PassengerInfoFragData):
        NavDirections =
        ActionMultiCityFlightSelectDoneDetailFragmentToPassengerInfoFragment(passengerInfoFragData)

    /**
     * Uses the action id actionToNavFirstClassReservation, which, unlike the other ids, has no
     * source-screen prefix.
     */
    public fun toFirstClassReservation(argData: FirstClassReservationFragData): NavDirections =
        ActionToNavFirstClassReservation(argData)
  }
}
