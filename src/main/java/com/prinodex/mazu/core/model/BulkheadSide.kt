package com.prinodex.mazu.core.model

/**
 * Position of a bulkhead: [START], [MIDDLE] or [END].
 */
enum class BulkheadSide {
    /**
     * Declaration order fixes ordinal and compareTo: START, MIDDLE, then END.
     */
    START,
    MIDDLE,
    END
}
