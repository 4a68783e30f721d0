package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.Phone

/** The program starts, the seed member logs in, and the My Trip tab shows the member's trip STB7QX. */
fun Phone.openMyTrip(): Phone = apply {
    start()
    logIn()
    tab(R.id.navItinerary)
    check(waitText("STB7QX")) { "no trip on My Trip: ${texts()}" }
}

/** From the trip on the My Trip tab, the trip's extras button opens the extras hub. */
fun Phone.openTripExtras(): Phone = apply {
    openMyTrip()
    tapId(R.id.btnAncillaryService)
    check(waitText(text(R.string.lb_service_entry_seat))) { "no extras hub: ${texts()}" }
}

/** The app's text of [id]. */
fun Phone.text(id: Int): String = act.getString(id)
