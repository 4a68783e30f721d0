/*
 * A function object that takes any base response, possibly null, and ignores it.
 */
package app.home

import com.prinodex.mazu.core.model.local.api.BaseResp

object BaseRespNoOp : (BaseResp<*, *>?) -> Unit {
    override fun invoke(response: BaseResp<*, *>?) {
    }

}
