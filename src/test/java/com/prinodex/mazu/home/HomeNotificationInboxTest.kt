package com.prinodex.mazu.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.AppSettings
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.notification.NotificationFragment
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J03 from the Home tab: the notification button of HomeFragment opens the inbox list.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationInboxTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theHomeNotificationButtonOpensTheInbox() {
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var button: View? = null
        idleUntil { button = main.findViewById(R.id.btnNotification); button != null }
        button!!.performClick()

        var inbox: Fragment? = null
        idleUntil { inbox = find(main.supportFragmentManager); inbox != null }
        assertNotNull("the inbox never opened", inbox)
    }

    private fun find(manager: FragmentManager): Fragment? =
        manager.fragments.firstNotNullOfOrNull { it as? NotificationFragment ?: find(it.childFragmentManager) }
}
