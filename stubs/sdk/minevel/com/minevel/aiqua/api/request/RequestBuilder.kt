// Stand-in for the marketing SDK's recommendation request builder base
// (com.minevel.aiqua.api.request.RequestBuilder), which no registry serves: the number of items to
// return, which the request builders of this tree read.
package com.minevel.aiqua.api.request

abstract class RequestBuilder {
    var numOfReturn: Int = 10
        private set

    fun numOfReturn(numOfReturn: Int) = apply { this.numOfReturn = numOfReturn }

    abstract fun build(): Request
}
