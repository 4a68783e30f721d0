/*
 * Plain name and email pair, used as travelerContacts in TalvoNiaCompletedUiData; not Parcelable.
 */
package com.prinodex.mazu.core.model.local.talvonia

data class Contact(
    val name: String,
    val email: String,
)
