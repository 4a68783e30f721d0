package com.prinodex.mazu.ui.obtenix.dashboard.account.talvovio

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.obtenix.auth.ObtenixNavigator
import app.databinding.ObtenixTalvoVioBinding
import navigation.safeNavigate
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.secret.TalvoVioFragmentArgs
import app.secret.TalvoVioViewModel

class TalvoVioFragment : BaseFragment<ObtenixTalvoVioBinding>(), ObtenixNavigator {

    private val viewModel: TalvoVioViewModel by viewModel()
    private val navArgs: TalvoVioFragmentArgs by navArgs()

    private fun setupToolbar() = binding?.run {
        // When opened because the secret expired, back goes to the dashboard and clears the back
        // stack up to and including draroToFragment. Otherwise it simply navigates up.
        initToolbar(
            toolbar,
            titleResId = R.string.lb_change_password_title,
            leftVisible = true,
            leftCallback = {
                if (navArgs.isFromSecretExpired)
                    findNavController().safeNavigate(
                        directions = TalvoVioFragmentDirections.actionToDashboard(),
                        navOptions = buildSpec()
                            .setPopUpTo(R.id.draroToFragment, true)
                            .build()
                    )
                else
                    findNavController().navigateUp()
            }
        )

        actionButtons.bindWidget(viewModel.getConfirmButton())
    }

    /**
     * Every apiState emission shows a dialog that cannot be dismissed. Confirming it is the only
     * way out, and that clears the Obtenix session and returns to the start screen.
     */
    private fun observeErrors() = viewModel.getApiState().observe(viewLifecycleOwner) {
        MaterialDialog(requireContext()).apply {
            cancelable(false)
            message(text = it.message(requireContext()))
            show()
            positiveButton(R.string.btn_confirm) {
                mainActivity?.clearObtenixSession()
                navigateToObtenix(findNavController())
            }
        }
    }

    /**
     * The view model is bound before the toolbar and observers are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setSecretViewModel(viewModel)

        setupToolbar()
        observeErrors()
    }
}
