package com.prinodex.mazu.data

import androidx.fragment.app.FragmentActivity
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.composeTexts
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.common.zalnezo.ZalneZoCityListFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J45 (first-class contacts): the city list shows the cities of R.string.json_first_class_contact_info,
 * which ZalneZoCityListFragment parses.
 */
@RunWith(RobolectricTestRunner::class)
class FirstClassContactsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theCitiesAreListed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ZalneZoCityListFragment()).commitNow()
        var shown = emptyList<String>()
        idleUntil { shown = composeTexts(activity.window.decorView); "Taipei" in shown }
        assertTrue(shown.toString(), "Taipei" in shown)
    }
}
