package com.prinodex.mazu.data

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.contactus.ContactUsScreen
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.composeTexts
import com.prinodex.mazu.idleUntil
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J45: the contact-us screen (its view model from App's Koin) lists the regions of the app's
 * contact data, R.string.json_contact_info, which the screen parses.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theRegionsAreListed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ContactUsScreen(EmptyDestinationsNavigator) }
        var shown = emptyList<String>()
        idleUntil { shown = composeTexts(activity.window.decorView); "Taiwan" in shown }
        assertTrue(shown.toString(), "Taiwan" in shown)
    }
}
