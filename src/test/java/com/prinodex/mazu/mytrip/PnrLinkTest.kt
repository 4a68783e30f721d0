package com.prinodex.mazu.mytrip

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.core.AppSettings
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.inquiry.MyTripInquiryFragment
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J25 by link: a guest opens pnr-prod://STB7QX/<date>/TPE; MainActivity selects My Trip, whose
 * home opens the inquiry form with the reference filled in; with the names the trip list opens.
 */
@RunWith(RobolectricTestRunner::class)
class PnrLinkTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aTripLinkOpensTheBookingInMyTrip() {
        AppSettings.isAcceptPrivacy = true
        val link = Uri.parse("pnr-prod://STB7QX/${LocalDate.now().plusDays(30)}/TPE")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(link)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        var form: MyTripInquiryFragment? = null
        idleUntil { form = find(main.supportFragmentManager); form?.binding != null }
        val binding = form!!.binding!!
        assertEquals("STB7QX", binding.viewModel!!.pnrEditTextData.text.value)

        binding.viewModel!!.lastNameEditText.text.value = "CHEN"
        binding.viewModel!!.firstNameEditText.text.value = "DAWEI"
        binding.button.root.performClick()
        var list: MyTripListFragment? = null
        idleUntil { list = find(main.supportFragmentManager); list?.view?.let { "STB7QX" in texts(it) } == true }
        assertTrue(list?.view?.let { "STB7QX" in texts(it) } == true)
    }
}
