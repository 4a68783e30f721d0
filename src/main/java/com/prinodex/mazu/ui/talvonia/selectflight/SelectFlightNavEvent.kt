/*
 * Flight-selection screen outcomes: go back, or continue with the chosen availability response.
 */
package com.prinodex.mazu.ui.talvonia.selectflight

import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityResp

sealed class SelectFlightNavEvent {
    data object OnBackPressed: SelectFlightNavEvent()
    data class OnFlightSelected(
        val data: TalvoNiaAvailabilityResp,
    ) : SelectFlightNavEvent()
}
