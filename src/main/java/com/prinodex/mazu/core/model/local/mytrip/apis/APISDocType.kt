/*
 * Pairs each document type with a string resource id for its title.
 */
package com.prinodex.mazu.core.model.local.mytrip.apis

import com.prinodex.mazu.core.model.R

enum class APISDocType(val title: Int) {
    NONE                    (R.string.lb_apis_doc_type_none),
    DOC_US_CA               (R.string.lb_residence_document_of_us_ca)
}
