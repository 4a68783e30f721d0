/*
 * Builds the add-family form without screens. filledForm logs the member in through
 * ObtenixRepository, loads the member into a session view model, gets AddFamilyViewModel from
 * Koin, and fills its first row as a spouse with only the requested proofs attached. The test then
 * submits and compares the backend's family count before and after.
 */
package com.prinodex.mazu.obtenix

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import addfamily.AddFamilyViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.util.formatDate
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.FamilyRelationshipType
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import java.io.File

/**
 * The family proof rule (the add form's AddFamilyViewModel from App's Koin): a spouse filled in with
 * the terms accepted but without the relation proof is not sent. FamilyScreenTest goes by taps.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyAddTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Counts the relations not flagged main, so the member's own entry is left out; a null isMain
     * counts as family, and a missing list gives 0.
     */
    private fun familyCount(repository: ObtenixRepository) =
        repository.getRelations().blockingFirst().data?.relations.orEmpty().count { it.isMain != true }

    /**
     * For each id in proofs, a bare View carrying that id selects the attachment slot, and a
     * temporary PDF is added to it; slots whose ids are left out stay empty.
     */
    private fun filledForm(proofs: List<Int>): Pair<AddFamilyViewModel, ObtenixRepository> {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        // The login token is saved before retrieve and the later getRelations calls are made.
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        session.retrieveResp.value = repository.retrieve().blockingFirst().data
        val viewModel: AddFamilyViewModel = koin.get { parametersOf(session) }

        val row = viewModel.mainMembers.value!!.first()
        row.selectRelationship(FamilyRelationshipType.SPOUSE, "Spouse")
        row.selectTitle(TitleType.MRS, "Mrs")
        row.lastNameField.text.value = "CHEN"
        row.firstNameField.text.value = "LIHUA"
        row.birthField.content = LocalDate.of(1991, 3, 4).formatDate()
        row.subMemberEmailField.text.value = "lihua@example.com"
        row.obtenixIdField.text.value = "100000009"

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        proofs.forEach { id ->
            viewModel.onAttachmentClicked(View(context).apply { this.id = id })
            viewModel.addAttachment(File.createTempFile("proof", ".pdf"))
        }
        // The terms are accepted, so the refusal cannot come from them.
        viewModel.termsAccepted.value = true
        return viewModel to repository
    }

    @Test
    fun withoutTheRelationProofNothingIsSent() {
        // The primary member's and the family member's proofs are attached; the relation proof's
        // slot is left out.
        val (viewModel, repository) = filledForm(listOf(R.id.clAddMainMemberProof, R.id.clAddSubMemberProof))
        val before = familyCount(repository)

        viewModel.submit()
        // Waits up to 2000 ms for relationProofFlow to turn true; the assertions below run either
        // way.
        idleUntil(2_000) { viewModel.relationProofFlow.value }

        assertTrue(viewModel.relationProofFlow.value)
        // An unchanged count shows that submit added no family member on the backend.
        assertEquals(before, familyCount(repository))
    }
}
