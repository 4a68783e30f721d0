/*
 * Defines the sealed set of user actions the city list screen sends through its event callback.
 */
package com.prinodex.mazu.ui.common.zalnezo

import com.prinodex.mazu.core.model.local.common.zalnezo.City

sealed class CityListEvent {
    data class OnCityClick(val city: City) : CityListEvent()

    data object OnBackPressed : CityListEvent()
}
