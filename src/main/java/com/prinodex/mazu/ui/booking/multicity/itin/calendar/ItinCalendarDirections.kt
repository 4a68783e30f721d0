/*
 * Builds the navigation action that carries the search flight data to the fare family screen,
 * packing it into a Bundle under the key argFlightData. The companion factory is the only way to
 * create that action, because both the outer constructor and the action class are private.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import java.io.Serializable

abstract class ItinCalendarDirections private constructor() {
    private data class ActionToITINFareFamilyFragment(val argFlightData: SearchFlightData) : NavDirections {
        override val actionId: Int = R.id.actionToITINFareFamilyFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check runs on the declared class rather than the instance, so every call
                // takes the same branch, and Parcelable wins if the type implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    bundle.putParcelable("argFlightData", argFlightData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightData::class.java)) {
                    bundle.putSerializable("argFlightData", argFlightData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SearchFlightData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    companion object {
        /**
         * Reading arguments throws UnsupportedOperationException when SearchFlightData implements
         * neither interface.
         */
        fun actionToITINFareFamilyFragment(argFlightData: com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData): NavDirections =
            ActionToITINFareFamilyFragment(argFlightData)
    }
}
