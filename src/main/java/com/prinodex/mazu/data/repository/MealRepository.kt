/*
 * Turns meal data from the trip service into flat lists of BaseItemData rows for a meal selection
 * screen, and turns a traveler's choices back into update requests and service summaries. Regular
 * meals are built segment by segment (keyed by supplySeq) into a shared mealMap keyed by MealType
 * name through setSetMeal and setCustomMeal, and getListData then merges those segments onto a
 * header list. User taps go through selectCheckBox, selectPictureMeal, selectSpecialMeal and
 * expandSpecialMeal, which return new list copies and recompute the confirm button of the touched
 * segment. Saved choices are read from itinerary travelers by
 * getUpdateMealTravelersByMyTripTravelers and sent back with updateMeals.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.isEmpty
import com.prinodex.mazu.core.model.MealStatusCode
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.ServiceDetailDisplayType
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.mytrip.meal.MealCancelNoticeData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealChoiceData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealOfficeNoticeData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectCheckboxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectChoiceData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectConfirmBtnData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectResultData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSpecialAppliedTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSubtitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialCheckBoxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialConfirmBtnData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealStatusType
import com.prinodex.mazu.core.model.local.mytrip.meal.RegularMealResultData
import com.prinodex.mazu.core.model.local.mytrip.meal.SpecialMealResultData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.UpdateMealRequest
import com.prinodex.mazu.core.model.remote.mytrip.UpdateMealResp
import com.prinodex.mazu.core.network.api.service.MyTripServices
import app.util.dpToPx
import app.util.isTrue
import app.util.orZero
import app.theme.ContextFactory
import logging.Logger2
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.UUID
import kotlin.math.max

/**
 * Holds no list state of its own: every list and map is passed in by the caller, and
 * contextFactory is used only to resolve string resources for subtitles and offline results.
 */
class MealRepository(private val myTripServices: MyTripServices, val contextFactory: ContextFactory) {

    /**
     * Passes straight through to the service; token and flightId go out unchanged.
     */
    fun getMeals(token: String, flightId: String): Observable<BaseResp<GetMealResp, Any>> = myTripServices.getMeals(token, flightId)

    /**
     * Private sender used by the public updateMeals overload, which builds the request.
     */
    private fun updateMeals(token: String,
                            data: UpdateMealRequest): Observable<BaseResp<UpdateMealResp, Any>> = myTripServices.updateMeals(token, data)

    /**
     * Returns the raw Retrofit response so the caller can inspect the HTTP status as well as the
     * body.
     */
    fun deleteMeals(token: String, serviceIds: String): Observable<retrofit2.Response<BaseResp<Any, Any>>> {
        return myTripServices.deleteMeals(token, serviceIds)
    }

    /**
     * Appends the regular-meal segments stored in mealMap after the rows in data and returns the
     * combined copy. Segment rows are the same objects held in mealMap, so the onlyOneMeal and
     * canChoose flags set here also change what mealMap holds.
     */
    fun getListData(mealMap: HashMap<String, LinkedHashMap<Int, List<BaseItemData>>>, data: List<BaseItemData>): ArrayList<BaseItemData> {
        // Copy of the header rows; the segments are added after them, so the main title found
        // further down is the one from data.
        val list = ArrayList(data)
        val mealDataCustomMap = mealMap[MealType.CUSTOM.name]
        val mealDataSetMap = mealMap[MealType.SET.name]
        // The custom map decides the path: with any custom segment both kinds are merged seq by
        // seq, otherwise only the set map is walked in its insertion order.
        if (mealDataCustomMap?.keys?.isNotEmpty().isTrue()) {
            // Segment numbers are taken as running from 1 up to the largest key of either map.
            // Example: set keys {1, 2} and custom keys {2} give nMax 2; a key of 0 or below is
            // never reached by the loop.
            val nSet = mealDataSetMap?.keys?.maxOrNull().orZero()
            val nCustom = mealDataCustomMap?.keys?.maxOrNull().orZero()
            val nMax = max(nSet, nCustom)
            Logger2.debug("最多${nMax}餐")

            // A number with no usable segment in either map falls through the when below and adds
            // nothing, so gaps in the numbering are skipped.
            for (n in 1..nMax) {
                // checkHasMeal counts a segment only if it has a picture choice with items or any
                // checkbox row; a segment with only a title and subtitle counts as missing.
                val hasSet = checkHasMeal(n, mealDataSetMap)
                if (!hasSet) {
                    Logger2.debug("套餐第${n}餐false")
                }

                val hasCustom = checkHasMeal(n, mealDataCustomMap)
                if (!hasCustom) {
                    Logger2.debug("客制餐第${n}餐false")
                }

                when {
                    // When a segment has both kinds, only the set rows are added, with
                    // onlyOneMeal false.
                    hasSet && hasCustom -> {
                        Logger2.debug("套餐和客製都有")

                        mealDataSetMap?.get(n)?.let {
                            it.find { data -> data.itemType == MealMainType.SELECT_TITLE.ordinal }?.let { data ->
                                (data as MealSelectTitleData).onlyOneMeal = false
                            }
                            list.addAll(it)
                        }
                    }
                    // Example: seq 1 exists only in the set map, so its rows are added and its
                    // title is marked onlyOneMeal true.
                    hasSet && !hasCustom -> {
                        Logger2.debug("只有套餐")
                        mealDataSetMap?.get(n)?.let {
                            it.find { data -> data.itemType == MealMainType.SELECT_TITLE.ordinal }?.let { data ->
                                (data as MealSelectTitleData).onlyOneMeal = true
                            }
                            list.addAll(it)
                        }
                    }
                    // The custom-only case mirrors the set-only case, taking rows from the custom
                    // map.
                    !hasSet && hasCustom -> {
                        Logger2.debug("只有客製餐")
                        mealDataCustomMap?.get(n)?.let {
                            it.find { data -> data.itemType == MealMainType.SELECT_TITLE.ordinal }?.let { data ->
                                (data as MealSelectTitleData).onlyOneMeal = true
                            }
                            list.addAll(it)
                        }
                    }
                }
            }
        } else {
            // Without custom segments every set segment is added whether or not checkHasMeal would
            // accept it.
            mealDataSetMap?.keys?.forEach { n ->
                mealDataSetMap[n]?.let {
                    it.find { data -> data.itemType == MealMainType.SELECT_TITLE.ordinal }?.let { data ->
                        (data as MealSelectTitleData).onlyOneMeal = true
                    }

                    // A set segment built by setSetMeal without a confirm button is one the
                    // traveler cannot pick; finding such a segment marks the main title already in
                    // the list as not choosable. The main title is looked up in list, so it must
                    // come from data or an earlier segment.
                    it.find { data -> data.itemType == MealMainType.SELECT_CONFIRM_BTN.ordinal } ?: run {
                        list.find { data -> data.itemType == MealMainType.TITLE.ordinal }?.let { mainTitle ->
                            (mainTitle as MealMainTitleData).canChoose = false
                        }
                    }
                    list.addAll(it)
                }
            }
        }

        return list
    }


    /**
     * A null map or a missing supplySeq gives false through isTrue. Only the first row that is a
     * choice or checkbox is checked: a MealSelectChoiceData counts only with a non-empty list, a
     * MealSelectCheckboxData always counts.
     */
    private fun checkHasMeal(supplySeq: Int, mealDataMap: LinkedHashMap<Int, List<BaseItemData>>?): Boolean {
        return mealDataMap?.get(supplySeq)?.let { mealArray ->
            mealArray.find {
                (it.itemType == MealMainType.SELECT_CHOICE.ordinal
                        || it.itemType == MealMainType.SELECT_CHECKBOX.ordinal)
            }?.let {
                when (it) {
                    is MealSelectChoiceData -> {
                        it.list.isNotEmpty()
                    }
                    is MealSelectCheckboxData -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }.isTrue()
    }

    /**
     * Builds one ServicesDetailData per changed traveler for a summary, comparing update with
     * original by index, so original needs an entry at every index of update. Travelers equal to
     * their original or with a blank ssrCode are left out.
     */
    fun getAncillaryDetail(original: List<UpdateMealRequest.Meal.Traveler>,
                           update: List<UpdateMealRequest.Meal.Traveler>,
                           flightId: String): Array<ServicesDetailData> {
        val detailList = ArrayList<ServicesDetailData>()
        update.forEachIndexed { index, traveler ->
            if (traveler != original[index] && traveler.ssrCode.isNotBlank()) {

                // For a traveler marked isCancelMeal no codes are compared, so its entry is added
                // with an empty services list.
                val subList = ArrayList<ServicesDetailSubData>()
                traveler.codes.forEachIndexed { codesIndex, code ->
                    if (!traveler.isCancelMeal) {
                        // When the code counts differ the positions no longer line up, so each new
                        // code is matched by supplySeq instead. Example: original has seq 1 and
                        // update has seq 1 and 2; seq 2 has no match and is added, seq 1 is added
                        // only if it changed.
                        if (traveler.codes.size != original[index].codes.size) {
                            original[index].codes.find { it.supplySeq == code.supplySeq }?.let {
                                if (it != code) {
                                    subList.addAll(getServicesDetailSubData(code, flightId))
                                }
                            } ?: run {
                                subList.addAll(getServicesDetailSubData(code, flightId))
                            }
                        } else {
                            // Same count: codes are compared position by position, so a reordered
                            // but otherwise equal list reports changes.
                            if (code != original[index].codes[codesIndex]) {
                                subList.addAll(getServicesDetailSubData(code, flightId))
                            }
                        }
                    }
                }

                // Currency is left empty; only travelerId and the meal rows are filled in.
                val detail = ServicesDetailData(
                    travelerId = traveler.travelerId,
                    currency = "",
                    services = subList
                )
                detailList.add(detail)

            }
        }
        return detailList.toTypedArray()
    }

    /**
     * Emits one SUBTITLE row with the segment name, then CONTENT rows: one for a special or set
     * meal, one per name for a custom meal. Any other meal type yields only the subtitle.
     */
    private fun getServicesDetailSubData(code: UpdateMealRequest.Meal.Traveler.Code,
                                         flightId: String): ArrayList<ServicesDetailSubData> {
        val subList = ArrayList<ServicesDetailSubData>()
        subList.add(ServicesDetailSubData(flightId, ServiceType.MEAL, code.supplySeqName, ServiceDetailDisplayType.SUBTITLE))
        when (code.mealType) {
            MealType.SPECIAL -> {
                subList.add(ServicesDetailSubData(flightId, ServiceType.MEAL, code.specialMealNames, ServiceDetailDisplayType.CONTENT))
            }
            MealType.SET -> {
                subList.add(ServicesDetailSubData(flightId, ServiceType.MEAL, code.setMealNames, ServiceDetailDisplayType.CONTENT))
            }
            MealType.CUSTOM -> {
                code.customMealNames.forEach {
                    subList.add(ServicesDetailSubData(flightId, ServiceType.MEAL, it, ServiceDetailDisplayType.CONTENT))
                }
            }
            else -> {
            }
        }
        return subList
    }

    /**
     * Appends the saved set-meal result for one segment to a copy of data: a title with
     * onlyOneMeal true, a subtitle formatted as the set-meal label with quantity "1", and at most
     * one result row.
     */
    private fun resultWithSetMeal(code: UpdateMealRequest.Meal.Traveler.Code,
                                  setMenuMap: GetMealResp.RegularMeals.SetMeal,
                                  data: List<BaseItemData>): ArrayList<BaseItemData> {
        val result = ArrayList(data)
        result.add(MealSelectTitleData(
            title = setMenuMap.typeName,
            isSelected = false,
            onlyOneMeal = true,
            mealType = MealType.SET,
            supplySeq = setMenuMap.supplySeq))
        var ssrCode = ""
        var station = ""
        val mealName = String.format(contextFactory.getString(R.string.cp_meal_choice_multiple_qty),
            contextFactory.getString(R.string.lb_set_meal), "1")
        var typeName: MealSelectResultData? = null
        // ssrCode and station are overwritten by each meal visited, so the subtitle carries the
        // values of the last meal in the last menu.
        setMenuMap.menu.forEach { detail ->
            detail.meals.forEach { detailMeal ->
                ssrCode = detailMeal.ssrCode
                station = detailMeal.station
                detailMeal.detail.forEach { ssrMealDetail ->
                    ssrMealDetail.foods.forEach { food ->
                        if (food.freetextCode.isNotBlank()) {
                            // When several foods match the saved codes, each match replaces
                            // typeName, so the last match wins; with no match no result row is
                            // added.
                            code.freetextCode.find { return@find it == food.freetextCode }?.let {
                                typeName = MealSelectResultData(name = detailMeal.name,
                                    regularResult = RegularMealResultData(food.freetextCode))
                            }
                        }
                    }
                }
            }
        }

        result.add(MealSelectSubtitleData(subtitle = mealName, station = station, ssrCode = ssrCode))
        typeName?.let {
            result.add(it)
        }

        return result
    }

    // Picks the image size from the pixel width of 360dp
    fun getImageURLByPixel(imageURLs: GetMealResp.ImageURLs): String {
        val phoneWidth = dpToPx(360)
        return if (phoneWidth <= 720) {
            imageURLs.small
        } else if (phoneWidth <= 1080) {
            imageURLs.medium
        } else {
            imageURLs.large
        }
    }

    /**
     * Toggles one special-meal checkbox at position and returns a new list. Selection is exclusive
     * across the whole list: selecting a row clears every other checkbox first. The confirm button
     * is searched for downward from position, so one must follow the row.
     */
    fun selectSpecialMeal(listData: ArrayList<BaseItemData>, baseItemData: BaseItemData, position: Int): ArrayList<BaseItemData> {
        val list = ArrayList(listData)
        val data = (baseItemData as MealSpecialCheckBoxData)
        // Deselecting only touches this row and the first confirm button below it, which is
        // disabled.
        if (data.isSelect) {
            list[position] = data.copy(isSelect = false)
            var confirmButtonPosition = position + 1
            while (list[confirmButtonPosition] !is MealSpecialConfirmBtnData) {
                confirmButtonPosition += 1
            }
            val confirmData = list[confirmButtonPosition] as MealSpecialConfirmBtnData
            list[confirmButtonPosition] = confirmData.copy(canConfirm = false)
        } else {
            // Rows are replaced with copies, but the meals held by collapsed titles are changed in
            // place, so those MealSpecialCheckBoxData objects are shared with whatever else holds
            // them.
            list.forEachIndexed { index, any ->
                when (any) {
                    is MealSpecialCheckBoxData -> {
                        if (any.isSelect)
                            list[index] = any.copy(isSelect = false)
                    }
                    is MealSpecialConfirmBtnData -> {
                        if (any.canConfirm)
                            list[index] = any.copy(canConfirm = false)
                    }
                    is MealSpecialTitleData -> {
                        // A collapsed section keeps its rows only in mealList, so they have to be
                        // cleared there or they would reappear selected on expand.
                        if (!any.isExpanded) {
                            any.mealList.forEach { meal ->
                                meal.isSelect = false
                            }
                        }
                    }
                }
            }
            // Set after the clearing pass so the tapped row is the only selected one; its
            // section's confirm button is then enabled.
            list[position] = data.copy(isSelect = true)
            var confirmButtonPosition = position + 1
            while (list[confirmButtonPosition] !is MealSpecialConfirmBtnData) {
                confirmButtonPosition += 1
            }
            val confirmData = list[confirmButtonPosition] as MealSpecialConfirmBtnData
            list[confirmButtonPosition] = confirmData.copy(canConfirm = true)
        }
        return list
    }

    /**
     * Builds special-meal sections that offer only the "BABY SPML" category. Each menu gets a
     * title row; if it has that category, the category follows already expanded, with checkboxes
     * pre-selected where the meal ssrCode equals the traveler's ssrCode.
     */
    fun getSpecialWithInfant(specialData: List<GetMealResp.SpecialMeal>, traveler: UpdateMealRequest.Meal.Traveler): List<BaseItemData> {

        val section = ArrayList<BaseItemData>()

        specialData.forEach { menu ->
            section.add(MealSelectTitleData(
                title = menu.typeName,
                isSelected = false,
            onlyOneMeal = false,
                mealType = MealType.SPECIAL,
                supplySeq = menu.supplySeq))

            // Menus without the category contribute only their title row and no confirm button.
            val infantMeal = menu.menu.find { it.categoryKey == "BABY SPML" }
            infantMeal?.run {
                var hasFoodBeenSelected = false
                val mealList = ArrayList<MealSpecialCheckBoxData>()
                infantMeal.meals.forEachIndexed { index, meal ->
                    val isExpand = checkSpecialFoodIsSelected(traveler, meal.ssrCode)
                    if (isExpand) hasFoodBeenSelected = true
                    mealList.add(MealSpecialCheckBoxData(
                        name = meal.name,
                        isSelect = isExpand,
                        isLast = index == infantMeal.meals.size - 1,
                        isFirst = index == 0,
                        ssrCode = meal.ssrCode,
                        station = meal.station))
                }
                section.add(MealSpecialTitleData(
                    mealList = mealList,
                    isExpanded = true,
                    title = infantMeal.categoryName))
                section.addAll(mealList)
                // The confirm button starts enabled only when the traveler already has one of
                // these meals.
                section.add(MealSpecialConfirmBtnData(canConfirm = hasFoodBeenSelected))
            }
        }

        return section
    }

    /**
     * Builds special-meal sections for a fresh choice, with nothing selected. Each menu gives a
     * title, then its categories other than "BABY SPML"; the category at index 0 is expanded with
     * its rows and a disabled confirm button, the rest stay collapsed and keep their rows in
     * mealList for expandSpecialMeal.
     */
    fun setSpecialData(specialData: List<GetMealResp.SpecialMeal>, ancillaryStatusCanChoose: Boolean): ArrayList<BaseItemData> {
        val list = ArrayList<BaseItemData>()

        specialData.forEach { menu ->
            list.add(MealSelectTitleData(
                title = menu.typeName,
                isSelected = false,
            onlyOneMeal = false,
                mealType = MealType.SPECIAL,
                supplySeq = menu.supplySeq))

            menu.menu.forEachIndexed { foodIndex, specialMeal ->
                val mealList = ArrayList<MealSpecialCheckBoxData>()
                // If the category at index 0 is "BABY SPML", no category of that menu is shown
                // expanded, since the expand check is on foodIndex and not on the first category
                // kept.
                if (specialMeal.categoryKey != "BABY SPML") {
                    specialMeal.meals.forEachIndexed { index, meal ->
                        if (meal.ssrCode != "KSML" || !ancillaryStatusCanChoose) {
                            mealList.add(MealSpecialCheckBoxData(
                                name = meal.name,
                                isSelect = false,
                                isLast = index == specialMeal.meals.size - 1,
                                isFirst = index == 0,
                                ssrCode = meal.ssrCode,
                                station = meal.station))
                        }
                    }

                    // Categories whose meals were all filtered out are dropped entirely, with no
                    // title row.
                    if (foodIndex == 0 && mealList.size > 0) {
                        list.add(MealSpecialTitleData(
                            mealList = mealList,
                            isExpanded = true,
                            title = specialMeal.categoryName))
                        list.addAll(mealList)
                        list.add(MealSpecialConfirmBtnData(canConfirm = false))
                    } else if (mealList.size > 0) {
                        list.add(MealSpecialTitleData(
                            mealList = mealList,
                            isExpanded = false,
                            title = specialMeal.categoryName))
                    }
                }
            }
        }

        return list
    }

    /**
     * Same layout as setSpecialData, but the traveler's saved special meal decides what is open:
     * each category containing a meal with the traveler's ssrCode is expanded with that row
     * selected and the confirm button enabled; every other category is collapsed.
     */
    fun setSpecialDataWithModify(specialData: List<GetMealResp.SpecialMeal>,
                                 traveler: UpdateMealRequest.Meal.Traveler,
                                 ancillaryStatusCanChoose: Boolean): ArrayList<BaseItemData> {
        val list = ArrayList<BaseItemData>()

        specialData.forEach { menu ->
            list.add(MealSelectTitleData(
                title = menu.typeName,
                isSelected = false,
            onlyOneMeal = false,
                mealType = MealType.SPECIAL,
                supplySeq = menu.supplySeq))

            menu.menu.forEachIndexed { foodIndex, specialMeal ->
                val mealList = ArrayList<MealSpecialCheckBoxData>()
                var hasFoodBeenSelected = false
                if (specialMeal.categoryKey != "BABY SPML") {
                    specialMeal.meals.forEachIndexed { index, meal ->
                        val isExpand = checkSpecialFoodIsSelected(traveler, meal.ssrCode)
                        // The selection check runs before the "KSML" filter, so a saved "KSML"
                        // meal still opens its category with the confirm button enabled even
                        // though its row is left out.
                        if (isExpand) hasFoodBeenSelected = true
                        if (meal.ssrCode != "KSML" || !ancillaryStatusCanChoose) {
                            mealList.add(MealSpecialCheckBoxData(
                                name = meal.name,
                                isSelect = isExpand,
                                isLast = index == specialMeal.meals.size - 1,
                                isFirst = index == 0,
                                ssrCode = meal.ssrCode,
                                station = meal.station))
                        }
                    }
                    if (hasFoodBeenSelected) {
                        list.add(MealSpecialTitleData(
                            mealList = mealList,
                            isExpanded = true,
                            title = specialMeal.categoryName))
                        list.addAll(mealList)
                        list.add(MealSpecialConfirmBtnData(canConfirm = true))
                    } else {
                        // Unlike setSpecialData, a category with an empty mealList still gets its
                        // collapsed title here.
                        list.add(MealSpecialTitleData(
                            mealList = mealList,
                            isExpanded = false,
                            title = specialMeal.categoryName))
                    }
                }
            }
        }

        return list
    }

    /**
     * Builds the rows of one custom-meal segment and stores them in mealMap under the CUSTOM name
     * and customMeal.supplySeq, replacing any earlier rows for that seq. multiSelect for the seq
     * is reset and then filled with the traveler's saved checkbox codes, one LinkedList per
     * category name, which selectCheckBox later reads and changes.
     */
    fun setCustomMeal(customMeal: GetMealResp.RegularMeals.CustomMeal,
                      multiSelect: HashMap<Int, HashMap<String, LinkedList<String>>>,
                      mealMap: HashMap<String, LinkedHashMap<Int, List<BaseItemData>>>,
                      traveler: UpdateMealRequest.Meal.Traveler) {
        val list = ArrayList<BaseItemData>()
        list.add(MealSelectTitleData(
            title = customMeal.typeName,
            isSelected = false,
            onlyOneMeal = false,
            mealType = MealType.CUSTOM,
            supplySeq = customMeal.supplySeq))
        // Resetting here drops every category list left from an earlier build of the same segment.
        multiSelect[customMeal.supplySeq] = HashMap()
        customMeal.menu.forEach { menu: GetMealResp.RegularMeals.Menu ->
            menu.meals.firstOrNull()?.let { meal ->
                meal.detail?.forEach skip@{ detail ->
                    var hasPicture = false
                    // A category with multiQty 0 or below is skipped before its subtitle, so it
                    // leaves no trace in the list or in multiSelect.
                    if (detail.multiQty <= 0) return@skip
                    val mealName = String.format(contextFactory.getString(R.string.cp_meal_choice_multiple_qty),
                        detail.categoryName, detail.multiQty.toString())
                    list.add(MealSelectSubtitleData(subtitle = mealName, station = meal.station, ssrCode = meal.ssrCode))
                    multiSelect[customMeal.supplySeq]?.set(detail.categoryName, LinkedList())
                    // With no foods the subtitle and an empty category list remain, but no
                    // selectable rows follow; setConfirmButton then sees a group with no
                    // selections, so the confirm button stays disabled.
                    if (detail.foods.isEmpty())
                        return@skip

                    // A single choice with images is shown as a picture list, otherwise as checkboxes
                    if (detail.multiQty <= 1 && !detail.foods[0].imageURLs.isEmpty()) {

                        val test = ArrayList<MealChoiceData>()
                        for (food: GetMealResp.RegularMeals.Menu.Meal.Detail.Food in detail.foods){
                            // Stays false unless some food in the category has non-empty content;
                            // every choice in the category then carries the same value as
                            // hasFoodContent.
                            if (!food.content.isNullOrEmpty()) {
                                hasPicture = true
                                break
                            }
                        }

                        detail.foods.forEach { food ->
                            test.add(MealChoiceData(
                                url = getImageURLByPixel(food.imageURLs),
                                type = food.tagName,
                                name = food.name,
                                content = food.content ?: "",
                                isSelected = checkFoodIsSelected(customMeal.supplySeq, food.freetextCode, MealType.CUSTOM, traveler),
                                freetextCode = food.freetextCode,
                                hasFoodContent = hasPicture
                            ))

                        }
                        // The whole picture list is one row; which food is picked lives inside its
                        // items, not in multiSelect.
                        list.add(MealSelectChoiceData(
                            supplySeq = customMeal.supplySeq,
                            category = detail.categoryKey,
                            mealType = MealType.CUSTOM,
                            list = test,
                            canChoose = meal.canChoose))
                    } else {
                        detail.foods.forEachIndexed { _, food ->
                            val isSelected = checkFoodIsSelected(customMeal.supplySeq, food.freetextCode, MealType.CUSTOM, traveler)
                            // Saved codes are put into multiSelect in food order, so the list
                            // order follows the menu, not the order the traveler picked them.
                            if (isSelected) {
                                multiSelect[customMeal.supplySeq]?.get(detail.categoryName)
                                        ?.add(food.freetextCode)
                            }
                            list.add(MealSelectCheckboxData(
                                    title = food.name,
                                    content = food.content ?: "",
                                    isSelected = isSelected,
                                    freetextCode = food.freetextCode,
                                    supplySeq = customMeal.supplySeq,
                                    categoryName = detail.categoryName,
                                    multiQty = detail.multiQty))
                        }
                    }
                }
            }
        }
        // A fresh random id is made on every build, so rebuilding the same segment gives a button
        // with a different id.
        val confirmKey = UUID.randomUUID().toString()
        // The button starts enabled when the traveler already has any code for this seq and the
        // CUSTOM type, whatever foods it holds.
        val isCanConfirm = checkSegmentIsSelected(customMeal.supplySeq, MealType.CUSTOM, traveler)
        list.add(MealSelectConfirmBtnData(id = confirmKey, isAble = isCanConfirm))

        // Both branches leave mealMap[CUSTOM] holding this segment under its supplySeq; the map
        // keeps insertion order, which getListData follows only when it walks keys directly.
        if (mealMap.containsKey(MealType.CUSTOM.name)) {
            mealMap[MealType.CUSTOM.name]?.set(customMeal.supplySeq, list)
        } else {
            val customListMap = linkedMapOf<Int, List<BaseItemData>>()
            customListMap[customMeal.supplySeq] = list
            mealMap[MealType.CUSTOM.name] = customListMap
        }
    }

    /**
     * Builds the rows of one set-meal segment (title, subtitle, one picture choice row and maybe a
     * confirm button) and stores them in mealMap under the SET name and setMeal.supplySeq.
     */
    fun setSetMeal(setMeal: GetMealResp.RegularMeals.SetMeal, mealMap: HashMap<String, LinkedHashMap<Int, List<BaseItemData>>>,
                   traveler: UpdateMealRequest.Meal.Traveler) {
        val list = ArrayList<BaseItemData>()
        val setList = ArrayList<MealChoiceData>()
        var canSelectSet = false
        var station = ""
        var ssrCode = ""
        setMeal.menu.forEach { menu ->
            menu.meals.forEachIndexed { _, meal ->
                ssrCode = meal.ssrCode
                station = meal.station
                // Overwritten per meal, so after the loop canSelectSet is the negation of the last
                // meal's canChoose; true means the set cannot be picked. ssrCode and station
                // likewise come from the last meal.
                canSelectSet = !meal.canChoose
                // A choosable meal takes the last non-blank freetextCode among its foods; a meal
                // that cannot be chosen gets an empty code, so it counts as selected only if the
                // saved code list holds an empty string.
                val freeTextCode = if (meal.canChoose) {
                    var code = ""
                    meal.detail.forEach { detailItem ->
                        detailItem.foods.forEach { food ->
                            if (food.freetextCode.isNotBlank()) {

                                code = food.freetextCode
                            }
                        }
                    }
                    code
                } else ""
                setList.add(MealChoiceData(
                    url = getImageURLByPixel(meal.imageURLs),
                    type = meal.tagName,
                    name = meal.name,
                    content = "",
                    isSelected = checkFoodIsSelected(setMeal.supplySeq, freeTextCode, MealType.SET, traveler),
                    freetextCode = freeTextCode,
                    hasFoodContent = false))
            }
        }

        // Choosable sets show the set-meal label formatted with quantity "1"; otherwise the plain
        // label is shown.
        val subMenu: String = if (!canSelectSet) {
            String.format(contextFactory.getString(R.string.cp_meal_choice_multiple_qty),
                    contextFactory.getString(R.string.lb_set_meal), "1")
        } else {
            contextFactory.getString(R.string.lb_set_meal)
        }
        list.add(MealSelectTitleData(
            title = setMeal.typeName,
            isSelected = false,
            onlyOneMeal = false,
            mealType = MealType.SET,
            supplySeq = setMeal.supplySeq,
            canChoose = !canSelectSet))
        list.add(MealSelectSubtitleData(subtitle = subMenu, station = station, ssrCode = ssrCode))
        list.add(MealSelectChoiceData(
            supplySeq = setMeal.supplySeq,
            mealType = MealType.SET,
            list = setList,
            canChoose = !canSelectSet))
        // A choosable set gets a confirm button. Otherwise the segment has no confirm button,
        // which getListData reads as the main title not being choosable, and the title is flagged
        // onlyOneMeal.
        if (!canSelectSet) {
            val confirmKey = UUID.randomUUID().toString()
            val isCanConfirm = checkSegmentIsSelected(setMeal.supplySeq, MealType.SET, traveler)
            list.add(MealSelectConfirmBtnData(id = confirmKey, isAble = isCanConfirm))
        } else {
            // The last row here is always the choice row added just above, so it is the one marked
            // isLast.
            list.lastOrNull()?.let {
                (it as? MealSelectChoiceData)?.isLast = true
            }
            (list[0] as MealSelectTitleData).onlyOneMeal = true
        }

        if (mealMap.containsKey(MealType.SET.name)) {
            mealMap[MealType.SET.name]?.set(setMeal.supplySeq, list)
        } else {
            val customListMap = linkedMapOf<Int, List<BaseItemData>>()
            customListMap[setMeal.supplySeq] = list
            mealMap[MealType.SET.name] = customListMap
        }
    }

    /**
     * Looks at the first saved code with the same supplySeq and meal type only; true if its
     * freetextCode list contains the given code, false if there is no such code or it lacks the
     * value.
     */
    private fun checkFoodIsSelected(supplySeq: Int,
                                    freetextCode: String,
                                    mealType: MealType,
                                    traveler: UpdateMealRequest.Meal.Traveler): Boolean {
        traveler.codes.find { it.supplySeq == supplySeq && it.mealType == mealType }?.let { mealsCode ->
            mealsCode.freetextCode.find { return@find it == freetextCode }?.let {
                return true
            }
        }
        return false
    }

    /**
     * True as soon as the traveler has any saved code for this supplySeq and meal type, whatever
     * codes it holds; used to seed the confirm button state.
     */
    private fun checkSegmentIsSelected(supplySeq: Int,
                                       mealType: MealType,
                                       traveler: UpdateMealRequest.Meal.Traveler): Boolean {
        traveler.codes.find { it.supplySeq == supplySeq && it.mealType == mealType }?.let {
            return true
        }
        return false
    }

    /**
     * Special meals are saved per traveler, not per segment, so a single ssrCode comparison
     * decides selection in every special section.
     */
    private fun checkSpecialFoodIsSelected(traveler: UpdateMealRequest.Meal.Traveler, ssrCode: String): Boolean {
        return traveler.ssrCode == ssrCode
    }

    fun getCancelMealItem(titleResId: Int): ArrayList<BaseItemData> = arrayListOf(MealCancelNoticeData(titleResId = titleResId))

    fun getOfflineMealItem(titleResId: Int): BaseItemData = MealOfficeNoticeData(titleResId = titleResId)

    /**
     * Toggles a special-meal category. Collapsing removes its rows; expanding first collapses
     * whichever category is open, so at most one category is expanded after the call. Expects each
     * expanded title to be followed by its checkbox rows and then a confirm button.
     */
    fun expandSpecialMeal(listData: ArrayList<BaseItemData>, baseItemData: BaseItemData, position: Int): ArrayList<BaseItemData> {
        val data = (baseItemData as MealSpecialTitleData)
        val list = ArrayList(listData)

        if (!data.isExpanded) {
            // Look for the section that is expanded now
            var expandedPosition = 0
            while (expandedPosition < list.size) {
                val expandedData = list[expandedPosition] as? MealSpecialTitleData
                if (expandedData != null && expandedData.isExpanded) {
                    break
                }
                expandedPosition += 1
            }

            var newPosition = position
            // Closing a section above the tapped title removes its rows and its confirm button,
            // moving the tapped title up. Example: an open title at 2 with 3 meals and a tap at 8
            // gives newPosition 8 - 4 = 4. This relies on the open title's mealList size matching
            // the rows shown.
            if (expandedPosition < position) {
                newPosition -= (list[expandedPosition] as MealSpecialTitleData).mealList.size + 1
            }

            if (expandedPosition < list.size) {
                closeExpand(list, list[expandedPosition] as MealSpecialTitleData, expandedPosition)
            }

            // The rows inserted are the tapped title's mealList, which closeExpand refreshed with
            // their selection state when the section was last collapsed.
            list[newPosition] = (list[newPosition] as MealSpecialTitleData).copy(isExpanded = true)
            val confirmButtonPosition = newPosition + data.mealList.size + 1
            list.addAll(newPosition + 1, data.mealList)
            // The button is enabled if any row in the section is still selected.
            list.add(confirmButtonPosition, MealSpecialConfirmBtnData(canConfirm = checkIsCanConfirm(data.mealList)))
        } else {
            closeExpand(list, data, position)
        }
        return list
    }

    private fun checkIsCanConfirm(mealList: ArrayList<MealSpecialCheckBoxData>): Boolean {
        return mealList.any { it.isSelect }
    }

    /**
     * Collapses the section at position in place: the run of checkbox rows right after the title
     * is moved into a new mealList, keeping their selection, and the row after that run is removed
     * as the confirm button. The title is replaced with a collapsed copy.
     */
    private fun closeExpand(list: ArrayList<BaseItemData>, data: MealSpecialTitleData, position: Int) {
        var boxPosition = position + 1
        val boxList = ArrayList<MealSpecialCheckBoxData>()
        while (list[boxPosition] is MealSpecialCheckBoxData) {
            boxList.add(list[boxPosition] as MealSpecialCheckBoxData)
            list.removeAt(boxPosition)
        }
        list.removeAt(boxPosition)
        list[position] = data.copy(isExpanded = false, mealList = boxList)
    }

    /**
     * Removes rows from position through the first MealSelectConfirmBtnData, inclusive, on a copy;
     * a confirm button must follow position or indexing fails.
     */
    fun removeSegmentData(data: List<BaseItemData>, position: Int): ArrayList<BaseItemData> {
        val list = ArrayList(data)
        var newPosition = position
        while (list[newPosition] !is MealSelectConfirmBtnData) {
            list.removeAt(newPosition)
        }
        list.removeAt(newPosition)
        return list
    }

    /**
     * Builds read-only results for special meals: a title per menu marked onlyOneMeal, then a
     * result row for every meal in any category whose ssrCode equals the traveler's.
     */
    fun getResultWithSpecial(traveler: UpdateMealRequest.Meal.Traveler,
                             specialData: List<GetMealResp.SpecialMeal>): ArrayList<BaseItemData> {
        val data = ArrayList<BaseItemData>()
        specialData.forEach { menu ->
            data.add(MealSelectTitleData(
                title = menu.typeName,
                isSelected = false,
            onlyOneMeal = true,
                mealType = MealType.SPECIAL,
                supplySeq = menu.supplySeq))
            menu.menu.forEach { special ->
                special.meals.forEach { meal ->
                    if (traveler.ssrCode == meal.ssrCode) {
                        data.add(MealSelectResultData(name = meal.name,
                            specialResult = SpecialMealResultData(meal.ssrCode, meal.station)))

                    }
                }
            }
        }
        return data
    }

    /**
     * Appends read-only results for every saved regular code, in supplySeq order, onto a copy of
     * data. Codes of any type other than CUSTOM are looked up among the set meals; codes with no
     * matching segment add nothing.
     */
    fun getResultWithMealTraveler(traveler: UpdateMealRequest.Meal.Traveler,
                                  regularData: GetMealResp.RegularMeals,
                                  data: List<BaseItemData>): ArrayList<BaseItemData> {
        var listData = ArrayList(data)
        // Sorts the traveler's own code list in place, so the caller's traveler sees the new order
        // too.
        traveler.codes.sortBy { it.supplySeq }
        traveler.codes.forEach { code ->
            if (code.mealType == MealType.CUSTOM) {
                regularData.customMeals?.find {
                    code.supplySeq == it.supplySeq
                }?.run {
                    listData = resultWithCustomMeal(code, this, listData)
                }
            } else {
                regularData.setMeals?.find {
                    code.supplySeq == it.supplySeq
                }?.run {
                    listData = resultWithSetMeal(code, this, listData)
                }
            }
        }
        return listData
    }

    /**
     * Uses a fixed subtitle resource and resolves the meal name from its resource id before
     * delegating.
     */
    fun getResultWithOfflineSpecial(title: Int, passengerType: String,
                                    menuType: String, supplySeq: Int, mealName: Int,
                                    ssrCode: String, station: String): ArrayList<BaseItemData> {
        return getResultWithOfflineSpecial(title, R.string.lb_contact_jx_for_modify_meal, passengerType,
                menuType, supplySeq, contextFactory.getString(mealName), ssrCode, station)
    }

    /**
     * Returns three rows: a main title marked choosable and offline-selected, a special-applied
     * title for the segment and the result row with ssrCode and station.
     */
    fun getResultWithOfflineSpecial(title: Int, subTitle: Int,
                                    passengerType: String, menuType: String,
                                    supplySeq: Int, mealName: String,
                                    ssrCode: String, station: String): ArrayList<BaseItemData> {
        return ArrayList<BaseItemData>().apply {
            add(MealMainTitleData(title = title, passengerType = passengerType, canChoose = true, offLineSelect = true))
            add(MealSelectSpecialAppliedTitleData(title = menuType, supplySeq = supplySeq, subTitle = subTitle))
            add(MealSelectResultData(name = mealName, specialResult = SpecialMealResultData(ssrCode, station)))
        }
    }

    /**
     * Read-only mirror of setCustomMeal: for each category with multiQty above 0 of each menu's
     * first meal, adds a quantity subtitle and a result row for every food whose freetextCode is
     * in the saved code.
     */
    private fun resultWithCustomMeal(code: UpdateMealRequest.Meal.Traveler.Code,
                                     customMeal: GetMealResp.RegularMeals.CustomMeal,
                                     listData: ArrayList<BaseItemData>): ArrayList<BaseItemData> {
        val result = ArrayList(listData)
        result.add(MealSelectTitleData(
            title = customMeal.typeName,
            isSelected = false,
            onlyOneMeal = true,
            mealType = MealType.CUSTOM,
            supplySeq = customMeal.supplySeq))
        customMeal.menu.forEach { menu ->
            menu.meals.firstOrNull()?.run {
                this.detail?.forEach { detail ->
                    if (detail.multiQty > 0) {
                        val mealName = String.format(contextFactory.getString(R.string.cp_meal_choice_multiple_qty),
                                detail.categoryName, detail.multiQty.toString())
                        val ssrCode = this.ssrCode
                        val station = this.station
                        result.add(MealSelectSubtitleData(subtitle = mealName, station = station, ssrCode = ssrCode))
                        // A category with no foods still keeps its subtitle, with no result rows
                        // under it.
                        if (detail.foods.isNotEmpty()) {
                            detail.foods.forEachIndexed { _, food ->
                                code.freetextCode.find { it == food.freetextCode }?.run {
                                    result.add(MealSelectResultData(name = food.name,
                                            regularResult = RegularMealResultData(food.freetextCode)))
                                }
                            }
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * Wraps all travelers into a single Meal for flightId, so one request covers one flight.
     */
    fun updateMeals(token: String,
                    updateMealTravelers: List<UpdateMealRequest.Meal.Traveler>,
                    flightId: String): Observable<BaseResp<UpdateMealResp, Any>> {

        return updateMeals(token, UpdateMealRequest(
                meals = arrayListOf(
                        UpdateMealRequest.Meal(flightId, updateMealTravelers))))
    }

    /**
     * Reads the itinerary travelers into update-request travelers for one flight, one output per
     * input traveler in the same order. A null travelers list gives an empty result; a null id
     * becomes an empty travelerId.
     */
    fun getUpdateMealTravelersByMyTripTravelers(travelers: List<ItineraryOrderResp.Traveler>?,
                                                flightId: String,
                                                statusResp: AncillaryStatusResp?): List<UpdateMealRequest.Meal.Traveler> {
        val updateMealTravelers = ArrayList<UpdateMealRequest.Meal.Traveler>()
        travelers?.forEach { it ->

            var ssrCode = ""
            var canChoose: Boolean? = null
            var status = MealStatusType.CONFIRMED.value
            var serviceId = ""
            var statusCode: MealStatusCode? = null
            val codeList = ArrayList<UpdateMealRequest.Meal.Traveler.Code>()

            // canChoose is taken from getTravelerService first; only when that gives null and
            // statusResp exists is the ancillaryStatus list searched by flight and traveler. It
            // stays null when neither has a value.
            canChoose = statusResp?.getTravelerService(flightId, it.id)?.services?.meal?.canChoose

            if (statusResp != null && canChoose == null) {
                canChoose = statusResp.ancillaryStatus?.find { ancillary -> ancillary.flightId == flightId }
                        ?.travelers?.find { traveler -> traveler.travelerId == it.id }
                        ?.services?.meal?.canChoose
            }

            // Every meal of this flight is read: ssrCode, serviceId, status and statusCode come
            // from the last matching meal, while codes from all matching meals are collected.
            it.meals?.forEachIndexed { _, meal ->

                if (meal.flightId == flightId) {

                    ssrCode = meal.ssrCode ?: ""
                    serviceId = meal.serviceId ?: ""
                    // A null status becomes an empty string, which replaces the CONFIRMED default.
                    status = meal.status ?: ""
                    // The status code is matched by enum name; an unknown or null name leaves
                    // statusCode null.
                    statusCode = MealStatusCode.values().find { code -> code.name == meal.statusCode }

                    meal.selections?.forEach { selection ->
                        when (selection.mealType) {
                            // A selection whose mealType matches none of the three values adds no
                            // code.
                            MealType.SET.value -> {
                                val freetextCodeList = ArrayList<String>()
                                var station = ""
                                var setMealName = ""

                                // Codes from every meal and food are collected, but station and
                                // setMealName keep only the last meal's values.
                                selection.menu?.meals?.forEach { resultMeal ->
                                    station = resultMeal.station ?: ""
                                    setMealName = resultMeal.name ?: ""
                                    resultMeal.detail?.forEach { detail ->
                                        detail.foods?.forEach { food ->
                                            if (food.freetextCode?.isNotBlank().isTrue()) {
                                                food.freetextCode?.let { freetextCode ->
                                                    freetextCodeList.add(freetextCode)
                                                }
                                            }
                                        }
                                    }
                                }

                                codeList.add(UpdateMealRequest.Meal.Traveler.Code(
                                    freetextCode = freetextCodeList,
                                    mealType = MealType.SET,
                                    supplySeq = selection.supplySeq.orZero(),
                                    setMealNames = setMealName,
                                    supplySeqName = selection.tagName ?: "",
                                    station = station))
                            }
                            MealType.CUSTOM.value -> {
                                val freetextCodeList = ArrayList<String>()
                                val customMealNameList = ArrayList<String>()
                                var station = ""

                                selection.menu?.meals?.forEach { resultMeal ->
                                    station = resultMeal.station ?: ""
                                    resultMeal.detail?.forEach { detail ->
                                        detail.foods?.forEach { food ->
                                            if (food.freetextCode?.isNotBlank().isTrue()) {
                                                // Codes and names are added together, so
                                                // customMealNames stays index-aligned with
                                                // freetextCode; a food with a null name gets an
                                                // empty name.
                                                freetextCodeList.add(food.freetextCode ?: "")
                                                customMealNameList.add(food.name ?: "")
                                            }
                                        }
                                    }
                                }

                                codeList.add(UpdateMealRequest.Meal.Traveler.Code(
                                    freetextCode = freetextCodeList,
                                    mealType = MealType.CUSTOM,
                                    supplySeq = selection.supplySeq.orZero(),
                                    customMealNames = customMealNameList,
                                    supplySeqName = selection.tagName ?: "",
                                    station = station))


                            }
                            // A special selection keeps no freetextCode; only the last meal's name
                            // and station are kept.
                            MealType.SPECIAL.value -> {
                                var station = ""
                                var specialMealName = ""
                                selection.menu?.meals?.forEach { ssrCodeMeal ->
                                    station = ssrCodeMeal.station ?: ""
                                    specialMealName = ssrCodeMeal.name ?: ""
                                }
                                codeList.add(UpdateMealRequest.Meal.Traveler.Code(
                                    mealType = MealType.SPECIAL,
                                    specialMealNames = specialMealName,
                                    supplySeq = selection.supplySeq.orZero(),
                                    station = station,
                                    supplySeqName = selection.tagName ?: ""))
                            }
                        }
                    }
                }
            }

            updateMealTravelers.add(UpdateMealRequest.Meal.Traveler(
                travelerId = it.id ?: "",
                ssrCode = ssrCode,
                codes = codeList,
                canChoose = canChoose,
                status = status,
                serviceId = serviceId,
                statusCode = statusCode))
        }
        return updateMealTravelers
    }

    /**
     * Toggles the checkbox at position and returns a new list with the segment's confirm button
     * recomputed. The row is cloned before changing, while the codes list in multiSelect for its
     * supplySeq and categoryName is changed in place. If multiSelect has no list for the row, the
     * row still toggles but no code is tracked.
     */
    fun selectCheckBox(list: ArrayList<BaseItemData>,
                       position: Int, multiSelect: HashMap<Int, HashMap<String, LinkedList<String>>>): ArrayList<BaseItemData> {
        val selectList = ArrayList(list)
        val data = (selectList[position] as MealSelectCheckboxData).clone()
        val freetextCodeList = multiSelect[data.supplySeq]?.get(data.categoryName)

        if (data.isSelected) {
            data.isSelected = false
            freetextCodeList?.remove(data.freetextCode)
        } else {
            // multiQty 1 acts like a radio group: the code already picked is cleared from the
            // neighbouring checkboxes and from the list before the new one is added.
            if (data.multiQty == 1) {
                // Only one may be chosen: drop the previous choice first
                if (freetextCodeList?.size.orZero() == data.multiQty) {

                    unSelectCheckBox(selectList, position, freetextCodeList?.last() ?: "")
                    freetextCodeList?.removeLastOrNull()
                }
                data.isSelected = true
                freetextCodeList?.add(data.freetextCode)
            } else {
                // Above 1 a new pick is ignored once the limit is reached. Example: multiQty 2
                // with two codes picked; tapping a third row leaves it unselected and the list
                // unchanged.
                if (freetextCodeList?.size.orZero() < data.multiQty) {
                    data.isSelected = true
                    freetextCodeList?.add(data.freetextCode)
                }
            }
        }

        selectList[position] = data
        return setConfirmButton(selectList, position)

    }

    /**
     * Walks outward from position over the contiguous block of checkbox rows, clearing any row
     * with the given code; position itself is not touched. Each walk stops at the first row that
     * is not a checkbox, so the block must be bounded above and below by other rows.
     */
    private fun unSelectCheckBox(list: ArrayList<BaseItemData>, position: Int, freeTextCode: String) {
        var upCount = position - 1
        var downCount = position + 1
        while (list[upCount] is MealSelectCheckboxData && list[downCount] is MealSelectCheckboxData) {
            unSelect(list, upCount, freeTextCode)
            unSelect(list, downCount, freeTextCode)
            downCount += 1
            upCount -= 1
        }

        while (list[upCount] is MealSelectCheckboxData) {
            unSelect(list, upCount, freeTextCode)
            upCount -= 1
        }
        while (list[downCount] is MealSelectCheckboxData) {
            unSelect(list, downCount, freeTextCode)
            downCount += 1
        }
    }

    /**
     * Always writes back a clone, even when the code differs and nothing changes.
     */
    private fun unSelect(list: ArrayList<BaseItemData>, position: Int, freeTextCode: String) {
        val data = (list[position] as MealSelectCheckboxData).clone()
        if (freeTextCode == data.freetextCode) {
            data.isSelected = false
        }
        list[position] = data
    }

    /**
     * Replaces one segment starting at position with the stored rows from mealMap for the code's
     * supplySeq and meal type. If nothing is stored for it, the segment is only removed.
     */
    fun modifyOneSegment(listData: ArrayList<BaseItemData>,
                         position: Int,
                         mealMap: HashMap<String, LinkedHashMap<Int, List<BaseItemData>>>,
                         code: UpdateMealRequest.Meal.Traveler.Code): ArrayList<BaseItemData> {
        val data = ArrayList(listData)
        val index = position
        // Remove everything up to the title of another segment
        while (index < data.size) {
            if (data[index] is MealSelectTitleData
                    && (data[index] as MealSelectTitleData).supplySeq != code.supplySeq) {
                break
            }
            data.removeAt(index)
        }
        val customData = mealMap[MealType.CUSTOM.name]
        val setData = mealMap[MealType.SET.name]
        if (code.mealType == MealType.CUSTOM) {
            customData?.get(code.supplySeq)?.run {
                // onlyOneMeal is set on the title object held in mealMap, so the flag stays
                // there for later lookups.
                if (!checkHasMeal(code.supplySeq, setData)) {
                    this.find { it.itemType == MealMainType.SELECT_TITLE.ordinal }
                            ?.let { (it as MealSelectTitleData).onlyOneMeal = true }
                }
                data.addAll(index, this)
            }
        } else {
            setData?.get(code.supplySeq)?.run {
                if (!checkHasMeal(code.supplySeq, customData)) {
                    this.find { it.itemType == MealMainType.SELECT_TITLE.ordinal }
                            ?.let { (it as MealSelectTitleData).onlyOneMeal = true }
                }
                data.addAll(index, this)
            }
        }

        return data
    }

    /**
     * Scans forward from index up to the first MealSelectConfirmBtnData and reports whether any
     * checkbox or picture choice in between is selected. A confirm button must follow index or
     * indexing fails.
     */
    fun checkSegmentSelected(list: List<BaseItemData>, index: Int): Boolean {
        var hasBeenSelected = false
        var i = index
        while (list[i] !is MealSelectConfirmBtnData && !hasBeenSelected) {
            when(val data = list[i]){
                is MealSelectCheckboxData -> {
                    if (data.isSelected){
                        hasBeenSelected = true
                    }
                }
                is MealSelectChoiceData -> {
                    data.list.forEach {
                        if (it.isSelected){
                            hasBeenSelected = true
                        }
                    }
                }
            }
            i += 1
        }
        return hasBeenSelected
    }

    /**
     * Toggles one item of a picture choice row: picking an item clears the item picked before, so
     * at most one is selected; tapping the picked item clears it. The row is located with indexOf
     * and replaced by a clone before the confirm button is recomputed.
     */
    fun selectPictureMeal(list: ArrayList<BaseItemData>,
                          data: MealSelectChoiceData,
                          childPosition: Int): ArrayList<BaseItemData> {
        val index = list.indexOf(data)
        val choiceList = ArrayList(list)
        val choiceData = data.clone()
        if (!choiceData.list[childPosition].isSelected) {
            val selectedIndex = choiceData.list.indexOfFirst { it.isSelected }

            if (selectedIndex > -1) choiceData.list[selectedIndex].isSelected = false
            choiceData.list[childPosition].isSelected = true
        } else {
            choiceData.list[childPosition].isSelected = false
        }
        choiceList[index] = choiceData
        return setConfirmButton(choiceList, index)
    }

    /**
     * Enables the confirm button of the segment containing position only if every subtitle group
     * between the title and the button has at least one selection. Example: group A has 1 selected
     * and group B has 0; at B's subtitle A passes, the final check sees B at 0, so the button is
     * disabled.
     */
    private fun setConfirmButton(list: ArrayList<BaseItemData>, position: Int): ArrayList<BaseItemData> {

        val result = ArrayList(list)
        var selectedAmount = 0

        val titleDataIndex = findMealSelectTitleDataPosition(result, position)
        if (titleDataIndex > -1) {
            // Every subtitle group needs at least one selection
            var amountBool = true

            // Starting two rows after the title skips the title and the first subtitle, so the
            // first group is counted without a subtitle check before it; this assumes the title is
            // directly followed by a subtitle.
            var index = titleDataIndex + 2
            while (result[index].itemType != MealMainType.SELECT_CONFIRM_BTN.ordinal) {
                val data = result[index]
                when (data) {
                    is MealSelectCheckboxData -> {
                        if (data.isSelected) {
                            selectedAmount += 1
                        }
                    }
                    is MealSelectChoiceData -> {
                        data.list.forEach {
                            if (it.isSelected) {
                                selectedAmount += 1
                            }
                        }
                    }
                    is MealSelectSubtitleData -> {
                        // Once a group has failed, amountBool stays false for the rest of the
                        // scan.
                        amountBool = if (amountBool) selectedAmount > 0 else false
                        selectedAmount = 0
                    }
                }
                index += 1
            }

            amountBool = if (amountBool) selectedAmount > 0 else false

            // The scan stopped on the confirm button, so index now points at it; it is replaced by
            // a clone with the new state.
            val buttonData = (result[index] as MealSelectConfirmBtnData).clone()
            buttonData.isAble = amountBool
            result[index] = buttonData
        }

        return result
    }

    /**
     * Walks upward from position to the nearest MealSelectTitleData at or above it and returns its
     * index.
     */
    private fun findMealSelectTitleDataPosition(listData: List<BaseItemData>, position: Int): Int {
        var index = position
        while (listData[index] !is MealSelectTitleData) {
            if (index > -1) {
                index -= 1
            } else {
                break
            }
        }
        return index
    }

}
