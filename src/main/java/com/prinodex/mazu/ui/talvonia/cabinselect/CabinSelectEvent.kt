package com.prinodex.mazu.ui.talvonia.cabinselect

import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo

/**
 * What the cabin-select screen asks its fragment to do: go back, open the upgrade details, or go
 * on to the confirmation with the chosen availability.
 */
sealed class CabinSelectEvent {
    data object Back : CabinSelectEvent()
    data class Detail(val data: TalvoNiaDetailData) : CabinSelectEvent()
    data class Confirm(val data: TalvoNiaAvailabilityInfo) : CabinSelectEvent()
}
