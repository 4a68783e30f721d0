package com.prinodex.mazu.home

import android.widget.TextView
import app.binding2.openCheckIn
import app.core.AppSettings
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.CheckInMethod
import com.prinodex.mazu.core.model.local.checkin.CheckInData
import com.prinodex.mazu.ui.CheckInActivity
import com.prinodex.mazu.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J04: the Home tab's check-in shortcut calls Context.openCheckIn with the trip's PNR and name;
 * CheckInActivity opens with them and shows the web check-in page.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun checkInOpensTheWebCheckInForTheTrip() {
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val trip = CheckInData(CheckInMethod.PNR, "STB7QX", "CHEN", "DAWEI", "en")
        main.openCheckIn(trip)

        val started = shadowOf(main).nextStartedActivity
        assertEquals(CheckInActivity::class.java.name, started.component?.className)
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java, started).setup().get()
        val title = checkIn.findViewById<TextView>(R.id.titleText)
        assertEquals(checkIn.getString(R.string.lb_check_in_web_view_title), title?.text.toString())
    }
}
