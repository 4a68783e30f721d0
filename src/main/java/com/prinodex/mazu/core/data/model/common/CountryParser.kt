/*
 * Converts a stored country row into the Country model by copying each field by name, with no
 * parsing or defaults.
 */
package com.prinodex.mazu.core.data.model.common

import com.prinodex.mazu.core.database.model.CountryEntity
import com.prinodex.mazu.core.model.local.common.country.Country

fun CountryEntity.toCountry(): Country {
    return Country(
        uuid = this.uuid,
        callingCode = this.callingCode,
        languageCode = this.languageCode,
        threeLetterCode = this.threeLetterCode,
        states = this.states,
        name = this.name
    )
}
