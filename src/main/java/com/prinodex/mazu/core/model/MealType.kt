package com.prinodex.mazu.core.model

/**
 * 餐點選擇類型
 */
enum class MealType(val value: String) {
    /**
     * value is the wire string, which differs from the constant name, e.g. SET is "setMeals".
     */
    SET("setMeals"), // 套餐
    CUSTOM("customMeals"), // 自訂餐點
    SPECIAL("specialMeals"), // 特殊餐點
}
