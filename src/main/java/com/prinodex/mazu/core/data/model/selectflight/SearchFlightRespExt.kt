/*
 * Extension functions that turn one searched flight's list of segments into data for a flight
 * card: departure info per segment, the first departure and last arrival times, total minutes with
 * and without layovers, and the stop-over airport codes. Each function reads `flightDetails` in
 * list order and treats the first entry as the first segment. A null `flightDetails` gives an
 * empty list, a null time or zero minutes instead of an error.
 */
package com.prinodex.mazu.core.data.model.selectflight

import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightCardData
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp
import java.util.concurrent.TimeUnit
import app.core2.whenAllNonNull
import app.util.absoluteDifference
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.parseOffsetDateTime
import app.util.toEpochMillis

/**
 * Maps every segment to its departure time and airport in order; a missing airport becomes an
 * empty string and a missing or unparsed time stays null.
 */
fun SearchFlightResp.Flight.getDepInfoList(): List<ItemFlightCardData.DepInfo> {
    return this.flightDetails?.map {
        ItemFlightCardData.DepInfo(
            it.departure?.dateTime?.parseOffsetDateTime()?.toZonedDateTime(),
            it.departure?.airport ?: ""
        )
    } ?: emptyList()
}

/**
 * Takes the arrival of the last segment, so for a multi-leg trip this is the final landing time,
 * not the first arrival.
 */
fun SearchFlightResp.Flight.getArrDateTime() =
    this.flightDetails?.lastOrNull()?.arrival?.dateTime?.parseLocalDateTime()

fun SearchFlightResp.Flight.getDepDateTime() =
    this.flightDetails?.firstOrNull()?.departure?.dateTime?.parseLocalDateTime()

/**
 * 取得 總耗時(分鐘) - 不包含轉機時間的總共飛行時間
 */
fun SearchFlightResp.Flight.getDurationTotalTimeWithOutTransferTime(): Int =
    // 若耗時相關resp有空值 則顯示為0分鐘
    this.flightDetails?.sumOf { it.duration }.orZero()

/**
 * 取得 總耗時(分鐘) - 包含轉機時間的總共飛行時間
 * 轉機間距 = 現航段 departure.dateTime - 上航段 arrival.dateTime
 */
@Suppress("LoopWithTooManyJumpStatements")
fun SearchFlightResp.Flight.getDurationTotalTimeWithTransferTime(): Int {
    // Starts from the summed segment durations and then adds each gap between a segment's
    // departure and the previous segment's arrival; e.g. a first leg landing at 10:00 and a second
    // leaving at 12:30 adds 150 minutes.
    var totalTime: Int = getDurationTotalTimeWithOutTransferTime()
    val flightDetails = this.flightDetails
    flightDetails?.forEachIndexed { index, detail ->
        if (index > 0) {
            // 航段數不為1 才有轉機時間計算
            // 此航段時間
            val nowDepDateTime = detail.departure?.dateTime?.parseLocalDateTime()?.toEpochMillis()
            // 上個航段時間
            val preArrDateTime =
                flightDetails[index - 1].arrival?.dateTime?.parseLocalDateTime()?.toEpochMillis()
            // 計算轉機時間
            whenAllNonNull(preArrDateTime, nowDepDateTime) { preTime, nowTime ->
                val transferTime = absoluteDifference(nowTime, preTime)
                // `toMinutes` truncates, so a 90-minute-40-second gap adds 90; gaps where either
                // time is missing add nothing.
                totalTime += TimeUnit.MILLISECONDS.toMinutes(transferTime).toInt()
            }
        }
    }
    return totalTime
}

/**
 * 取得 中繼機場CODES - 查看這個航班行程是否有中繼機場（轉機）
 */
fun SearchFlightResp.Flight.getTransAirportList(nowDepAirportCode: String): List<String> {
    // Keeps the departure airport of every segment that does not leave from `nowDepAirportCode`;
    // for TPE→NRT→LAX with "TPE" the result is ["NRT"]. Null airports are dropped, and repeats are
    // kept.
    return flightDetails?.mapNotNull {
        if (it.departure?.airport != nowDepAirportCode) {
            it.departure?.airport
        } else {
            null
        }
    } ?: emptyList()
}
