package com.prinodex.mazu.core.model

/**
 * Status of the award ticket.
 */
enum class NordeRaStatus {
    /**
     * Declaration order sets ordinal, so WAIT compares below CONFIRM.
     */
    WAIT,
    CONFIRM
}
