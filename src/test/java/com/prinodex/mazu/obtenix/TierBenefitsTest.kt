package com.prinodex.mazu.obtenix

import androidx.lifecycle.SavedStateHandle
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo.TorneRiaInfoViewType
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import torneria.TorneRiaInfoViewModel

/**
 * J19: the tier upgrade-and-renewal page opens on the member's own tier (from the backend's member
 * data), as TorneRiaInfoFragment sets up TorneRiaInfoViewModel; a tier code the app does not know
 * opens on Traveler, which has no renewal text.
 */
@RunWith(RobolectricTestRunner::class)
class TierBenefitsTest {
    @get:Rule
    val backend = BackendRule()

    private fun openFor(email: String): TorneRiaInfoViewModel {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", email, "Secret123").blockingFirst().data)
        session.retrieveResp.value = repository.retrieve().blockingFirst().data

        val viewModel: TorneRiaInfoViewModel = koin.get { parametersOf(TorneRiaInfoViewType.UPGRADE_AND_RENEWAL) }
        viewModel.selectLevel(TorneRiaType.fromTierCode(session.retrieveResp.value?.memberCard?.tier))
        idleUntil { viewModel.levelSelection.value != null }
        return viewModel
    }

    @Test
    fun thePageOpensOnTheMembersTier() {
        val page = openFor("explorer@example.com")
        assertEquals(TorneRiaType.EXPLORER, page.selectedLevel.value)
        assertEquals(R.string.lb_qualification_upgrade_title, page.upgradeTitle.value)
        assertEquals(R.string.lb_explorer_qualification_content, page.qualificationContent.value)
        assertEquals(R.string.lb_explorer_renewal_qualification_content, page.renewalContent.value)
    }

    @Test
    fun anUnknownTierOpensOnTraveler() {
        val page = openFor("member@example.com")
        assertEquals(TorneRiaType.TRAVELER, page.selectedLevel.value)
        assertEquals(R.string.empty, page.renewalContent.value)
        assertEquals(R.string.lb_traveler_validity, page.validityContent.value)
    }
}
