/*
 * Carries one traveler id as the body of an insurance request.
 */
package com.prinodex.mazu.core.model.remote.mytrip.insurance

data class InsuranceRequest(
    val travelerId: String
)
