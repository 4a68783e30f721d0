/*
 * Wires a MazuButtonViewModel to views. Each bind function hands the model's flows to
 * collectLatestWhenStarted with a block that copies each value onto the view, then sets a click
 * listener that calls the model's onClick. bindWidget also drives visibility, and bindTextView
 * does not.
 */
package com.prinodex.mazu.ui.common

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding2.collectLatestWhenStarted
import app.databinding.IncludeMazuButtonViewBinding

/**
 * Set up one way data binding for TextView
 * */
fun ViewDataBinding.bindTextView(textView: TextView, viewModel: MazuButtonViewModel) {
    collectLatestWhenStarted(viewModel.textResIdFlow) { textResId ->
        textView.text = textView.context.getString(textResId)
    }
    collectLatestWhenStarted(viewModel.enabledFlow) { enabled ->
        textView.isEnabled = enabled
    }
    // Replaces any click listener already set on this view.
    textView.setOnClickListener {
        onViewModelClick(viewModel, it)
    }
}

/**
 * Set up one way data binding for the button widget
 * */
fun IncludeMazuButtonViewBinding.bindWidget(viewModel: MazuButtonViewModel) {
    collectLatestWhenStarted(viewModel.textResIdFlow) { textResId ->
        button.text = root.context.getString(textResId)
    }
    collectLatestWhenStarted(viewModel.visibilityFlow) { visibility ->
        button.visibility = visibility
    }
    collectLatestWhenStarted(viewModel.enabledFlow) { enabled ->
        button.isEnabled = enabled
    }
    button.setOnClickListener {
        onApplyClick(viewModel, it)
    }
}

private fun onApplyClick(viewModel: MazuButtonViewModel, view: View) {
    // The clicked view is ignored; only the model's callback runs.
    viewModel.onClick.invoke()
}

private fun onViewModelClick(viewModel: MazuButtonViewModel, view: View) {
    viewModel.onClick.invoke()
}
