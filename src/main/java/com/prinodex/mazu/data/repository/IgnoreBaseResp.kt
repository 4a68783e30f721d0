/*
 * No-op lambda that accepts a base response and discards it.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.local.api.BaseResp

private val ignoreBaseResp: (BaseResp<Any, Any>) -> Unit = {}
