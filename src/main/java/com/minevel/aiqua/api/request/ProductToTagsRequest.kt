/*
 * Request that carries a product id and a result count, and only its nested Builder can construct
 * it.
 */
package com.minevel.aiqua.api.request

class ProductToTagsRequest private constructor(
	val numOfReturn: Int,
	val productId: String
): Request {

	class Builder(
		private val productId: String
	): RequestBuilder() {
		override fun build(): Request {
			// numOfReturn comes from the RequestBuilder base class.
			return ProductToTagsRequest(numOfReturn, productId)
		}
	}
}
