/*
 * Fills the airport store through the repository, builds the departure picker's view model from
 * Koin and waits for its list. It then feeds it search words. Each check reads the airport codes
 * across every region's JX and other airports.
 */
package com.prinodex.mazu.booking

import com.prinodex.mazu.idleUntil
import app.ui.dratavex.SelectAirportViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The origin picker: the airports the backend serves are stored, listed by region, and a search
 * word narrows them (by code, name, city or country); a word that matches nothing leaves an empty list.
 */
@RunWith(RobolectricTestRunner::class)
class SelectAirportSearchTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aSearchWordNarrowsTheBackendsAirports() {
        val koin = GlobalContext.get()
        // Runs on the io scheduler and blocks for the first emission, so the airports are stored
        // before the view model is built.
        koin.get<UtilitiesRepository>().getAirportsFromDBOrApi().subscribeOn(Schedulers.io()).blockingFirst()

        val viewModel = koin.get<SelectAirportViewModel> { parametersOf(SelectAirportFragData(AirportType.DEP, emptyList())) }
        // This is a lambda, so each call re-reads the current filter state instead of a snapshot.
        val codes = { viewModel.filterState.airports.value.flatMap { it.jxAirports + it.otherAirports }.map { it.airportCode } }
        // The first list may arrive after construction, so the test idles until it is filled.
        idleUntil { !(codes().isEmpty()) }
        assertTrue("TPE" in codes() && "KIX" in codes())

        // "kansai" matches by name only, leaving just KIX, and the state marks a search in
        // progress.
        viewModel.applySearchFilter("kansai")
        assertEquals(listOf("KIX"), codes())
        assertTrue(viewModel.filterState.isSearching.value)

        viewModel.applySearchFilter("zzz")
        assertTrue(codes().isEmpty())

        // An empty word restores the full list and clears the searching flag.
        viewModel.applySearchFilter("")
        assertTrue("TPE" in codes() && !viewModel.filterState.isSearching.value)
    }
}
