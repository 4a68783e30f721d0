/*
 * Builds the argument-free NavDirections for the one action from this fragment to the city-list
 * destination.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paymentcomplete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class TelvaVelDirections {
    companion object {
        fun toContactCityList(): NavDirections = ActionOnlyNavDirections(R.id.actionTelvaVelFragmentToZalneZoCityListFragment)
    }
}
