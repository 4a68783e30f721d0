/*
 * Turns a list pick, given as position and label, into a setGender call with the entry at that
 * position in the captured list.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.evratra.AwardPaxInfoViewModel
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import kotlin.jvm.internal.Lambda

internal class GenderSelection(private val viewModel: AwardPaxInfoViewModel, private val genders: List<Gender>) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    fun onGenderSelected(i: Int, value: String) {
        // The label is ignored, so the captured list order has to match the order of the shown
        // items; an out-of-range position throws.
        viewModel.setGender(genders[i])
    }

    override fun invoke(position: Int, label: String) {
        onGenderSelected(position, label)
    }
}
