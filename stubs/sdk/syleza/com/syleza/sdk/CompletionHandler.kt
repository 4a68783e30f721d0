// Stand-in for the marketing SDK's recommendation callback (com.syleza.sdk.CompletionHandler),
// which no registry serves: only the type that QG's signatures name.
package com.syleza.sdk

import org.json.JSONObject

fun interface CompletionHandler {
    fun onCompletion(response: JSONObject?)
}
