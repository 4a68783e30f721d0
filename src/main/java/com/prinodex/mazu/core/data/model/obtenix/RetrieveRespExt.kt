/*
 * Derives profile display values. Missing data gives empty strings, and coded fields map to string
 * resource ids, with R.string.empty for unknown codes.
 */
package com.prinodex.mazu.core.data.model.obtenix

import app.core2.PhoneFormatter
import com.prinodex.mazu.core.model.R
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp

/**
 * Formats only the first phone. An empty list or a null first entry gives an empty string.
 */
fun RetrieveResp.getPhone(): String {
    //region Phone Number
    return phones.takeIf { it.isNotEmpty() }
        ?.let {
            this.phones[0]?.let { phone ->
                PhoneFormatter.formatPhone(phone.phoneIntCode.toString(), phone.phoneNumber.orEmpty())
            }
        }
        .orEmpty()
    //endregion
}

/**
 * Only the exact value "T" counts as consent.
 */
fun RetrieveResp.Consent.isConsentEmailFfPDepartment(): Boolean {
    return this.consentMailFfpDepartment == "T"
}

/**
 * Upper-cases title and matches it against TitleType names.
 */
fun RetrieveResp.getTitleWord(): Int {
    return TitleType.values().find { it.name == this.title.uppercase() }?.value ?: R.string.empty
}

fun RetrieveResp.getGenderWord(): Int {
    return when (this.gender) {
        "M" -> R.string.lb_male
        "F" -> R.string.lb_female
        else -> R.string.empty
    }
}

fun RetrieveResp.getCommLangWord(): Int {
    return when (commLanguage) {
        "TW" -> R.string.lb_zh_tw
        "EN" -> R.string.lb_english
        else -> R.string.empty
    }
}

/**
 * This and the following getters read only the first address entry.
 */
fun RetrieveResp.getZipCode(): String {
    return this.address.firstOrNull()?.zipCode.orEmpty()
}

fun RetrieveResp.getState(): String {
    return this.address.firstOrNull()?.state.orEmpty()
}

fun RetrieveResp.getCity(): String {
    return this.address.firstOrNull()?.city.orEmpty()
}

fun RetrieveResp.getCountry(): String {
    return this.address.firstOrNull()?.country.orEmpty()
}

fun RetrieveResp.getAddress(): String {
    return this.address.firstOrNull()?.addressLine1.orEmpty()
}
