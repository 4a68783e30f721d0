/*
 * Keeps one host fragment per bottom tab and switches between them with fragment transactions, so
 * the first tab stays at the root of the back stack. The first loop creates or reuses the hosts
 * and records which tag belongs to which graph id. The item listeners then attach, detach and pop
 * hosts through that map. The back stack listener reselects the first tab after back undoes
 * another tab. selectedItemTag, isOnFirstFragment and selectedNavHost are shared by these
 * listeners and updated together on each switch.
 */
package navigation

import android.content.Intent
import android.util.SparseArray
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each bottom tab its own back stack: one [NavHostFragment] per graph in [navGraphIds]
 * (the menu item ids are the graph ids). The selected tab's host is attached, the others are
 * detached; reselecting a tab pops it to its start destination. The returned LiveData holds the
 * selected tab's host.
 */
fun setupNavGraphs(
    bottomNavigationView: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavHostFragment> {
    // Keyed by each graph's own id, which must equal the matching menu item id. Otherwise the
    // lookups and casts below find no tag.
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavHost = MutableLiveData<NavHostFragment>()
    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = navHostTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstFragmentGraphId = graphId
        }
        graphIdToTagMap[graphId] = fragmentTag

        if (bottomNavigationView.selectedItemId == graphId) {
            selectedNavHost.value = navHostFragment
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    var selectedItemTag = graphIdToTagMap[bottomNavigationView.selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    bottomNavigationView.setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            false
        } else {
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            if (selectedItemTag != newlySelectedItemTag) {
                // The first tab stays at the bottom of the back stack; every other tab goes on it.
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                // Example with tabs A (first), B and C, moving from B to C. The pop undoes B's
                // entry, which reattaches A. This transaction then attaches C, detaches A and is
                // named after A, and back undoes it to show A. Picking A pops the same way and
                // needs no transaction.
                if (firstFragmentTag != newlySelectedItemTag) {
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        // Only the first tab is attached beside it once the pop above has run.
                        .detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                selectedNavHost.value = selectedFragment
                true
            } else {
                false
            }
        }
    }

    bottomNavigationView.setOnItemReselectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navController = selectedFragment.navController
        // Pops the tab's own controller back to its start destination and keeps that destination.
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    // A deep link in the launch intent selects the tab whose graph handles it.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = obtainNavHostFragment(fragmentManager, navHostTag(index), navGraphId, containerId)
        // The hosts already exist from the first loop, so they are reused. Setting selectedItemId
        // runs the item listener and switches tabs.
        if (navHostFragment.navController.handleDeepLink(intent) &&
            bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id
        ) {
            bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
        }
    }

    // Back from another tab to the first one selects the first tab's item again.
    fragmentManager.addOnBackStackChangedListener {
        // True after back removed another tab's entry while that tab was shown. Setting the item
        // runs the listener, which finds the first tab already attached and commits nothing.
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            bottomNavigationView.selectedItemId = firstFragmentGraphId
        }
        selectedNavHost.value?.let { host ->
            if (host.navController.currentDestination == null) {
                host.navController.navigate(host.navController.graph.id)
            }
        }
    }
    return selectedNavHost
}

/**
 * commitNow runs the detach before the loop continues, so later lookups see the final state.
 */
private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun attachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment, isPrimaryNavFragment: Boolean) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

/**
 * Reuses a host the fragment manager already holds under this tag, as after recreation, and adds a
 * new one otherwise. The add commits at once, so the caller can read its navController.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * Linear scan by entry name; entries without a name never match.
 */
private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    for (index in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Tags follow the list position, so reordering navGraphIds changes which saved host each tab gets
 * back.
 */
private fun navHostTag(index: Int) = "bottomNavigation#$index"
