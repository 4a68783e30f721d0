package com.prinodex.mazu.core.model

/**
 * 餐點狀態
 */
enum class MealStatusCode {
    /**
     * Only HK means a meal is served; every other code means none.
     */
    HK, // 有送餐
    KK, // 未送餐, 此機場無法提供(點餐/改餐)服務
    HN, // 未送餐, 機上已無餐點
    NO, // 未送餐
    UC, // 未送餐
}
