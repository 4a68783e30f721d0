/*
 * Collects a passenger's e-ticket number, last name and first name, then returns them to the
 * previous screen. The view model is built from the navigation argument, and the three text fields
 * and the confirm button are wired to its properties. When the view model emits a submit request,
 * its three values go out as a fragment result and this screen is popped.
 */
package com.prinodex.mazu.ui.mytrip.grouppnr

import addpassenger.AddPassengerFragmentArgs
import addpassenger.AddPassengerViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.AddPassengerBinding
import app.cale.checkable.EditTextBinder
import app.binding2.collectWhenStarted
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddPassengerFragment : BaseFragment<AddPassengerBinding>() {

	companion object

	private val navArgs: AddPassengerFragmentArgs by navArgs()
	/**
	 * The Koin factory receives navArgs.fragData, so the arguments must be present when viewModel
	 * is first read.
	 */
	private val viewModel: AddPassengerViewModel by viewModel { parametersOf(navArgs.fragData) }

	// Hands the entered passenger back to the previous screen, then leaves this one.
	private fun observeResult() {
		// The emitted value is destructured by position, so its component order must match these
		// three names.
		collectWhenStarted(viewModel.submitRequestsFlow) { (eTicketNum, lastName, firstName) ->
			setFragmentResult(
				"8861",
				bundleOf(
					"resultETicketNumber" to eTicketNum,
					"resultLastName" to lastName,
					"resultFirstName" to firstName
				)
			)
			findNavController().popBackStack()
		}
	}

	/**
	 * binding?.run makes this a no-op when no binding exists.
	 */
	private fun setupAppBar() = binding?.run {
		setViewModel(this@AddPassengerFragment.viewModel)
		initToolbar(
			appbarBinding = appbar,
			titleResId = R.string.lb_my_trip_group_pnr_add_passenger_title,
			leftVisible = true
		)
	}

	private fun bindFields() = binding?.run {
		val vm = this@AddPassengerFragment.viewModel

		EditTextBinder.bindPlainField(edtETicketNum, vm.eTicketNum)
		EditTextBinder.bindPlainField(edtLastName, vm.lastName)
		EditTextBinder.bindPlainField(edtFirstName, vm.firstName)

		btnConfirm.bindWidget(vm.submitButton)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupAppBar()
		bindFields()
		observeResult()
	}
}
