/*
 * Saves the data part of a successful auth response as the stored token.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp

internal fun ObtenixRepository.saveObtenixTokenOnSuccess(resp: BaseResp<AuthResp, Any>) =
    saveObtenixToken(resp.data)
