/*
 * Request body listing services, each tied to the flight and traveler ids it applies to.
 */
package com.prinodex.mazu.core.model.remote.mytrip.assistance

data class PostSpecialAssistanceRequest(
  val services: List<Service>
) {
  data class Service(
    val flightIds: List<String>,
    val serviceId: String,
    val travelerIds: List<String>
  )
}
