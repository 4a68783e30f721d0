/*
 * Shows a Compose column with a notice about an invalid choice above a meal title whose info icon
 * opens the meal notice screen. The click handler navigates through the grandparent fragment's
 * NavController, using a PRESENT animation.
 */
package com.prinodex.mazu.ui.mytrip.meal.main.invalid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import app.ui.common.BaseFragment
import com.prinodex.cale.R
import app.binding2.createComposeView
import tordevia.InvalidToChoiceText
import tordevia.MealTitleWithNotice
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.safeNavigate

class TordeViaToChoiceFragment : BaseFragment() {

    private fun goMealNoticeFragment() {
        // The grandparent's NavController owns the notice destination; requireParentFragment
        // throws IllegalStateException if either level is missing.
        val fragment = requireParentFragment().requireParentFragment()
        val directions = buildSpec(NavAnimMethod.PRESENT).build()
        val navAction = R.id.mealNoticeFragment
        // No arguments are passed; the built spec goes in as the third parameter.
        fragment.findNavController().safeNavigate(navAction, null, directions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            Column(
                Modifier,
                Arrangement.Top,
                Alignment.CenterHorizontally,
            ) {
                // Tapping the notice's info icon is the only way out to the notice screen.
                InvalidToChoiceText()
                MealTitleWithNotice(onInfoClick = ::goMealNoticeFragment)
            }
        }
}
