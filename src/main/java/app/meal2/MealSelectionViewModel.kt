/*
 * Drives meal selection for each traveler on one flight of a booked trip. On creation it builds
 * two parallel lists from the repository: one holds each traveler's original meal data and one
 * holds an editable copy. It then loads the flight's meals and routes to an entry screen. The
 * lists, the order response's travelers and selectedIndex are all read position by position, so
 * they must stay in the same order and size. Screen changes are sent as destination ids through
 * one-shot events. submitChanges compares the two lists, deletes cancelled meals and then updates
 * changed ones, with a delete-and-retry path when the update returns code "03111".
 */
package app.meal2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainFragData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealStatusType
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.UpdateMealRequest
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.MealRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.TotalPriceBottomViewData
import com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import io.reactivex.rxjava3.core.Observable

class MealSelectionViewModel(
    val sharedViewModel: MyTripViewModel,
    val fragData: MealMainFragData,
    private val myTripRepository: MyTripRepository,
    private val mealRepository: MealRepository,
    private val scheduler: SchedulerProvider
) : ApiErrorViewModel() {

    /**
     * Set only when getMeals succeeds with non-null data. While it is null, onNavigationResult
     * counts zero choosable regular meals.
     */
    var lastResp: BaseResp<GetMealResp, Any>? = null

    /**
     * Shared index into travelers, selectedTravelers and the order response's travelers. Only
     * navigateForTraveler changes it.
     */
    var selectedIndex = 0
        private set

    /**
     * The save button posts R.id.btnPayment here. The summary's own onClick forwards whatever
     * value it receives.
     */
    val paymentClick = SingleEventLiveData<Any>()
    val priceSummary = TotalPriceBottomViewViewModel(
        TotalPriceBottomViewData(
            buttonViewModel = MazuButtonViewModel(initialTextResId = R.string.btn_save, initialEnabled = true, onClick = { paymentClick.setValue(R.id.btnPayment) }),
            totalPriceResId = R.string.lb_each_service_total_price
        ),
        onClick = paymentClick::setValue
    )
    /**
     * Fired both when validation finds nothing changed and after a successful submit, so observers
     * treat both as a finished edit.
     */
    val noChangeEvent = SingleEventLiveData<Any>()

    val travelersLive = MutableLiveData<Any>()
    /**
     * Carries the first destination id, chosen after meals load.
     */
    val navigateEvent: SingleEventLiveData<Any> = SingleEventLiveData()
    /**
     * Carries the destination id chosen each time the active traveler changes.
     */
    val invalidEvent: SingleEventLiveData<Any> = SingleEventLiveData()

    /**
     * ================= Helper =========================
     */

    /**
     * 是否存在 InvalidETicket 的邏輯
     */
    private fun hasInvalidETicket(): Boolean {
        // A traveler whose original entry has canChoose true counts as a new booking and skips the
        // e-ticket check. If the current traveler is null, the lookup matches travelerId against
        // null.
        val traveler = getCurrentTraveler()

        val isNewBooking = travelers.firstOrNull {
            it.travelerId == traveler?.id
        }?.canChoose == true

        if (isNewBooking) return false

        /**
         * 就去 check invalid eTicket
         */
        return myTripRepository.isInvalidETicket(traveler?.travelDocuments, fragData.flightId)
    }

    /**
     * ===============================================================
     *
     *              Data
     *
     * ===============================================================
     */
    private val travelers = ArrayList<UpdateMealRequest.Meal.Traveler>()
    /**
     * Filled in loadTravelers. Entries are compared with != at matching positions to detect edits.
     * travelers is never edited after loading, and selectedTravelers is mutated or reset.
     */
    private val selectedTravelers = ArrayList<UpdateMealRequest.Meal.Traveler>()

    val ancillaryEvent = SingleEventLiveData<Any>()
    val specialEvent = SingleEventLiveData<Any>()
    val mismatchEvent = SingleEventLiveData<Any>()
    val confirmEvent = SingleEventLiveData<Any>()
    val mealsLive = MutableLiveData<Boolean>()

    /**
     * ================= Life Cycle ====================
     */
    init {
        // The init block must stay below the list and event declarations, because Kotlin runs
        // initializers in textual order. These calls read travelers and selectedTravelers.
        // loadTravelers must run before loadMeals because navigateToChoice reads
        // selectedTravelers[selectedIndex].
        loadTravelers()
        loadMeals()
    }

    /**
     * Posts the same flag to the price summary's visibility and to confirmEvent.
     */
    fun setLoading(visible: Boolean) {
        priceSummary.visibility.setValue(visible)
        confirmEvent.setValue(visible)
    }

    fun emitValidation() {
        if (hasChangedSelections()) {
            ancillaryEvent.setValue(Unit)
        } else {
            noChangeEvent.setValue(Unit)
        }
    }

    /**
     * Chooses between warning the user (specialEvent with the target index) and switching at once.
     * The choice depends on which meal screen is shown. Picking the current index does nothing.
     */
    fun onNavigationResult(index: Int, destinationId: Int?) {
        if (index == selectedIndex) return

        when (destinationId) {
            R.id.mealEnterFragment -> {
                // An edit that differs from the original triggers a warning instead of a silent
                // switch.
                if (travelers[selectedIndex] != selectedTravelers[selectedIndex]) {
                    // 有改過
                    specialEvent.setValue(index)
                } else {
                    navigateForTraveler(index)
                }
            }
            R.id.mealRegularFragment -> {
                // 可選擇的套餐與自選餐
                val setMealSeqs = lastResp?.data?.regularMeals?.setMeals
                    ?.filter { setMeal -> setMeal.menu.any { menu -> menu.meals.any { it.canChoose } } }
                    ?.map { it.supplySeq }
                val customMealSeqs = lastResp?.data?.regularMeals?.customMeals
                    ?.filter { customMeal -> customMeal.menu.any { menu -> menu.meals.any { it.canChoose } } }
                    ?.map { it.supplySeq }
                // Example: set meals yield seqs [1, 2] and custom meals yield [2, 3]. distinct()
                // gives 3 choosable. A selection holding 2 codes is then incomplete and raises
                // specialEvent.
                val choosableCount = ((setMealSeqs ?: emptyList()) + (customMealSeqs ?: emptyList())).distinct().size
                val hasChoosable = choosableCount > 0
                val selection = getCurrentSelection()
                val selectedCount = selection.codes.size
                val isCancelMeal = selection.isCancelMeal
                // A switch goes straight through when nothing is choosable or the meal is
                // cancelled. Only a partial selection triggers the warning.
                if (!hasChoosable) {
                    navigateForTraveler(index)
                } else if (isCancelMeal) {
                    navigateForTraveler(index)
                } else if (choosableCount > selectedCount) {
                    specialEvent.setValue(index)
                } else {
                    navigateForTraveler(index)
                }
            }
            R.id.mealSpecialFragment -> {
                val selection = getCurrentSelection()
                // canChoose is compared with true, so null counts as not choosable.
                if (selection.ssrCode.isBlank() && selection.canChoose == true) {
                    specialEvent.setValue(index)
                } else {
                    navigateForTraveler(index)
                }
            }
            R.id.tordeViaToChoiceFragment -> {
                navigateForTraveler(index)
            }
        }
    }

    /**
     * Resets the current traveler's edits back to the original before moving, so unsaved changes
     * for that traveler are dropped.
     */
    fun selectTraveler(index: Int) {
        copyCurrentTraveler()
        navigateForTraveler(index)
    }

    /**
     * Returns null when the order or its travelers is null. get() throws if selectedIndex is past
     * the end of the list.
     */
    fun getCurrentTraveler(): ItineraryOrderResp.Traveler? {
        val orderResp = sharedViewModel.orderRespLive.value
        return orderResp?.travelers?.get(selectedIndex)
    }

    fun getCurrentSelection(): UpdateMealRequest.Meal.Traveler {
        return selectedTravelers[selectedIndex]
    }

    fun getFlightLabel(): String {
        return sharedViewModel.getRouteLabel(fragData.flightId)
    }

    /**
     * Counts edits on every traveler except the current one.
     */
    fun hasOtherChanges(): Boolean = travelers.withIndex()
        .any { (index, value) -> index != selectedIndex && value != selectedTravelers[index] }

    fun hasCancelledMeals(): Boolean = selectedTravelers.any { it.isCancelMeal }

    /**
     * Reads the original entry, not the edited one.
     */
    fun isSsrEmpty(): Boolean = travelers[selectedIndex].ssrCode.isEmpty()

    fun isUnchanged(): Boolean = selectedTravelers[selectedIndex] == travelers[selectedIndex]

    /**
     * Clear the current meal
     */
    fun clearCurrentMeal() {
        // Mutates the edited entry in place, so it now differs from the original and counts as a
        // change on submit.
        selectedTravelers[selectedIndex].apply {
            ssrCode = ""
            codes = arrayListOf()
        }
    }

    /**
     * Cancel the current meal
     */
    fun cancelCurrentMeal() {
        // Flagged entries become deletions in submitChanges and are left out of the update list.
        selectedTravelers[selectedIndex].isCancelMeal = true
    }

    /**
     * Check whether any traveler can still choose a meal but has none
     */
    fun validateSelections() {
        // Counts travelers who can choose but have a blank ssrCode. Any such count blocks
        // submission and is posted on mismatchEvent.
        val mismatchCount = selectedTravelers.count {
            it.ssrCode.isBlank() && it.canChoose == true
        }

        if (mismatchCount == 0) {
            submitChanges()
        } else {
            mismatchEvent.setValue(mismatchCount)
        }
    }

    /**
     * Each call returns a new LiveData, set synchronously with the repository's result.
     */
    fun loadAncillaryDetail(): LiveData<Any> = MutableLiveData<Any>().apply {
        setValue(
            mealRepository.getAncillaryDetail(
                travelers,
                selectedTravelers,
                fragData.flightId
            )
        )
    }

    /**
     * 送出變更
     */
    fun submitChanges() {
        val updateServiceId = ArrayList<String>()
        val deleteServiceId = ArrayList<String>()
        val updateTravelers = ArrayList<UpdateMealRequest.Meal.Traveler>()

        // An entry that was changed and not cancelled is sent as an update. Its original non-blank
        // serviceId is kept for the "03111" delete-and-retry path.
        travelers.forEachIndexed { index, traveler ->
            if (traveler != selectedTravelers[index] &&
                !selectedTravelers[index].isCancelMeal
            ) {
                updateTravelers.add(selectedTravelers[index])
                if (!traveler.serviceId.isBlank()) {
                    updateServiceId += traveler.serviceId
                }
            }
        }

        // Every cancelled entry is deleted, whether or not anything else about it changed.
        selectedTravelers.filter { it.isCancelMeal }.forEach {
            deleteServiceId += it.serviceId
        }

        // Deletion runs first. An empty list emits "" so the chain reaches the update step. A
        // non-204 delete is filtered out, so no update is sent. Example: traveler A is edited and
        // traveler B is cancelled. B's serviceId is deleted, then A's entry is updated.
        val concat = Observable.just(deleteServiceId)
            .flatMap {
                if (it.isEmpty()) Observable.just("") else deleteMeals(deleteServiceId)
            }
            .observeOn(scheduler.io())
            .flatMap {
                if (updateTravelers.isEmpty()) {
                    Observable.just("")
                } else {
                    updateMealsThenDelete(updateServiceId, updateTravelers)
                }
            }

        // On success noChangeEvent fires, and API errors go to showErrorDialog.
        concat.subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoadingStateFlow = loadingState,
                    onSuccess = { noChangeEvent.setValue(Unit) },
                    onFailure = ::showErrorDialog
                )
            )
    }

    /**
     * ===============================================================
     *
     *              Private
     *
     * ===============================================================
     */
    private fun showErrorDialog(model: APIErrorModel) {
        // Errors are posted to the shared eventBus rather than shown here.
        eventBus.postError(model)
    }

    private fun copyCurrentTraveler() {
        // Replaces the edited slot with clone() of the original, discarding any edits.
        selectedTravelers[selectedIndex] = travelers[selectedIndex].clone()
    }

    /**
     * True when any traveler's edited entry differs from its original at the same position.
     */
    private fun hasChangedSelections() = travelers.filterIndexed { index, traveler ->
        traveler != selectedTravelers[index]
    }.isNotEmpty()

    /**
     * selectedIndex is set first, so the checks below and later calls use the new traveler even
     * when routing stops at the e-ticket screen.
     */
    private fun navigateForTraveler(index: Int) {
        selectedIndex = index

        /**
         * 先檢查是否存在 Invalid ETicket 的狀況
         */
        if (hasInvalidETicket()) {
            invalidEvent.setValue(R.id.tordeViaToChoiceFragment)
            return
        }

        val traveler = getCurrentTraveler()
        val selected = getCurrentSelection()

        // With no codes, infants go to the special screen, a blank ssrCode goes to the enter
        // screen, and CONFIRMED or UNCONFIRMED go to the special screen. Any other status emits no
        // event.
        if (selected.codes.isEmpty()){
            val status = selected.status


            if (traveler?.type == PassengerType.INF.value) {
                // 嬰兒旅客先移動到 MealSpecialFragment，讓使用者訂嬰兒餐
                invalidEvent.setValue(R.id.mealSpecialFragment)
            } else if (selected.ssrCode.isBlank()) {
                // 沒有 SSR code，顯示 MealEnterFragment
                invalidEvent.setValue(R.id.mealEnterFragment)
            } else if (status ==  MealStatusType.CONFIRMED.value || status == MealStatusType.UNCONFIRMED.value) {
                // 有 SSR code 且狀態為 CONFIRMED 或 UNCONFIRMED, 進到 MealSpecialFragment
                invalidEvent.setValue(R.id.mealSpecialFragment)
            }


        } else {
            // With codes present, the first code's mealType decides the screen. A null type or an
            // unlisted type falls back to the regular screen.
            invalidEvent.setValue(
                when (selected.codes.firstOrNull()?.mealType) {
                    MealType.CUSTOM, MealType.SET -> R.id.mealRegularFragment
                    MealType.SPECIAL -> R.id.mealSpecialFragment
                    else -> R.id.mealRegularFragment
                }
            )
        }
    }

    /**
     * Joins the ids with commas and uses an empty token when none is set. Only a 204 response
     * passes. Other responses show their body's error and emit nothing.
     */
    private fun deleteMeals(list: List<String>) = mealRepository.deleteMeals(
        sharedViewModel.tripTokenLive.value ?: "",
        list.joinToString(",")
    ).observeOn(scheduler.ui())
        .filter { response ->
            (response.code() == 204).also { deleted ->
                if (!deleted) response.body()?.let { showErrorDialog(it.apiErrorModel) }
            }
        }

    private fun loadMeals() {
        // An empty token is sent when tripTokenLive has no value.
        val tripToken = sharedViewModel.tripTokenLive.value ?: ""

        mealRepository.getMeals(tripToken, fragData.flightId)
            .subscribeOnSchedulers(scheduler).subscribeWith(
            APIResponse(
                mealsLive,
                onSuccess = {
                    if (it.data != null) {
                        // Null data leaves lastResp unchanged and skips routing.
                        lastResp = it
                        navigateToChoice()
                    }
                },
                onFailure = {
                    reportApiError(it)
                }
            )
        )
    }

    /**
     * Sends the update first. A failure other than code "03111" shows an error and emits nothing.
     * Success passes through unchanged. Code "03111" deletes the original serviceIds and sends the
     * same update again.
     */
    private fun updateMealsThenDelete(
        updateServiceId: List<String>,
        updateTravelers: List<UpdateMealRequest.Meal.Traveler>
    ) = mealRepository.updateMeals(
        sharedViewModel.tripTokenLive.value ?: "",
        updateTravelers,
        fragData.flightId
    ).observeOn(scheduler.ui())
        .filter { resp ->
            // 03111 需要先刪除原本的餐點再更新
            val failed = !resp.isSuccess && resp.message.code != "03111"
            if (failed) showErrorDialog(resp.apiErrorModel)
            !failed
        }.observeOn(scheduler.io())
        .flatMap {
            // Retry path: the delete must return 204 and the second update must succeed. Otherwise
            // the error is shown and the chain emits nothing.
            if (it.message.code == "03111") {
                mealRepository.deleteMeals(
                    sharedViewModel.tripTokenLive.value ?: "",
                    updateServiceId.joinToString(",")
                ).observeOn(scheduler.ui())
                    .filter { response ->
                        (response.code() == 204).also { deleted ->
                            if (!deleted) response.body()?.let { body -> showErrorDialog(body.apiErrorModel) }
                        }
                    }
                    .observeOn(scheduler.io())
                    .flatMap { mealRepository.updateMeals(sharedViewModel.tripTokenLive.value ?: "", updateTravelers, fragData.flightId) }
                    .observeOn(scheduler.ui())
                    .filter { retry ->
                        retry.isSuccess.also { ok -> if (!ok) showErrorDialog(retry.apiErrorModel) }
                    }
            } else Observable.just(it)
        }

    /**
     * Runs once after meals load, using selectedIndex 0. A status other than CONFIRMED or
     * UNCONFIRMED emits no navigation.
     */
    private fun navigateToChoice() {
        /**
         * 先檢查是否存在 Invalid ETicket 的狀況
         */
        if (hasInvalidETicket()) {
            navigateEvent.setValue(R.id.tordeViaToChoiceFragment)
            return
        }

        val currentSelection = getCurrentSelection()

        when (currentSelection.status) {
            // For CONFIRMED, zero codes go to the enter screen, and one code routes by its
            // mealType. Two or more codes always go to the regular screen.
            MealStatusType.CONFIRMED.value -> when (currentSelection.codes.size) {
                0 -> {
                    // 沒有餐點的狀況要進入 MealEnterFragment
                    navigateEvent.setValue(R.id.mealEnterFragment)
                }

                1 -> when (currentSelection.codes[0].mealType) {
                    MealType.SPECIAL -> navigateEvent.setValue(R.id.mealSpecialFragment)
                    else -> navigateEvent.setValue(R.id.mealRegularFragment)
                }

                else -> {
                    navigateEvent.setValue(R.id.mealRegularFragment)
                }
            }
            MealStatusType.UNCONFIRMED.value -> {
                navigateEvent.setValue(R.id.mealSpecialFragment)
            }
        }
    }

    private fun loadTravelers() {
        // Publishes the order's travelers as loaded, possibly null.
        travelersLive.setValue(sharedViewModel.orderRespLive.value?.travelers)

        // 初始化(原始資料)
        travelers.addAll(
            mealRepository.getUpdateMealTravelersByMyTripTravelers(
                sharedViewModel.orderRespLive.value?.travelers,
                fragData.flightId,
                sharedViewModel.statusRespLive.value
            )
        )

        // 陣列(準備做變動的旅客餐點)
        selectedTravelers.addAll(
            mealRepository.getUpdateMealTravelersByMyTripTravelers(
                sharedViewModel.orderRespLive.value?.travelers,
                fragData.flightId,
                sharedViewModel.statusRespLive.value
            )
        )

        // The price summary starts hidden.
        priceSummary.visibility.setValue(false)
    }
}
