/*
 * Two bare constants, ANCILLARY_SERVICE and OBTENIX_DASHBOARD, carrying no data or behavior.
 */
package com.prinodex.mazu.core.model

enum class TalvoNiaPageFromType {
    ANCILLARY_SERVICE, OBTENIX_DASHBOARD
}
