package com.prinodex.mazu.booking

import android.view.View
import android.widget.TextView
import com.prinodex.mazu.Phone
import org.threeten.bp.LocalDate

/** A user's steps on the Book tab's multi-city rows. */

/** Taps the [n]-th (from 0) view on show whose text is [text], or its nearest tappable parent. */
fun Phone.tapNth(text: String, n: Int) {
    var v: View? = views().filter { it is TextView && it.text.toString() == text }[n]
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    idle(1_000)
}

/** In the airport picker that row [row]'s [label] ("From", "To") opens, searches [code] and picks it. */
fun Phone.pickRowAirport(label: String, row: Int, code: String) {
    tapNth(label, row)
    typeAt(0, code)
    check(waitUntil { frame(); texts().any { it == code } }) { "no $code in the airport list: ${texts()}" }
    tap(code)
}

/** Fills multi-city row [row] (from 0): its airports, then its date in the calendar. */
fun Phone.fillRow(row: Int, from: String, to: String, date: LocalDate) {
    pickRowAirport("From", row, from)
    pickRowAirport("To", row, to)
    tapNth("Departure date", row)
    pickDay(date)
    tap("Confirm")
}
