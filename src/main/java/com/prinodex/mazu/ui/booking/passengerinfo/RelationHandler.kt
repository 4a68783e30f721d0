/*
 * Looks up the picked relation by index and passes it, with the shown text, to the view model. An
 * index outside the list throws.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp

internal class RelationHandler(
    private val fragment: PassengerInfoFragment,
    private val list: List<GetRelationsResp.Relation>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        fragment.viewModel.updateRelation(text, list[index])
    }
}
