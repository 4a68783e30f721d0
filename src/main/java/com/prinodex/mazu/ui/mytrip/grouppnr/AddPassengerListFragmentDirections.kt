/*
 * Builds the navigation actions that leave the add-passenger list screen. One action carries an
 * optional AddPassengerFragData to the add-passenger screen, and the other goes to the trip flight
 * detail screen with no arguments. Callers get both through the companion factories.
 */
package com.prinodex.mazu.ui.mytrip.grouppnr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.grouppnr.AddPassengerFragData
import java.io.Serializable

abstract class AddPassengerListFragmentDirections private constructor() {
    private data class AddPassengerListFragmentToAddPassengerFragment(val fragData: AddPassengerFragData?) : NavDirections {
        override val actionId: Int = R.id.addPassengerListFragmentToAddPassengerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. If the type is neither, the bundle
                // stays empty and the data is dropped. A null fragData is stored as null under
                // "fragData".
                if (Parcelable::class.java.isAssignableFrom(AddPassengerFragData::class.java)) {
                    result.putParcelable("fragData", this.fragData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddPassengerFragData::class.java)) {
                    result.putSerializable("fragData", this.fragData as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToAddPassengerFragment(fragData: AddPassengerFragData?): NavDirections = AddPassengerListFragmentToAddPassengerFragment(fragData)

        fun actionToTripFlightDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.addPassengerListFragmentToTripFlightDetailFragment)
    }
}
