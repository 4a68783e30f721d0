/*
 * Holds the flight-selection screen's loading flag and its per-bound flight groups, which stay
 * null until loaded.
 */
package app.talvonia

import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaSelectFlightData

data class TalvoNiaSelectFlightState(
    val isLoading: Boolean = false,
    val flightData: List<TalvoNiaSelectFlightData>? = null
)
