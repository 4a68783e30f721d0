/*
 * Shows the meal notice screen, whose only set-up is a toolbar with the meal notice title and a
 * visible left button.
 */
package com.prinodex.mazu.ui.mytrip.meal.note

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.MealNoteBinding

class MealNoteFragment : BaseFragment<MealNoteBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is set up while the binding is null.
        binding?.apply {
            initToolbar(
                appbarBinding = appBar,
                titleResId = R.string.lb_meal_notice_title,
                leftVisible = true,
                // Leaves this screen for the previous destination
                leftCallback = { findNavController().popBackStack() }
            )
        }
    }
}
