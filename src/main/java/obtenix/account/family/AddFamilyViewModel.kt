/*
 * Drives a family-member form. It turns the given relations into indexed item view models and
 * keeps a list of attached files. On submit it checks every item, the attachments and the
 * agreement flag before sending one repository request with all items and files. Lists are
 * replaced by new copies on each change, and one-shot events report what changed. The result comes
 * back through loading, canRemove and the two error channels.
 */
package obtenix.account.family

import io.reactivex.rxjava3.core.Observable
import addfamily.FamilyAttachment
import addfamily.FamilyMemberState
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.obtenix.auth.ObtenixSessionViewModel
import app.base.BaseViewModel
import app.binding2.postError
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.ManageFamilyType
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import java.io.File

class AddFamilyViewModel(
    sharedObtenixViewModel: ObtenixSessionViewModel, private val relations: List<GetRelationsResp.Relation>,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {
    val obtenixErrorEvent = SingleEventLiveData<APIErrorModel>()
    val loading = MutableLiveData(false)

    val items = MutableLiveData(ArrayList<FamilyMemberItemViewModel>())
    val attachments = MutableLiveData(ArrayList<FamilyAttachment>())

    /**
     * Built once from the session at construction; a missing name, email or user id becomes an
     * empty string.
     */
    val primaryMember = FamilyMemberState(
        ManageFamilyType.DELETE_FAMILY,
        PassengerFormatter.formatTitledName("", sharedObtenixViewModel.getLastName() ?: "", sharedObtenixViewModel.getFirstName() ?: ""),
        sharedObtenixViewModel.getFormattedBirthDate(),
        sharedObtenixViewModel.getEmail() ?: "",
        sharedObtenixViewModel.getUserId() ?: ""
    )

    /**
     * True only at exactly nine attachments; any other count, including more, maps to false.
     */
    val attachmentsFull: LiveData<Boolean> = attachments.map { it.size == 9 }

    val refreshEvent = SingleEventLiveData<Unit>()
    val addedAttachment = SingleEventLiveData<FamilyAttachment>()
    val removedIndex = SingleEventLiveData<Int>()
    val formValid = MutableLiveData(false)
    val submitEnabled = MediatorLiveData<Boolean>()

    // View visibility of the missing-attachment hint
    val attachProofVisibility = MutableLiveData(View.GONE)

    val submitButton = MazuButtonViewModel(
        R.string.btn_submit,
        onClick = ::submit,
    )

    val canRemove = SingleEventLiveData<Boolean>()

    init {
        // This source writes only once submitEnabled already holds a value, which it first gets in
        // submit when the agreement flag is false. After that it follows formValid inverted, so
        // formValid true gives false.
        submitEnabled.addSource(formValid) { valid ->
            if (submitEnabled.value != null) {
                submitEnabled.value = !valid
            }
        }
        buildItems()
    }

    private fun buildItems() {
        val list = arrayListOf<FamilyMemberItemViewModel>()
        // Each item gets its relation's position in the constructor list, so items and relations
        // line up by index.
        this.relations.forEachIndexed { index, relation ->
            list.add(FamilyMemberItemViewModel(index, relation))
        }
        items.value = list
    }

    fun requestRefresh() {
        refreshEvent.value = Unit
    }

    fun removeAttachment(attachment: FamilyAttachment?) {
        val new = arrayListOf<FamilyAttachment>()
        new.addAll(attachments.value ?: listOf())
        // The index is taken before removal so the event reports the former position; an
        // attachment not in the list leaves the list unchanged and emits -1.
        val index = new.indexOf(attachment)
        new.remove(attachment)
        attachments.value = new
        removedIndex.value = index
    }

    fun addAttachment(file: File) {
        // Any added file hides the missing-attachment hint, which submit shows again only if the
        // list is empty.
        attachProofVisibility.value = View.GONE

        val new = arrayListOf<FamilyAttachment>()
        new.addAll(attachments.value ?: listOf())

        val attachment = FamilyAttachment(file = file)
        new += attachment
        attachments.value = new
        addedAttachment.value = attachment
    }

    fun submit() {
        items.value?.let { items ->
            val validateList = items.map { it.createValidationObservable() }

            val errorsObservable = Observable.just(validateList)
            // passes only when every item's validation emits true
            val hasErrors = errorsObservable.flatMap { validates ->
                Observable.zip(validates) { array -> array.all { it as Boolean } }
            }
            // The filter also posts UI side effects: it re-enables submit when not agreed, shows
            // the attachment hint when there are no files, and clears loading on any block.
            // Example: two files, all items valid and agreed gives true and the request proceeds.
            addDisposable(hasErrors.filter { result: Boolean ->
                val attachListEmpty = attachments.value.isNullOrEmpty()
                val agreed = formValid.value ?: false

                val ml = (!attachListEmpty && result) && agreed

                if (!agreed) {
                    submitEnabled.postValue(true)
                }
                if (attachListEmpty) {
                    attachProofVisibility.postValue(View.VISIBLE)
                }
                if (!ml) {
                    loading.postValue(false)
                }

                return@filter ml

            }.observeOn(scheduler.io()).flatMap {
                obtenixRepository.deleteRelations(
                    items.map { it.buildAddRelationRequest() },
                    attachments.value?.map { it.file } ?: listOf()
                )
            }.observeOn(scheduler.ui()).subscribeOn(scheduler.ui()).subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { _: BaseResp<Any, Any> ->
                        canRemove.postValue(this@AddFamilyViewModel.items.value?.any { item -> item.isMinor } ?: false)
                    },
                    onFailure = {
                        if (obtenixRepository.isObtenixError(it))
                            obtenixErrorEvent.postValue(it)
                        else
                            errorEvent.postError(it)
                    }
                )
            ))
        }
    }

}
