package com.prinodex.mazu.core.model.local.mytrip.meal

/**
 * Data classes default itemType to these ordinals; reordering constants changes every itemType
 * value.
 */
enum class MealDetailType {
    /**
     * 主餐 List
     */
    MAIN_LIST,

    /**
     * 主餐
     */
    MAIN,

    /**
     * 標題
     */
    TITLE,

    /**
     * 內容
     */
    CONTENT,

    /**
     * 或
     */
    OR,

    /**
     * 餐點圖片
     */
    PICTURE,

    /**
     * 套餐內容 - 套餐標題
     */
    SET_TITLE,

    /**
     * 套餐內容 - 套餐內容
     */
    SET_CONTENT,

    /**
     * 套餐內容 - 或
     */
    SET_OR
}
