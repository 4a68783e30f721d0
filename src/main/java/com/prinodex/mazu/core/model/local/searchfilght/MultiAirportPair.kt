/*
 * Holds one country code together with two separate lists of region codes.
 */
package com.prinodex.mazu.core.model.local.searchfilght

data class MultiAirportPair (val countryCode:String, val firstRegionCodes:List<String>, val secondRegionCodes:List<String>)
