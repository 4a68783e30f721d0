/*
 * Immutable snapshot of test screen values; omitted flags take the current feature-flag and
 * settings readings at each construction.
 */
package com.prinodex.mazu.ui.playground

import app.core.AppSettings
import config.FeatureFlags

data class TestScreenState(
    val items: List<Any> = emptyList(),
    val isMock: Boolean = FeatureFlags.isMockEnabled(),
    val isAutoFilled: Boolean = FeatureFlags.isAutoFillEnabled(),
    val isPDT: Boolean = AppSettings.isPDTTestEnv,
    val isMultiCityEnabled: Boolean = AppSettings.isMultiCityEnabled,
    val fragmentResultText: String = "",
    val testSaveStateText: String = ""
)
