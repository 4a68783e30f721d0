package com.prinodex.mazu.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.AppSettings
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.CheckInActivity
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.inquiry.MyTripInquiryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J02: the Home tab's shortcuts: check-in opens the web check-in, add a trip opens the trip
 * inquiry as a guest's ("inquiry").
 */
@RunWith(RobolectricTestRunner::class)
class HomeShortcutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theShortcutsOpenCheckInAndAddATrip() {
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var checkIn: View? = null
        idleUntil { checkIn = main.findViewById(R.id.btnCheckIn); checkIn != null }

        checkIn!!.performClick()
        idleUntil(1_000) { false }
        assertEquals(CheckInActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.findViewById<View>(R.id.btnAddTrip)!!.performClick()
        var inquiry: Fragment? = null
        idleUntil { inquiry = find(main.supportFragmentManager); inquiry != null }
        assertNotNull(inquiry)
        assertEquals("inquiry", inquiry!!.requireArguments().getString("manager"))
    }

    private fun find(manager: FragmentManager): Fragment? =
        manager.fragments.firstNotNullOfOrNull { it as? MyTripInquiryFragment ?: find(it.childFragmentManager) }
}
