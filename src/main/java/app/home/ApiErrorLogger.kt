/*
 * Writes each API error model's toString output to Logger2's debug log.
 */
package app.home

import logging.Logger2
import com.prinodex.mazu.core.model.local.api.APIErrorModel

val ApiErrorLogger = { it: APIErrorModel ->
    Logger2.d(it.toString())
}
