package com.prinodex.mazu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import app.core.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.home.lagacy.HomeFragment
import com.prinodex.mazu.ui.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): the program starts as a phone starts it, App, then LaunchActivity
 * (splash with the version check against the stand-in backend, then the privacy consent), on to
 * MainActivity with its bottom navigation. It prints the visible texts of each screen it reaches,
 * saves a PNG of the Home tab in target/start.png, then switches to each of the other tabs and
 * back to Home, where only Home's screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun startsThroughThePrivacyConsentOnToTheTabs() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val accept = waitFor { launch.findViewById<View>(R.id.btnStart)?.takeIf { it.isShown } }
        show("LaunchActivity", launch.window.decorView)
        accept.performClick()
        assertTrue(AppSettings.isAcceptPrivacy)
        val next = waitFor { shadowOf(launch).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = waitFor { main.findViewById<BottomNavigationView>(R.id.bottomNavView) }
        assertEquals(R.id.navHome, tabs.selectedItemId)
        idle(2_000)
        show("MainActivity", main.window.decorView)
        savePng(main.window.decorView, File("target/start.png"))

        for (tab in listOf(R.id.navBooking, R.id.navObtenix, R.id.navItinerary, R.id.navMore)) {
            tabs.selectedItemId = tab
            idle(1_000)
            assertEquals(tab, tabs.selectedItemId)
            show(tabs.menu.findItem(tab).title.toString(), main.window.decorView)
        }

        // Back on Home, only Home's screen shows: no other tab's screen stays attached over it.
        tabs.selectedItemId = R.id.navHome
        idle(1_000)
        val onShow = main.supportFragmentManager.fragments.filter { it.isVisible }
        assertEquals(1, onShow.size)
        assertEquals(listOf(HomeFragment::class.java), onShow[0].childFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
    }

    private fun idle(millis: Long) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper (the backend answers on other threads) until [find] gives a value. */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(400) {
            find()?.let { return it }
            idle(50)
        }
        return find() ?: throw AssertionError("the screen never showed what the start waits for")
    }

    private fun show(screen: String, root: View) {
        println("== $screen")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is RootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun savePng(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The window's background first: a software draw of the decor view leaves it out.
        root.background?.apply { setBounds(0, 0, bitmap.width, bitmap.height) }?.draw(canvas)
        root.draw(canvas)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved ${file.absolutePath}")
    }
}
