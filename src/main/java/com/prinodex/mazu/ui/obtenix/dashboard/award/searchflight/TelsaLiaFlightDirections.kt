/*
 * Builds the NavDirections objects used to leave the award flight search screen for five
 * destinations: a GardaTiaQualaLio screen, a global airport picker, flight selection, a calendar
 * and an airport select list. Each companion factory wraps its arguments in a private data class,
 * so callers only ever get back a plain NavDirections. Each class pairs a fixed R.id action with
 * an arguments getter that builds a new Bundle on every read. The Bundle key strings must match
 * the argument names the destination reads back.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.obtenix.award.GardaTiaQualaLioFragData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TelsaLiaFlightData
import org.threeten.bp.LocalDate
import java.io.Serializable

/** Navigation actions leading away from the award flight search screen. */
sealed class TelsaLiaFlightDirections {
    /**
     * Being a data class, two instances with equal payloads compare equal, so repeated navigation
     * requests with the same data are indistinguishable.
     */
    private data class ActionObtenixAwardFlightSearchToGardaTiaQualaLioFragment(val gardaTiaQualaLioFragData: GardaTiaQualaLioFragData) :
        NavDirections {
        override val actionId = R.id.actionObtenixAwardFlightSearchToGardaTiaQualaLioFragment
        override val arguments: Bundle
            get() {
                // A fresh Bundle is made on each access, so changes made to a returned Bundle
                // never reach later reads.
                val result = Bundle()
                // The check looks at the declared class, not at the runtime object, so the branch
                // is fixed for the type. Parcelable is tried first and wins when a type implements
                // both interfaces.
                if (Parcelable::class.java.isAssignableFrom(GardaTiaQualaLioFragData::class.java)) {
                    result.putParcelable(
                        "gardaTiaQualaLioFragData", this.gardaTiaQualaLioFragData as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(GardaTiaQualaLioFragData::class.java)) {
                    result.putSerializable(
                        "gardaTiaQualaLioFragData",
                        this.gardaTiaQualaLioFragData as Serializable)
                } else {
                    // The throw happens only when arguments is read, typically during navigation,
                    // not when the action object is created.
                    throw UnsupportedOperationException(
                        GardaTiaQualaLioFragData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Uses the key "argData", the same key as the select list action but for a different payload
     * type and destination.
     */
    private data class ActionObtenixAwardFlightSearchToNavSelectGlobalAirport(val argData: SelectGlobalAirportArgData) :
        NavDirections {
        override val actionId = R.id.actionObtenixAwardFlightSearchToNavSelectGlobalAirport
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectGlobalAirportArgData::class.java)) {
                    // The cast cannot fail here because the isAssignableFrom check above already
                    // proved the declared type is Parcelable.
                    result.putParcelable("argData", this.argData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectGlobalAirportArgData::class.java)) {
                    result.putSerializable(
                        "argData",
                        this.argData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SelectGlobalAirportArgData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Carries the flight search result under the key "flightData" to the flight selection
     * destination.
     */
    private data class ActionObtenixAwardFlightSearchToSelectFlightFragment(val flightData: TelsaLiaFlightData) : NavDirections {
        override val actionId = R.id.actionObtenixAwardFlightSearchToSelectFlightFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TelsaLiaFlightData::class.java)) {
                    result.putParcelable("flightData", this.flightData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TelsaLiaFlightData::class.java)) {
                    result.putSerializable("flightData", this.flightData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TelsaLiaFlightData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * The calendar action is the only one with several arguments: a required trip way and two
     * optional dates.
     */
    private data class ActionObtenixAwardToCalendarFragment(
        val argTripWay: TripWay,
        val argStartDate: LocalDate?,
        val argEndDate: LocalDate?
    ) :
        NavDirections {
        override val actionId = R.id.actionObtenixAwardToCalendarFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // TripWay is checked the same way as the other payloads; it is stored under
                // "argTripWay" and cannot be null.
                if (Parcelable::class.java.isAssignableFrom(TripWay::class.java)) {
                    result.putParcelable("argTripWay", this.argTripWay as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripWay::class.java)) {
                    result.putSerializable("argTripWay", this.argTripWay as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TripWay::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // org.threeten.bp.LocalDate implements Serializable but not Parcelable, so the
                // start date goes through putSerializable. A null start date is cast to a nullable
                // type and stored as a null value, so the key is still present.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("argStartDate", this.argStartDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("argStartDate", this.argStartDate as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The end date repeats the start date check on its own. For example, a one-way
                // search with argEndDate = null still writes "argEndDate" with a null value.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("argEndDate", this.argEndDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("argEndDate", this.argEndDate as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The returned Bundle holds exactly three keys: argTripWay, argStartDate and
                // argEndDate.
                return result
            }
    }


    /**
     * Reuses the key "argData" as the global airport action does, so each destination must read
     * the matching payload class.
     */
    private data class ActionObtenixAwardToSelectListFragment(val argData: SelectAirportFragData) :
        NavDirections {
        override val actionId = R.id.actionObtenixAwardToSelectListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectAirportFragData::class.java)) {
                    result.putParcelable("argData", this.argData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectAirportFragData::class.java)) {
                    result.putSerializable(
                        "argData",
                        this.argData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SelectAirportFragData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * These factories are the only way to build the private action classes from outside. Each
     * returns the NavDirections interface, so callers pass the result straight to a NavController.
     */
    companion object {
        fun toGardaTiaQualaLio(gardaTiaQualaLioFragData: GardaTiaQualaLioFragData):
                NavDirections = ActionObtenixAwardFlightSearchToGardaTiaQualaLioFragment(gardaTiaQualaLioFragData)

        fun toNavSelectGlobalAirport(argData: SelectGlobalAirportArgData):
                NavDirections = ActionObtenixAwardFlightSearchToNavSelectGlobalAirport(argData)

        fun toSelectFlight(flightData: TelsaLiaFlightData):
                NavDirections = ActionObtenixAwardFlightSearchToSelectFlightFragment(flightData)

        /**
         * Both dates pass through as given, nulls included, and no check is made that the start
         * date comes before the end date.
         */
        fun toCalendar(argTripWay: TripWay, argStartDate: LocalDate?, argEndDate: LocalDate?):
                NavDirections = ActionObtenixAwardToCalendarFragment(argTripWay, argStartDate, argEndDate)


        /**
         * Unlike toNavSelectGlobalAirport, this takes SelectAirportFragData and targets the
         * list-selection action.
         */
        fun toSelectList(argData: SelectAirportFragData): NavDirections =
            ActionObtenixAwardToSelectListFragment(argData)
    }
}
