package com.prinodex.mazu.ui.obtenix.dashboard.dalnozo.fail

/**
 * What the retro-claim fail screen asks for: back one screen, or try the claim again.
 */
sealed class DalnoZoFailEvent {
    data object Back : DalnoZoFailEvent()
    data object Retry : DalnoZoFailEvent()
}
