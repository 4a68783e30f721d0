/*
 * Two states, EDIT and DONE; AdvPaxInfoFragData parcels this by its name.
 */
package com.prinodex.mazu.core.model.local.mytrip.apis

enum class APISMode {
    EDIT,
    DONE
}
