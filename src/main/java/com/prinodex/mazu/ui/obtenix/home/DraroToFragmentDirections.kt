/*
 * Builds the navigation action from this screen to login, packing the manager string into the
 * argument Bundle.
 */
package com.prinodex.mazu.ui.obtenix.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

/**
 * The private constructor blocks instances, so callers go through the companion factory.
 */
abstract class DraroToFragmentDirections private constructor() {
    private data class ActionDraroToFragmentToObtenixLoginFragment(
        val manager: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionDraroToFragmentToObtenixLoginFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("manager", this.manager)
                return result
            }
    }

    companion object {
        fun toLoginAction(manager: String): NavDirections = ActionDraroToFragmentToObtenixLoginFragment(manager)
    }
}
