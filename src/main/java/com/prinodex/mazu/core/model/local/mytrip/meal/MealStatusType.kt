/*
 * Meal confirmation states, each carrying its lowercase string value.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

enum class MealStatusType(val value: String) {
	CONFIRMED("confirmed"), UNCONFIRMED("unconfirmed")
}
