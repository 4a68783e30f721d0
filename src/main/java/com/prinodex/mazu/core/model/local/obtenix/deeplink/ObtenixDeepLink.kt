/*
 * Four deep-link targets: OBTENIX, LOGIN, DASHBOARD and BACK.
 */
package com.prinodex.mazu.core.model.local.obtenix.deeplink

enum class ObtenixDeepLink {
    OBTENIX, LOGIN, DASHBOARD, BACK
}
