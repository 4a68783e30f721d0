package com.prinodex.mazu.obtenix

import android.app.Application
import android.os.Looper
import app.auth.resendemail.ResendEmailViewModel
import app.core.PushNotificationManager
import app.core2.SchedulerProvider
import app.core2.SchedulerProviderImpl
import app.di.ProviderModule
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.ResendBrarotroEmailType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.startProgramModules
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J09 (and J08's resend): the check-e-mail screen's resend asks the stand-in backend for a new
 * member e-mail link. The member's own details get it; details that match no member get the
 * backend's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResendMailTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun start() {
        startProgramModules(module {
            ProviderModule()
            single<SchedulerProvider> { SchedulerProviderImpl() }
            single { PushNotificationManager(androidApplication()) }
            single { ObtenixRepository(get(), get(), get(), AnalyticsTracker, get()) }
        })
    }

    private fun newViewModel() = GlobalContext.get().let { ResendEmailViewModel(it.get(), it.get()) }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun mail(birthday: String) =
        SendEmailData("member@example.com", "CHEN", "DAWEI", birthday, SendEmailData.ResultType.FORGET)

    @Test
    fun theMemberGetsANewLinkAndWrongDetailsGetTheBackendsMessage() {
        val viewModel = newViewModel()
        viewModel.resendEmail(mail("1988-05-20"), ResendBrarotroEmailType.FORGET)
        awaitMain { viewModel.sending.value == true }
        assertEquals(true, viewModel.sending.value)

        val wrong = newViewModel()
        wrong.resendEmail(mail("1990-01-01"), ResendBrarotroEmailType.FORGET)
        awaitMain { wrong.eventBus.value != null }
        assertEquals(false, wrong.sending.value)
        assertEquals("No member matches these details", wrong.eventBus.value?.message)
    }
}
