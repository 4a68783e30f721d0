/*
 * A list item holding a contact's email and full name; itemType defaults to the ordinal of
 * b_2.a_2.CONTACT.
 */
package com.prinodex.mazu.data.local.mytrip.quaretia

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

import zk.b_2

    data class ContactEmailItemData(
        override val itemType: Int = b_2.a_2.CONTACT.ordinal,
        val email: String,
        val fullName: String
        ): BaseItemData
