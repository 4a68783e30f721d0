/*
 * Result holder for a special meal: its ssrCode and station.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

data class SpecialMealResultData(val ssrCode: String, val station: String)
