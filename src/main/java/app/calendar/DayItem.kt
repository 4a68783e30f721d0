/*
 * One calendar cell: an optional date and a mutable marker status, NORMAL until changed.
 */
package app.calendar

import org.threeten.bp.LocalDate

class DayItem(val date: LocalDate? = null, var status: RangeMarkerStyle = RangeMarkerStyle.NORMAL)
