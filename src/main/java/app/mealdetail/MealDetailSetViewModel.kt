/*
 * Turns the menus of a meal response into display rows for the meal set detail screen and
 * publishes them through details. loadDetails wraps buildDetailList in an Observable on the
 * provided schedulers and stores the finished list in details. Any exception while building is
 * reported on eventBus as an unexpected error. Each meal becomes one row whose items start with a
 * picture, followed by title and content items for every category other than MAIN.
 */
package app.mealdetail

import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailListData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailPictureData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailSetContentData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailSetTitleData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import com.prinodex.mazu.data.repository.MealRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class MealDetailSetViewModel(private val mealRepository: MealRepository, private val scheduler: SchedulerProvider): BaseViewModel() {

    /**
     * Receives the whole row list once per successful loadDetails call.
     */
    val details = SingleEventLiveData<List<MealDetailListData>>()



    /**
     * Emits exactly one list and then completes. Exceptions thrown here reach Observable.create,
     * which routes them to the error handler in loadDetails.
     */
    private fun buildDetailList(regularMeals:List<GetMealResp.RegularMeals.Menu>,pictureScale:Int,emitter: ObservableEmitter<List<MealDetailListData>>){
        val mealList = mutableListOf<MealDetailListData>()
        // Rows keep input order: two menus with two meals and one meal produce three rows.
        regularMeals.forEach{regularMeal->
            regularMeal.meals.forEach { meal ->
                val detailDataList = mutableListOf<BaseItemData>()
                // The picture item is always first in each meal's item list.
                detailDataList.add(
                        MealDetailPictureData(url = mealRepository.getImageURLByPixel(meal.imageURLs), subTitle = meal.tagName)
                )

                // For example, categories MAIN and SIDE, where SIDE has two foods, give one SIDE
                // title and two content items. A null food content becomes an empty string.
                meal.detail.forEach{detail->
                    // the MAIN category is left out of the set detail
                    if (detail.categoryKey != "MAIN"){
                        detailDataList.add(MealDetailSetTitleData(title = detail.categoryName))
                        detail.foods.forEach{food->
                            detailDataList.add(MealDetailSetContentData(foodName = food.name, foodContent = food.content?:""))
                        }

                    }
                }
                // The same pictureScale is passed to every row.
                mealList.add(MealDetailListData(meal.name,pictureScale,detailDataList))
            }
        }
        emitter.onNext(
                mealList
        )
        emitter.onComplete()
    }


    /**
     * An empty regularMeals list still emits and posts an empty list.
     */
    fun loadDetails(regularMeals : List<GetMealResp.RegularMeals.Menu>,pictureScale : Int){
        Observable.create<List<MealDetailListData>>{ regularMealsSingleEmitter->
            buildDetailList(regularMeals,pictureScale,regularMealsSingleEmitter)
        }
                .subscribeOnSchedulers(scheduler)
                .subscribe(
                        { details.value = it },
                        { eventBus.postError(HttpStatus.UNEXPECTED_ERROR.apiErrorModel) }
                )
    }

}
