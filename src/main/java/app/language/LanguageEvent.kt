/*
 * One-shot events that the language screen's view model sends to its observer.
 */
package app.language

import app.binding.AppLanguage

sealed interface LanguageEvent {
    data class OnChangeLanguage(val currentLanguage: AppLanguage) : LanguageEvent
    data object OnPopBackStack : LanguageEvent
}
