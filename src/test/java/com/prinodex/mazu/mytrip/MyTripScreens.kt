package com.prinodex.mazu.mytrip

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinodex.cale.R
import com.prinodex.mazu.Phone
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.service.AncillaryServiceFragment

/** From the program's start, the seed member logs in by taps and MainActivity opens on the My Trip tab. */
fun openMyTripTab(phone: Phone = Phone()): MainActivity {
    phone.start()
    phone.logIn()
    phone.tab(R.id.navItinerary)
    check(phone.waitText("STB7QX")) { "no trip on My Trip: ${phone.texts()}" }
    return phone.act as MainActivity
}

/**
 * On the My Trip tab ([openMyTripTab]), the trip's extras button opens the extras hub; returns both
 * once [ready] holds for the hub (by default, its flight bar is filled).
 */
fun openExtrasHub(
    ready: (AncillaryServiceFragment) -> Boolean = { it.binding?.container?.childCount.let { n -> n != null && n > 0 } }
): Pair<MainActivity, AncillaryServiceFragment?> {
    val phone = Phone()
    val main = openMyTripTab(phone)
    phone.tap("Trip extras")
    var hub: AncillaryServiceFragment? = null
    idleUntil { hub = find(main.supportFragmentManager); hub?.let(ready) == true }
    return main to hub
}

/**
 * A guest adds a trip from Home's add-trip button by booking reference and name; where several
 * passengers bear the name, the form that follows takes [eTicket]. Ends where the form returns, or
 * on its error.
 */
fun Phone.addTrip(pnr: String, lastName: String, firstName: String, eTicket: String? = null) {
    tab(R.id.navHome)
    tapId(R.id.btnAddTrip)
    typeAt(0, pnr); typeAt(1, lastName); typeAt(2, firstName)
    tap("Submit")
    if (eTicket != null) {
        check(waitText("E-ticket number")) { "no e-ticket form: ${texts()}" }
        typeAt(0, eTicket)
        tap("Submit")
    }
    waitUntil { "MyTripInquiryFragment" !in screens() || dialogs().isNotEmpty() }
}

/**
 * From the program's start, a guest adds the two-passenger trip SFO2CH (DAWEI and MEILING CHEN) by
 * reference, and its extras button on the My Trip tab opens the extras hub.
 */
fun Phone.openGuestExtras(): Phone = apply {
    start()
    addTrip("SFO2CH", "CHEN", "DAWEI")
    tab(R.id.navItinerary)
    tap("Trip extras")
    check(waitText(act.getString(R.string.lb_service_entry_seat))) { "no extras hub: ${texts()}" }
}

/** True when a view showing [text] lies within the window, where a user sees it. */
fun Phone.onScreen(text: String): Boolean =
    views().any { it is TextView && it.text.toString() == text && it.getGlobalVisibleRect(Rect()) }

/** Swipes every list and scrolling pane on show up by its height, as a finger does to see what lies below. */
fun Phone.scrollDown() {
    views().filter { it is RecyclerView || it is ScrollView || it is NestedScrollView }.forEach { it.scrollBy(0, it.height) }
    idle(500)
}

/** The first fragment of type [T] in [manager] or any of its children. */
inline fun <reified T : Fragment> find(manager: FragmentManager): T? =
    allFragments(manager).filterIsInstance<T>().firstOrNull()

fun allFragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** The texts of every TextView under [view]. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
