package com.prinodex.mazu.miles

import androidx.lifecycle.SavedStateHandle
import app.obtenix.auth.ObtenixSessionViewModel
import app.range.MileageDetailViewModel
import app.tabs.TripViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.obtenix.miles.SearchMethod
import com.prinodex.mazu.core.model.local.obtenix.miles.SearchMileTime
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

/**
 * J16: the logged-in member's mileage activity (MileageDetailViewModel from App's Koin, with the
 * dashboard's and the session's view models as the screen passes them) lists the member's
 * activity of the chosen period from the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class MileageActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theLastYearListsTheMembersFlightsAndAnEmptyRangeListsNothing() {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        val trip: TripViewModel = koin.get()

        val viewModel: MileageDetailViewModel = koin.get { parametersOf(trip, session) }
        idleUntil { viewModel.detailData.isSearched }
        val cards = viewModel.detailData.cardList
        assertTrue(cards.isNotEmpty())
        assertTrue(cards.any { it.title.contains("TPE-KIX") })
        assertEquals(false, viewModel.emptyState.value)

        // A custom range with no activity in it leaves the list empty.
        viewModel.detailData.searchTime = SearchMileTime.CUSTOM
        viewModel.detailData.customStart = LocalDate.of(2020, 1, 1)
        viewModel.detailData.customEnd = LocalDate.of(2020, 1, 31)
        viewModel.resetSearch()
        viewModel.search(SearchMethod.SEARCH_BTN)
        idleUntil { viewModel.detailData.isSearched }
        assertTrue(viewModel.detailData.cardList.isEmpty())
        assertEquals(true, viewModel.emptyState.value)
    }
}
