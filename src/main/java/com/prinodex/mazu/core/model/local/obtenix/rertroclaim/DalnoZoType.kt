/*
 * Two retro claim variants, JX and PARTNER, carried by DalnoZoData.
 */
package com.prinodex.mazu.core.model.local.obtenix.rertroclaim

enum class DalnoZoType {
    RETRO_CLAIM_JX,
    RETRO_CLAIM_PARTNER,
}
