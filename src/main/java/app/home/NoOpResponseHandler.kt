/*
 * A function object that accepts any base response, including null, and does nothing.
 */
package app.home

import com.prinodex.mazu.core.model.local.api.BaseResp

object NoOpResponseHandler : (BaseResp<*, *>?) -> Unit {
    override fun invoke(response: BaseResp<*, *>?) {
    }

}
