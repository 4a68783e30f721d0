/*
 * Loads the global airports, then launches MainActivity and logs a member in through the
 * repository. It switches to the Obtenix tab and navigates from the dashboard to partner
 * redemption. There it taps "From airport" and types into the global picker. Compose content is
 * read with shownTexts only after frames are drawn, so each poll first draws one.
 */
package com.prinodex.mazu.booking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.core.AppSettings
import app.update.VersionCheckViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.more.shownTexts
import com.prinodex.mazu.more.tapText
import com.prinodex.mazu.more.typeInto
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.obtenix.dashboard.DashboardFragment
import com.prinodex.mazu.ui.obtenix.dashboard.DashboardFragmentDirections
import com.prinodex.mazu.ui.selectlist.globalairport.SelectGlobalAirportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The global airport picker, opened as the member's miles calculator opens it on a tap on its
 * departure: it lists the global airports the launch stored from the backend, and a search text
 * keeps those whose code or name holds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectGlobalAirportSearchTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aSearchTextListsTheMatchingGlobalAirports() {
        // Airports are loaded before the activity starts, so the picker finds them already stored.
        GlobalContext.get().get<VersionCheckViewModel>().loadGlobalAirports()
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repository: ObtenixRepository = GlobalContext.get().get()
        // The login call is awaited with blockingFirst, and its data is saved as the token, so the
        // Obtenix tab opens for a member rather than a guest.
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navObtenix
        // This finds the NavHostFragment whose graph is the Obtenix tab's. It is a lambda because
        // that host only exists after the tab switch.
        val host = { main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull { it.navController.graph.id == R.id.navObtenix } }
        // The host's primary navigation fragment is the screen currently shown in that tab.
        val screen = { host()?.childFragmentManager?.primaryNavigationFragment }
        // The action from DashboardFragmentDirections is resolved from the current destination, so
        // navigating before the dashboard is shown would fail.
        idleUntil { screen() is DashboardFragment }
        host()!!.navController.navigate(DashboardFragmentDirections.toPartnerRedemption())
        // A frame: time passes and the window draws, where Compose lays out a list that has grown
        // (Robolectric draws no frames by itself).
        val frame = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val window = main.window.decorView
            window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        }
        idleUntil { frame(); "From airport" in shownTexts(main) }

        tapText(main, "From airport")
        // Airport rows are the texts holding " - ", as in "KIX - Kansai International Airport";
        // each read draws a frame first.
        val airports = { frame(); shownTexts(main).filter { " - " in it } }
        val tpeAndKix = listOf("TPE - Taoyuan International Airport", "KIX - Kansai International Airport")
        // This waits for both the picker screen and both airports, since the list can fill after
        // the screen opens.
        idleUntil { screen() is SelectGlobalAirportFragment && airports().containsAll(tpeAndKix) }
        assertTrue(airports().toString(), airports().containsAll(tpeAndKix))

        typeInto(main, "kansai")
        // The typed text filters asynchronously, so the test waits for a single row before
        // checking that it is KIX.
        idleUntil { airports().size == 1 }
        assertEquals(listOf("KIX - Kansai International Airport"), airports())
    }
}
