/*
 * Provides the argument-free navigation action that leads from the entrance screen to the trip
 * list.
 */
package com.prinodex.mazu.ui.talvonia.entrance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class TalvoNiaDirections {

    companion object {

        fun actionToTripList(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionObtenixTalvoNiaFragmentToObtenixTalvoNiaTripListFragment)
        }

    }

}
