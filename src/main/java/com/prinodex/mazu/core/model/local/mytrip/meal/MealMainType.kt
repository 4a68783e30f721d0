package com.prinodex.mazu.core.model.local.mytrip.meal

/**
 * The item data classes default itemType to ordinal, so reordering or inserting entries changes
 * those values.
 */
enum class MealMainType {
    TITLE, // 頂端綠標
    SELECT_TITLE, // 可選餐狀態
    SELECT_SUBTITLE, // 可選餐狀態其他說明內容
    SELECT_CHECKBOX, // 可選餐(早/午/晚)
    SELECT_CONFIRM_BTN, // 可選餐確認按鈕
    SELECT_RESULT, // 可選餐結果
    SELECT_CHOICE, // 可選餐進階選項(炸醬麵/飯)
    SPECIAL_TITLE, // 特殊餐點標題
    SPECIAL_CHECKBOX, // 特殊餐點 checkbox
    SPECIAL_CONFIRM_BTN, // 特殊餐點確認按鈕
    SPECIAL_APPLIED_TITLE, // 特殊餐點結果
    CANCEL_MEAL_NOTICE, // 加訂餐點不會有取消功能的提醒
    OFFLINE_MEAL_NOTICE // 加訂餐點需到櫃臺再加訂的說明(此類型在Offline才使用)
}
