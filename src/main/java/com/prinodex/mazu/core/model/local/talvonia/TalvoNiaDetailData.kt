package com.prinodex.mazu.core.model.local.talvonia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 機加哩程兌換
 */
@Parcelize
data class TalvoNiaDetailData(
    val flightId: String, //航班代碼
    val mileagePerPerson: Int, // 單人哩程
    val upgradeCabinCode: String, //機加艙等
    val totalMileage: Int, // 總哩程
    val status: String
) : Parcelable
