package com.prinodex.mazu.more

import com.prinodex.mazu.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import setting.SettingViewModel

/**
 * J47: the settings screen, as App's Koin builds its view model: the screenshot switch is kept,
 * so the next time the screen opens it shows the chosen value.
 */
@RunWith(RobolectricTestRunner::class)
class SettingScreenshotTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theScreenshotSwitchIsKeptForTheNextVisit() {
        val first = GlobalContext.get().get<SettingViewModel>()
        val chosen = !first.uiState.value.isScreenshotEnabled
        first.setScreenshotEnabled(chosen)
        assertEquals(chosen, first.uiState.value.isScreenshotEnabled)

        assertEquals(chosen, GlobalContext.get().get<SettingViewModel>().uiState.value.isScreenshotEnabled)
    }
}
