/*
 * Copies a chosen relation's details into a passenger's family-member fields. It then pushes the
 * view model's current passenger into its passenger state and refreshes it.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import app.util.formatDate
import app.util.parseLocalDate

class FamilyMemberUpdater(
    private val memberName: String,
    private val relation: GetRelationsResp.Relation,
    private val viewModel: PassengerInfoViewModel,
) : (InputPassengerData) -> Unit {
    override fun invoke(familyMember: InputPassengerData) {
        familyMember.familyMember.setTextWithValidate(memberName)
        familyMember.familyTitleType = TitleType.fromType(relation.title)
        // If fromType gives null, the title text is an empty string.
        familyMember.familyTitle = familyMember.familyTitleType?.let { viewModel.languageChanger.getString(it.value) } ?: ""
        familyMember.familyLastName = relation.lastName ?: ""
        familyMember.familyFirstName = relation.firstName ?: ""
        familyMember.familyMemberId = relation.obtenixId ?: ""
        // A birth date is parsed and reformatted for display; a missing date leaves the field
        // empty.
        familyMember.familyMemberBirth = relation.birthDate
            ?.let { it.parseLocalDate().formatDate() }
            ?: ""
        familyMember.familyMemberEmail.text = relation.email ?: ""
        // These run after every field above is set, so the state and the refresh see the new
        // values.
        viewModel.passengerState.setValue(viewModel.currentPassenger)
        viewModel.refreshPassenger(viewModel.currentPassenger)
    }
}
