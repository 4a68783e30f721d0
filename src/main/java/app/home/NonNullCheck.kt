/*
 * Tells whether a coming-flight value is present, that is, not null.
 */
package app.home

import com.prinodex.mazu.core.model.local.home.ComingFlightData

object NonNullCheck {
    fun isPresent(value: ComingFlightData?): Boolean = value != null
}
