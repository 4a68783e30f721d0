package app.booking.farefamily

import com.prinodex.mazu.core.model.CabinType

/**
 * 費用家庭UI資料類別
 *
 * @param fareFamilyCode 費用家庭代碼
 * @param currency 幣別
 * @param price 金額
 * @param baggageTitle 行李title
 * @param baggageValue 行李
 * @param reissueTitle 再發行title
 * @param reissueValue 再發行
 * @param refundTitle 退款title
 * @param refundValue 退款
 *
 * 提供顯示費用家庭詳細資訊的資料模型
 */

data class FareFamilyUIData(
    val fareFamilyCode: String,
    val currency: String,
    val price: String,
    val baggageTitle: String,
    val baggageValue: String,
    val reissueTitle: String,
    val reissueValue: String,
    val refundTitle: String,
    val refundValue: String,
    val cabinCode: CabinType,
    val fareName: String,
    val isSoldOut: Boolean,
    val isSelected: Boolean,
)
