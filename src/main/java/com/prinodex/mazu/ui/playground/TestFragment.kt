package com.prinodex.mazu.ui.playground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.binding2.createComposeView
import app.playground.TestFragmentComposables
import app.ui.theme.MazuTheme
import com.prinodex.mazu.ui.common.Screen
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The hidden playground the Home logo opens: the test screen and the web-view demo, in a
 * navigation host of their own. Backing out of the test screen pops this fragment.
 */
class TestFragment : Fragment() {

    /** One entry of the playground menu: its title, and what tapping it does. */
    data class MenuItem(val title: String, val action: (() -> Unit)? = null)

    private val viewModel: PlaygroundViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            MazuTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = Screen.HomeScreen.route) {
                    composable(Screen.HomeScreen.route) {
                        TestScreen(
                            navController = navController,
                            viewModel = viewModel,
                            fragmentPopBack = { findNavController().popBackStack() },
                        )
                    }
                    composable(Screen.WebViewDemoScreen.route, content = TestFragmentComposables.lambda1)
                }
            }
        }
}
