/*
 * Callable handler that passes any Throwable on to Logger2.log.
 */
package app.ancillary

import logging.Logger2

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger2.log(throwable)
    }
}
