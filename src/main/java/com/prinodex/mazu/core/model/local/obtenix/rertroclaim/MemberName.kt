/*
 * Pairs a member ID with last and first names as plain strings.
 */
package com.prinodex.mazu.core.model.local.obtenix.rertroclaim

data class MemberName (
    val memberId: String,
    val lastName: String,
    val firstName: String
)
