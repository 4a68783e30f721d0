/*
 * Builds the member-selection screen state by merging two session responses with the IDs the user
 * has chosen. The retrieve response supplies the main member and the relations response supplies
 * sub members. Both are mapped to ObtenixMemberSelection and marked chosen when their ID is in a
 * saved list. That list, the cabin list and the base UI state live in SavedStateHandle-backed
 * holders. uiState overlays the live member list onto the saved UI state. Cabin changes and member
 * toggles each recompute the QualaLio string from the chosen-ID count and the cabin, and submit
 * and back are sent out as one-shot shared-flow events.
 */
package app.gardatia.qualalio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.createStateHolder
import app.core2.PassengerFormatter
import app.theme.ContextFactory
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.obtenix.award.GardaTiaQualaLioFragData
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMemberSelection
import com.prinodex.mazu.core.model.local.obtenix.award.MemberType
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * fragData seeds the initial chosen IDs, the cabin list and the preselected cabin. Saved-state
 * values are keyed, so they can outlive this instance.
 */
class GardaTiaQualaLioViewModel(
    savedStateHandle: SavedStateHandle,
    private val contextFactory: ContextFactory,
    val utilitiesRepository: UtilitiesRepository,
    fragData: GardaTiaQualaLioFragData,
    sharedObtenixViewModel: ObtenixSessionViewModel,
) : BaseViewModel() {

    // Session-derived streams
    private val retrieveResp: Flow<RetrieveResp?> =
        sharedObtenixViewModel.retrieveResp.asFlow()
    /**
     * Both session streams are converted with asFlow, so each emits the current value of the
     * shared session view model as it changes.
     */
    private val relationResp: Flow<GetRelationsResp?> =
        sharedObtenixViewModel.relationResp.asFlow()

    // Selected member IDs, kept in the saved state
    private val _chosenMemberId = savedStateHandle.createStateHolder(
        key = "keyChosenMember",
        defaultValue = fragData.chosenMemberId,
    )

    /**
     * The main member takes its first email or an empty string, and its passenger type comes from
     * its age on its birth date.
     */
    private fun RetrieveResp.toMemberSelection(selectedIds: List<String>) =
        ObtenixMemberSelection(
            obtenixMember = ObtenixMember(
                birth = birthDate,
                obtenixId = id,
                email = emails.firstOrNull()?.emailAddress.orEmpty(),
                firstName = firstName,
                lastName = lastName,
                memberType = MemberType.MAIN,
                paxType = PassengerType.fromAge(PassengerFormatter.ageOn(birthDate)),
                title = title,
            ),
            chosen = selectedIds.any { it == this.id },
        )

    /**
     * Every nullable relation field falls back to an empty string, so a sub member is always
     * built, even from partial data.
     */
    private fun GetRelationsResp.Relation.toMemberSelection(selectedIds: List<String>) =
        ObtenixMemberSelection(
            obtenixMember = ObtenixMember(
                birth = birthDate ?: "",
                obtenixId = obtenixId ?: "",
                email = email ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                memberType = MemberType.SUB,
                paxType = PassengerType.fromAge(PassengerFormatter.ageOn(birthDate ?: "")),
                title = title ?: "",
            ),
            chosen = selectedIds.any { it == (obtenixId ?: "") },
        )

    /**
     * combine emits only after all three sources have emitted at least once, and it re-emits
     * whenever any one of them changes.
     */
    private val _memberSelections: Flow<List<ObtenixMemberSelection>> =
        combine(retrieveResp, relationResp, this._chosenMemberId.flow()) { retrieveResp, relationResp, selectedIds ->
            val selection = mutableListOf<ObtenixMemberSelection>()
            // The main member is added first, so it leads the list whenever it is present.
            retrieveResp?.let { selection.add(it.toMemberSelection(selectedIds)) }
            relationResp?.relations?.onEach {
                selection.add(it.toMemberSelection(selectedIds))
            }
            selection
        }.onEach {
            // With no sub members, the first member is chosen automatically
            if (it.isNotEmpty() && it.none { it.obtenixMember.memberType == MemberType.SUB }) {
                toggleMember(chosen = true, obtenixId = it.first().obtenixMember.obtenixId)
            }
        }

    /**
     * Because of WhileSubscribed, the upstream work and the auto-select run only while something
     * collects this flow, as uiState does. Until then its value is the empty list.
     */
    private val memberSelections: StateFlow<List<ObtenixMemberSelection>> =
        _memberSelections.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // Cabin list, kept in the saved state
    private val _cabinList = savedStateHandle.createStateHolder(
        key = "keyCabinList",
        defaultValue = emptyList<CabinType>(),
    )

    // Events
    private val _backEvent = MutableSharedFlow<Unit>()
    /**
     * The shared flow has no replay, so an event emitted while nothing is collecting it is lost.
     */
    val backEvent: SharedFlow<Unit> = _backEvent.asSharedFlow()

    /**
     * The event pairs the chosen cabin with the chosen members, in list order.
     */
    private val _submitEvent = MutableSharedFlow<Pair<CabinType?, List<ObtenixMember>>>()
    val submitEvent: SharedFlow<Pair<CabinType?, List<ObtenixMember>>> = _submitEvent.asSharedFlow()

    // UI state kept in the saved state; members are merged in from memberSelections below
    private val _inner = savedStateHandle.createStateHolder("keyUiState", GardaTiaQualaLioUiState())

    // Exposed UI state with the current members
    val uiState: StateFlow<GardaTiaQualaLioUiState> =
        combine(_inner.flow(), this.memberSelections) { ui, members -> ui.copy(members = members) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _inner.value)

    /**
     * The cabin list must be written before selectCabin runs, because selectCabin looks the cabin
     * up by index in that list.
     */
    init {
        _cabinList.value = fragData.cabinList
        // For example, if the chosen cabin sits at position 2 the index is 2. If it is absent,
        // indexOf gives -1 and the index falls back to 0.
        val initialIndex = fragData.cabinList.indexOf(fragData.chosenCabin).takeIf { it >= 0 } ?: 0
        selectCabin(initialIndex)
    }

    // --- Cabin selection ---

    fun selectCabin(index: Int) {
        // An index that is out of range or points into an empty list gives null. The raw index is
        // still stored, the displayed cabin falls back to ECO, and null is what gets passed to
        // getQualaLioString.
        val cabin = _cabinList.value.getOrNull(index)
        _inner.update {
            it.copy(
                selectedCabinIndex = index,
                chosenCabin = cabin ?: CabinType.ECO,
                chosenQualaLio = utilitiesRepository.getQualaLioString(
                    paxCount = _chosenMemberId.value.size,
                    cabin = cabin,
                ),
            )
        }
    }

    // --- Member toggle ---

    fun toggleMember(chosen: Boolean, obtenixId: String) {
        // The list is rebuilt through a Set, so adding an ID twice keeps one copy. Removing an ID
        // that is absent leaves the list as it was.
        _chosenMemberId.update { selected ->
            selected.toMutableList()
                .apply { if (chosen) add(obtenixId) else remove(obtenixId) }
                .toSet()
                .toList()
        }
        // refreshNote runs after the update, so it reads the new count of chosen IDs.
        refreshNote()
    }

    // --- Submit / Back ---

    fun submitSelection() {
        viewModelScope.launch {
            // This takes a snapshot of the cabin and the chosen members at the moment of the call.
            _submitEvent.emit(uiState.value.chosenCabin to memberSelections.value.filter { it.chosen }.map { it.obtenixMember })
        }
    }

    fun goBack() {
        viewModelScope.launch { _backEvent.emit(Unit) }
    }

    // --- Private helpers ---

    private fun refreshNote() {
        // Only the QualaLio string is recomputed here. The cabin and the index are left as they
        // are.
        _inner.update {
            it.copy(
                chosenQualaLio = utilitiesRepository.getQualaLioString(
                    paxCount = _chosenMemberId.value.size,
                    cabin = it.chosenCabin,
                ),
            )
        }
    }

    companion object
}
