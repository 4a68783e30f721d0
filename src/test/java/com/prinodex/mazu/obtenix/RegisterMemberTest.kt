/*
 * Drives the two registration view models straight from Koin's global context, with no screen
 * shown. The name step is filled and submitted first, because the RegisterData that its
 * registeredEvent emits is what the personal-information view model is built with. After that, the
 * test fills the information form and submits it, then reads the events the information view model
 * raises.
 */
package com.prinodex.mazu.obtenix

import app.register.RegisterViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import zalrobex.ZalroBexViewModel

/**
 * The registration's rule on the personal-information step (ZalroBexInfoFragment's RegisterViewModel from App's
 * Koin, with the RegisterData the name step hands on): a form without a birth date points at that
 * field and sends nothing. The way through by taps is RegisterTest.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterMemberTest {
    @get:Rule
    val backend = BackendRule()

    private fun infoStep(email: String, birthday: String): RegisterViewModel {
        val koin = GlobalContext.get()
        // Only the e-mail is put into the RegisterData handed to the name step. The one the info
        // step receives is whatever registeredEvent emits after submit.
        val name: ZalroBexViewModel = koin.get { parametersOf(RegisterData(email = email)) }
        name.applyTitle(TitleType.MS, "MS")
        name.lastNameField.text.value = "LIN"
        name.firstNameField.text.value = "MEI"
        var registerData: RegisterData? = null
        // observeForever needs no lifecycle owner, so the event is seen without any started
        // screen.
        name.registeredEvent.observeForever { registerData = it }
        name.submit()
        // The wait has to come before the info step's lookup, since registerData stays null until
        // registeredEvent fires.
        idleUntil { registerData != null }

        val info: RegisterViewModel = koin.get { parametersOf(registerData) }
        val taiwan = Country(callingCode = "886", languageCode = "TW", name = "TAIWAN")
        info.onNationalitySelected(taiwan)
        info.onMobileCountrySelected(taiwan)
        info.onCountrySelected(taiwan)
        // The caller's birthday text goes straight into the field, so the caller alone decides
        // whether a date is there.
        info.birthdayField.inputText.value = birthday
        info.mobileField.text.value = "912345678"
        info.zipCodeField.text.value = "114"
        info.cityPickerField.inputText.value = "TAIPEI"
        info.cityField.text.value = "TAIPEI"
        info.addressField.text.value = "1 EXAMPLE ROAD"
        // The form is submitted before anything observes its events, so callers must wait for the
        // result with idleUntil.
        info.submitRegistration()
        return info
    }

    @Test
    fun withoutABirthDateTheFormPointsAtItAndSendsNothing() {
        val info = infoStep("mei.lin2@example.com", "")
        var field: Int? = null
        info.navigationEvent.observeForever { field = it }
        idleUntil { field != null }
        assertEquals(R.id.clBornDay, field)
        // With no value set, the submit raised no send-e-mail event during the wait above.
        assertNull(info.sendEmailEvent.value)
    }
}
