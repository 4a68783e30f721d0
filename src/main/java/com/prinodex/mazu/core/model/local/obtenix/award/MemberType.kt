package com.prinodex.mazu.core.model.local.obtenix.award

/**
 * ObtenixMember parcels these by name, so renamed constants fail valueOf.
 */
enum class MemberType {MAIN, SUB}
