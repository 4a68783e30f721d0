package com.prinodex.mazu.ui.mytrip.firstclassservice

/**
 * Payload-free navigation events. A data object compares by type and prints its name.
 */
sealed class NavigationEvent {
    data object OnPopToTripList : NavigationEvent()
    data object OnClosedClick : NavigationEvent()
}
