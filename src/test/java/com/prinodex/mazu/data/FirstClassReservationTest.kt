/*
 * Hosts the destinations screen in a bare ComponentActivity through Compose setContent, with TPE
 * as the only airport. It then polls the composed texts until a service shows.
 */
package com.prinodex.mazu.data

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.composeTexts
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.common.firstclassreservation.DestinationsScreen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * First-class reservation (FirstClassReservationFragment, reached from booking and My Trip): the
 * services offered at the trip's airports come from
 * R.string.json_first_class_services, which the screen parses.
 */
@RunWith(RobolectricTestRunner::class)
class FirstClassReservationTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theServicesAtTheTripsAirportsShow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only TPE is passed, so every service shown comes from that airport's entry.
        activity.setContent { DestinationsScreen(listOf("TPE")) }
        var shown = emptyList<String>()
        // Each poll assigns the latest texts to shown, so the assertion and its failure message
        // use the last read.
        idleUntil { shown = composeTexts(activity.window.decorView); "Airport shuttle" in shown }
        assertTrue(shown.toString(), "Airport shuttle" in shown && "Taoyuan" in shown)
    }
}
