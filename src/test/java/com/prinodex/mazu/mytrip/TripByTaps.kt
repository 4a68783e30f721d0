package com.prinodex.mazu.mytrip

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/** From the trip on the My Trip tab, its first flight's purchased services (JX800 TPE to KIX). */
fun Phone.openPurchasedServices(): Phone = apply {
    openMyTrip()
    tap("STB7QX")
    tap("JX800", exact = false)
    check(waitText("189-21", millis = 5_000)) { "no purchased services: ${texts()}" }
}

/** The app's text of [id]. */
fun Phone.text(id: Int): String = act.getString(id)

/** Whether the Compose control that shows [text] takes a tap (a disabled button does not). */
fun Phone.enabled(text: String): Boolean {
    fun find(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            ?: n.children.firstNotNullOfOrNull(::find)
    var node = views().filterIsInstance<RootForTest>().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: return false
    return node.config.getOrNull(SemanticsProperties.Disabled) == null
}
