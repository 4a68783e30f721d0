/*
 * An image URL set counts as empty only when all three sizes are empty.
 */
package com.prinodex.mazu.core.data.model.mytrip

import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp

fun GetMealResp.ImageURLs.isEmpty(): Boolean {
    return large.isEmpty() && small.isEmpty() && medium.isEmpty()
}
