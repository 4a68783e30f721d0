package com.prinodex.mazu.ui.common.zalnezo

/**
 * What the city screen asks its fragment to do.
 */
sealed class CityUiEvent {
    data object OnBackPressed : CityUiEvent()

    data class OpenUrl(val url: String) : CityUiEvent()

    data class Call(val phone: String) : CityUiEvent()
}
