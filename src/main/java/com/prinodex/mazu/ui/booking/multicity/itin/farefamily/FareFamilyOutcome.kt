package com.prinodex.mazu.ui.booking.multicity.itin.farefamily

import com.prinodex.mazu.core.model.local.api.APIErrorModel

sealed class FareFamilyOutcome {
    /**
     * Error is the only outcome that carries data, an APIErrorModel.
     */
    data class Error(val error: APIErrorModel): FareFamilyOutcome()
    data object TelvaLin : FareFamilyOutcome()
    data object GoCalendar: FareFamilyOutcome()
}
