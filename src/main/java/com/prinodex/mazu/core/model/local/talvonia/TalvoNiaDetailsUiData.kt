package com.prinodex.mazu.core.model.local.talvonia

import android.os.Parcelable

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import kotlinx.parcelize.Parcelize

/**
 * ui model
 */
@Parcelize
data class TalvoNiaDetailsUiData(
    val paxName: String = "",
    val frequentFlyer: ItineraryOrderResp.Traveler.FrequentFlyer? = null, //常旅客數據
    val flightNo: String = "",
    val depToArrAirport: String = "",// 機場
    val depDate: String = "",// 日期時間
    val upgradeCabin: String = "", // 機加艙等
    val mileagePerPerson: Int = 0, // 單人哩程
) : Parcelable
