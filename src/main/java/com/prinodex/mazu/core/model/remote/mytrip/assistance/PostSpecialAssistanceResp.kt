/*
 * Response listing services. Unlike the request, every field may be null, and each service carries
 * optional free text.
 */
package com.prinodex.mazu.core.model.remote.mytrip.assistance

data class PostSpecialAssistanceResp(
  val services: List<Service>?
) {
  data class Service(
    val flightIds: List<String>?,
    val freetext: String?,
    val serviceId: String?,
    val travelerIds: List<String>?
  )
}
