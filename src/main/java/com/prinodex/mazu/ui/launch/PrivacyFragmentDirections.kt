/*
 * Supplies the navigation action that leads from the privacy screen to the main activity, for use
 * with the Navigation component.
 */
package com.prinodex.mazu.ui.launch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class PrivacyFragmentDirections private constructor() {
    companion object {
        fun actionToMainActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.actionPrivacyFragmentToMainActivity)
    }
}
