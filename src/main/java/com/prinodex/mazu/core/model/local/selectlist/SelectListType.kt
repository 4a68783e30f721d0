package com.prinodex.mazu.core.model.local.selectlist

/**
 * Ordinals serve as itemType values, so reordering entries changes them.
 */
enum class SelectListType{
    AIRPORT_TITLE, // 選擇機場畫面的標題 ex: 台灣
    AIRPORT_CONTENT, // 標題底下的機場
    COUNTRY_CODE, // 國家代碼
    STATE_CODE// 國家下所有的州
}
