/*
 * Builds and maintains the special-meal item list shown for the current traveler and feeds
 * confirm-button state back to the shared MealSelectionViewModel. loadSpecialMeals picks one of
 * several list shapes from the traveler's cancel flag, meal status, SSR code, canChoose flag and
 * passenger type, and asks MealRepository for the rows. User actions (select, expand, pick an
 * option, reload, cancel) go through the repository or trim the list, then publish it. Every
 * change republishes via mealListLiveData, stores the list in items, and recomputes confirm state,
 * so items always mirrors the last published list.
 */
package app.meal.special

import app.meal2.MealSelectionViewModel
import app.core.SingleEventLiveData
import app.base.BaseViewModel
import app.tracking.AnalyticsTracker
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MealStatusCode
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealCancelNoticeData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectResultData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialCheckBoxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealStatusType
import com.prinodex.mazu.core.model.local.mytrip.meal.SpecialMealResultData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import com.prinodex.mazu.core.model.remote.mytrip.UpdateMealRequest
import com.prinodex.mazu.data.repository.MealRepository

class SpecialMealViewModel(
    private val mainViewModel: MealSelectionViewModel,
    private val mealRepository: MealRepository,
) : BaseViewModel() {

    /**
     * Publishes the full item list after each change; observers receive a whole replacement list,
     * not a diff.
     */
    private val mealListLiveData = SingleEventLiveData<ArrayList<BaseItemData>>()
    /**
     * Fired by notifyCompleted after the current meal has been cleared.
     */
    private val completionEvent = SingleEventLiveData<Unit>()

    // Confirmed meals with these SSR codes can't be changed in the app
    private val specialSsrCodes = setOf("NNML", "NOML", "SPML", "NBML", "EXML", "PWML")

    /**
     * Set only by loadSpecialMeals when it receives non-null data and rebuilds; reloadSpecialData
     * and the repository calls that take it throw if it is read before that.
     */
    private lateinit var data: List<GetMealResp.SpecialMeal>
    /**
     * Index 0 holds the main title row, and when present index 1 holds the selection title whose
     * isSelected flag drives updateSelectionState.
     */
    private var items: ArrayList<BaseItemData> = arrayListOf()

    fun getMealListLiveData(): SingleEventLiveData<ArrayList<BaseItemData>> = mealListLiveData

    fun getCompletionEvent(): SingleEventLiveData<Unit> = completionEvent

    fun getMainViewModel(): MealSelectionViewModel = mainViewModel

    /**
     * Keeps only the row at index 0 and regenerates the rest from data, e.g. a five-row list
     * shrinks to one row before the new rows are appended; an empty list stays empty before
     * appending.
     */
    fun reloadSpecialData() {
        val newList = ArrayList(items)
        while (newList.size > 1) {
            newList.removeAt(1)
        }
        if (mainViewModel.getCurrentTraveler()?.type == PassengerType.INF.value) {
            newList.addAll(mealRepository.getSpecialWithInfant(data, mainViewModel.getCurrentSelection()))
        } else {
            newList.addAll(mealRepository.setSpecialDataWithModify(data, mainViewModel.getCurrentSelection(), isDepartureBeyond72Hours()))
        }
        mealListLiveData.setValue(newList)
        items = newList
        updateSelectionState()
        // Runs after the list is published, so the confirm state above is computed before the
        // current meal is cleared.
        mainViewModel.clearCurrentMeal()
    }

    fun notifyCompleted() {
        mainViewModel.clearCurrentMeal()
        completionEvent.setValue(Unit)
    }

    /**
     * A missing status, missing flight match or null hours count as 0, so the result is false;
     * exactly 72 hours returns true and 71 returns false.
     */
    private fun isDepartureBeyond72Hours(): Boolean {
        val hoursUntilDeparture = mainViewModel.sharedViewModel.statusRespLive.value?.ancillaryStatus
            ?.firstOrNull { mainViewModel.fragData.flightId == it.flightId }
            ?.hoursUntilDeparture
        return (hoursUntilDeparture ?: 0) >= 72
    }

    /**
     * The analytics click is logged only for infants and only when the tapped checkbox is not yet
     * selected; for infants the item must be a MealSpecialCheckBoxData or the cast throws.
     */
    fun onItemSelected(item: BaseItemData) {
        if (mainViewModel.getCurrentTraveler()?.type == PassengerType.INF.value && !(item as MealSpecialCheckBoxData).isSelect) {
            AnalyticsTracker.logClick("appAncillaryMealType",
                "${mainViewModel.fragData.cabin.codeForTracking}_Baby Meal")
        }
        // indexOf gives -1 when the item is not in the current list; the repository receives that
        // value unchanged.
        val position = items.indexOf(item)
        val result = mealRepository.selectSpecialMeal(items, item, position)
        mealListLiveData.setValue(result)
        items = result
        updateSelectionState()
    }

    /**
     * Expanding only changes the visible rows, so confirm state is not recomputed here.
     */
    fun onExpandItem(item: BaseItemData) {
        val position = items.indexOf(item)
        val result = mealRepository.expandSpecialMeal(items, item, position)
        mealListLiveData.setValue(result)
        items = result
    }

    /**
     * A cancelled selection short-circuits to the cancel rows and ignores data entirely.
     */
    fun loadSpecialMeals(data: List<GetMealResp.SpecialMeal>?) {
        if (mainViewModel.getCurrentSelection().isCancelMeal) {
            val cancelItems = mealRepository.getCancelMealItem(R.string.lb_special_meal)
            mealListLiveData.setValue(cancelItems)
            items = cancelItems
            updateSelectionState()
            return
        }

        // Rebuilds when nothing is cached or the traveler already has an SSR code; otherwise the
        // cached items are republished as they are.
        if (items.isEmpty() || mainViewModel.getCurrentSelection().ssrCode.isNotBlank()) {
            // The list is cleared before the null check, so null data leaves items empty and
            // nothing new is published.
            items.clear()

            if (data != null) {
                this.data = data
                val traveler = mainViewModel.getCurrentSelection()
                if (traveler.ssrCode.isNotBlank()) {
                    // Statuses other than UNCONFIRMED and CONFIRMED add no rows and publish
                    // nothing.
                    when (traveler.status) {
                        MealStatusType.UNCONFIRMED.value -> {
                            // Status codes NO or UC override the SSR-based message, so an
                            // unconfirmed SPML with code NO still gets the unable-to-supply text.
                            val message = if (traveler.statusCode in listOf(MealStatusCode.NO, MealStatusCode.UC)) {
                                R.string.lb_special_meal_unable_supply
                            } else {
                                when (traveler.ssrCode) {
                                    "SPML" -> R.string.lb_special_meal_unconfirmed
                                    else -> R.string.lb_meal_unconfirmed
                                }
                            }
                            addSpecialMealItems(data, traveler, message)
                        }

                        MealStatusType.CONFIRMED.value -> {
                            // KSML is not in specialSsrCodes, so its dedicated message only
                            // appears when canChoose is false; a null canChoose counts as
                            // choosable.
                            if (traveler.ssrCode in specialSsrCodes || traveler.canChoose == false) {
                                val message = when (traveler.ssrCode) {
                                    "KSML" -> R.string.lb_contact_jx_for_ksml
                                    else -> R.string.lb_contact_jx_for_modify_meal
                                }
                                addOfflineSpecialItems(traveler, message)
                            } else {
                                // A non-empty serviceId marks the main title as already chosen.
                                addConfirmedSpecialItems(traveler, data, traveler.serviceId.isNotEmpty())
                            }
                        }
                    }
                } else {
                    // Only an explicit false blocks choosing; null falls through to the selectable
                    // lists.
                    if (traveler.canChoose == false) {
                        addSpecialMealItems(data, traveler, R.string.lb_offline_meal_notice)
                    } else {
                        if (mainViewModel.getCurrentTraveler()?.type == PassengerType.INF.value) {
                            addInfantSpecialItems(data, traveler)
                        } else {
                            addSpecialDataItems(data)
                        }
                    }
                }
            }
        } else {
            mealListLiveData.setValue(items)
            updateSelectionState()
        }
    }

    /**
     * Cancels the meal on the shared model first, then shows the cancel rows and recomputes
     * confirm state.
     */
    fun resetToCancelItems() {
        mainViewModel.cancelCurrentMeal()
        val cancelItems = mealRepository.getCancelMealItem(R.string.lb_special_meal)
        mealListLiveData.setValue(cancelItems)
        items = cancelItems
        updateSelectionState()
    }

    /**
     * Does nothing when no checkbox is selected. Otherwise it keeps rows 0 and 1, drops the rest
     * and appends one result row, e.g. [main, title, A selected, B] becomes [main,
     * title(isSelected=true), result A].
     */
    fun selectSpecialMealOption() {
        val newList = ArrayList(items)
        val selected = newList.find { (it as? MealSpecialCheckBoxData)?.isSelect == true }

        if (selected != null && selected is MealSpecialCheckBoxData) {
            val resultItem = MealSelectResultData(
                name = selected.name,
                specialResult = SpecialMealResultData(selected.ssrCode, selected.station)
            )
            while (newList.size > 2) {
                newList.removeAt(2)
            }
            newList.add(resultItem)
            // Requires the row at index 1 to be a MealSelectTitleData, or the cast throws.
            val titleItem = items[1] as MealSelectTitleData
            newList[1] = titleItem.copy(isSelected = true)
            mealListLiveData.setValue(newList)
            items = newList
            // Must run after items is replaced, because it reads the new title and result rows.
            buildSelectedMealCode()
            updateSelectionState()
        }
    }

    /**
     * Confirm state here depends only on changes elsewhere, not on this list.
     */
    private fun addOfflineSpecialItems(data: UpdateMealRequest.Meal.Traveler, message: Int) {
        // With no codes a single offline row is added; otherwise each code entry adds its own
        // rows.
        if (data.codes.isEmpty()) {
            items.add(mealRepository.getOfflineMealItem(R.string.lb_special_meal))
        } else {
            for (entry in data.codes) {
                val type = mainViewModel.getCurrentTraveler()?.type ?: ""
                items.addAll(mealRepository.getResultWithOfflineSpecial(
                    R.string.lb_special_meal, message, type, entry.supplySeqName,
                    entry.supplySeq, entry.specialMealNames, data.ssrCode, entry.station
                ))
            }
        }
        mealListLiveData.setValue(items)
        refreshConfirmState()
    }

    private fun addSpecialMealItems(list: List<GetMealResp.SpecialMeal>, data: UpdateMealRequest.Meal.Traveler, message: Int) {
        for (meal in list) {
            val type = mainViewModel.getCurrentTraveler()?.type ?: ""
            val name = meal.typeName
            val supplySeq = meal.supplySeq
            val ssrCode = data.ssrCode
            // The station comes from the first meal of the first menu, or is empty when either is
            // missing.
            val menuItem = meal.menu.firstOrNull()
            val station = menuItem?.meals?.firstOrNull()?.station ?: ""
            items.addAll(mealRepository.getResultWithOfflineSpecial(R.string.lb_special_meal, type, name, supplySeq, message, ssrCode, station))
        }
        mealListLiveData.setValue(items)
        refreshConfirmState()
    }

    private fun addConfirmedSpecialItems(data: UpdateMealRequest.Meal.Traveler, list: List<GetMealResp.SpecialMeal>, selected: Boolean) {
        addMainTitle(selected)
        items.addAll(mealRepository.getResultWithSpecial(data, list))
        mealListLiveData.setValue(items)
        updateSelectionState()
    }

    /**
     * Enables confirm only when other parts of the selection changed, since these offline lists
     * offer nothing to pick.
     */
    private fun refreshConfirmState() {
        mainViewModel.setLoading(mainViewModel.hasOtherChanges())
    }

    private fun addMainTitle(selected: Boolean) {
        // The 0 and the passenger type (empty when there is no current traveler) go straight to
        // the title row.
        val title = MealMainTitleData(0, R.string.lb_special_meal, mainViewModel.getCurrentTraveler()?.type ?: "", hasChoose = selected)
        items.add(title)
    }

    private fun addSpecialDataItems(list: List<GetMealResp.SpecialMeal>) {
        addMainTitle(false)
        items.addAll(mealRepository.setSpecialData(list, isDepartureBeyond72Hours()))
        mealListLiveData.setValue(items)
        updateSelectionState()
    }

    private fun addInfantSpecialItems(list: List<GetMealResp.SpecialMeal>, data: UpdateMealRequest.Meal.Traveler) {
        addMainTitle(false)
        items.addAll(mealRepository.getSpecialWithInfant(list, data))
        mealListLiveData.setValue(items)
        updateSelectionState()
    }

    /**
     * Scans every row, so if several title or result rows exist the last of each wins; with no
     * result row the SSR code becomes empty.
     */
    private fun buildSelectedMealCode() {
        val code = UpdateMealRequest.Meal.Traveler.Code(MealType.SPECIAL)
        var ssrCode = ""
        for (item in items) {
            when (item) {
                is MealSelectTitleData -> {
                    code.supplySeq = item.supplySeq
                    code.supplySeqName = item.title
                }
                is MealSelectResultData -> {
                    ssrCode = item.specialResult?.ssrCode ?: ""
                    code.station = item.specialResult?.station ?: ""
                    code.specialMealNames = item.name
                }
            }
        }
        val selection = mainViewModel.getCurrentSelection()
        selection.ssrCode = ssrCode
        // Replaces any earlier codes with this single special-meal code.
        selection.codes = arrayListOf(code)
    }

    private fun updateSelectionState() {
        val cancelNotices = items.filterIsInstance<MealCancelNoticeData>()

        // True only when index 1 is a selection title marked isSelected, which
        // selectSpecialMealOption sets.
        val hasChanges = items.size > 1 && items[1].let {
            when (it) {
                is MealSelectTitleData -> it.isSelected
                else -> false
            }
        }

        val isUnchanged = mainViewModel.isUnchanged()
        val isSsrEmpty = mainViewModel.isSsrEmpty()
        val hasOtherChanges = mainViewModel.hasOtherChanges()

        // With a selection, confirm is on if the meal differs from the original or something else
        // changed. Without one, it is on only when the meal is unchanged, the SSR is empty and
        // something else changed.
        val shouldEnableConfirm = if (hasChanges) {
            !isUnchanged || hasOtherChanges
        } else {
            if (isUnchanged && isSsrEmpty) hasOtherChanges else false
        }

        mainViewModel.setLoading(shouldEnableConfirm)
        // Any cancel notice row forces confirm on, overriding the result above.
        if (cancelNotices.isNotEmpty()) mainViewModel.setLoading(true)
    }
}
