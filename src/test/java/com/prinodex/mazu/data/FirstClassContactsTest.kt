package com.prinodex.mazu.data

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.prinodex.mazu.BackendRule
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

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun rootOf(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    @Test
    fun theCitiesAreListed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ZalneZoCityListFragment()).commitNow()
        var shown = emptyList<String>()
        idleUntil { shown = rootOf(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::texts).orEmpty(); "Taipei" in shown }
        assertTrue(shown.toString(), "Taipei" in shown)
    }
}
