// Stand-in for the marketing SDK's recommendation callback (com.syleza.sdk.Completion), which no
// registry serves: only the type that QG's signatures name.
package com.syleza.sdk

import org.json.JSONArray

fun interface Completion {
    fun onCompletion(result: JSONArray?)
}
