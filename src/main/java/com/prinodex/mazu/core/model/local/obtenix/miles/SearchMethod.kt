package com.prinodex.mazu.core.model.local.obtenix.miles

// 依據點下搜尋執行的API
enum class SearchMethod {
    NONE,           // 預設
    PICKER,         // 選擇customStart/End
    TAB,            // 選擇category
    SEARCH_BTN      // 點搜尋鈕
}
