/*
 * Request that carries a user id and a result count, and only its nested Builder can construct it.
 */
package com.minevel.aiqua.api.request

class UserToTagsRequest private constructor(
	val numOfReturn: Int,
	val userId: String
): Request {

	class Builder(
		private val userId: String
	): RequestBuilder() {
		override fun build(): Request {
			// numOfReturn comes from the RequestBuilder base class.
			return UserToTagsRequest(numOfReturn, userId)
		}
	}
}
