package com.prinodex.mazu.data

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.contactus.ContactUsScreen
import com.prinodex.mazu.BackendRule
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

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun rootOf(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    @Test
    fun theRegionsAreListed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ContactUsScreen(EmptyDestinationsNavigator) }
        var shown = emptyList<String>()
        idleUntil { shown = rootOf(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::texts).orEmpty(); "Taiwan" in shown }
        assertTrue(shown.toString(), "Taiwan" in shown)
    }
}
