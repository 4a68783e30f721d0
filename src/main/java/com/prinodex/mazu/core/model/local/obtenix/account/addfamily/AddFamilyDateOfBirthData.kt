/*
 * Pairs an optional family relationship with a birth date split into year, month and day numbers.
 */
package com.prinodex.mazu.core.model.local.obtenix.account.addfamily

data class AddFamilyDateOfBirthData(
    val relationship: FamilyRelationshipType?,
    val year: Int,
    val month: Int,
    val day: Int
)
