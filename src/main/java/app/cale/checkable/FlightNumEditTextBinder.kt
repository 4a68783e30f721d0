/*
 * Wires a flight-number input layout to its view model. It copies the model's initial hint, input
 * type, filters, IME action and texts onto the views once, then renders the model's flows through
 * the started-lifecycle collectors. Text runs in a loop: the watcher writes textFlow, and the
 * collector strips non-digits and writes the clean value back. That clean value is then set on the
 * EditText. Focus and text together set the submit state, which also drives the clear icon.
 */
package app.cale.checkable

import android.graphics.Typeface
import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.binding2.collectLatestWhenStarted
import app.binding2.launchWhenStarted
import app.util.dpToPx
import app.databinding.IncludeMazuEditTextWithFlightNumViewBinding
import kotlinx.coroutines.flow.onStart

abstract class FlightNumEditTextBinder {

    companion object {

        @JvmStatic
        fun bind(
            binding: IncludeMazuEditTextWithFlightNumViewBinding,
            viewModel: MazuEditTextWithFlightNumViewModel
        ) {
            val context = binding.root.context
            binding.editText.hint = context.getString(viewModel.initialHintResId)
            binding.editText.inputType = viewModel.inputType
            binding.editText.isSingleLine = viewModel.isSingleLine
            binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
                onFocusChanged(viewModel = viewModel, isFocused = isFocused)
            }
            // Appends to the existing filters rather than replacing them: letters are upper-cased
            // and length is capped at initialTextLength, which defaults to Int.MAX_VALUE.
            binding.editText.filters = binding.editText.filters + InputFilter.AllCaps() + InputFilter.LengthFilter(
                viewModel.initialTextLength
            )
            binding.editText.imeOptions = viewModel.initialIme
            binding.imageView.setOnClickListener {
                onClearClick(binding = binding, view = it)
            }
            binding.textOne.setText(viewModel.initialTitleResId)
            binding.textTwo.setText(viewModel.initialAirline)
            binding.textThree.setText(viewModel.errorResId)

            binding.launchWhenStarted {

                // Each edit hands the whole text to setText, which feeds the textFlow collector
                // below.
                binding.editText.doAfterTextChanged {
                    viewModel.setText(it.toString())
                }
            }
            // Only the value on show when collecting starts keeps the error; a later entry clears
            // it, as FormFieldViewModel.bind marks its first pass
            binding.collectLatestWhenStarted(viewModel.textFlow.onStart {
                viewModel.isPendingUpdate = true
            }) {

                if(it.isEmpty()) {
                    binding.editText.setTypeface(
                        Typeface.create(
                            "sans-serif-light",
                            Typeface.NORMAL
                        )
                    )
                } else {
                    binding.editText.setTypeface(
                        Typeface.create(
                            "sans-serif",
                            Typeface.BOLD
                        )
                    )
                    // The binder wraps the pattern in brackets, giving [^\d], which matches every
                    // non-digit; typing "12a" sets textFlow to "12", and the collector runs again
                    // with that value.
                    if(viewModel.pattern.isNotEmpty() && it.isNotEmpty()) {
                        viewModel.setText(content = it.replace("[${viewModel.pattern}]".toRegex(), ""))
                    }
                }
                // Passes 0 for empty text and 42 dp converted to pixels otherwise.
                viewModel.setProgressVisibility(if (it.isEmpty()) 0 else 42.dpToPx())
                if (viewModel.isPendingUpdate) {
                    viewModel.isPendingUpdate = false
                } else {
                    viewModel.setErrorVisible(false)
                }

                viewModel.setClearVisible(it.isNotEmpty())
                viewModel.setSubmitEnabled(viewModel.focusedFlow.value && viewModel.textFlow.value.isNotEmpty())

                // Skips values the filter above has already replaced and text the EditText already
                // shows, so writing text back does not restart the watcher needlessly.
                if (viewModel.textFlow.value == it && binding.editText.text.toString() != it) {
                    // -1 marks a cursor that sat at the end of the old text
                    var cursor = binding.editText.selectionStart
                    if (cursor == binding.editText.text.toString().length) {
                        cursor = -1
                    }

                    binding.editText.setText(it)
                    // Example: old text "12a3" with the cursor at 3 becomes "123"; 3 is not past
                    // the new length, so the selection goes to 2, right after "12".
                    when {
                        cursor == -1 -> binding.editText.setSelection(it.length)
                        cursor == 0 -> binding.editText.setSelection(0)
                        cursor > it.length -> binding.editText.setSelection(it.length)
                        else -> binding.editText.setSelection(cursor - 1)
                    }
                }
            }

            binding.collectLatestWhenStarted(viewModel.airlineStateFlowState) {

                // Puts the airline code in front of the hint, "JX" by default.
                binding.editText.hint = "$it ${context.getString(viewModel.initialHintResId)}"
            }

            binding.collectLatestWhenStarted(viewModel.errorVisibleFlow) { isVisible ->
                binding.textThree.isVisible = isVisible
            }

            // getClearVisibleFlow returns the submit-enabled state, so the clear icon shows only
            // while the field is focused and holds text.
            binding.collectLatestWhenStarted(viewModel.getClearVisibleFlow()) {
                binding.imageView.isVisible = it
            }

            // setClearVisible sets clickStateFlow, so textTwo shows whenever the text is
            // non-empty.
            binding.collectLatestWhenStarted(viewModel.clickStateFlow) {
                binding.textTwo.visibility = it
            }
        }

        private fun onFocusChanged(viewModel: MazuEditTextWithFlightNumViewModel, isFocused: Boolean) {
            // Uses the isFocused argument rather than focusedFlow, which is only updated on the
            // next line.
            viewModel.setSubmitEnabled(isFocused && viewModel.textFlow.value.isNotEmpty())
            viewModel.setFocused(isFocused)
        }

        private fun onClearClick(binding: IncludeMazuEditTextWithFlightNumViewBinding, view: View) {
            // Through the watcher this empties textFlow, which switches to the light face, hides
            // the clear icon and, after the first value, hides the error.
            binding.editText.setText("")
        }
    }
}
