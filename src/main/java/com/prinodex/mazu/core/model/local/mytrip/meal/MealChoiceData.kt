/*
 * Describes one selectable meal choice; isSelected is its only mutable field.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

data class MealChoiceData(
    val url: String,
    val type: String,
    val name: String,
    val content: String,
    var isSelected: Boolean,
    val freetextCode: String,
    val hasFoodContent: Boolean
) : Cloneable {
    /**
     * Copies every field into a new instance, so changing isSelected on the clone leaves the
     * original unchanged.
     */
    public override fun clone() = MealChoiceData(
        url,
        type,
        name,
        content,
        isSelected,
        freetextCode,
        hasFoodContent
    )
}
