/*
 * Models a special-assistance reply, in which each flight and route lists services, and each
 * service names its travelers and options.
 */
package com.prinodex.mazu.core.model.remote.mytrip.assistance

data class SpecialAssistanceResp(
    val specialAssistance: List<SpecialAssistance>?
) {
    data class SpecialAssistance(
        val flightId: String?,
        val route: String?,
        val services: List<Service>?
    )

    /**
     * Only serviceId and options are non-nullable in a service.
     */
    data class Service(
        val content: String?,
        val description: String?,
        val serviceId: String,
        val travelerIds: List<String>?,
        val options: List<String>
    )
}
