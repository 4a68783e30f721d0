package com.prinodex.mazu.mytrip

import android.os.SystemClock
import android.view.MotionEvent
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
    tapPurchasedServices()
}

/** On the My Trip tab, trip STB7QX's first flight opens its purchased services. */
fun Phone.tapPurchasedServices(): Phone = apply {
    tap("STB7QX")
    check(waitText("JX800")) { "no trip detail: ${texts()}" }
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

/** A finger drawn right to left across the view [id] (a pager's next page). */
fun Phone.swipeLeft(id: Int) = drag(id, 0.9f to 0.5f, 0.1f to 0.5f)

/** A finger drawn across the view [id] from one point to another (as fractions of its size). */
private fun Phone.drag(id: Int, from: Pair<Float, Float>, to: Pair<Float, Float>) {
    val v = views().first { it.id == id }
    val t0 = SystemClock.uptimeMillis()
    fun at(action: Int, step: Int) = v.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + step * 10L, action,
        v.width * (from.first + (to.first - from.first) * step / 10), v.height * (from.second + (to.second - from.second) * step / 10), 0))
    at(MotionEvent.ACTION_DOWN, 0)
    (1..9).forEach { at(MotionEvent.ACTION_MOVE, it) }
    at(MotionEvent.ACTION_UP, 10)
    idle(1_500)
}
