/*
 * Supplies the two navigation actions out of the splash screen, to the privacy screen and to the
 * main activity, each carrying only a destination action id.
 */
package com.prinodex.mazu.ui.launch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class SplashFragmentDirections private constructor() {
    companion object {
        fun actionToPrivacyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionSplashFragmentToPrivacyFragment)

        fun actionToMainActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.actionSplashFragmentToMainActivity)
    }
}
