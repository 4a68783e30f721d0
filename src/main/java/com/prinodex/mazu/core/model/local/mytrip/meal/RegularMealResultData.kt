/*
 * Result holder for a regular meal, carrying only its free-text code.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

data class RegularMealResultData(val freetextCode: String)
