package com.prinodex.mazu.core.data.model.common

import com.prinodex.mazu.core.database.model.CountryEntity
import com.prinodex.mazu.core.model.local.common.country.Country

/**
 * Names differ between entity and model: uuid becomes id, languageCode becomes code,
 * threeLetterCode becomes code3.
 */
fun CountryEntity.toCountry(): Country {
    return Country(
        id = this.uuid,
        callingCode = this.callingCode,
        code = this.languageCode,
        code3 = this.threeLetterCode,
        states = this.states,
        name = this.name
    )
}
