package addfamily

import app.theme.ContextFactory
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.AddFamilyAttachmentType
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.ManageFamilyType
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.util.concurrent.TimeUnit
import app.obtenix.auth.ObtenixSessionViewModel
import io.reactivex.rxjava3.core.Observable
import app.binding2.postError
import app.core.SingleEventLiveData
import app.base.BaseViewModel
import app.util.subscribeOnSchedulers
import app.util.orFalse
import app.util.orZero
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider

/**
 * Holds the add-family form: member rows, proof attachments and the terms flag. It submits the
 * relations together with the attached files through ObtenixRepository.
 */
class AddFamilyViewModel(sharedObtenixViewModel: ObtenixSessionViewModel,
                             private val obtenixRepository: ObtenixRepository,
                             private val utilitiesRepository: UtilitiesRepository,
                             private val contextFactory: ContextFactory,
                             private val scheduler: SchedulerProvider): BaseViewModel() {

    /**
     * Callers pass the current row count as the index, so the first row gets zero and each new row
     * gets the next value.
     */
    private fun createItem(index: Int, scheduler: SchedulerProvider, contextFactory: ContextFactory): AddFamilyViewModel2 {
        return AddFamilyViewModel2(index, scheduler, contextFactory)
    }

    // <editor-fold desc="Exposed to View">
    /** Number of relations the member already has, or zero when unknown. */
    private val relationCount: Int = sharedObtenixViewModel.relationResp.value?.relations?.size.orZero()

    /** Observes the list of main family members as an [ArrayList]. */
    val mainMembers = MutableLiveData<ArrayList<AddFamilyViewModel2>>(arrayListOf(createItem(0, scheduler, contextFactory)))

    /**
     * Observes and manages the list of [FamilyAttachment]s, which represent the attachments (proofs) for the form.
     */
    val attachments = MutableLiveData<ArrayList<FamilyAttachment>>(arrayListOf())

    /**
     * Built once at construction, so later changes in the shared view model are not reflected. A
     * missing name, email or user id becomes an empty string.
     */
    val formData = FamilyMemberState(ManageFamilyType.ADD_FAMILY,
                                 PassengerFormatter.formatTitledName("", sharedObtenixViewModel.getLastName() ?: "", sharedObtenixViewModel.getFirstName() ?: ""),
                                 sharedObtenixViewModel.getFormattedBirthDate(), sharedObtenixViewModel.getEmail() ?: "", sharedObtenixViewModel.getUserId() ?: "")

    /** True once the relation count plus the member rows reaches five, so no more rows can be added. */
    val addEnabled: LiveData<Boolean> = mainMembers.map {
        // Five or more: with 3 existing relations, two rows give 3 + 2 == 5 and further rows are
        // refused.
        relationCount + it.size >= 5
    }

    /** Indicates if the main member proof attachment has been added. */
    val mainProofAttached: LiveData<Boolean> = attachments.map { list -> list.any { it.type == AddFamilyAttachmentType.MAIN_MEMBER_PROOF } }

    /** Indicates if the number of attachments has reached 7. */
    val sevenItemsFlag: LiveData<Boolean> = attachments.map {
        // True only at exactly seven attachments.
        it.size == 7
    }

    /**
     * Submit sets this to true while the main proof is missing. Picking a file of that type resets
     * it to false.
     */
    private val mainProofFlag = MutableStateFlow(false)
    val mainProofFlow = mainProofFlag.asStateFlow()

    /** Indicates if the sub member proof attachment has been added. */
    val subProofAttached: LiveData<Boolean> = attachments.map { list -> list.any { it.type == AddFamilyAttachmentType.SUB_MEMBER_PROOF } }

    private val subProofFlag = MutableStateFlow(false)
    val subProofFlow = subProofFlag.asStateFlow()

    /** Indicates if the relation legal proof attachment has been added. */
    val relationProofAttached: LiveData<Boolean> = attachments.map { list -> list.any { it.type == AddFamilyAttachmentType.RELATION_LEGAL_PROOF } }

    private val relationProofFlag = MutableStateFlow(false)
    val relationProofFlow = relationProofFlag.asStateFlow()

    /** Indicates if four additional sub member proof attachments have been added. */
    val moreSubAttached: LiveData<Boolean> = attachments.map { list -> list.filter { it.type == AddFamilyAttachmentType.MORE_SUB_MEMBER_PROOF }.size == 4 }

    /** Button to submit the new family member(s). */
    val submitButton = MazuButtonViewModel(
            R.string.btn_submit,
            onClick = ::submit
        )

    /** Emits an event when a new sub-member slot is added. */
    val addRowEvent = SingleEventLiveData<AddFamilyViewModel2>()

    /** Emits an event when a sub-member slot is removed. */
    val removeRowEvent = SingleEventLiveData<Int>()

    /** Emits an event when an attachment (proof) is clicked. */
    val attachmentClickEvent = SingleEventLiveData<Unit>()

    /** Emits an event broadcasting the position and item of the newly attached file. */
    val attachmentAddedEvent = SingleEventLiveData<Pair<Int, FamilyAttachment>>()

    /** Emits an event broadcasting the removed index of an attachment. */
    val removedIndexEvent = SingleEventLiveData<Int>()

    /** Countries loaded from the local database. */
    val memberItems: MutableList<Any> = mutableListOf()
    // </editor-fold>

    // <editor-fold desc="Exposed to View / Controlled by View">
    /**
     * Visibility value for the attachment slots, [View.GONE] initially and after a file is attached.
     */
    val visibleSlots = MutableLiveData(View.GONE)

    /** Posts false once the relations were submitted successfully. */
    val nameErrorEvent = SingleEventLiveData<Boolean>()

    /** Tracks if the user has accepted the terms of the form. */
    val termsAccepted = MutableLiveData(false)

    /** Set when the terms were not accepted on submit; afterwards follows [termsAccepted] inversely. */
    val nameValidFlag = MediatorLiveData<Boolean>()

    /**
     * Posted when any row fails validateForm or validateNameLength.
     */
    val formInvalidEvent = SingleEventLiveData<Unit>()

    /**
     * Receives the errors that isObtenixError recognises; all other errors go to errorEvent.
     */
    val obtenixErrorEvent = SingleEventLiveData<APIErrorModel>()
    // </editor-fold>

    private var selectedAttachmentType: AddFamilyAttachmentType? = null
    /**
     * Changed only through selectMember.
     */
    var selectedIndex = 0
        private set

    init {
        // Mirrors the terms only after a value exists. That first happens when a submit finds the
        // terms unaccepted, so no error shows before that.
        nameValidFlag.addSource(termsAccepted) {
            if (nameValidFlag.value != null) nameValidFlag.value = !it
        }
        loadCountries()
    }

    private fun loadCountries() {
        // On success memberItems is replaced rather than appended to; errors are posted to
        // errorEvent.
        val req = utilitiesRepository.getCountriesFromDb()
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOnSchedulers(scheduler)
            .toObservable()
            .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState, onSuccess = {
                memberItems.clear()
                memberItems.addAll(it)
            }, onFailure = { errorEvent.postError(it) }))

        req.track()
    }

    /**
     * Numbers are 1-based text: after the second of three rows is removed, the rest show "1" and
     * "2".
     */
    private fun updateItemNumbers(list: List<AddFamilyViewModel2>) {
        list.forEachIndexed { index, item ->
            item.indexLabel.value = (index + 1).toString()
        }
    }

    /**
     * Handles the event when an attachment slot is clicked in the UI.
     * Determines the corresponding `AddFamilyAttachmentType` based on the view's ID and triggers
     * an event to notify the view of the attachment action.
     *
     * @param view The [View] that was clicked by the user.
     */
    fun onAttachmentClicked(view: View) {
        // Any other view id leaves the type null, and the click event still fires. A file picked
        // afterwards is stored with a null type.
        selectedAttachmentType = when (view.id) {
            R.id.clAddMainMemberProof -> AddFamilyAttachmentType.MAIN_MEMBER_PROOF
            R.id.clAddSubMemberProof -> AddFamilyAttachmentType.SUB_MEMBER_PROOF
            R.id.clAddRelationLegalProof -> AddFamilyAttachmentType.RELATION_LEGAL_PROOF
            R.id.flAddMoreSubMemberProof -> AddFamilyAttachmentType.MORE_SUB_MEMBER_PROOF
            else -> null
        }

        attachmentClickEvent.value = Unit
    }

    /**
     * Adds a new sub-member slot to the family members list if the limit has not been reached.
     * The new slot is appended to the list and an event is triggered to update the UI.
     */
    fun addSubMemberRow() {
        // addEnabled being true means the limit was reached, so no row is added; a null value
        // counts as not reached.
        if (addEnabled.value.orFalse()) return

        val currentMembers = mainMembers.value ?: emptyList()

        val newItem = createItem(currentMembers.size, scheduler, contextFactory)

        // The list is copied instead of changed in place, so observers keep their old list, and
        // the new value re-runs addEnabled.
        val updatedMembers = ArrayList(currentMembers).apply { add(newItem) }

        mainMembers.value = updatedMembers

        // Posted after mainMembers was already set, so the list holds the row when the view
        // handles the event.
        addRowEvent.postValue(newItem)
    }

    /**
     * Removes a specific attachment from the list of attachments.
     * It finds the item, removes it, and emits an event with the index of the removed item so the
     * View can update.
     */
    fun removeAttachment(itemViewModel: FamilyAttachment) {
        val currentAttachments = attachments.value ?: emptyList()
        val index = currentAttachments.indexOf(itemViewModel)

        // An item not in the list is ignored and no event is sent.
        if (index == -1) return

        val updatedAttachments = ArrayList(currentAttachments).apply { remove(itemViewModel) }
        attachments.value = updatedAttachments

        // This is the index before removal, so the view removes that exact slot.
        removedIndexEvent.value = index
    }

    /**
     * Removes a family member sub-slot from the form view and renumbers the remaining rows.
     */
    fun removeMember(itemViewModel: AddFamilyViewModel2) {
        val currentMembers = mainMembers.value ?: emptyList()
        val index = currentMembers.indexOf(itemViewModel)

        if (index == -1) return

        val updatedMembers = ArrayList(currentMembers).apply { remove(itemViewModel) }
        mainMembers.value = updatedMembers

        updateItemNumbers(updatedMembers)

        removeRowEvent.postValue(index)
    }

    /**
     * Handles the event when a new file is selected for attachment.
     */
    fun addAttachment(file: File) {
        // Picking a file clears the missing-proof flag for its type. MORE_SUB_MEMBER_PROOF and a
        // null type have no flag.
        when (selectedAttachmentType) {
            AddFamilyAttachmentType.MAIN_MEMBER_PROOF -> mainProofFlag.value = false
            AddFamilyAttachmentType.SUB_MEMBER_PROOF -> subProofFlag.value = false
            AddFamilyAttachmentType.RELATION_LEGAL_PROOF -> relationProofFlag.value = false
            else -> {}
        }

        visibleSlots.value = View.GONE

        val currentAttachments = ArrayList(attachments.value ?: emptyList())
        val newAttachmentItem = FamilyAttachment(selectedAttachmentType, file)

        // Add the new item to the list.
        currentAttachments.add(newAttachmentItem)

        // Sort the entire list based on the attachment type's specific priority.
        val sortedList = currentAttachments.sortedWith(AttachmentTypeComparator())

        // sortedWith is stable, so attachments of the same type keep their insertion order and a
        // new one goes after them.
        attachments.value = ArrayList(sortedList)

        // Read after sorting, so this is where the item landed, not the list end. indexOf cannot
        // miss here because the item was just added.
        val position = attachments.value?.indexOf(newAttachmentItem).orZero()

        attachmentAddedEvent.value = Pair(position, newAttachmentItem)
    }

    fun selectMember(itemViewModel: AddFamilyViewModel2) {
        selectedIndex = itemViewModel.index
    }

    // Submits the form data along with the set of files.
    fun submit() {
        // With no rows, nothing is validated or sent.
        val members = mainMembers.value ?: return

        // The stages run in order: row validation combined with the attachment, terms and proof
        // checks, then name length, and only then the upload.
        Observable
            .just(members.map { it.observeVisibleFields() })
            .flatMap { validates ->
                Observable.zip<Any, Boolean>(validates) { array -> array.all { it as Boolean } }
            }
            .filter { formPass: Boolean ->
                val currentAttachments = attachments.value ?: emptyList()

                val isAttachmentPass = currentAttachments.isNotEmpty()
                val isTOSPass = termsAccepted.value ?: false
                val hasMainProof = currentAttachments.any { it.type == AddFamilyAttachmentType.MAIN_MEMBER_PROOF }
                val hasSubProof = currentAttachments.any { it.type == AddFamilyAttachmentType.SUB_MEMBER_PROOF }
                val hasRelProof = currentAttachments.any { it.type == AddFamilyAttachmentType.RELATION_LEGAL_PROOF }

                // Only these three types are required; MORE_SUB_MEMBER_PROOF is optional. Any
                // passing proof set also makes isAttachmentPass true.
                val isProofPass = hasMainProof && hasSubProof && hasRelProof
                val isPass = formPass && isAttachmentPass && isTOSPass && isProofPass

                if (!formPass) formInvalidEvent.postValue(Unit)
                // Once this is set, nameValidFlag follows termsAccepted through the source added
                // in init.
                if (!isTOSPass) nameValidFlag.value = true
                // All three flags are rewritten on every submit, which clears the ones whose proof
                // is now present.
                mainProofFlag.value = !hasMainProof
                subProofFlag.value = !hasSubProof
                relationProofFlag.value = !hasRelProof
                // Loading is reset only on failure; after a pass it stays set while the request
                // runs.
                if (!isPass) loadingState.value = false

                isPass
            }
            .flatMap { _: Boolean ->
                Observable.zip<Boolean, Boolean>(members.map { it.observeNameValidation() }) { array -> array.all { it as Boolean } }
            }
            .filter { nameLengthPassed: Boolean ->
                if (!nameLengthPassed) {
                    // A name-length failure reuses the same invalid-form event as the other row
                    // checks.
                    formInvalidEvent.postValue(Unit)
                    loadingState.value = false
                }

                nameLengthPassed
            }
            .observeOn(scheduler.io())
            .flatMap { _: Boolean ->
                obtenixRepository.addRelations(members.map {
                    // Members are sent in row order. Files are read at send time, in their sorted
                    // order.
                    it.buildRequestBody()
                }, attachments.value?.map { it.file } ?: emptyList())
            }
            .observeOn(scheduler.ui())
            .subscribeOn(scheduler.ui())
            .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState,
                onSuccess = {
                    nameErrorEvent.postValue(false)
                },
                onFailure = {
                    if (obtenixRepository.isObtenixError(it)) obtenixErrorEvent.postValue(it)
                    else errorEvent.postError(it)
                }))
            .track()
    }
}
