package com.prinodex.mazu.ui.obtenix.secretexpired

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.SecretExpiredBinding
import navigation.navigate
import app.chars.NavAnimMethod
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.password.ChangePasswordViewModel

class SecretExpiredFragment : BaseFragment<SecretExpiredBinding>() {

    private val viewModel: ChangePasswordViewModel by viewModel()

    /**
     * Clears the back stack up to and including draroToFragment before showing the dashboard.
     */
    private fun navigateToHome() =
        navigate(
            findNavController(),
            SecretExpiredFragmentDirections.toDashboardFragment(),
            buildSpec().setPopUpTo(R.id.draroToFragment, true).build()
        )

    private fun setupViews() {
        binding?.let {
            it.setViewModel(viewModel)

            initToolbar(
                it.includedToolbar,
                titleResId = R.string.lb_reminder_title,
            )

            val includedHeader = it.includedHeader
            includedHeader.bindWidget(viewModel.passwordSettingItem)
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // Observers use the view lifecycle, so they detach when the view is destroyed.
            clickEvent.observe(viewLifecycleOwner) { id ->
                when (id) {
                    R.id.tvSkip -> changePassword()
                }
            }
            // The setting button opens the change-secret screen flagged as coming from this
            // reminder, using the PRESENT animation.
            finishEvent.observe(viewLifecycleOwner) {
                navigate(
                    findNavController(),
                    SecretExpiredFragmentDirections.toTalvoVioFragment(true),
                    buildSpec(NavAnimMethod.PRESENT).build()
                )
            }
            // The skip link's request went through: on to the dashboard.
            successEvent.observe(viewLifecycleOwner) {
                navigateToHome()
            }
        }
        observeErrors(viewModel.errorEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()

        // Back is intercepted for as long as this fragment's view lives and takes the same route to the
        // dashboard as successEvent.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            navigateToHome()
        }
    }
}
