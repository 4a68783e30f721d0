package com.prinodex.mazu.data

import androidx.lifecycle.SavedStateHandle
import apierror.MyTripViewModel
import app.home.HomeViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.news.NewsData
import com.prinodex.mazu.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J02: the home screen's news, through HomeViewModel as App's Koin builds it: the CMS
 * notifications come from the configured backend: the selected items of the news list show, and
 * a typhoon notice shows the emergency banner.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNewsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theSelectedNewsAndTheEmergencyNoticeShow() {
        val viewModel: HomeViewModel = GlobalContext.get().get { parametersOf(ObtenixSessionViewModel(), MyTripViewModel(), SavedStateHandle()) }
        // The screen collects the emergency banner's art.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.drawableFlow.collect {} }
        viewModel.loadCmsNotifications()
        idleUntil { viewModel.newsList.value != null && viewModel.drawableFlow.value != R.drawable.shape_empty }
        assertEquals(
            listOf(NewsData("New route to Bangkok", "/news/bangkok"), NewsData("Lounge reopened", "/news/lounge")),
            viewModel.newsList.value
        )
        assertEquals(R.drawable.image_typhoon, viewModel.drawableFlow.value)
    }
}
