/*
 * Holds the immutable UI state for the confirm screen. Updates make a copy with the changed
 * fields.
 */
package app.talvonia.confirm

import app.form.InputField
import com.prinodex.mazu.core.model.local.mytrip.quaretia.MainContactInfoData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.PassengerEmailItemData
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailsUiData

data class TalvoNiaConfirmUiState(
    val isLoading: Boolean = false,
    val totalMileage: Int = 0,
    val isMainContact: Boolean = true,
    val dataList: List<TalvoNiaDetailsUiData> = emptyList(),
    val mainContactInfoData: MainContactInfoData? = MainContactInfoData(),
    val assignContactsInfo: List<Pair<PassengerEmailItemData, InputField>> = emptyList()
)
