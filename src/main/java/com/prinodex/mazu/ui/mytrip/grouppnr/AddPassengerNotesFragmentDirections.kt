/*
 * Builds the one navigation action from the notes screen to the passenger list. It carries a
 * non-null order token.
 */
package com.prinodex.mazu.ui.mytrip.grouppnr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class AddPassengerNotesFragmentDirections private constructor() {
    private data class ActionAddPassengerNotesFragmentToAddPassengerListFragment(val orderToken: String) : NavDirections {
        override val actionId: Int = R.id.actionAddPassengerNotesFragmentToAddPassengerListFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time the arguments are read, holding only the token.
                val result = Bundle()
                result.putString("orderToken", this.orderToken)
                return result
            }
    }

    companion object {
        fun actionToAddPassengerList(orderToken: String): NavDirections = ActionAddPassengerNotesFragmentToAddPassengerListFragment(orderToken)
    }
}
