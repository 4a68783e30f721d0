/*
 * Extension functions that bound the range a DatePicker allows. applyPassengerDateLimits derives
 * age-based limits from the outbound date for infant, child and adult passengers, then converts
 * them to epoch millis in the system zone. The other helpers move a Calendar to the end or start
 * of its day before setting maxDate or minDate.
 */
package app.util

import android.widget.DatePicker
import com.prinodex.mazu.core.model.PassengerType
import java.util.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

fun DatePicker.applyPassengerDateLimits(
    outBoundDate: LocalDate,
    selectedDate: LocalDate?,
    passengerType: PassengerType
) {
    // Pairs the outbound date with the current clock time, so every limit keeps the time of day at
    // which this runs.
    val outboundArrivalDate = LocalDateTime.of(outBoundDate, LocalTime.now())
    when (passengerType) {
        PassengerType.INF -> {
            // An infant must be born at least one day before today and at least 7 days before the
            // outbound date, and the earlier bound wins; for example, today Jun 10 and outbound
            // Jun 12 gives a max of Jun 5.
            val maxDate = LocalDateTime.now().minusDays(1L)
            val maxDate2 = outboundArrivalDate.minusDays(7L)
            this.maxDate = (if (maxDate.isBefore(maxDate2)) {
                maxDate
            } else {
                maxDate2
            }).toEpochMillis()
            // The base is the selected date, or the outbound date if none is selected; base Jun 12
            // 2024 gives a min of Jun 13 2022.
            val minBase = selectedDate?.let { LocalDateTime.of(it, LocalTime.now()) } ?: outboundArrivalDate
            this.minDate = minBase.minusYears(2).plusDays(1).toEpochMillis()
        }
        PassengerType.CHD -> {
            // A child is 2 to 12 years old on the outbound date, so max is exactly 2 years earlier
            // and min is 12 years earlier plus one day.
            this.maxDate = outboundArrivalDate.minusYears(2).toEpochMillis()
            this.minDate = outboundArrivalDate.minusYears(12).plusDays(1).toEpochMillis()
        }
        PassengerType.ADT -> {
            // Adults get only a max of 12 years before outbound, and minDate is left unchanged.
            this.maxDate = outboundArrivalDate.minusYears(12).toEpochMillis()
        }
        else -> {}
    }
}

fun DatePicker.setMaxDateFromMillis(currentMillis: Long) {
    // Calendar.getInstance uses the default time zone, so the day boundary is local.
    val cal = Calendar.getInstance().apply { timeInMillis = currentMillis }
    this.setMaxDateEndOfDay(cal)
}

fun DatePicker.setMaxDateEndOfDay(cal: Calendar) {
    // The field maximums give 23:59:59.999, so the whole last day stays selectable.
    cal[Calendar.HOUR_OF_DAY] = cal.getMaximum(Calendar.HOUR_OF_DAY)
    cal[Calendar.MINUTE] = cal.getMaximum(Calendar.MINUTE)
    cal[Calendar.SECOND] = cal.getMaximum(Calendar.SECOND)
    cal[Calendar.MILLISECOND] = cal.getMaximum(Calendar.MILLISECOND)
    this.maxDate = cal.timeInMillis
}

fun DatePicker.setMinDateFromMillis(currentMillis: Long) {
    val cal = Calendar.getInstance().apply { timeInMillis = currentMillis }
    this.setMinDateStartOfDay(cal)
}

fun DatePicker.setMinDateStartOfDay(cal: Calendar) {
    // Set to day start using the same logic as setMaxDateEndOfDay
    cal.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY))
    // All the minimums are zero, which gives 00:00:00.000.
    cal.set(Calendar.MINUTE, cal.getMinimum(Calendar.MINUTE))
    cal.set(Calendar.SECOND, cal.getMinimum(Calendar.SECOND))
    cal.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND))
    this.minDate = cal.timeInMillis
}
