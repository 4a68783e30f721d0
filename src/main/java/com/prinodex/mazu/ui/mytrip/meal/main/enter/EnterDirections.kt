/*
 * Exposes the two argument-free directions from the meal entry screen, toward regular and toward
 * special meals, as plain action ids.
 */
package com.prinodex.mazu.ui.mytrip.meal.main.enter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class EnterDirections private constructor() {

    companion object Factory {
        fun actionEnterToRegular(): NavDirections =
            ActionOnlyNavDirections(R.id.actionEnterToRegular)

        fun actionEnterToSpecial(): NavDirections =
            ActionOnlyNavDirections(R.id.actionEnterToSpecial)
    }
}
