/*
 * Binds a MazuPickerViewModel to one of two layouts: a full form field through MainViewBinding, or
 * a compact row through IncludeMazuPickerViewBinding. Each binder sets one click listener that
 * calls the view model's onClick, then collects the view model's flows with
 * collectLatestWhenStarted and copies each emitted value into view properties. The view model's
 * state is read only through these flows. The one write back is setEnabledAndErrorResId(false),
 * called when content is not empty.
 */
package com.prinodex.mazu.ui.common

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.prinodex.cale.R
import app.databinding.IncludeMazuPickerViewBinding
import app.databinding.MainViewBinding
import app.binding2.collectLatestWhenStarted
import app.binding2.setVisibleOrGone

/**
 * Calling this once per binding is enough, because every update afterwards arrives through the
 * flows collected below.
 */
fun MainViewBinding.bindMainView(
    viewModel: MazuPickerViewModel
) {
    val context = this.root.context

    containerEditText.setOnClickListener {
        onPrimaryClick(viewModel, it)
    }

    collectLatestWhenStarted(viewModel.visibilityFlow) {
        containerEditText.visibility = it
    }

    collectLatestWhenStarted(viewModel.initialEnabledFlow) {
        containerEditText.isEnabled = it
        containerEditText.isClickable = it
    }

    collectLatestWhenStarted(viewModel.titleResIdFlow) {
        tvTitle.text = context.getString(it)
    }

    // Colors swap with content: with "" the title is butter_white and the content is
    // butter_white60 in a light font, while with "abc" the title dims to butter_white60 and the
    // content turns butter_white.
    collectLatestWhenStarted(viewModel.contentFlow) {
        tvContent.setText(it)

        tvTitle.setTextColor(
            if (it.isEmpty()) context.getColor(R.color.butter_white)
            else context.getColor(R.color.butter_white60)
        )
        tvContent.setTextColor(
            if (it.isNotEmpty()) context.getColor(R.color.butter_white)
            else context.getColor(R.color.butter_white60)
        )
        tvContent.typeface =
            if (it.isEmpty()) Typeface.create("sans-serif-light", Typeface.NORMAL)
            else Typeface.create("sans-serif", Typeface.NORMAL)

        // Entered content clears the error state
        if (it.isNotEmpty()) {
            // Runs on every non-empty emission, including repeats of the same text.
            viewModel.setEnabledAndErrorResId(false)
        }
    }

    collectLatestWhenStarted(viewModel.hintResIdFlow) {
        tvContent.hint = context.getString(it)
    }

    collectLatestWhenStarted(viewModel.errorResIdFlow) {
        tvError.text = context.getString(it)
    }

    // This flow shows or hides the error text, while the container's enabled and clickable state
    // comes from initialEnabledFlow.
    collectLatestWhenStarted(viewModel.enabledFlow) {
        tvError.setVisibleOrGone(it)
    }

    collectLatestWhenStarted(viewModel.noticeFlow) {
        tvNotice.text = it
        tvNotice.visibility =
            if (it.isEmpty()) View.GONE
            else View.VISIBLE
        // Set on every emission so that link spans in the notice text respond to taps.
        tvNotice.movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Same data as bindMainView, but enabled state also changes colors and the icon, and bold type
 * marks entered content.
 */
fun IncludeMazuPickerViewBinding.bindCompactView(
    viewModel: MazuPickerViewModel
) {
    val context = this.root.context

    constraintLayout.setOnClickListener {
        onSecondaryClick(viewModel, it)
    }

    collectLatestWhenStarted(viewModel.visibilityFlow) {
        constraintLayout.visibility = it
    }

    // Both this flow and initialEnabledAndInvisibleFlow write isEnabled and isClickable, so the
    // value emitted last decides.
    collectLatestWhenStarted(viewModel.initialEnabledFlow) {
        constraintLayout.isEnabled = it
        constraintLayout.isClickable = it
        textNote.setTextColor(context.getColor(if (it) R.color.navy else R.color.navy60))
        textTitle.setTextColor(context.getColor(if (it) R.color.brown else R.color.dark_navy60))
        textTitle.setHintTextColor(context.getColor(if (it) R.color.brown else R.color.dark_navy60))
        imageIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (it) R.drawable.icon_20_px_stroke else R.drawable.icon_20_px_stroke_gray
            )
        )
    }

    // When false, this also hides the divider and icon, not only the click handling.
    collectLatestWhenStarted(viewModel.initialEnabledAndInvisibleFlow) {
        constraintLayout.isEnabled = it
        constraintLayout.isClickable = it
        viewDivider.setVisibleOrGone(it)
        imageIcon.setVisibleOrGone(it)
    }

    collectLatestWhenStarted(viewModel.titleResIdFlow) {
        textNote.text = context.getString(it)
    }

    collectLatestWhenStarted(viewModel.contentFlow) {
        textTitle.text = it

        textTitle.typeface =
            if (it.isEmpty()) Typeface.create("sans-serif-light", Typeface.NORMAL)
            else Typeface.create("sans-serif", Typeface.BOLD)

        // Entered content clears the error state
        if (it.isNotEmpty()) {
            viewModel.setEnabledAndErrorResId(false)
        }
    }

    collectLatestWhenStarted(viewModel.hintResIdFlow) {
        textTitle.hint = context.getString(it)
    }

    collectLatestWhenStarted(viewModel.errorResIdFlow) {
        textSubtitle.text = context.getString(it)
    }

    collectLatestWhenStarted(viewModel.enabledFlow) {
        textSubtitle.setVisibleOrGone(it)
    }

    collectLatestWhenStarted(viewModel.noticeFlow) {
        textValue.text = it
        textValue.visibility =
            if (it.isEmpty()) View.GONE
            else View.VISIBLE
        textValue.movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Ignores the clicked view and only runs the view model's onClick callback, as onPrimaryClick
 * does.
 */
private fun onSecondaryClick(
    viewModel: MazuPickerViewModel,
    view: View
) {
    viewModel.onClick.invoke()
}

private fun onPrimaryClick(
    viewModel: MazuPickerViewModel,
    view: View
) {
    viewModel.onClick.invoke()
}
