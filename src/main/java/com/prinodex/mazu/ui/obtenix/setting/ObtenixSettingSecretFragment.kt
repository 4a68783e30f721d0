/*
 * Screen where a new secret is typed twice and confirmed, reached either to register a secret or
 * to recover a forgotten one. onViewCreated picks a SecretForgetView from Koin, based on which
 * navigation argument is present, and passes it the view model and that argument. The view model's
 * event triggers that manager's submit. Its state and action events lead to the shared success
 * screen, tagged as register or forget, and remove this screen from the back stack. The close
 * button logs a click when a screen path is set, then navigates back.
 */
package com.prinodex.mazu.ui.obtenix.setting

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import com.prinodex.mazu.ui.common.bindWidget
import com.prinodex.mazu.ui.obtenix.deeplink.DeepLinkBaseFragment
import app.databinding.PasswordBindingBase
import app.cale.checkable.bindPasswordEditBehavior
import navigation.navigate
import app.chars.buildSpec
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.talvovio.TalvoVioViewModel
import app.talvovio.SecretForgetView
import app.tracking.AnalyticsTracker

class ObtenixSettingSecretFragment :
  DeepLinkBaseFragment<PasswordBindingBase>() {

  private val viewModel: TalvoVioViewModel by viewModel()
  /**
   * Assigned in onViewCreated from the navigation arguments, before any observer that calls submit
   * on it is attached.
   */
  private lateinit var manager: SecretForgetView

  private fun setupAppbar() {
    binding?.let {
      it.setModel(viewModel)
      initToolbar(
        it.includedAppbar,
        titleResId = R.string.lb_setting_secret_title,
        rightVisible = true,
        rightCallback = {
          screenPath?.let { path -> AnalyticsTracker.logClick("appCloseBtn", path) }
          callback.navigateBack()
        }
      )
    }
  }

  private fun observeViewModel() {
    viewModel.run {
      eventSubject.observe(viewLifecycleOwner) { _ ->
        manager.submit()
      }

      // Register path: the emitted data becomes the second success argument and the third stays
      // null.
      stateSubject.observe(viewLifecycleOwner) { registerData ->
        navigate(
          findNavController(),
          SettingSecretFragmentDirections.actionSettingSecretToSuccess(
            "registerSuccessData",
            registerData,
            null
          ),
          buildSpec().setPopUpTo(R.id.obtenixSettingSecretFragment, true).build()
        )
      }

      // Forget path: no payload is passed, and the emitted value is ignored.
      actionSubject.observe(viewLifecycleOwner) { clickEvent ->
        navigate(
          findNavController(),
          SettingSecretFragmentDirections.actionSettingSecretToSuccess(
            "forgetSuccessData",
            null,
            null
          ),
          buildSpec().setPopUpTo(R.id.obtenixSettingSecretFragment, true).build()
        )
      }
    }

    observeErrors(viewModel.errorEvent)
  }

  private fun bindFields() {
    binding?.let {
      val edtNewSecret = it.firstPasswordField
      edtNewSecret.bindPasswordEditBehavior(viewModel.newSecret)

      val edtConfirmSecret = it.secondPasswordField
      edtConfirmSecret.bindPasswordEditBehavior(viewModel.confirmSecret)

      val tvConfirm = it.button
      tvConfirm.bindWidget(viewModel.confirmButton)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    subPath = "member/set-password"
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    arguments?.let {
      val safeArgs = SettingSecretFragmentArgs.fromBundle(it)
      safeArgs?.let { args ->
        args.argForgetData?.let { forgetData ->
          manager = get<SecretForgetView>(
            named(SettingSecretForgetData::class.java.name)
          ) {
            parametersOf(viewModel, forgetData)
          }
        }
        // Checked after the forget data, so if both arguments are present the register manager
        // replaces the forget one.
        args.argRegisterData?.let { registerData ->
          manager = get<SecretForgetView>(
            named(SettingSecretRegisterData::class.java.name)
          ) {
            parametersOf(viewModel, registerData)
          }
        }
      }
    }

    // These run only after manager may have been assigned above, since the event observer calls
    // submit on it.
    setupAppbar()
    observeViewModel()
    bindFields()
  }
}
