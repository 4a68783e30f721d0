package com.prinodex.mazu.ui.mytrip.firstclassservice

sealed class NavigationEvent {
    /**
     * Sent by the app bar close icon.
     */
    object OnClosedClick: NavigationEvent()
    /**
     * Sent once the error popup from errorPopupState is confirmed.
     */
    object OnPopToTripList: NavigationEvent()
}
