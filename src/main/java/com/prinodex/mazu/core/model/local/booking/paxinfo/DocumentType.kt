/*
 * Pairs each travel document kind with a string resource id for its label and a document code;
 * both permanent-resident kinds share one code.
 */
package com.prinodex.mazu.core.model.local.booking.paxinfo

import com.prinodex.mazu.core.model.R

enum class DocumentType(val value: Int, val document: String) {
    PASSPORT(R.string.lb_passport, "passport"),
    USA_PERMANENT_RESIDENT(R.string.lb_usa_permanent_resident, "permanentResidentCard"),
    CANADA_PERMANENT_RESIDENT(R.string.lb_canada_permanent_resident, "permanentResidentCard")
}
