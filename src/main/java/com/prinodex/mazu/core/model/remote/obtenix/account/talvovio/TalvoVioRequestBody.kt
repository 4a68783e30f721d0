/*
 * Wraps a single Boolean flag, needExtend, as the body of a request.
 */
package com.prinodex.mazu.core.model.remote.obtenix.account.talvovio

data class TalvoVioRequestBody(val needExtend: Boolean)
