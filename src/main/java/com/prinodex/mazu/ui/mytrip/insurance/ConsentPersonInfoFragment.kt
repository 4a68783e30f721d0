/*
 * Hosts the consent screen as a Compose view inside a fragment. Each ConsentEvent the screen
 * reports becomes an action: popping the back stack, opening a link in a custom tab or in
 * CustomWebActivity, or calling navigate. The traveler id comes from the navigation arguments and
 * is passed to the screen.
 */
package com.prinodex.mazu.ui.mytrip.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import com.prinodex.mazu.ui.CustomWebActivity
import apierror.ErrorDialogHandler
import consent.person.info.ConsentPersonInfoFragmentArgs
import app.ui.theme.MazuTheme
import app.binding2.createComposeView
import app.binding2.openCustomTab

class ConsentPersonInfoFragment :
  BaseFragment(),
  ErrorDialogHandler {
  /**
   * This holds the navigation arguments, not a ViewModel, and navArgs reads them lazily from the
   * fragment's arguments Bundle.
   */
  private val viewModel: ConsentPersonInfoFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    createComposeView {
      MazuTheme {
        ConsentPersonInfoScreen(
          travelerId = viewModel.travelerId,
        ) { event ->
          when (event) {
            ConsentEvent.Back -> findNavController().popBackStack()
            is ConsentEvent.GoIntroLink -> appContext.openCustomTab(event.url)
            is ConsentEvent.GoInsuranceLink -> {
              // Unlike the intro link, which goes to a custom tab, the insurance link opens in
              // CustomWebActivity with an extra Referer header.
              CustomWebActivity.start(
                appContext,
                null,
                url = event.url,
                header = hashMapOf("Referer" to "https://www.airline.example"),
              )
            }
            // navigate is given this fragment's NavController.
            ConsentEvent.GoHomeError -> navigate(findNavController())
            is ConsentEvent.OnConfirmCheck -> Unit
            is ConsentEvent.OnConsentCheck -> Unit
            is ConsentEvent.Submit -> Unit
          }
        }
      }
    }
}
