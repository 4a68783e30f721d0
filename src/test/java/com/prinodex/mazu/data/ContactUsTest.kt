package com.prinodex.mazu.data

import androidx.test.core.app.ApplicationProvider
import app.contactus.ContactUsViewModel
import app.core2.JsonMapper
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J45: contact us lists the regions of the app's contact data and each region's cities; the data
 * is R.string.json_contact_info, read as ContactUsScreen reads it (its parse is private to the
 * screen, whose app bar can't be drawn here yet), and ContactUsViewModel is built by App's Koin.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theRegionsAndTheirCitiesAreListed() {
        val json = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.json_contact_info)
        val data = JsonMapper.moshi.adapter(ContactUsData::class.java).fromJson(json)
        val viewModel: ContactUsViewModel = GlobalContext.get().get { parametersOf(data) }
        assertEquals(listOf("Taiwan"), viewModel.regions.map { it.name })
        assertEquals(listOf("Taipei"), viewModel.findCities("Taiwan").map { it.name })
    }
}
