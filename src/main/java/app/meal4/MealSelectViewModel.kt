/*
 * Builds and edits the flat list of regular-meal rows for the current traveler's cabin selection
 * and publishes it through itemsLiveData. loadRegularMeals fills mealMap through the repository
 * and turns it into the list; each user action (segment toggle, checkbox, picture choice, confirm,
 * remove) rewrites the list and stores it back into items. Confirming a segment turns its rows
 * into result rows and adds a traveler code to mainViewModel's current selection; removing a
 * segment drops that code again. After most changes updateButtons sets mainViewModel's loading
 * flag. regularResponseData is set only when loadRegularMeals runs to its end, so openMealDetail,
 * removeSelection and toggleSegment need that call first.
 */
package app.meal4

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealCancelNoticeData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailFragData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectCheckboxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectChoiceData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectConfirmBtnData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectResultData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSubtitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.RegularMealResultData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import com.prinodex.mazu.core.model.remote.mytrip.UpdateMealRequest
import com.prinodex.mazu.data.repository.MealRepository
import app.theme.ContextFactory
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import app.meal2.MealSelectionViewModel

class MealSelectViewModel(
    val mainViewModel: MealSelectionViewModel,
    private val repository: MealRepository,
    private val contextFactory: ContextFactory
) : BaseViewModel() {

    /**
     * Being lateinit, reading this before loadRegularMeals finishes its full path throws
     * UninitializedPropertyAccessException; the cancel and reuse paths of loadRegularMeals return
     * without setting it.
     */
    private lateinit var regularResponseData: GetMealResp.RegularMeals
    /**
     * Always replaced by the list just published, so positions from items.indexOf match the rows
     * on screen.
     */
    private var items = arrayListOf<BaseItemData>()
    val itemsLiveData = SingleEventLiveData<ArrayList<BaseItemData>>()
    /**
     * The outer key is a MealType name (SET or CUSTOM); the inner key is the segment's supplySeq,
     * mapping to that segment's rows as the repository builds them.
     */
    private val mealMap = hashMapOf<String, LinkedHashMap<Int, List<BaseItemData>>>()
    val setMealDetailLiveData = SingleEventLiveData<MealDetailFragData>()
    val customMealDetailLiveData = SingleEventLiveData<MealDetailFragData>()
    val confirmEvent = SingleEventLiveData<Unit?>()
    /**
     * Shared with repository.setCustomMeal and repository.selectCheckBox, which read and write it
     * in place.
     */
    private val customMealSelections = HashMap<Int, HashMap<String, java.util.LinkedList<String>>>()



    /**
     * Returns null when no SET rows exist for that supplySeq.
     */
    private fun findSetMeals(i: Int): List<BaseItemData>? {
        return mealMap[MealType.SET.name]?.get(i)
    }

    /**
     * 將自訂餐選項加入到 mealMap
     */
    private fun applyCustomMeal(custom: GetMealResp.RegularMeals.CustomMeal) {
        val cabin = mainViewModel.getCurrentSelection()
        repository.setCustomMeal(custom, customMealSelections, mealMap, cabin)

    }

    private fun applyCustomMeals(customMeals: List<GetMealResp.RegularMeals.CustomMeal>?) {
        customMeals?.forEach {
            applyCustomMeal(it)
        }
    }

    /**
     * Rebuilds the list from mealMap and the current items, then publishes and stores it and
     * updates the buttons.
     */
    private fun refreshItems() {
        val listData = repository.getListData(mealMap ,items)
        itemsLiveData.value = listData
        items = listData
        updateButtons()

    }
    private fun applySetMeal(setMeal: GetMealResp.RegularMeals.SetMeal) {
        val cabin = mainViewModel.getCurrentSelection()
        repository.setSetMeal(setMeal, mealMap, cabin)
    }

    private fun applySetMeals(setMeals: List<GetMealResp.RegularMeals.SetMeal>?) {
        setMeals?.forEach {
            applySetMeal(it)
        }
    }

    /**
     * Runs when the cabin already has confirmed codes. listData is the full list from mealMap;
     * resultList carries the confirmed meals. If their segment-title counts differ, a merged list
     * is built in ascending supplySeq order, taking each segment from resultList when confirmed
     * there and from listData otherwise. For example, listData titles 1, 2, 3 and resultList
     * holding only 2 give heading, segment 1 from listData, segment 2 from resultList, segment 3
     * from listData.
     */
    private fun applyRegularResult(regularMeals: GetMealResp.RegularMeals) {
        applyCustomMeals(regularMeals.customMeals)
        applySetMeals(regularMeals.setMeals)
        val listData = repository.getListData(mealMap, items)
        val resultList = repository.getResultWithMealTraveler(
            mainViewModel.getCurrentSelection(),
            regularMeals, items
        )
        val resultTips =
            listData.filterIsInstance<MealSelectTitleData>().sortedWith(MealTitleComparator())
        var selectedList: ArrayList<BaseItemData> = resultList

        if (resultTips.size != resultList.filterIsInstance<MealSelectTitleData>().size) {
            selectedList = arrayListOf()
            // The first row of listData becomes the heading; first() throws NoSuchElementException
            // on an empty list.
            val resultTitle = listData.first()
            selectedList.add(resultTitle)
            val resultMealList = arrayListOf<BaseItemData>()
            val resultTipsIterator: Iterator<MealSelectTitleData> = resultTips.iterator()
            while (resultTipsIterator.hasNext()) {
                val dataWithSuffix = resultTipsIterator.next()
                resultMealList.addAll(
                    if (resultList.filterIsInstance<MealSelectTitleData>()
                            .any { it.supplySeq == dataWithSuffix.supplySeq }
                    ) {
                        extractSegment(resultList, dataWithSuffix.supplySeq)
                    } else {
                        extractSegment(listData, dataWithSuffix.supplySeq)
                    }
                )
            }
            selectedList.addAll(resultMealList)
        }
        // When the counts match, resultList is published unchanged.
        itemsLiveData.value = selectedList
        items = selectedList
        updateButtons()
    }

    /**
     * i must be the index of a MealSelectTitleData in items, or the cast throws. The scan runs
     * over that segment's rows: a subtitle sets ssrCode and station, so the last subtitle wins,
     * and each result row adds its freetextCode, or "" when it has none. SET keeps only the last
     * name; other types append every name.
     */
    private fun buildTravelerCode(i: Int) {
        val selectData = items[i] as MealSelectTitleData
        val mealType = selectData.mealType
        val code = UpdateMealRequest.Meal.Traveler.Code(mealType).apply {
            supplySeq = selectData.supplySeq
            supplySeqName = selectData.title
        }

        // With no subtitle in the segment, the empty string still overwrites
        // cabinSelection.ssrCode below.
        var ssrCode = ""
        var j = i + 1
        val n = items.size
        while (j < n) {
            val item = items[j]
            // A title with the same supplySeq does not end the scan; only a title of another
            // segment does.
            val compareItem = (items[j] as? MealSelectTitleData)

            // 到下一個航段的標題即停止
            if (item is MealSelectTitleData && compareItem?.supplySeq != selectData.supplySeq) {
                break
            }
            when (val o = items[j]) {
                is MealSelectSubtitleData -> {
                    ssrCode = o.ssrCode
                    code.station = o.station
                }
                is MealSelectResultData -> {
                    val regularFreetextCode = (o.regularResult?.freetextCode)?:""
                    code.freetextCode.add(regularFreetextCode)
                    if (mealType == MealType.SET) {
                        code.setMealNames = o.name
                    } else {
                        code.customMealNames.add(o.name)
                    }
                }
            }
            j += 1
        }

        val cabinSelection = mainViewModel.getCurrentSelection()
        cabinSelection.ssrCode = ssrCode
        cabinSelection.codes.add(code)
        // Codes stay ordered by supplySeq, so a code for segment 1 added after segment 2 ends up
        // first.
        if (cabinSelection.codes.size > 1) {
            cabinSelection.codes.sortWith(MealCodeComparator())
        }
    }


    /**
     * Returns the title row for supplySeq i and the rows after it, stopping before the next title
     * of another segment. [T1, a, b, T2, c] with i = 1 gives [T1, a, b]; with no matching title it
     * returns an empty list.
     */
    private fun extractSegment(source: ArrayList<BaseItemData>, i: Int): ArrayList<BaseItemData> {
        val f = source.indexOfFirst { it is MealSelectTitleData && it.supplySeq == i }
        if (f >= 0) {
            val dest = arrayListOf<BaseItemData>()
            val n = source.size
            for (j in f until n) {
                val data = source[j]
                if (data is MealSelectTitleData && data.supplySeq != i) {
                    break
                }
                dest.add(source[j])
            }
            return dest
        }
        return arrayListOf()
    }

    private fun findCustomMeals(i: Int): List<BaseItemData>? {
        return mealMap[MealType.CUSTOM.name]?.get(i)
    }

    /**
     * The ECO cabin always opens the custom detail; other cabins open the set detail only for SET
     * titles.
     */
    fun openMealDetail(selectData: MealSelectTitleData,cabinType: CabinType) {
        val detailParam = MealDetailFragData(
            title = selectData.title,
            mealType = selectData.mealType,
            data = regularResponseData
        )
        if (cabinType == CabinType.ECO) {
            customMealDetailLiveData.value = detailParam
        } else {
            when (selectData.mealType) {
                MealType.SET -> {
                    setMealDetailLiveData.value = detailParam
                }
                else -> {
                    customMealDetailLiveData.value = detailParam
                }
            }
        }

    }

    /**
     * baseItemData must be a MealSelectTitleData or the cast throws. Nothing happens unless the
     * cabin holds a code for this segment's supplySeq.
     */
    fun removeSelection(baseItemData: BaseItemData) {
        val removePos = items.indexOf(baseItemData)

        val selectTitle = baseItemData as MealSelectTitleData

        val cabinSelection = mainViewModel.getCurrentSelection()
        val codeToRemove = cabinSelection.codes.firstOrNull {
            it.supplySeq == selectTitle.supplySeq
        }
        codeToRemove?.let { code ->
            val custom = regularResponseData.customMeals
            // Both meal kinds are written into mealMap again before modifyOneSegment, so that call
            // can rebuild the segment from its rows.
            applyCustomMeals(custom)
            applySetMeals(regularResponseData.setMeals)

            val resultData = repository.modifyOneSegment(items, removePos, mealMap, code)
            cabinSelection.codes.remove(code)
            itemsLiveData.value = resultData
            items = resultData
            updateButtons()
        }
    }

    /**
     * Clears the traveler's meal, then fires confirmEvent for observers.
     */
    fun clearTravelerSelection() {
        mainViewModel.clearCurrentMeal()
        confirmEvent.value = Unit
    }

    /**
     * Unlike most list changes, this does not call updateButtons.
     */
    fun toggleCheckBox(data: BaseItemData) {
        val selectPos = items.indexOf(data)
        val result = repository.selectCheckBox(items, selectPos, customMealSelections)
        itemsLiveData.value = result
        items = result
    }

    fun selectChoice(key: String, i: Int) {
        // If no choice row has this key, the cast of null fails and throws.
        val choiceData =
            items.firstOrNull { it is MealSelectChoiceData && it.adapterKey == key } as MealSelectChoiceData
        // A row with canChoose false leaves the list unchanged.
        if (choiceData.canChoose) {
            val selectionData = repository.selectPictureMeal(items, choiceData, i)
            itemsLiveData.value = selectionData
            items = selectionData


        }
    }

    fun loadRegularMeals(regularMeals: GetMealResp.RegularMeals) {
        val cabin = mainViewModel.getCurrentSelection()
        // A cancelled meal shows only the cancel item and skips building rows.
        if (cabin.isCancelMeal) {
            val result = repository.getCancelMealItem(R.string.lb_regular_meal)
            itemsLiveData.value = result
            items = result
            updateButtons()
            return
        }
        val size = regularMeals.setMeals?.size
        // With more set meals than confirmed codes and a list already built, the current rows are
        // republished as they are, keeping unconfirmed checkbox and choice state. Example: 3 set
        // meals, 1 code, non-empty items leads to reuse.
        if ((size?:0) > cabin.codes.size && items.isNotEmpty()
        ) {

            itemsLiveData.value = items
            updateButtons()
            return
        }
        // Clearing first means the main title is the only row before the meal rows are added.
        items.clear()
        val title = MealMainTitleData(
            title = R.string.lb_regular_meal,
            passengerType = mainViewModel.getCurrentTraveler()?.type?:"",
            hasChoose = cabin.serviceId.isNotEmpty()
        )
        items.add(title)
        // Confirmed codes go through applyRegularResult so confirmed segments show their results;
        // otherwise all rows are built fresh.
        if (cabin.codes.isNotEmpty()) {
            applyRegularResult(regularMeals)
        } else {
            applyCustomMeals(regularMeals.customMeals)
            applySetMeals(regularMeals.setMeals)
            refreshItems()
        }
        regularResponseData = regularMeals
    }


    fun confirmSelection(baseItemData: BaseItemData) {
        // Acts only on an enabled confirm button.
        if (baseItemData is MealSelectConfirmBtnData && baseItemData.isAble) {
            val selectPos = items.indexOf(baseItemData)
            val resultData = ArrayList(items)
            // The walk goes upward from the button, so removeAt(i) never shifts the rows still to
            // be visited.
            var i = selectPos
            // 由確認按鈕往上處理，直到該航段的標題
            while (true) {
                // The loop needs a SELECT_TITLE row above the button; without one i reaches -1 and
                // indexing throws.
                val compareResultData = resultData[i].itemType
                val mealMainType = MealMainType.SELECT_TITLE.ordinal
                if (compareResultData != mealMainType) {
                    val resultDataPos = resultData[i]
                    if (resultDataPos is MealSelectCheckboxData) {
                        if (resultDataPos.isSelected) {
                            resultData[i] = MealSelectResultData(
                                name = resultDataPos.title,
                                regularResult = RegularMealResultData(resultDataPos.freetextCode),
                            )
                        } else {
                            // An unticked checkbox is dropped; a ticked one becomes a result row.
                            resultData.removeAt(i)
                        }
                    } else if (resultDataPos is MealSelectChoiceData) {
                        for (selectData in resultDataPos.list) {
                            if (selectData.isSelected) {
                                // If several options are selected the last wins; with none, the
                                // choice row stays.
                                resultData[i] = MealSelectResultData(
                                    name = selectData.name,
                                    regularResult = RegularMealResultData(selectData.freetextCode),
                                )
                            }
                        }
                    } else if (resultDataPos is MealSelectConfirmBtnData) {
                        resultData.removeAt(i)
                    }
                    --i
                } else {
                    val selectTitlePos = resultData[i] as MealSelectTitleData
                    // When the loop breaks, i holds the title index that buildTravelerCode needs.
                    resultData[i] = selectTitlePos.copy(isSelected = true)
                    break
                }
            }
            itemsLiveData.value = resultData
            items = resultData
            buildTravelerCode(i)
            updateButtons()
        }
    }

    /**
     * Swaps a segment between SET and CUSTOM rows. The segment is taken out by
     * repository.removeSegmentData, and the other type's rows for the same supplySeq are inserted
     * at the title's old position.
     */
    fun toggleSegment(baseItemData: BaseItemData) {
        val selectPos = items.indexOf(baseItemData)
        val selectData = baseItemData as MealSelectTitleData
        val isSegmentSelected = repository.checkSegmentSelected(items, selectPos)
        val resultData = repository.removeSegmentData(items, selectPos)
        if (selectData.mealType == MealType.CUSTOM) {
            // A selected segment first has the other type's rows rebuilt in mealMap from
            // regularResponseData.
            if (isSegmentSelected) {
                val setList = regularResponseData.setMeals
                val oneSet = setList?.firstOrNull { it.supplySeq == selectData.supplySeq }
                oneSet?.let {
                    applySetMeal(it)
                }
            }

            val setMeal = findSetMeals(selectData.supplySeq)
            // With no rows for that supplySeq, the segment simply disappears from the list.
            setMeal?.let {
                resultData.addAll(selectPos, it)
            }
        } else {
            if (isSegmentSelected) {
                val customList = regularResponseData.customMeals
                val oneCustom = customList?.firstOrNull { it.supplySeq == selectData.supplySeq }
                oneCustom?.let {
                    applyCustomMeal(it)
                }
            }

            val customMeal = findCustomMeals(selectData.supplySeq)
            customMeal?.let {
                resultData.addAll(selectPos, it)
            }
        }
        itemsLiveData.value = resultData
        items = resultData
    }

    fun showCancelMeal() {
        mainViewModel.cancelCurrentMeal()
        val itemData = repository.getCancelMealItem(R.string.lb_regular_meal)
        itemsLiveData.value = itemData
        items = itemData
        updateButtons()
    }

    /**
     * allSelected needs at least one choosable title and every choosable title selected. Loading
     * is true for allSelected without cancel, equals changed for allSelected with cancel or for
     * cancel with an empty SSR, and is otherwise false. Example: two choosable titles, one
     * selected, no cancel gives false.
     */
    fun updateButtons() {
        val canChooseData = items.filterIsInstance<MealSelectTitleData>()
        val noneChoosable = canChooseData.none {
            it.canChoose
        }
        val all = canChooseData.all {
            !it.canChoose || it.isSelected
        }
        val filterIsInstance = items.filterIsInstance<MealCancelNoticeData>()
        val allSelected = !noneChoosable && all
        val cancelMeal = mainViewModel.getCurrentSelection().isCancelMeal
        val ssrEmpty = mainViewModel.isSsrEmpty()
        val changed = !mainViewModel.isUnchanged()
        var isLoading = false
        if (allSelected) {
            isLoading = if (!cancelMeal) true else changed
        } else if (cancelMeal && ssrEmpty) {
            isLoading = changed
        }
        mainViewModel.setLoading(isLoading)

        // 點選暫不點餐
        if (filterIsInstance.isNotEmpty()) {
            mainViewModel.setLoading(true)
        }

    }

    /**
     * Orders codes by supplySeq; compareValues puts null before any value.
     */
    class MealCodeComparator : Comparator<UpdateMealRequest.Meal.Traveler.Code> {
        override fun compare(first: UpdateMealRequest.Meal.Traveler.Code?, second: UpdateMealRequest.Meal.Traveler.Code?): Int {
            return compareValues(first?.supplySeq, second?.supplySeq)
        }
    }

    /**
     * Same supplySeq ordering for titles, used to order segments in applyRegularResult.
     */
    class MealTitleComparator : Comparator<MealSelectTitleData> {
        override fun compare(first: MealSelectTitleData?, second: MealSelectTitleData?): Int {
            return compareValues(first?.supplySeq, second?.supplySeq)
        }
    }


}
