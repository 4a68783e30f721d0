/*
 * Hosts a Compose navigation graph inside a fragment and keeps the main activity's bottom
 * navigation in step with it. The Compose content records each new back stack entry in a fragment
 * field and then calls navigateByRoute. onResume calls navigateByRoute again with that stored
 * entry. Each destination in the graph is given ready-made content from MoreComposableSingletons.
 */
package com.prinodex.mazu.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.chars.NavAnimMethod
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import app.ui.common.BaseFragment
import app.navigation.contactus.MoreDestination
import app.navigation.contactus.PreChatDestination
import app.navigation.contactus.SelectAirportScreenDestination
import app.navigation.contactus.SettingScreenDestination
import app.navigation.contactus.TimetableResultScreenDestination
import kotlinx.coroutines.flow.collectLatest
import app.more.MoreComposableSingletons
import navigation.NavGraphs
import app.ui.theme.MazuTheme
import app.binding2.asMainActivity
import app.binding2.createComposeView

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialNavigationApi::class)
class MoreFragment : BaseFragment() {

    /**
     * Latest entry seen by the flow collector, kept so onResume can apply it again. It stays null
     * until the first emission, and until then navigateByRoute does nothing.
     */
    private var backStackEntry: NavBackStackEntry? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            MazuTheme {
                val navController = rememberNavController()

                // The constant key starts the collector once, while this composition is active,
                // and recomposition does not restart it. collectLatest cancels unfinished handling
                // when a newer entry arrives, so only the newest route decides whether the bar is
                // shown.
                LaunchedEffect(true) {
                    navController.currentBackStackEntryFlow.collectLatest { entry ->
                        backStackEntry = entry
                        navigateByRoute()
                    }
                }

                val engine = rememberAnimatedNavHostEngine(
                    rootDefaultAnimations = NavAnimMethod.rootPushAnim,
                )

                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    engine = engine,
                    navController = navController,
                ) {
                    // Each call links a generated destination to a content lambda held in
                    // MoreComposableSingletons, so the host renders that lambda for the
                    // destination.
                    composable(MoreDestination, MoreComposableSingletons.defaultContent)
                    composable(
                        TimetableResultScreenDestination,
                        MoreComposableSingletons.profileContent,
                    )
                    composable(PreChatDestination, MoreComposableSingletons.settingsContent)
                    composable(
                        SelectAirportScreenDestination,
                        MoreComposableSingletons.drataVexContent,
                    )
                    composable(
                        SettingScreenDestination,
                        MoreComposableSingletons.extrasContent,
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Coming back to this fragment does not always emit a new back stack entry, so the stored
        // entry is applied again here.
        navigateByRoute()
    }

    // Shows the bottom navigation only while the root More screen is on top.
    private fun navigateByRoute() {
        // runCatching catches and drops any exception thrown while the bar is toggled. It is
        // inline, so the early returns below leave navigateByRoute itself.
        runCatching {
            val entry = backStackEntry ?: return
            // If the fragment has no context, for example once it is detached, the bar is left as
            // it is.
            val mainActivity = context?.asMainActivity() ?: return
            if (entry.destination.route == MoreDestination.route) {
                mainActivity.showBottomNav()
            } else {
                mainActivity.hideBottomNav()
            }
        }
    }
}
