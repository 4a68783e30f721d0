package com.prinodex.mazu.obtenix

import androidx.lifecycle.SavedStateHandle
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import obtenix.account.family.AddFamilyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The family delete rule (the delete form's AddFamilyViewModel from App's Koin, with the relations the
 * backend lists): without a proof document nothing is sent. FamilyScreenTest goes by taps.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyDeleteTest {
    @get:Rule
    val backend = BackendRule()

    private fun familyIds(repository: ObtenixRepository) =
        repository.getRelations().blockingFirst().data?.relations.orEmpty().filter { it.isMain != true }.map { it.obtenixId }

    private fun deleteForm(): Pair<AddFamilyViewModel, ObtenixRepository> {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        session.retrieveResp.value = repository.retrieve().blockingFirst().data
        // The select screen passes on the family member the member ticked, never the member.
        val chosen = repository.getRelations().blockingFirst().data?.relations.orEmpty().filter { it.isMain != true }.take(1)
        return koin.get<AddFamilyViewModel> { parametersOf(session, chosen) } to repository
    }

    @Test
    fun withoutAProofDocumentNothingIsSent() {
        val (viewModel, repository) = deleteForm()
        val family = familyIds(repository)

        viewModel.formValid.value = true
        viewModel.submit()
        idleUntil { viewModel.attachProofVisibility.value == 0 }

        assertEquals(0, viewModel.attachProofVisibility.value)
        assertNull(viewModel.canRemove.value)
        assertEquals(family, familyIds(repository))
    }
}
