/*
 * Carries the personal, contact and consent details for an add-relation request, plus a string key
 * naming each property. Only birth, email, firstName, lastName, relation and title must be
 * supplied; every other property defaults to null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.account.addfamily

data class AddRelationRequestBody (
    val address: String? = null,
    val birth: String,
    val city: String? = null,
    val commLanguage: String? = null,
    val consentEmailFfpDepartment: String? = null,
    val consentEmailPartner: String? = null,
    val obtenixId: String? = null,
    val countryCode: String? = null,
    val countryNum: String? = null,
    val email: String,
    val firstName: String,
    val gender: String? = null,
    val lastName: String,
    val mobile: String? = null,
    val nationality: String? = null,
    val relation: String,
    val title: String,
    val zipCode: String? = null,
    val state: String? = null,
    val transferId: String? = null,
) {
    /**
     * These keys are declared in the class body, so the data class leaves them out of equals,
     * hashCode, toString and copy. relationsKey is the only key without a same-named constructor
     * property.
     */
    val relationsKey = "relations"
    val addressKey = "address"
    val birthKey = "birth"
    val cityKey = "city"
    val commLanguageKey = "commLanguage"
    val consentEmailFfpDepartmentKey = "consentEmailFfpDepartment"
    val consentEmailPartnerKey = "consentEmailPartner"
    val obtenixIdKey = "obtenixId"
    val countryCodeKey = "countryCode"
    val countryNumKey = "countryNum"
    val emailKey = "email"
    val firstNameKey = "firstName"
    val lastNameKey = "lastName"
    val genderKey = "gender"
    val nationalityKey = "nationality"
    val mobileKey = "mobile"
    val relationKey = "relation"
    val titleKey = "title"
    val zipCodeKey = "zipCode"
    val stateKey = "state"
    val transferIdKey = "transferId"
}
