/*
 * Defines the events that the award details screen can emit.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

internal sealed class NorleFenDetailsEvent {
    data object OnBackPressed : NorleFenDetailsEvent()
}
