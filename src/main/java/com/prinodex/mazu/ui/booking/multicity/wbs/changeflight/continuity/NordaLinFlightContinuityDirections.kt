/*
 * Builds the navigation actions that leave the flight continuity screen, each pairing an action id
 * with a Bundle of arguments. The Companion2 factory functions are the only public way in; they
 * wrap their arguments in private data classes, so a caller just gets a NavDirections. Each class
 * rebuilds its Bundle from its stored fields on every read of `arguments`. An argument type that
 * is neither Parcelable nor Serializable is only rejected then, with an
 * UnsupportedOperationException, and not when the action is created.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.changeflight.continuity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import java.io.Serializable

sealed class NordaLinFlightContinuityDirections private constructor() {

    /**
     * Carries one carbon-emissions payload, stored under the key "argFragData". As a data class,
     * two instances with equal payloads compare equal.
     */
    private data class ActionToFlightCarbonEmissionsFragment(
        val argFragData: FlightCarbonEmissionsFragData
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFlightCarbonEmissionsFragment
        /**
         * Computed property: each read builds a fresh Bundle, so later reads give separate objects
         * and none is cached.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The check is on the declared class, not the runtime object, so the same
                    // branch is taken for every value. Parcelable is tried first, so a type that
                    // implements both interfaces is stored as Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java)) {
                        putParcelable("argFragData", this@ActionToFlightCarbonEmissionsFragment.argFragData as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java)) {
                        putSerializable("argFragData", this@ActionToFlightCarbonEmissionsFragment.argFragData as Serializable)
                    } else {
                        throw UnsupportedOperationException(FlightCarbonEmissionsFragData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * Carries two arguments, and both must be storable. If the first one fails, the exception is
     * thrown before the mode is written.
     */
    private data class ActionToMultiCityFlightDetailsFragment(
        val argData: FlightDetailsFragData,
        val argMode: MultiCityModeType,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToMultiCityFlightDetailsFragment
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
                        putParcelable("argData", this@ActionToMultiCityFlightDetailsFragment.argData as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(FlightDetailsFragData::class.java)) {
                        putSerializable("argData", this@ActionToMultiCityFlightDetailsFragment.argData as Serializable)
                    } else {
                        throw UnsupportedOperationException(FlightDetailsFragData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // A Kotlin enum extends java.lang.Enum, which implements Serializable. So if
                    // this type is an enum and not Parcelable, it takes the putSerializable
                    // branch.
                    if (Parcelable::class.java.isAssignableFrom(MultiCityModeType::class.java)) {
                        putParcelable("argMode", this@ActionToMultiCityFlightDetailsFragment.argMode as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(MultiCityModeType::class.java)) {
                        putSerializable("argMode", this@ActionToMultiCityFlightDetailsFragment.argMode as Serializable)
                    } else {
                        throw UnsupportedOperationException(MultiCityModeType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * Only a primitive Int, so it goes straight in with putInt under "argBoundIndex" and needs no
     * type check.
     */
    private data class ActionToNordaLinFlightContinuityFragment(
        val argBoundIndex: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToNordaLinFlightContinuityFragment
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putInt("argBoundIndex", this@ActionToNordaLinFlightContinuityFragment.argBoundIndex)
                }
            }
    }

    /**
     * Factory entry points that hide the private action classes behind the NavDirections
     * interface.
     */
    companion object Companion2 {
        fun toFlightCarbonEmissions(
            argFragData: FlightCarbonEmissionsFragData
        ): NavDirections =
            ActionToFlightCarbonEmissionsFragment(argFragData)

        fun toFlightDetails(
            argData: FlightDetailsFragData,
            argMode: MultiCityModeType
        ): NavDirections =
            ActionToMultiCityFlightDetailsFragment(argData, argMode)

        fun toNordaLinFlightContinuity(
            argBoundIndex: Int
        ): NavDirections =
            ActionToNordaLinFlightContinuityFragment(argBoundIndex)

        /**
         * This action takes no arguments, so ActionOnlyNavDirections is enough and its bundle is
         * empty.
         */
        fun toWBSSelectFlight(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToWBSSelectFlightFragment)
    }
}
