/*
 * Runs the forgot-password form. It binds its inputs and confirm button to the email, last-name,
 * first-name and submit states in ZennoLixViewModel, forwards clicks to that view model and reacts
 * to its results. A birth-date result opens a date picker whose choice is written back as text. A
 * send-email result logs the success and moves to the check-email screen.
 */
package com.prinodex.mazu.ui.obtenix.forget

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.chars.buildSpec
import app.base.BaseFragment
import app.databinding.ZennoLixBinding
import app.cale.checkable.bindPlainEditBehavior
import app.core2.LocaleManager
import navigation.safeNavigate
import app.tracking.AnalyticsTracker
import app.util.formatDate
import app.util.setMaxDateFromMillis
import app.util.setMinDateFromMillis
import app.zennolix.ZennoLixViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import java.util.Calendar

class ZennoLixFragment : BaseFragment<ZennoLixBinding>() {

    private val viewModel: ZennoLixViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subPath = "member/forgot-password"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        observeViewModel()
        bindFields()
    }

    private fun setupToolbar() {
        binding?.apply {
            // The layout gets its view model here, before the observers and field bindings run.
            setViewModel(this@ZennoLixFragment.viewModel)
            initToolbar(
                includedToolbar,
                titleResId = R.string.lb_personal_secret_title,
                leftVisible = true,
                leftCallback = { findNavController().popBackStack() }
            )
        }
    }

    private fun observeViewModel() {

        // Click events arrive as view IDs, and any other ID is ignored.
        viewModel.buttonClickEvent.observe(viewLifecycleOwner) { clickEvent ->
            when (clickEvent) {
                // 載入生日資料
                R.id.clBornDay -> {
                    viewModel.loadBirthDate()
                }
                R.id.btnConfirm -> {
                    AnalyticsTracker.logClick("appForgotPWConfirm")
                    viewModel.submit()
                }
            }

        }

        // The result is destructured into year, month and day to seed the picker. The picker's
        // months start at zero, which is why the pick handler adds 1 before building the
        // LocalDate: picking March gives 2, stored as month 3.
        viewModel.birthDateResult.observe(viewLifecycleOwner) { (initialYear, initialMonth, initialDay) ->
            context?.let { context ->
                val datePickerDialog = DatePickerDialog(
                    context,
                    { _, year, monthOfYear, dayOfMonth ->
                        val getDate = LocalDate.of(
                            year,
                            monthOfYear + 1,
                            dayOfMonth
                        )

                        // The date is formatted in the current locale and pushed into the
                        // birth-date input as text, not kept as a LocalDate.
                        viewModel.birthDateState.inputText
                            .setValue(getDate.formatDate(LocaleManager.getCurrentLocale()))

                    },
                    initialYear,
                    initialMonth,
                    initialDay,
                )

                // set min and max date
                val minCalendar = Calendar.getInstance().apply { add(Calendar.YEAR, -150) }
                // The bounds are read from the clock when the dialog opens: the latest day that
                // can be picked is today's date two years back, and the earliest is 150 years
                // back.
                val maxCalendar = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }
                datePickerDialog.datePicker.setMaxDateFromMillis(maxCalendar.time.time)
                datePickerDialog.datePicker.setMinDateFromMillis(minCalendar.time.time)

                datePickerDialog.show()
            }
        }

        // 成功取得忘記密碼驗證資料表
        viewModel.sendEmailResult.observe(viewLifecycleOwner) {
            AnalyticsTracker.logTextChange(
                "appForgotPWSuccess",
                "appForgotPW",
                it.email
            )
            // The options pop the back stack up to, but not including, the graph's start
            // destination as the check-email screen is shown.
            val mNavController = findNavController()
            mNavController.safeNavigate(
                ZennoLixDirections.toCheckEmail(
                    sendEmailData = it
                ),
                buildSpec()
                    .setPopUpTo(mNavController.graph.startDestinationId, false)
                    .build()
            )
        }

        // Errors posted to the view model's event bus are handed to observeErrors.
        observeErrors(viewModel.eventBus)
    }

    private fun bindFields() {
        binding?.apply {
            // Each view is tied to one state object in the view model, and the confirm button
            // follows submitButtonState.
            includedEmail.bindPlainEditBehavior(viewModel.emailState)
            btnNext.bindPlainEditBehavior(viewModel.lastNameState)
            includedPhone.bindPlainEditBehavior(viewModel.firstNameState)
            btnConfirm.bindWidget(viewModel.submitButtonState)
        }
    }
}
