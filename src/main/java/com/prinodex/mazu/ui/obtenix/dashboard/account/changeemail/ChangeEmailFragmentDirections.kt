/*
 * Builds the navigation request that takes a new email address from the change-email screen to its
 * check-email destination, storing the address in the argument bundle under the key newEmail.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.changeemail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

/**
 * The private constructor means directions are only made through the companion factory.
 */
abstract class ChangeEmailFragmentDirections private constructor() {
    private data class ActionChangeEmailFragmentToChangeEmailCheckEmailFragment(val newEmail: String) :
        NavDirections {
        override val actionId: Int = R.id.actionChangeEmailFragmentToChangeEmailCheckEmailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("newEmail", this.newEmail)
                return result
            }
    }

    companion object {
        fun actionToCheckEmail(newEmail: String): NavDirections =
            ActionChangeEmailFragmentToChangeEmailCheckEmailFragment(newEmail)
    }
}
