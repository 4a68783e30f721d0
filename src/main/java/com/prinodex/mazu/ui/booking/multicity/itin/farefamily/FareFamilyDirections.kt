/*
 * Builds the navigation directions that lead out of the fare-family screen, with one companion
 * factory per destination, each returning a NavDirections. The promotion action carries no
 * arguments, while the other three wrap their values in private data classes whose arguments
 * getter builds a fresh Bundle on every read. The Bundle keys must match the argument names the
 * destinations read. Object arguments are checked at runtime and stored as Parcelable, else
 * Serializable, else an UnsupportedOperationException is thrown, so an unsupported type fails only
 * when arguments is read during navigation.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.farefamily

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.lornevel.LorneVelData
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityAirCalendarsResp
import java.io.Serializable

abstract class FareFamilyDirections {

    companion object {

        fun promotionInfoAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToPromotionInfoFragment)
        }

        /**
         * The LorneVelData value is only held here and goes into the Bundle when arguments is
         * read.
         */
        fun lorneVelAction(lorneVelData: LorneVelData): NavDirections =
            ActionToLorneVelFragment(lorneVelData)

        /**
         * Both values go into one Bundle, so the calendar screen receives the search data together
         * with the calendar response.
         */
        fun itinCalendarAction(
            argFlightData: SearchFlightData,
            argCalendarResp: MultiCityAirCalendarsResp
        ): NavDirections =
            ActionToITINCalendarFragment(argFlightData, argCalendarResp)

        /**
         * The index travels under the "argIndex" key as a plain Int, which needs no type check.
         */
        fun itinChangeFlightAction(index: Int): NavDirections = ActionToITINChangeFlightFragment(index)
    }

    /**
     * Being a data class, two actions holding equal LorneVelData compare equal.
     */
    private data class ActionToLorneVelFragment(val lorneVelData: LorneVelData) : NavDirections {
        override val actionId: Int = R.id.actionToLorneVelFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is always
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(LorneVelData::class.java)) {
                    result.putParcelable("lorneVelData", lorneVelData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LorneVelData::class.java)) {
                    result.putSerializable("lorneVelData", lorneVelData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${LorneVelData::class.java.name} must implement Parcelable or" +
                                " Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    private data class ActionToITINCalendarFragment(
        val argFlightData: SearchFlightData,
        val argCalendarResp: MultiCityAirCalendarsResp
    ) : NavDirections {
        override val actionId: Int = R.id.actionToITINCalendarFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // Each argument is checked on its own. If the second one throws, the Bundle
                // already holding the first is discarded, and navigation fails.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putParcelable("argFlightData", argFlightData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putSerializable("argFlightData", argFlightData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${SearchFlightData::class.java.name} must implement Parcelable or" +
                                " Serializable or must be an Enum.",
                    )
                }

                if (Parcelable::class.java.isAssignableFrom(MultiCityAirCalendarsResp::class.java)) {
                    result.putParcelable("argCalendarResp", argCalendarResp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiCityAirCalendarsResp::class.java)) {
                    result.putSerializable("argCalendarResp", argCalendarResp as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${MultiCityAirCalendarsResp::class.java.name} must implement Parcelable or" +
                                " Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    private data class ActionToITINChangeFlightFragment(val argIndex: Int) : NavDirections {

        override val actionId: Int = R.id.actionToITINChangeFlightFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Ints go straight into the Bundle without the Parcelable or Serializable check
                // used for object arguments.
                result.putInt("argIndex", argIndex)
                return result
            }

    }
}
