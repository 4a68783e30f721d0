/*
 * A list item for a passenger's email, holding an id, a full name and a d_2 value; itemType
 * defaults to the ordinal of b_2.a_2.PASSENGER.
 */
package com.prinodex.mazu.data.local.mytrip.quaretia

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

import kf.d_2

import zk.b_2

    data class PassengerEmailItemData(
        override val itemType: Int = b_2.a_2.PASSENGER.ordinal,
        val id: String,
        val fullName: String,
        val editTextData: d_2
        ): BaseItemData
