/*
 * Starts deep-link validation with the arguments passed in by the host activity and turns each
 * outcome the view model emits into a navigation. Four LiveData events are observed against the
 * view lifecycle before validateDeepLink is called, so each outcome already has an observer when
 * validation runs. Each event navigates to its own target and pops obtenixDeepLinkHomeFragment
 * inclusively.
 */
package com.prinodex.mazu.ui.obtenix.deeplink

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prinodex.cale.R
import app.databinding.ObtenixDeepLinkHomeBinding
import deeplink.home.ObtenixDeepLinkViewModel
import deeplink.home.ObtenixDeepLinkHomeFragmentArgs
import navigation.safeNavigate
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.viewModel

class ObtenixDeepLinkHomeFragment : DeepLinkBaseFragment<ObtenixDeepLinkHomeBinding>() {
    /**
     * These keys must match those put in the Bundle by ObtenixDeepLinkActivity: hasDeepLink,
     * isBraroTro and hash.
     */
    private val navArgs: ObtenixDeepLinkHomeFragmentArgs by navArgs()

    private val lazyViewModel: ObtenixDeepLinkViewModel by viewModel()

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // If binding is null, nothing is observed and validation never starts.
        binding?.apply {
            setViewModel(lazyViewModel)
            lazyViewModel.apply {
                changeEmailEvent.observe(viewLifecycleOwner) {
                    // The emitted value becomes the only argument of the revalidate destination.
                    val directions = DeepLinkHomeDirections.toChangeEmailPasswordRevalidate(it)
                    // Every route pops obtenixDeepLinkHomeFragment inclusively, so going back
                    // never lands on this screen again.
                    findNavController().safeNavigate(
                        directions,
                        buildSpec().setPopUpTo(R.id.obtenixDeepLinkHomeFragment, true).build()
                    )
                }
                // The emitted value is ignored, and any emission leads to the failure screen.
                errorEvent3.observe(viewLifecycleOwner) {
                    val directions = DeepLinkHomeDirections.toDeepLinkFail()
                    findNavController().safeNavigate(
                        directions,
                        buildSpec().setPopUpTo(R.id.obtenixDeepLinkHomeFragment, true).build()
                    )
                }
                changePinEvent.observe(viewLifecycleOwner) {
                    // Change-PIN and enrollment events reach the same destination. Change-PIN
                    // fills the second argument and leaves the first null, and enrollment does the
                    // reverse.
                    val directions = DeepLinkHomeDirections.toSettingSecret(null,it)
                    findNavController().safeNavigate(
                        directions,
                        buildSpec().setPopUpTo(R.id.obtenixDeepLinkHomeFragment, true).build()
                    )
                }
                enrollmentEvent.observe(viewLifecycleOwner) {
                    val directions = DeepLinkHomeDirections.toSettingSecret(it, null)
                    findNavController().safeNavigate(
                        directions,
                        buildSpec().setPopUpTo(R.id.obtenixDeepLinkHomeFragment, true).build()
                    )
                }
                validateDeepLink(navArgs.hasDeepLink,navArgs.isBraroTro,navArgs.hash)
            }
        }
    }
}
