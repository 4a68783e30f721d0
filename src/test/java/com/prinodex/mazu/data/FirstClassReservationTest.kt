package com.prinodex.mazu.data

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.common.firstclassreservation.DestinationsScreen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * First-class reservation (FirstClassReservationFragment, reached from booking and My Trip): the
 * services offered at the trip's airports come from
 * R.string.json_first_class_services, which the screen parses.
 */
@RunWith(RobolectricTestRunner::class)
class FirstClassReservationTest {
    @get:Rule
    val backend = BackendRule()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun rootOf(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    @Test
    fun theServicesAtTheTripsAirportsShow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DestinationsScreen(listOf("TPE")) }
        var shown = emptyList<String>()
        idleUntil { shown = rootOf(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::texts).orEmpty(); "Airport shuttle" in shown }
        assertTrue(shown.toString(), "Airport shuttle" in shown && "Taoyuan" in shown)
    }
}
