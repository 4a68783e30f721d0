package app.meal2

import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectResultData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSpecialAppliedTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialCheckBoxData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialConfirmBtnData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialTitleData

/*
 * The row holders that the meal lists' adapters hand to their row bindings: each wraps the row's
 * data as the adapter builds it.
 */

/** The selection-result row (item_meal_select_result). */
class MealSelectModel(val data: MealSelectResultData)

/** The subtitle row (item_meal_select_subtitle). */
class MealSelectSubtitleViewModel(val subtitle: String)

/** The special-meal group title row; the binding reads its data. */
class MealSpecialTitleItem(val data: MealSpecialTitleData)

/** A special-meal check box row; the binding reads its data. */
class MealSpecialCheckBoxItem(val data: MealSpecialCheckBoxData)

/** The special-meal confirm button row; the binding enables the button from canConfirm. */
class MealConfirmState(val confirmButtonData: MealSpecialConfirmBtnData)

/** The title row of an applied special meal. */
class MealSelectSpecialAppliedTitleItem(val mealSelectSpecialAppliedTitleData: MealSelectSpecialAppliedTitleData)
