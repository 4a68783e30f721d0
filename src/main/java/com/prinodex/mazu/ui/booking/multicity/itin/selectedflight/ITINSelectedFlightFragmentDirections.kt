/*
 * Builds the NavDirections for each navigation action out of the itinerary selected-flight
 * fragment. Each companion factory wraps its inputs in a private data class. That class pairs a
 * fixed action id from R.id with an arguments getter, which packs the fields into a Bundle under
 * keys equal to the property names. NavController.navigate accepts a NavDirections and reads its
 * actionId and arguments, so the destination must read those same keys. Nothing is shared between
 * actions, and each read of arguments builds its own Bundle.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectedflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.ui.booking.multicity.selectdonedetail.MultiCitySelectDoneDetailMode
import java.io.Serializable

/**
 * With an abstract class and a private constructor, no instance can exist, so the type only serves
 * as a namespace for its companion factories.
 */
abstract class ITINSelectedFlightFragmentDirections private constructor() {
  
  /**
   * The three strings go into the Bundle directly, while mode and the nullable searchFlightData go
   * through the Parcelable/Serializable checks below.
   */
  private data class ActionITINSelectedFlightFragmentToSelectDoneDetail(
    public val airOfferId: String,
    public val depAirportCode: String,
    public val baggageMarketingAirline: String,
    public val mode: MultiCitySelectDoneDetailMode,
    public val searchFlightData: SearchFlightData?
  ) : NavDirections {
    public override val actionId: Int = R.id.actionITINSelectedFlightFragmentToSelectDoneDetail
    
    /**
     * This is a getter, not a stored value, so every read allocates a new Bundle. Because the
     * fields are immutable, each Bundle holds the same contents.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("airOfferId", this.airOfferId)
        result.putString("depAirportCode", this.depAirportCode)
        result.putString("baggageMarketingAirline", this.baggageMarketingAirline)
        // The test checks the declared class, not the runtime object, so the branch is fixed for
        // the type. A Parcelable type is stored with putParcelable, and otherwise a Serializable
        // one with putSerializable. Java enums are Serializable, so an enum mode lands in the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(MultiCitySelectDoneDetailMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiCitySelectDoneDetailMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          // This is reached only if the type implements neither interface, and the exception is
          // thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(MultiCitySelectDoneDetailMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
          // The nullable cast lets a null searchFlightData be written under the key as null
          // instead of failing the cast, so the receiver must cope with an absent value.
          result.putParcelable("searchFlightData", this.searchFlightData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
          result.putSerializable("searchFlightData", this.searchFlightData as Serializable?)
        } else {
          throw UnsupportedOperationException(SearchFlightData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
  
  /**
   * It carries a single object, stored under passengerInfoFragData by the same two-branch type
   * check.
   */
  private data class ActionITINSelectedFlightFragmentToPassengerInfoFragment(
    public val passengerInfoFragData: PassengerInfoFragData
  ) : NavDirections {
    public override val actionId: Int = R.id.actionITINSelectedFlightFragmentToPassengerInfoFragment
    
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
  
  /**
   * The manager string is written directly. bookingPaxInfoFragData is nullable here, unlike in the
   * login action, so a null is stored as-is.
   */
  private data class ActionITINSelectedFlightFragmentToNavPaxInfo(
    public val manager: String,
    public val bookingPaxInfoFragData: BookingPaxInfoFragData?
  ) : NavDirections {
    public override val actionId: Int = R.id.actionITINSelectedFlightFragmentToNavPaxInfo
    
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("manager", this.manager)
        if (Parcelable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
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
   * Both data objects are non-null here, so the casts below always write a value. The manager key
   * matches the one used by the pax-info action.
   */
  private data class ActionITINSelectedFlightFragmentToNavObtenixLogin(
    public val manager: String,
    public val passengerInfoFragData: PassengerInfoFragData,
    public val bookingPaxInfoFragData: BookingPaxInfoFragData
  ) : NavDirections {
    public override val actionId: Int = R.id.actionITINSelectedFlightFragmentToNavObtenixLogin
    
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("manager", this.manager)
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
        // Each object is checked on its own, so the two may take different branches. If either
        // type passes neither check, building the whole Bundle throws.
        if (Parcelable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
          result.putParcelable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as Parcelable)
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
   * It wraps one FirstClassReservationFragData, stored under the key argData.
   */
  private data class ActionToNavFirstClassReservation(
    public val argData: FirstClassReservationFragData
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToNavFirstClassReservation
    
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
   * The factories return the NavDirections interface, so callers never see the private classes.
   * Each parameter maps one-to-one, in order, onto a constructor field of the matching class.
   */
  public companion object {
    public fun actionITINSelectedFlightFragmentToSelectDoneDetail(
      airOfferId: String,
      depAirportCode: String,
      baggageMarketingAirline: String,
      mode: MultiCitySelectDoneDetailMode,
      searchFlightData: SearchFlightData?
    ): NavDirections =
        ActionITINSelectedFlightFragmentToSelectDoneDetail(airOfferId, depAirportCode,
        baggageMarketingAirline, mode, searchFlightData)
    
    public fun actionITINSelectedFlightFragmentToPassengerInfoFragment(passengerInfoFragData:
        PassengerInfoFragData): NavDirections =
        ActionITINSelectedFlightFragmentToPassengerInfoFragment(passengerInfoFragData)
    
    /**
     * A null bookingPaxInfoFragData is accepted and passed straight through to the Bundle.
     */
    public fun actionITINSelectedFlightFragmentToNavPaxInfo(manager: String,
        bookingPaxInfoFragData: BookingPaxInfoFragData?): NavDirections =
        ActionITINSelectedFlightFragmentToNavPaxInfo(manager, bookingPaxInfoFragData)
    
    /**
     * Unlike the pax-info factory, this one requires both data objects to be non-null.
     */
    public fun actionITINSelectedFlightFragmentToNavObtenixLogin(manager: String,
        passengerInfoFragData: PassengerInfoFragData, bookingPaxInfoFragData:
        BookingPaxInfoFragData): NavDirections =
        ActionITINSelectedFlightFragmentToNavObtenixLogin(manager, passengerInfoFragData,
        bookingPaxInfoFragData)
    
    /**
     * It takes the argument object already built and does no validation.
     */
    public fun actionToNavFirstClassReservation(argData: FirstClassReservationFragData): NavDirections =
        ActionToNavFirstClassReservation(argData)
  }
}
