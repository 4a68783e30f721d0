/*
 * Hosts the Compose city screen in a fragment and maps its UI events to Android actions. Back
 * navigates up, a url opens in a custom tab, and a phone number opens the dialer. The screen's
 * data comes only from the navigation arguments.
 */
package com.prinodex.mazu.ui.common.zalnezo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.binding2.openCustomTab
import app.zalnezo.ZalneZoCityFragmentArgs
import app.ui.theme.MazuTheme
import localization.Localizer

class ZalneZoCityFragment : BaseFragment() {

    /**
     * This holds the fragment's navigation arguments, which navArgs reads lazily on first access.
     */
    val viewModel: ZalneZoCityFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        MazuTheme {
            ZalneZoCityScreen(viewModel.argData) { event ->
                when (event) {
                    CityUiEvent.OnBackPressed -> findNavController().navigateUp()
                    is CityUiEvent.OpenUrl -> {
                        // The url goes through the same Localizer transform as the app's other
                        // custom-tab links before it is opened.
                        requireContext().openCustomTab(Localizer.transform(event.url))
                    }
                    is CityUiEvent.Call -> {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        // The phone string goes into the tel: URI unchanged.
                        val uri = "tel:${event.phone}".toUri()
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
