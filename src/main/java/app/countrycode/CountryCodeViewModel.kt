/*
 * Wraps a CountryCodeData for binding and reads the country's name and calling code once, when the
 * instance is built.
 */
package app.countrycode

import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryCodeData

data class CountryCodeViewModel(
    val data: CountryCodeData
) {
    val countryName = data.country.name
    val callingCode = data.country.callingCode
}
