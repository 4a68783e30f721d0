/*
 * Wraps a list of MultiAirportPair entries as a single value.
 */
package com.prinodex.mazu.core.model.local.searchfilght

data class MultiAirportPairs (val pairs:List<MultiAirportPair>)
