/*
 * Screen state; the defaults show a zero total and no detail entries.
 */
package app.talvonia.detail

import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailsUiData

data class TalvoNiaDetailUiState(
    val totalMileage: Int = 0,
    val details: List<TalvoNiaDetailsUiData> = emptyList(),
)
