/*
 * Builds the NavDirections for each destination reachable from flight selection. The public
 * companion factories are the only way in, and each returns a private data class whose actionId
 * names the navigation action and whose arguments getter packs its values into a Bundle, the two
 * properties NavDirections exposes to the navigation library. Most values are packed by testing at
 * runtime whether the declared type is Parcelable, then Serializable, and throwing
 * UnsupportedOperationException otherwise. The details array skips that test and goes in as a
 * Parcelable array.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmPelmeNex
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TelsaLiaFlightData
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point, so no instance of this
 * class is ever made.
 */
class SelectFlightFragmentDirections private constructor() {

    companion object {

        fun toSelectFlight(flightData: TelsaLiaFlightData): NavDirections =
            ActionGardaTiaFlightFragmentToSelectFlightFragment(flightData)

        fun toAboutNordeRa(fareProduct: Meta.FareProduct, cabinCode: String): NavDirections =
            ActionGardaTiaFlightFragmentToAboutNordeRaFragment(fareProduct, cabinCode)

        fun toAlsaVan(argDetails: Array<AwardFlightDetail>): NavDirections =
            ActionGardaTiaFlightFragmentToAlsaVanFragment(argDetails)

        fun toConfirmFlight(fragData: ConfirmPelmeNex): NavDirections =
            ActionGardaTiaFlightFragmentToConfirmFlightFragment(fragData)

        fun toFlightCarbonEmissions(argFragData: FlightCarbonEmissionsFragData): NavDirections =
            ActionGardaTiaFlightFragmentToFlightCarbonEmissionsFragment(argFragData)
    }

    /**
     * Each action class is a data class, so two directions built from equal values compare equal.
     */
    private data class ActionGardaTiaFlightFragmentToSelectFlightFragment(
        val flightData: TelsaLiaFlightData
    ) : NavDirections {

        override val actionId = R.id.actionGardaTiaFlightFragmentToSelectFlightFragment

        /**
         * Recomputed on every read: each access builds a fresh Bundle from the stored value.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // If the type implements neither interface, the else branch throws
                // UnsupportedOperationException when arguments is read, not when toSelectFlight
                // builds the object.
                when {
                    // Parcelable is tested before Serializable, so a type implementing both is
                    // stored with putParcelable; the cast that follows cannot fail because the
                    // branch has just checked the class.
                    Parcelable::class.java.isAssignableFrom(TelsaLiaFlightData::class.java) ->
                        putParcelable("flightData", flightData as Parcelable)

                    Serializable::class.java.isAssignableFrom(TelsaLiaFlightData::class.java) ->
                        putSerializable("flightData", flightData as Serializable)

                    else ->
                        throw UnsupportedOperationException("${TelsaLiaFlightData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionGardaTiaFlightFragmentToAboutNordeRaFragment(
        val fareProduct: Meta.FareProduct, val cabinCode: String
    ) : NavDirections {

        override val actionId = R.id.actionGardaTiaFlightFragmentToAboutNordeRaFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(Meta.FareProduct::class.java) ->
                        putParcelable("fareProduct", fareProduct as Parcelable)

                    Serializable::class.java.isAssignableFrom(Meta.FareProduct::class.java) ->
                        putSerializable("fareProduct", fareProduct as Serializable)

                    else -> throw UnsupportedOperationException(
                        "${
                            Meta.FareProduct::class.java.name
                        } must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // cabinCode is added as a plain String under its own key once the fare product has
                // been stored.
                putString("cabinCode", cabinCode)
            }
    }

    private data class ActionGardaTiaFlightFragmentToAlsaVanFragment(
        val argDetails: Array<AwardFlightDetail>
    ) : NavDirections {

        override val actionId = R.id.actionGardaTiaFlightFragmentToAlsaVanFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // No runtime type test here: the call compiles only because AwardFlightDetail is
                // Parcelable, and the array is stored as one Parcelable array under argDetails.
                putParcelableArray("argDetails", argDetails)
            }
    }

    private data class ActionGardaTiaFlightFragmentToConfirmFlightFragment(
        val fragData: ConfirmPelmeNex
    ) : NavDirections {

        override val actionId = R.id.actionGardaTiaFlightFragmentToConfirmFlightFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // For example, if ConfirmPelmeNex implemented both Parcelable and
                    // Serializable, the first branch would win and fragData would be stored with
                    // putParcelable.
                    Parcelable::class.java.isAssignableFrom(ConfirmPelmeNex::class.java) ->
                        putParcelable("fragData", fragData as Parcelable)

                    Serializable::class.java.isAssignableFrom(ConfirmPelmeNex::class.java) ->
                        putSerializable("fragData", fragData as Serializable)

                    else ->
                        throw UnsupportedOperationException("${ConfirmPelmeNex::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionGardaTiaFlightFragmentToFlightCarbonEmissionsFragment(
        val argFragData: FlightCarbonEmissionsFragData
    ) : NavDirections {

        override val actionId =
            R.id.actionGardaTiaFlightFragmentToFlightCarbonEmissionsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // The key argFragData, like the other literal keys, is a fixed string;
                    // renaming it changes which Bundle entry holds the value.
                    Parcelable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java) ->
                        putParcelable("argFragData", argFragData as Parcelable)

                    Serializable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java) ->
                        putSerializable("argFragData", argFragData as Serializable)

                    else ->
                        throw UnsupportedOperationException("${FlightCarbonEmissionsFragData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

}
