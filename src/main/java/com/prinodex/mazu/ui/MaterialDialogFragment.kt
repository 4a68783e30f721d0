/*
 * Demonstrates three MaterialDialog setups: a plain dialog, a single-choice list and a text input.
 * The fragment binds three buttons to ComponentShowcaseViewModel widgets and observes the view
 * model's navigationEvents, which carry view IDs that are mapped to the dialog builders. Every
 * dialog is tied to viewLifecycleOwner, so it is dismissed when the fragment's view is destroyed.
 */
package com.prinodex.mazu.ui

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.MaterialDialogBinding
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ComponentShowcaseViewModel

class MaterialDialogFragment : BaseFragment<MaterialDialogBinding>() {

    private val viewModel: ComponentShowcaseViewModel by viewModel()

    private fun showInputDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.lifecycleOwner(viewLifecycleOwner)
        // With waitForPositiveButton false, the callback fires on each text change instead of on
        // confirm; allowEmpty keeps the confirm button enabled for empty input.
        dialog.input(
            hint = "請輸入",
            waitForPositiveButton = false,
            allowEmpty = true
        ) { _, text ->
            Logger2.log(text)
        }
        dialog.positiveButton(text = "確認")
        dialog.show()
    }

    private fun showListDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.lifecycleOwner(viewLifecycleOwner)
        // Not cancelable, so back presses and taps outside do nothing; only the buttons close it.
        dialog.cancelable(false)
        dialog.title(text = "title")
        dialog.message(text = "message")
        // With the default waitForPositiveButton, the choice is delivered when confirm is pressed,
        // as a zero-based index plus its text; cancel delivers nothing.
        dialog.listItemsSingleChoice(
            items = listOf("1", "2", "3")
        ) { _, index, text ->
            Logger2.log(index)
            Logger2.log(text)
        }
        dialog.positiveButton(text = "確認")
        dialog.negativeButton(text = "取消")
        dialog.show()
    }

    private fun showNormalDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.lifecycleOwner(viewLifecycleOwner)
        dialog.title(text = "title")
        dialog.message(text = "message")
        dialog.cancelable(false)
        // Neither button has a callback, so pressing either one only dismisses the dialog.
        dialog.positiveButton(text = "確認")
        dialog.negativeButton(text = "取消")
        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            primaryButton.bindWidget(viewModel.normalDialogButton)
            secondaryButton.bindWidget(viewModel.listItemButton)
            closeButton.bindWidget(viewModel.textFieldButton)
        }
        // Observing with viewLifecycleOwner stops delivery once the view is gone, so
        // requireContext and viewLifecycleOwner are valid when a dialog is built. IDs not listed
        // here are ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                R.id.btnNormalDialog -> showNormalDialog()
                R.id.btnListItemSingleChoice -> showListDialog()
                R.id.btnTextField -> showInputDialog()
            }
        }
    }

}
