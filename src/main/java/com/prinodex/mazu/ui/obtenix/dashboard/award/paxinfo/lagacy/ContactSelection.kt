/*
 * Turns a list pick, given as position and label, into a view-model call that selects the contact
 * found at that position in the captured list.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.evratra.AwardPaxInfoViewModel
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactInfoData
import kotlin.jvm.internal.Lambda

internal class ContactSelection(private val viewModel: AwardPaxInfoViewModel, private val contacts: List<ContactInfoData>) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    fun onContactSelected(i: Int, value: String) {
        // The position only indexes the captured list; the view model receives that entry's own
        // index field, which may differ from the position. The label is ignored, and an
        // out-of-range position throws.
        viewModel.selectContactForIndex(contacts[i].index)
    }

    override fun invoke(position: Int, label: String) {
        onContactSelected(position, label)
    }
}
