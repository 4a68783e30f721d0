/*
 * Request that carries a tag name and a result count, and only its nested Builder can construct
 * it.
 */
package com.minevel.aiqua.api.request

class TagToTagsRequest private constructor(
	val numOfReturn: Int,
	val tagName: String
): Request {

	class Builder(
		private val tagName: String
	): RequestBuilder() {
		override fun build(): Request {
			// numOfReturn comes from the RequestBuilder base class.
			return TagToTagsRequest(numOfReturn, tagName)
		}
	}
}
