/*
 * Clears the stored token on any error and ignores the throwable itself.
 */
package com.prinodex.mazu.data.repository

internal fun ObtenixRepository.removeObtenixTokenOnError(e: Throwable) =
    removeObtenixToken()
