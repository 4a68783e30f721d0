package com.prinodex.mazu.mytrip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import com.prinodex.mazu.ui.mytrip.service.AncillaryServiceFragment
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** The member logs in and MainActivity opens on the My Trip tab. */
fun openMyTripTab(): MainActivity {
    AppSettings.isAcceptPrivacy = true
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val member: ObtenixRepository = GlobalContext.get().get()
    member.saveObtenixToken(member.login("captcha", "member@example.com", "Secret123").blockingFirst().data)
    var tabs: BottomNavigationView? = null
    idleUntil { tabs = main.findViewById(R.id.bottomNavView); tabs != null }
    tabs!!.selectedItemId = R.id.navItinerary
    return main
}

/**
 * On the My Trip tab ([openMyTripTab]), the trip's extras button opens the extras hub; returns both
 * once [ready] holds for the hub (by default, its flight bar is filled).
 */
fun openExtrasHub(
    ready: (AncillaryServiceFragment) -> Boolean = { it.binding?.container?.childCount.let { n -> n != null && n > 0 } }
): Pair<MainActivity, AncillaryServiceFragment?> {
    val main = openMyTripTab()
    var button: View? = null
    idleUntil { button = find<MyTripListFragment>(main.supportFragmentManager)?.view?.findViewById(R.id.btnAncillaryService); button != null }
    button!!.performClick()
    var hub: AncillaryServiceFragment? = null
    idleUntil { hub = find(main.supportFragmentManager); hub?.let(ready) == true }
    return main to hub
}

/** The first fragment of type [T] in [manager] or any of its children. */
inline fun <reified T : Fragment> find(manager: FragmentManager): T? =
    allFragments(manager).filterIsInstance<T>().firstOrNull()

fun allFragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** The texts of every TextView under [view]. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
