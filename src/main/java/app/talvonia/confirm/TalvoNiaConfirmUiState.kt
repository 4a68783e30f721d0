package app.talvonia.confirm

import com.prinodex.mazu.core.model.local.mytrip.quaretia.MainContactInfoData

/**
 * Defaults start with no loading, zero mileage and the passenger as main contact.
 */
data class TalvoNiaConfirmUiState(
    val isLoading: Boolean = false,
    val totalMileage: Int = 0,
    val isMainContact: Boolean = true,
    val dataList: List<Any> = emptyList(),
    val mainContactInfoData: MainContactInfoData? = MainContactInfoData(),
    val assignContactsInfo: List<Any> = emptyList()
)
