/*
 * Request body naming one flight, a main-contact flag, and an optional list of traveler-to-email
 * contacts.
 */
package com.prinodex.mazu.core.model.remote.talvonia

data class TalvoNiaConfirmRequest(
    val isMainContact: Boolean,
    val contacts: List<Contact>?,
    val flightId: String,
) {
    data class Contact(
        val email: String,
        val travelerId: String,
    )
}
