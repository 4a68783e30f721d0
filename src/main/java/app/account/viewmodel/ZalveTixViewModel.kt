/*
 * Mirrors the shared session's retrieve answer into lists for an account family screen and
 * refreshes them from the relations endpoint. When retrieveLiveData maps a non-null answer, it
 * stores the answer and its first email. For UA status it shows only the header row and empties
 * the titles. Otherwise it builds the default rows and blank title and then calls loadRelations.
 * loadRelations swaps in sub-family rows when relations exist and publishes them to the session.
 * The lists are mutated in place, so observers must re-read them after each Unit sent on
 * familyItemsUpdate or titleUpdate.
 */
package app.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.util.subscribeOnSchedulers
import com.prinodex.mazu.core.model.ObtenixStatus
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberAddNewFamilyItemData
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberWithoutSubMemberHeaderItemData
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository

class ZalveTixViewModel(
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Holds at most one answer after each mapping. loadRelations reads first() from it, which
     * works because the map adds the answer before it starts the request.
     */
    val retrieveResults = mutableListOf<RetrieveResp>()

    /**
     * Declared before the map below: the served lifecycle's map runs its block at construction
     * when the session already holds a retrieve answer, and the block fills these.
     */
    val emailAddresses = mutableListOf<String>()

    val familyItems = mutableListOf<Any>()
    val familyItemsUpdate = MutableLiveData<Unit>()
    /**
     * After a mapping it holds one empty string in the default case and nothing for UA status.
     */
    val titleItems = ArrayList<String>()
    val titleUpdate = MutableLiveData<Unit>()

    val loadingState3 = MutableLiveData<Boolean>()

    val refreshEvent = SingleEventLiveData<ErrorMessage>()

    /**
     * The map runs this block at construction when the session holds a retrieve answer, then
     * while retrieveLiveData has an active observer. Each run refills the shared lists and returns the same retrieveResults instance.
     */
    val retrieveLiveData = sharedObtenixViewModel.retrieveResp.map { resp: RetrieveResp? ->
        resp?.let { retrieveResp ->
            retrieveResults.clear()
            retrieveResults.add(retrieveResp)

            emailAddresses.clear()
            // Requires at least one email, because first() throws on an empty list.
            emailAddresses.add(retrieveResp.emails.first().emailAddress)

            // The status string is compared with the enum constant's name, so only an exact "UA"
            // takes the header-only branch.
            if (retrieveResp.status != ObtenixStatus.UA.name) {
                buildFamilyItems()
                setDefaultTitle()

                familyItemsUpdate.value = Unit
                // Requested only for non-UA answers and after the default rows are shown, so those
                // rows stay visible until the answer or the failure arrives.
                loadRelations()
            } else {
                buildNoSubMemberItems()
                clearTitleItems()
            }
        }
        // A null answer skips the block and returns the lists unchanged.
        retrieveResults
    }

    private fun loadRelations() {
        obtenixRepository.getRelations().subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse<BaseResp<GetRelationsResp, Any>>(
                    isShowLoading = loadingState3,
                    onSuccess = { resp ->
                        resp.data?.let {
                            // Success is ignored when the repository reports no login, so the rows
                            // and the session keep their previous state.
                            if (obtenixRepository.isLogin()) {
                                // Null or empty relations fall back to the header and add-new rows
                                // with one blank title.
                                if (it.relations.isNullOrEmpty()) {
                                    buildFamilyItems()
                                    setDefaultTitle()
                                } else {
                                    familyItems.clear()
                                    // Rows are built from the stored answer plus the relations.
                                    familyItems.addAll(
                                        obtenixRepository.getSubFamilyItemData(retrieveResults.first(), it)
                                    )
                                }
                                // Posted in both branches, so the session holds the latest
                                // relations even when they are empty.
                                sharedObtenixViewModel.relationResp.postValue(it)
                                familyItemsUpdate.value = Unit
                            }
                        }
                    },
                    onFailure = {
                        if (obtenixRepository.isObtenixError(it)) {
                            // Obtenix errors keep the current items and raise a refresh event.
                            // Other errors empty the list before reporting.
                            refreshEvent.postError(it)
                        } else {
                            // This leaves the screen with no rows at all, not even the header.
                            familyItems.clear()
                            familyItemsUpdate.value = Unit
                            errorEvent.postError(it)
                        }
                    }
                )).track()
    }

    /**
     * Used for UA status: only the header row, with no add-new row.
     */
    private fun buildNoSubMemberItems() {
        familyItems.clear()
        familyItems.add(FamilyMemberWithoutSubMemberHeaderItemData())
        familyItemsUpdate.value = Unit
    }

    private fun buildFamilyItems() {
        familyItems.clear()
        familyItems.add(FamilyMemberWithoutSubMemberHeaderItemData())
        familyItems.add(FamilyMemberAddNewFamilyItemData())
        familyItemsUpdate.value = Unit
    }

    private fun clearTitleItems() {
        titleItems.clear()
        titleUpdate.value = Unit
    }

    /**
     * Public, and also called by loadRelations when no relations come back.
     */
    fun setDefaultTitle() {
        titleItems.clear()
        titleItems.add("")
        titleUpdate.value = Unit
    }
}
