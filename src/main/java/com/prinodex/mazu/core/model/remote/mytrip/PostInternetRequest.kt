/*
 * Request body holding a list of services, each naming a flight, a service and a traveler by id.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInternetRequest(
  val services: List<Service>,
) {

  @JsonClass(generateAdapter = true)
  data class Service(
      val flightId: String,
      val serviceId: String,
      val travelerId: String,
  )
}
