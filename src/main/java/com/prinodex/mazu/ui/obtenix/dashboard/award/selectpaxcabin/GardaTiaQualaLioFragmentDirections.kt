/*
 * Builds the navigation action from the passenger and cabin screen to the rule screen and packs
 * its three string arguments into a Bundle under fixed keys.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectpaxcabin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class GardaTiaQualaLioFragmentDirections() {

    companion object {
        fun actionToNavDraveLiaRule(
            manager: String,
            airlineCode: String?,
            redeemType: String?,
        ): NavDirections = ActionGardaTiaQualaLioFragmentToNavDraveLiaRule(manager, airlineCode, redeemType)

    }

    /**
     * Being a data class, two actions with the same arguments compare equal, and actionId names
     * the graph action that is taken.
     */
    private data class ActionGardaTiaQualaLioFragmentToNavDraveLiaRule(
        public val manager: String,
        public val airlineCode: String?,
        public val redeemType: String?,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionGardaTiaQualaLioFragmentToNavDraveLiaRule

        /**
         * A new Bundle is built on each read, and a null airline code or redeem type is stored as
         * a null string under its key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("manager", this@ActionGardaTiaQualaLioFragmentToNavDraveLiaRule.manager)
                putString("airlineCode", this@ActionGardaTiaQualaLioFragmentToNavDraveLiaRule.airlineCode)
                putString("redeemType", this@ActionGardaTiaQualaLioFragmentToNavDraveLiaRule.redeemType)
            }
    }
}
