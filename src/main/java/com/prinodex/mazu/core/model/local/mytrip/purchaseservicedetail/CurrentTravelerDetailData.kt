/*
 * Immutable model of one traveler's purchased-service details: traveler type, name and ticket,
 * frequent-flyer data and its edit status, meals, and seat, wifi, baggage and special-assistance
 * entries. Seat, wifi, baggage and each special-assistance entry share the BaseServiceItemData
 * shape, a content text paired with an emdId.
 */
package com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail

import com.prinodex.mazu.core.model.FrequentFlyerEditStatus
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.PassengerType

data class CurrentTravelerDetailData(
    val travelerType: PassengerType?,
    val travelerName: String,
    val ticketNum: String,
    val frequentFlyerData: FrequentFlyerData,
    val seat: BaseServiceItemData,
    val meals: ArrayList<Meals>,
    val wifi: BaseServiceItemData,
    val baggage: BaseServiceItemData,
    val specialAssistanceData: List<BaseServiceItemData>,
    val frequentFlyerEditStatus: FrequentFlyerEditStatus
) {

    data class FrequentFlyerData(
        val frequentFlyerType: FrequentFlyerType?,
        val frequentFlyerId: String,
        val default: String,
        val companyCode: String
    )

    data class BaseServiceItemData(
        val serviceContent: String,
        val emdId: String
    )

    data class Meals(
        val mealTitleData: MealTitleData,
        val mealContent: ArrayList<String>
    ) {

        /**
         * mealTitle defaults to an empty string, so a title can be built from the isShow flag
         * alone.
         */
        data class MealTitleData(
            val isShow: Boolean,
            val mealTitle: String = ""
        )
    }
}
