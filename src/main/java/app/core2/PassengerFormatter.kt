/*
 * Formats passenger names, birth dates and ages for display, and turns date strings into
 * CalendarDate values with a zero-based month, matching java.util.Calendar. Date text is parsed
 * and printed with the locale from LocaleManager. createBirthDateSingle wraps the parse in an
 * RxJava Single and supplies a default date when none is given.
 */
package app.core2

import app.util.formatMediumDate
import app.util.parseDate
import app.util.parseLocalDate
import com.prinodex.mazu.core.model.PassengerType
import java.util.Calendar
import logging.Logger2
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import pax.CalendarDate

object PassengerFormatter {
    fun toDateParts(localDate: LocalDate): CalendarDate =
        CalendarDate(year = localDate.year, month = localDate.monthValue - 1, day = localDate.dayOfMonth)

    fun parseDateParts(date: String): CalendarDate {
        val ld = date.parseDate(LocaleManager.getCurrentLocale())
        return CalendarDate(year = ld.year, month = ld.monthValue - 1, day = ld.dayOfMonth)
    }

    /**
     * Both names give Doe / John, only one name gives that name alone, and two empty names give an
     * empty string.
     */
    fun joinName(lastName: String, firstName: String, separator: String = " / "): String {
        val sb = StringBuilder()
        if (lastName.isNotEmpty()) sb.append(lastName)
        if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            sb.append(separator).append(firstName)
        } else if (firstName.isNotEmpty() && lastName.isEmpty()) {
            sb.append(firstName)
        }
        return sb.toString()
    }

    fun formatName(lastName: String, firstName: String): String = joinName(lastName, firstName)

    fun formatTitledName(title: String, lastName: String, firstName: String): String =
        if (title.isEmpty()) joinName(lastName, firstName)
        else "$title. ${joinName(lastName, firstName)}"

    fun formatBirthDay(birthDay: String?): String {
        val value = birthDay ?: ""
        // Null or empty input and any parse failure all yield a dash, and failures are also
        // logged.
        return if (value.isEmpty()) "-"
        else try {
            value.parseLocalDate().formatMediumDate(LocaleManager.getCurrentLocale())
        } catch (e: Exception) {
            Logger2.error("birthDayEmptyDashOrValue error: $e")
            "-"
        }
    }

    fun formatNameWithType(lastName: String, firstName: String, type: String): String =
        "${joinName(lastName, firstName)} ($type)"

    fun ageOn(dateOfBirth: String, dateOfDeparture: LocalDate = LocalDate.now()): Int =
        Period.between(dateOfBirth.parseLocalDate(), dateOfDeparture).years

    fun createBirthDateSingle(
        date: String,
        type: PassengerType? = null
    ): Single<CalendarDate> {
        // The body runs on each subscription, so defaults use the current day at that moment, and
        // a thrown parse exception reaches subscribers as onError.
        return Single.create<CalendarDate> { emitter ->
            if (date.isEmpty()) {
                emitter.onSuccess(
                    if (type == PassengerType.ADT) dateYearsAgo(30)
                    else dateYearsAgo(0)
                )
            } else {
                emitter.onSuccess(parseDateParts(date))
            }
        }
    }

    private fun dateYearsAgo(yearsAgo: Int): CalendarDate {
        val cal = Calendar.getInstance().apply { add(Calendar.YEAR, -yearsAgo) }
        return CalendarDate(
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH),
            day = cal.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun combineInitials(firstName: String?, lastName: String?): String {
        // Null or empty names contribute nothing, so Anna and null give A.
        fun initial(nameCase: String?): String =
            if (nameCase.isNullOrEmpty()) "" else nameCase.first().toString()

        return initial(firstName) + initial(lastName)
    }
}
