/*
 * One-off navigation requests that carry no payload.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

sealed class NavigationEvent {
    data object OnPopToTripList : NavigationEvent()
    data object OnClosedClick : NavigationEvent()
}
