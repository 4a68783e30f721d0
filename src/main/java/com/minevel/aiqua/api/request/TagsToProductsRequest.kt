/*
 * Request that carries a tag list, a result count, a page number and a seed, and only its nested
 * Builder can construct it.
 */
package com.minevel.aiqua.api.request

class TagsToProductsRequest private constructor(
	val numOfReturn: Int,
	val tags: ArrayList<String>,
	val requestedPage: Int,
	val seed: Long,
): Request {

	class Builder(
		private val tags: ArrayList<String>
	): RequestBuilder() {

		/**
		 * The page starts at 0 and only increases through nextPage. The seed stays -1 until seed()
		 * is called.
		 */
		private var requestedPage = 0
		private var seed: Long = -1

		override fun build(): Request {
			return TagsToProductsRequest(numOfReturn, tags, requestedPage, seed)
		}

		fun nextPage() {
			requestedPage ++
		}

		fun seed(seed: Long) {
			this.seed = seed
		}
	}
}
