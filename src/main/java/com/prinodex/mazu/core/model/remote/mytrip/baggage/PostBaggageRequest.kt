/*
 * Holds baggage services for a request, each giving flight ids, quantity, service code, service id
 * and traveler.
 */
package com.prinodex.mazu.core.model.remote.mytrip.baggage

data class PostBaggageRequest(
    val services: List<Service>,
) {
    data class Service(
        val flightIds: List<String>,
        val quantity: Int,
        val serviceCode: String,
        val serviceId: String,
        val travelerId: String,
    )
}
