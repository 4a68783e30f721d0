/*
 * Event that reports a first-class authorization token for one traveler.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

sealed interface AuthEvent {
    data class OnFirstClassAuthResult(
        val token: String,
        val travelerId: String
    ) : AuthEvent
}
