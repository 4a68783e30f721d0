/*
 * Facility kinds, each carrying a capitalized string value such as "Galley".
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

enum class FacilityType(
    val value: String,
) {
    LAVATORY("Lavatory"),

    GALLEY("Galley"),

    BULKHEAD("Bulkhead"),

    DEFAULT("Default"),
    TABLE("Table"),
    ;
}
