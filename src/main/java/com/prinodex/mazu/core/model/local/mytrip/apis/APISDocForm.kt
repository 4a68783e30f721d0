/*
 * Names four document forms a passenger record may need.
 */
package com.prinodex.mazu.core.model.local.mytrip.apis

enum class APISDocForm {
    PASSPORT,
    OTHER_DOC,
    TSA_PRECHECK,
    US_ADDRESS,
}
