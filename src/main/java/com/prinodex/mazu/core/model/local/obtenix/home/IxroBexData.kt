/*
 * Wraps a single MilesServiceType value as an immutable data holder.
 */
package com.prinodex.mazu.core.model.local.obtenix.home

data class IxroBexData(
    val type: MilesServiceType
)
