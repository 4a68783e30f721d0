/*
 * Builds the navigation directions that lead from the booking home screen to six destinations.
 * Each factory in the companion wraps its arguments in a private data class that implements
 * NavDirections. The Navigation component reads actionId to pick the graph action and reads
 * arguments to get a Bundle. That Bundle is rebuilt on every read: each argument goes in with
 * putParcelable or putSerializable, chosen by a reflection check on its declared class, and under
 * a key equal to its parameter name, which the receiving destination must read back under the same
 * key.
 */
package com.prinodex.mazu.ui.booking.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.local.booking.home.PaxCount
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp.CoBrandResp
import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * The private constructor leaves the companion factories as the only entry point, so no instance
 * of the outer class is ever made.
 */
class BookingHomeDirections private constructor() {
    /**
     * Each factory returns the NavDirections interface, so callers never see the private action
     * classes and just pass the result to navigate.
     */
    companion object {

        /**
         * For example, bankDiscountInfoAction(data).arguments yields a Bundle with the single key
         * "argFlightData" holding data, and actionId is the bank discount info action.
         */
        fun bankDiscountInfoAction(argFlightData: SearchFlightData): NavDirections =
            ActionBookingFragmentToBankDiscountInfoFragment(argFlightData)

        /**
         * Only the trip way is required; any of the three dates may be null, and a null date is
         * passed through unchanged to the Bundle step below.
         */
        fun calendarAction(
            argTripWay: TripWay,
            argOutBound: LocalDate?,
            argInBound: LocalDate?,
            argMinDate: LocalDate?
        ): NavDirections =
            ActionBookingFragmentToCalendarFragment(
                argTripWay,
                argOutBound,
                argInBound,
                argMinDate
            )

        fun itinFareFamilyAction(argFlightData: SearchFlightData): NavDirections =
            ActionBookingFragmentToITINFareFamilyFragment(argFlightData)

        fun selectAirportAction(argData: SelectAirportFragData): NavDirections =
            ActionBookingFragmentToSelectAirportFragment(argData)

        fun selectFlightAction(argFlightData: SearchFlightData): NavDirections =
            ActionBookingFragmentToSelectFlightFragment(argFlightData)

        /**
         * The two lists are required arrays, while the selected cabin and co-brand may be null
         * when nothing has been picked yet.
         */
        fun selectQualaLioAction(
            argCabinList: Array<Cabin>,
            argCoBrandList: Array<CoBrandResp>,
            argSelectedCabin: Cabin?,
            argSelectedPaxCount: PaxCount,
            argSelectedCoBrand: CoBrandResp?
        ): NavDirections =
            ActionBookingFragmentToSelectQualaLioFragment(
                argCabinList,
                argCoBrandList,
                argSelectedCabin,
                argSelectedPaxCount,
                argSelectedCoBrand
            )
    }

    /**
     * Being a data class, two instances built from equal flight data compare equal and share a
     * hash code.
     */
    private data class ActionBookingFragmentToBankDiscountInfoFragment(
        private val argFlightData: SearchFlightData
    ) : NavDirections {
        /**
         * This ID must match an action defined in the navigation graph for the booking fragment,
         * or navigation fails when these directions are used.
         */
        override val actionId = R.id.actionBookingFragmentToBankDiscountInfoFragment

        /**
         * The getter builds a fresh Bundle on each read, so changes to the wrapped object made
         * after creation still show up in later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not the runtime instance, so it takes the
                // same branch on every call; Parcelable is tested first, so a type that implements
                // both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putParcelable("argFlightData", this.argFlightData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putSerializable("argFlightData", this.argFlightData as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the factory builds the
                    // directions, so a type that is neither kind fails at navigation time.
                    throw UnsupportedOperationException(
                        SearchFlightData::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Carries the trip way plus outbound, inbound and minimum dates for the calendar destination.
     */
    private data class ActionBookingFragmentToCalendarFragment(
        private val argTripWay: TripWay,
        private val argOutBound: LocalDate?,
        private val argInBound: LocalDate?,
        private val argMinDate: LocalDate?
    ) : NavDirections {
        override val actionId = R.id.actionBookingFragmentToCalendarFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If TripWay is an enum, it falls to the Serializable branch, since every Java and
                // Kotlin enum implements Serializable but not Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TripWay::class.java)) {
                    result.putParcelable("argTripWay", this.argTripWay as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripWay::class.java)) {
                    result.putSerializable("argTripWay", this.argTripWay as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TripWay::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // The ThreeTen backport LocalDate is Serializable and not Parcelable, so this
                // block stores the date with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // The nullable cast lets a null date pass without an exception; it is then
                    // stored as a null value under its key rather than leaving the key out.
                    result.putParcelable("argOutBound", this.argOutBound as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("argOutBound", this.argOutBound as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // The same type check repeats for each date argument; only the key differs, so all
                // three dates land under separate names.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("argInBound", this.argInBound as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("argInBound", this.argInBound as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("argMinDate", this.argMinDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("argMinDate", this.argMinDate as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // The returned Bundle always holds all four keys, even when some date values are
                // null.
                return result
            }
    }

    /**
     * Same shape as the bank discount action, with only the action ID differing; the flight data
     * goes under "argFlightData".
     */
    private data class ActionBookingFragmentToITINFareFamilyFragment(
        private val argFlightData: SearchFlightData
    ) : NavDirections {
        override val actionId = R.id.actionBookingFragmentToITINFareFamilyFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putParcelable("argFlightData", this.argFlightData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putSerializable("argFlightData", this.argFlightData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SearchFlightData::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Wraps the airport selection input and stores it under the key "argData".
     */
    private data class ActionBookingFragmentToSelectAirportFragment(
        private val argData: SelectAirportFragData
    ) : NavDirections {
        override val actionId = R.id.actionBookingFragmentToSelectAirportFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectAirportFragData::class.java)) {
                    result.putParcelable("argData", this.argData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectAirportFragData::class.java)) {
                    result.putSerializable("argData", this.argData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SelectAirportFragData::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Carries the search flight data to the flight selection screen under "argFlightData".
     */
    private data class ActionBookingFragmentToSelectFlightFragment(
        private val argFlightData: SearchFlightData
    ) : NavDirections {
        override val actionId = R.id.actionBookingFragmentToSelectFlightFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putParcelable("argFlightData", this.argFlightData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putSerializable("argFlightData", this.argFlightData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SearchFlightData::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * As a data class holding arrays, its generated equals compares the two arrays by reference,
     * so two instances with equal array contents are not equal.
     */
    private data class ActionBookingFragmentToSelectQualaLioFragment(
        private val argCabinList: Array<Cabin>,
        private val argCoBrandList: Array<CoBrandResp>,
        private val argSelectedCabin: Cabin?,
        private val argSelectedPaxCount: PaxCount,
        private val argSelectedCoBrand: CoBrandResp?
    ) : NavDirections {
        override val actionId = R.id.actionBookingFragmentToSelectQualaLioFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The arrays skip the reflection check and go straight to putParcelableArray, so
                // the cast succeeds only if Cabin is a subtype of Parcelable; otherwise it throws
                // ClassCastException when arguments is read.
                result.putParcelableArray("argCabinList", this.argCabinList as Array<Parcelable>)
                // The same precondition holds for CoBrandResp: it must be a subtype of Parcelable
                // for this array cast to succeed.
                result.putParcelableArray("argCoBrandList", this.argCoBrandList as Array<Parcelable>)
                // The selected cabin may be null; the nullable cast stores null under
                // "argSelectedCabin" when no cabin is chosen.
                if (Parcelable::class.java.isAssignableFrom(Cabin::class.java)) {
                    result.putParcelable("argSelectedCabin", this.argSelectedCabin as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Cabin::class.java)) {
                    result.putSerializable("argSelectedCabin", this.argSelectedCabin as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        Cabin::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // The passenger count is non-null, so this cast has no null case, unlike the two
                // optional selections around it.
                if (Parcelable::class.java.isAssignableFrom(PaxCount::class.java)) {
                    result.putParcelable("argSelectedPaxCount", this.argSelectedPaxCount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaxCount::class.java)) {
                    result.putSerializable(
                        "argSelectedPaxCount",
                        this.argSelectedPaxCount as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        PaxCount::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // The selected co-brand follows the same nullable path as the selected cabin,
                // under the key "argSelectedCoBrand".
                if (Parcelable::class.java.isAssignableFrom(CoBrandResp::class.java)) {
                    result.putParcelable("argSelectedCoBrand", this.argSelectedCoBrand as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoBrandResp::class.java)) {
                    result.putSerializable(
                        "argSelectedCoBrand",
                        this.argSelectedCoBrand as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(
                        CoBrandResp::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // The result holds five keys: the two arrays, the optional cabin and co-brand, and
                // the passenger count.
                return result
            }
    }
}
