/*
 * Immutable nested model: a reservation holds titled services, and each service lists destinations
 * whose airports and title may be null while description lines are always present.
 */
package com.prinodex.mazu.core.model.local.common.firstclassreservation

data class FirstClassReservationData(
    val services: List<Service>,
) {
    data class Service(
        val destinations: List<Destination>,
        val title: String
    ) {
        data class Destination(
            val airports: List<String>?,
            val description: List<String>,
            val title: String?
        )
    }
}
