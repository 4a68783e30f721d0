/*
 * Shows a Compose global airport picker and returns the picked airport to the previous
 * destination. The navigation argument data is passed to the screen and also decides, on a pick,
 * which slot of the result gets the airport. The result is posted under one key and the back stack
 * is popped.
 */
package com.prinodex.mazu.ui.selectlist.globalairport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dratavex.SelectGlobalAirportFragmentArgs
import app.dratavex.SelectGlobalAirportScreen
import app.binding2.createComposeView
import app.ui.common.BaseFragment
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportResultData

class SelectGlobalAirportFragment : BaseFragment() {
  /**
   * Holds only navigation arguments; no view model is involved, and the type check below reads
   * argData directly.
   */
  private val viewModel: SelectGlobalAirportFragmentArgs by navArgs()
  
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    return createComposeView {
      SelectGlobalAirportScreen(
          viewModel.argData,
          selectAirport = {
            val data = if (viewModel.argData.type == AirportType.ARR) {
              // An ARR request puts the airport in the second slot, leaving the first null.
              SelectGlobalAirportResultData(null, it)
            } else {
              // Every other type fills the first slot.
              SelectGlobalAirportResultData(it, null)
            }
            Bundle().apply {
              putParcelable("resultGlobalAirport", data)
            }.also {
              // Posted before popping, so the previous destination can read it under this key when
              // it resumes.
              setFragmentResult("resultGlobalAirport", it)
            }
            findNavController().popBackStack()
          },
          goBack = { findNavController().popBackStack() },
      )
    }
  }
}
