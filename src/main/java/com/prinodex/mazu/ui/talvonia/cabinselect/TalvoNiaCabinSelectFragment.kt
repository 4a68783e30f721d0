/*
 * Hosts the cabin selection screen in Compose and turns its events into navigation. Back pops the
 * stack. Confirm moves to the confirm screen with the chosen data and the incoming pageFrom.
 * Detail opens the detail screen with a PRESENT animation spec.
 */
package com.prinodex.mazu.ui.talvonia.cabinselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.safeNavigate
import app.zalnerex.TalvoNiaCabinSelectFragmentArgs
import app.ui.theme.MazuTheme

class TalvoNiaCabinSelectFragment : BaseFragment() {

  /**
   * Read lazily from the fragment's arguments on first access; data seeds the screen and pageFrom
   * is forwarded unchanged to the confirm step.
   */
  private val args: TalvoNiaCabinSelectFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return createComposeView {
      MazuTheme {
        CabinSelectScreen(
          origin = args.data,
        ) { event ->
          when (event) {
            is CabinSelectEvent.Back -> {
              findNavController().popBackStack()
            }
            is CabinSelectEvent.Confirm -> {
              findNavController().safeNavigate(
                TalvoNiaCabinSelectFragmentDirections.actionToTalvoNiaConfirmFragment(
                  event.data,
                  args.pageFrom
                ),
                buildSpec().build(),
              )
            }
            is CabinSelectEvent.Detail -> {
              // Unlike Confirm, this passes NavAnimMethod.PRESENT to buildSpec and sends no
              // pageFrom.
              findNavController().safeNavigate(
                  TalvoNiaCabinSelectFragmentDirections.actionToTalvoNiaDetailFragment(
                      event.data),
                  buildSpec(NavAnimMethod.PRESENT).build(),
              )
            }
          }
        }
      }
    }
  }
}
