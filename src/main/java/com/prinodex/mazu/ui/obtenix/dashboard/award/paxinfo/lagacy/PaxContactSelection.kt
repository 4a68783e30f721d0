/*
 * Turns a list pick into a view-model call that links the contact chosen from the captured list to
 * the passenger at the captured paxIndex.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.evratra.AwardPaxInfoViewModel
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactInfoData
import kotlin.jvm.internal.Lambda

internal class PaxContactSelection(private val viewModel: AwardPaxInfoViewModel, private val paxIndex: Int, private val contacts: List<ContactInfoData>) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    fun onContactSelected(i: Int, value: String) {
        // paxIndex is fixed when the object is built, while the contact is found by position; the
        // view model receives that entry's own index field, not the position. The label is
        // ignored.
        viewModel.selectContactForPax(paxIndex, contacts[i].index)
    }

    override fun invoke(position: Int, label: String) {
        onContactSelected(position, label)
    }
}
