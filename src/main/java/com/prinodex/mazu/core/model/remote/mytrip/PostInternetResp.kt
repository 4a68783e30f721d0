/*
 * Models a JSON response body: a list of services, each carrying flight, service and traveler ids
 * plus a service name.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInternetResp(
    val services: List<Service>
) {
    @JsonClass(generateAdapter = true)
    data class Service(
        val flightId: String,
        val serviceId: String,
        val serviceName: String,
        val travelerId: String
    )
}
