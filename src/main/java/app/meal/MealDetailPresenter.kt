/*
 * Turns a meal menu response into a flat list of display items for a meal detail screen.
 * loadMealDetail chooses one of two builders by MealType, subscribes through
 * subscribeOnSchedulers, and then either sets the list on mealDetailLiveData or posts an error to
 * eventBus. Both builders put a MealDetailMainListData holding the main-dish entries at index 0,
 * followed by a title row and content rows for each non-MAIN category. Each subscription is added
 * to the inherited disposables.
 */
package app.meal

import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import logging.Logger2
import app.util.subscribeOnSchedulers
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailContentData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailMainData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailMainListData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailORData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailTitleData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import com.prinodex.mazu.data.repository.MealRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class MealDetailPresenter(
    private val mealRepository: MealRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    val mealDetailLiveData: SingleEventLiveData<List<BaseItemData>> = SingleEventLiveData()

    /**
     * Emits exactly one list and then completes. Foods in "MAIN" categories from every menu, meal
     * and detail are gathered into mainItemList; every other category adds a title row and then
     * one content row per food.
     */
    private fun createRegularMealSingle(
        menuList: List<GetMealResp.RegularMeals.Menu>,
        titleHeight: Int,
        contentHeight: Int
    ): Observable<List<BaseItemData>> {

        return Observable.create { emitter: ObservableEmitter<List<BaseItemData>> ->
            val retList = mutableListOf<BaseItemData>()
            val mainItemList = mutableListOf<MealDetailMainData>()
            menuList.forEach { menu ->
                menu.meals.forEach { meal ->
                    val regularMealDetail = meal.detail
                    regularMealDetail.forEach { regularMealDetailData ->
                        when (regularMealDetailData.categoryKey == "MAIN") {
                            true -> {
                                // hasDesc is worked out per MAIN category: if any one of its foods
                                // has non-empty content, every entry from that category gets
                                // hasFoodContent = true.
                                val hasDesc = regularMealDetailData.foods.any {
                                    !it.content.isNullOrEmpty()
                                }
                                regularMealDetailData.foods.forEach { foodData ->
                                    mainItemList.add(
                                        MealDetailMainData(
                                            url = mealRepository.getImageURLByPixel(foodData.imageURLs),
                                            title = foodData.name,
                                            content = foodData.content ?: "",
                                            subTitle = foodData.tagName,
                                            hasFoodContent = hasDesc
                                        )
                                    )
                                }
                            }
                            else -> {
                                retList.add(
                                    MealDetailTitleData(title = regularMealDetailData.categoryName)
                                )
                                regularMealDetailData.foods.forEachIndexed { index, mealData ->
                                    if (regularMealDetailData.multiQty > 0 && index > 0) {
                                        retList.add(
                                            MealDetailORData()
                                        )
                                    }
                                    retList.add(
                                        MealDetailContentData(
                                            foodName = mealData.name,
                                            foodContent = mealData.content.orEmpty()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The main wrapper is inserted at index 0 after the loop, so it always comes first. It
            // is added even when no MAIN category existed, in which case mainData is empty.
            retList.add(
                0,
                MealDetailMainListData(
                    titleHeight = titleHeight,
                    contentHeight = contentHeight,
                    mainData = mainItemList
                )
            )
            emitter.onNext(retList)
            emitter.onComplete()
        }
    }

    /**
     * The main list takes every meal of every menu, using the meal-level image, name and tag with
     * no content. The detail rows come only from the first meal of the first menu and skip MAIN,
     * with no OR rows. contentHeight is not used.
     */
    private fun createSetMealSingle(
        menuList: List<GetMealResp.RegularMeals.Menu>,
        titleHeight: Int
    ): Observable<List<BaseItemData>> {


        return Observable.create { emitter ->
            val retList = mutableListOf<BaseItemData>()

            val mainList = mutableListOf<MealDetailMainData>()
            menuList.forEach { mealMenu ->
                mealMenu.meals.forEach { meal ->
                    mainList.add(
                        MealDetailMainData(
                            url = mealRepository.getImageURLByPixel(meal.imageURLs),
                            title = meal.name,
                            subTitle = meal.tagName,
                            hasFoodContent = false
                        )
                    )
                }
            }

            retList.add(
                MealDetailMainListData(
                    titleHeight = titleHeight,
                    mainData = mainList
                )
            )

            // If either list is empty, first() throws NoSuchElementException. Observable.create
            // routes the exception to onError, so loadMealDetail reports it as an unexpected
            // error.
            val meal = menuList.first().meals.first()
            meal.detail.forEach { detail ->
                when (detail.categoryKey == "MAIN") {
                    true -> {
                    }
                    else -> {
                        retList.add(
                            MealDetailTitleData(title = detail.categoryName)
                        )
                        detail.foods.forEach { foodData ->
                            retList.add(
                                MealDetailContentData(
                                    foodName = foodData.name,
                                    foodContent = foodData.content.orEmpty()
                                )
                            )
                        }
                    }
                }
            }
            emitter.onNext(retList)
            emitter.onComplete()
        }
    }


    /**
     * titleHeight and contentHeight are passed straight through into MealDetailMainListData.
     */
    fun loadMealDetail(
        menuList: List<GetMealResp.RegularMeals.Menu>,
        titleHeight: Int,
        contentHeight: Int,
        mealType: MealType
    ) {
        val disposable = when (mealType) {
            // Every MealType other than SET goes through the regular-meal builder.
            MealType.SET -> createSetMealSingle(menuList, titleHeight)
            else -> createRegularMealSingle(menuList, titleHeight, contentHeight)
        }.subscribeOnSchedulers(scheduler).subscribe(
            {
                mealDetailLiveData.setValue(it)
            },
            {
                // Any failure, whatever its cause, is reported as UNEXPECTED_ERROR; the message
                // itself only goes to the log.
                eventBus.postError(HttpStatus.UNEXPECTED_ERROR.apiErrorModel)
                Logger2.d("MealDetail Error${it.message.orEmpty()}")
            }
        )
        // Kept in the BaseViewModel's disposables so the subscription can be disposed together
        // with the others.
        disposables.add(disposable)
    }

}
