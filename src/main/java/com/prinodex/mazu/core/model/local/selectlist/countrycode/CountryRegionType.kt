/*
 * Kinds of country or region list, parceled by constant name.
 */
package com.prinodex.mazu.core.model.local.selectlist.countrycode

enum class CountryRegionType {
    NATIONALITY, COUNTRY, COUNTRY_CALLING_CODE, US_STATE, CA_STATE
}
