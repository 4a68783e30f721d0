package com.prinodex.mazu.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import com.prinodex.mazu.ui.CheckInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * By taps: a guest's Home shows the labelled shortcuts, the stand-in's
 * news (a news item opens its page) and the typhoon notice (it opens its page, and its close
 * button hides it); the shortcuts open the web check-in, the trip inquiry, the Booking and the
 * Member tabs; back in the web check-in returns to the site's previous page. A member's Home
 * greets them and shows their coming flight, whose seat entry opens the trip's extras.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Until [text] shows in view, draws the window as a phone's screen does each frame: Robolectric
     * draws nothing, and the news ticker (a MotionLayout) moves its lines into view as it is drawn.
     */
    private fun Phone.waitDrawn(text: String): Boolean = waitUntil {
        val window = act.window.decorView
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        views().any { it is TextView && it.text.toString() == text && it.getGlobalVisibleRect(Rect()) }
    }

    private fun selectedTab(p: Phone) = p.act.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId

    @Test
    fun aGuestSeesTheNewsAndTheNoticeAndTheShortcutsOpenTheirScreens() {
        val p = Phone()
        val main = p.start()
        assertTrue(p.texts().containsAll(listOf("Log in / Join", "Book a flight", "Add a trip", "Check in", "Book now")))
        // A swipe up to the news at the bottom of Home.
        p.views().filterIsInstance<NestedScrollView>().first().fullScroll(View.FOCUS_DOWN)
        assertTrue(p.waitDrawn("New route to Bangkok"))
        p.tap("New route to Bangkok")
        assertEquals("https://www.airline.example/news/bangkok", shadowOf(main).nextStartedActivity.dataString)
        p.tap("Travel advisory: tap for details")
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.endsWith("/notices/typhoon?layout=hidden"))
        p.tapId(R.id.ivEmergencyClose)
        assertFalse(p.shows("Travel advisory"))

        p.tap("Check in")
        assertTrue(p.follow())
        assertEquals(CheckInActivity::class.java, p.act.javaClass)
        assertTrue(p.shows("Check in"))
        p.act = main

        p.tap("Add a trip")
        assertTrue("MyTripInquiryFragment" in p.screens())
        assertEquals(1, p.texts().count { it == "Itinerary inquiry" })
        assertEquals(emptyList<String>(), p.faint())
        p.back()
        p.tap("Book a flight")
        assertEquals(R.id.navBooking, selectedTab(p))
        p.tab(R.id.navHome)
        p.tap("Log in / Join")
        assertEquals(R.id.navObtenix, selectedTab(p))
    }

    @Test
    fun theWebCheckInGoesBackToItsPreviousPage() {
        val p = Phone()
        p.start()
        p.tap("Check in")
        assertTrue(p.follow())
        // The check-in site loads its identification page, then its passengers page
        val page = p.views().filterIsInstance<WebView>().single()
        for (url in listOf("https://checkin.airline.example/ssci/identification", "https://checkin.airline.example/ssci/passengers")) {
            shadowOf(page).pushEntryToHistory(url)
            shadowOf(page).webViewClient.onPageFinished(page, url)
        }
        p.back()
        assertFalse(p.act.isFinishing)
        assertEquals("https://checkin.airline.example/ssci/identification", page.url)
    }

    @Test
    fun aMemberIsGreetedAndSeesTheirComingFlight() {
        val p = Phone()
        p.start()
        p.logIn()
        p.tab(R.id.navHome)
        assertTrue(p.waitText("JX800"))
        assertTrue(p.texts().containsAll(listOf("STB7QX", "TPE", "KIX", "45,000")))
        assertTrue(p.shows("DAWEI"))
        p.tap("Seat")
        assertTrue(p.waitUntil { "AncillaryServiceFragment" in p.screens() })
    }
}
