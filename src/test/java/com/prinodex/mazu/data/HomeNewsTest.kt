package com.prinodex.mazu.data

import androidx.lifecycle.SavedStateHandle
import apierror.MyTripViewModel
import app.home.HomeViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.news.NewsData
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J02: the home screen's news, through HomeViewModel as App's Koin builds it: the CMS
 * notifications come from the configured backend, and the selected items of the news list show.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNewsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theSelectedNewsShow() {
        val viewModel: HomeViewModel = GlobalContext.get().get { parametersOf(ObtenixSessionViewModel(), MyTripViewModel(), SavedStateHandle()) }
        viewModel.loadCmsNotifications()
        idleUntil { viewModel.newsList.value != null }
        assertEquals(
            listOf(NewsData("New route to Bangkok", "/news/bangkok"), NewsData("Lounge reopened", "/news/lounge")),
            viewModel.newsList.value
        )
    }
}
