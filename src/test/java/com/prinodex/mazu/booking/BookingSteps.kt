package com.prinodex.mazu.booking

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import app.core2.LocaleManager
import app.util.formatMonthYear
import com.prinodex.cale.R
import com.prinodex.mazu.Phone
import org.threeten.bp.LocalDate

/** A user's steps through the booking screens, from the Book tab to the flights. */

/** The day [days] from today. */
fun day(days: Long): LocalDate = LocalDate.now().plusDays(days)

/** Taps what shows [text] and is tappable: the view, or the nearest parent that takes taps. */
private fun Phone.tapView(view: View) {
    var v: View? = view
    while (v != null && !v.isClickable) v = v.parent as? View
    (v ?: view).performClick()
    idle(1_000)
}

/** True when the view showing [text] (or its nearest tappable parent) takes taps. */
fun Phone.enabledText(text: String): Boolean {
    var v: View? = views().first { it is TextView && it.text.toString() == text }
    while (v != null && !v.isClickable) v = v.parent as? View
    return v?.isEnabled == true
}

/** Draws the window once, as a phone's frame does: Compose lays out the rows of a list that grew. */
fun Phone.frame() {
    val window = act.window.decorView
    window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    idle(100)
}

/** In the airport picker that [label] ("From", "To") opens, searches [code] and picks it. */
fun Phone.pickAirport(label: String, code: String) {
    tap(label)
    typeAt(0, code)
    check(waitUntil { frame(); texts().count { it == code } > 0 }) { "no $code in the airport list: ${texts()}" }
    tap(code)
    check(waitText("$code ")) { "$code not picked: ${texts()}" }
}

/** In the calendar, taps [date]: its number under its month's title. */
fun Phone.pickDay(date: LocalDate) {
    val month = date.withDayOfMonth(1).formatMonthYear(LocaleManager.getCurrentLocale())
    check(waitText(month)) { "no $month in the calendar: ${texts()}" }
    val all = views()
    val from = all.indexOfFirst { it is TextView && it.text.toString() == month }
    tapView(all.drop(from).first { it is TextView && it.text.toString() == date.dayOfMonth.toString() })
}

/**
 * On the Book tab: the trip way's tab ("One way", "Round trip"), TPE to KIX, the dates, and in the
 * passenger picker one adult and one child more than the one adult it starts with, in Business;
 * then Search, until the flights show. Without [search], ends in the calendar once the dates are
 * tapped.
 */
fun Phone.searchFlights(way: String, out: LocalDate, back: LocalDate? = null, search: Boolean = true) {
    tab(R.id.navBooking)
    tap(way)
    pickAirport("From", "TPE")
    pickAirport("To", "KIX")
    tap("Departure date")
    pickDay(out)
    back?.let { pickDay(it) }
    if (!search) return
    tap("Confirm")
    tap("Passengers and cabin")
    tapId(R.id.ibAdultPlus)
    tapId(R.id.ibChildPlus)
    tap("Economy")
    tap("Business")
    tap("Confirm")
    tap("Confirm")
    tap("Search")
    check(waitText("JX800")) { "no flights: ${texts()}" }
}

/** On the flight list, opens the Business cabin of the first flight and selects its first fare. */
fun Phone.selectFare() {
    tap("Business")
    check(waitText("Select")) { "no fares: ${texts()}" }
    tap("Select")
}

/** On the passenger page: the first title, e-mail, family and given name, and May 1 of [year] as birth date. */
fun Phone.typePassenger(family: String, given: String, year: Int) {
    tap("Title (required)")
    tap("Confirm")
    typeNear("Email (required)", given.lowercase() + "@example.com")
    typeNear("Family name (required)", family)
    typeNear("Given name (required)", given)
    tap("Date of birth (required)")
    val picker = dialogs().last() as DatePickerDialog
    picker.datePicker.updateDate(year, 4, 1)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle(1_000)
}
