/*
 * Parcelable screen state that defaults to the picker hidden and Chinese selected.
 */
package app.language

import android.os.Parcelable

import app.binding.AppLanguage

import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageSettingScreenState(
    val isShowLanguagePicker: Boolean = false,
    val selectedLanguageType: AppLanguage = AppLanguage.CHINESE,
) : Parcelable
