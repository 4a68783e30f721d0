/*
 * Serializable base type shared by range and single-day calendar selections.
 */
package com.prinodex.mazu.core.model.local.calendar

import java.io.Serializable

open class CalendarSelection : Serializable
