/*
 * Builds the navigation actions that the WBS selected-flight screen uses to go to a bound's flight
 * list, to the done-detail screen and to the carbon emissions screen. Each action is a private
 * data class implementing NavDirections. It pairs a fixed R.id action with a Bundle that its
 * arguments getter builds. Callers get these actions only through the companion factory functions.
 * The Bundle keys and value types form the contract with each destination, which must read the
 * same names.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.ui.booking.multicity.selectdonedetail.MultiCitySelectDoneDetailMode
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated, and only its companion is
 * used.
 */
class WBSSelectedFlightDirections private constructor() {
    /**
     * As a data class its equality compares fields, but Array compares by identity, so two actions
     * holding equal cards in different arrays are not equal.
     */
    private data class ActionWBSSelectFlightFragmentToNordaLinFlightFragment(
        val argFlightCardData: Array<NordaLinFlightCardData>,
        val argTitle: String,
        val argBoundIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionWBSSelectFlightFragmentToNordaLinFlightFragment

        /**
         * A new Bundle is built on every read of arguments, not once per action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This compiles only because NordaLinFlightCardData is Parcelable, since
                // putParcelableArray takes an array of Parcelable.
                result.putParcelableArray("argFlightCardData", this.argFlightCardData)
                result.putString("argTitle", this.argTitle)
                result.putInt("argBoundIndex", this.argBoundIndex)
                return result
            }
    }

    private data class ActionWBSSelectFlightFragmentToSelectDoneDetail(
        val airOfferId: String,
        val depAirportCode: String,
        val baggageMarketingAirline: String,
        val mode: MultiCitySelectDoneDetailMode,
        val searchFlightData: SearchFlightData?
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionWBSSelectFlightFragmentToSelectDoneDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("airOfferId", this.airOfferId)
                result.putString("depAirportCode", this.depAirportCode)
                result.putString("baggageMarketingAirline", this.baggageMarketingAirline)
                // The check runs against the declared class, not the runtime value. Parcelable is
                // tried first, so a type implementing both interfaces goes through putParcelable.
                // If it implements neither, the throw happens only when arguments is read during
                // navigation.
                if (Parcelable::class.java.isAssignableFrom(MultiCitySelectDoneDetailMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiCitySelectDoneDetailMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    throw UnsupportedOperationException("${MultiCitySelectDoneDetailMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null searchFlightData passes through the nullable cast, so the key is stored
                // with a null value rather than left out.
                if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putParcelable("searchFlightData", this.searchFlightData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    result.putSerializable("searchFlightData", this.searchFlightData as Serializable?)
                } else {
                    throw UnsupportedOperationException("${SearchFlightData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionToFlightCarbonEmissionsFragment(
        val argFragData: FlightCarbonEmissionsFragData,
    ) : NavDirections {

        override val actionId: Int = R.id.actionToFlightCarbonEmissionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same Parcelable-then-Serializable choice as above, but the value
                // here is never null.
                if (Parcelable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java)) {
                    result.putParcelable("argFragData", this.argFragData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlightCarbonEmissionsFragData::class.java)) {
                    result.putSerializable("argFragData", this.argFragData as Serializable)
                } else {
                    throw UnsupportedOperationException("${FlightCarbonEmissionsFragData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory returns the private action typed as plain NavDirections, so callers depend only
     * on that interface.
     */
    companion object {
        fun toNordaLinFlight(
            argFlightCardData: Array<NordaLinFlightCardData>,
            argTitle: String,
            argBoundIndex: Int,
        ): NavDirections = ActionWBSSelectFlightFragmentToNordaLinFlightFragment(argFlightCardData, argTitle, argBoundIndex)

        fun toSelectDoneDetail(
            airOfferId: String,
            depAirportCode: String,
            baggageMarketingAirline: String,
            mode: MultiCitySelectDoneDetailMode,
            searchFlightData: SearchFlightData?,
        ): NavDirections = ActionWBSSelectFlightFragmentToSelectDoneDetail(
            airOfferId,
            depAirportCode,
            baggageMarketingAirline,
            mode,
            searchFlightData
        )

        fun toFlightCarbonEmissions(data: FlightCarbonEmissionsFragData): NavDirections =
            ActionToFlightCarbonEmissionsFragment(data)
    }
}
