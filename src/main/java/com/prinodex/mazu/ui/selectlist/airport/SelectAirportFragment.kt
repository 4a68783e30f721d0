/*
 * Shows a Compose airport picker inside a fragment and hands the picked airport back to the
 * previous destination. The navigation argument data feeds both the screen and, through Koin, the
 * view model. On a pick, the callback reads the view model's type to decide whether the airport
 * fills the arrival or departure slot of the result, posts it as a fragment result and pops the
 * back stack.
 */
package com.prinodex.mazu.ui.selectlist.airport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.dratavex.SelectAirportFragmentArgs
import app.ui.dratavex.SelectAirportScreen
import app.ui.dratavex.SelectAirportViewModel
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectAirportFragment : BaseFragment() {
  private val argsViewModel: SelectAirportFragmentArgs by navArgs()
  /**
   * Built lazily by Koin with the argument data as its parameter, so it is only created when the
   * selection callback first reads it.
   */
  private val viewModel: SelectAirportViewModel by viewModel { parametersOf(argsViewModel.argData) }
  
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    return ComposeView(requireContext()).apply {
      setContent {
        MazuTheme {
          SelectAirportScreen(
              argsViewModel.argData,
              selectAirport = {
                val data = if (viewModel.data.type == AirportType.ARR) {
                  // For ARR the picked airport goes in the second slot and the first stays null.
                  SelectAirportResultData(null, it)
                } else {
                  // Every type other than ARR lands here and fills the first slot.
                  SelectAirportResultData(it, null)
                }
                Bundle().apply {
                  putParcelable("resultAirport", data)
                }.also {
                  // The result is set before popping, so the destination listening on this same
                  // key gets it once it is back on top.
                  setFragmentResult("resultAirport", it)
                }
                findNavController().popBackStack()
              },
              goBack = { findNavController().popBackStack() },
          )
        }
      }
    }
  }
}
