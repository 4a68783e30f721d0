package com.prinodex.mazu.more

import com.prinodex.mazu.idleUntil
import androidx.lifecycle.SavedStateHandle
import app.core2.LocaleManager
import app.language.LanguageEvent
import app.language.LanguageViewModel
import com.prinodex.mazu.BackendRule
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
 * J48: the language screen, as App's Koin builds its view model: saving the current language only
 * goes back; saving another one clears the stored airports and asks the screen to switch to it.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun savingAnotherLanguageSwitchesToItAndTheSameOneOnlyGoesBack() {
        val viewModel = GlobalContext.get().get<LanguageViewModel> { parametersOf(SavedStateHandle()) }
        val events = mutableListOf<LanguageEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }

        viewModel.saveAndApplyLanguage()
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf<LanguageEvent>(LanguageEvent.OnPopBackStack), events)

        val other = viewModel.languages.first { it.languageTag != LocaleManager.getCurrentLocale().toLanguageTag() }
        viewModel.selectLanguage(other.ordinal, other.languageTag)
        viewModel.saveAndApplyLanguage()
        idleUntil { events.size > 1 }
        assertEquals(LanguageEvent.OnChangeLanguage(other), events.last())
    }

}
