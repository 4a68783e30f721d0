/*
 * Binds a FormFieldViewModel to five generated field layouts. Each bind function first passes the
 * binding and its input view to data.bind, then starts one collector per view-model flow, and each
 * collector sets one view property such as typeface, text color, visibility or enabled state.
 * Clicks on the trailing icon go the other way: they call clearText or togglePasswordVisible, and
 * the resulting flow changes update the views again. In the layouts with a notice line, the
 * helper, supporting-text and error-flag collectors all read the notice view's current text, so
 * whether the error view is invisible or gone depends on which of them wrote last. EditTextBinder
 * and the bind...Field extensions only route to these functions by binding type.
 */
package app.cale.checkable

import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CreditCardVendor
import com.prinodex.mazu.core.model.MazuEditTextType
import app.databinding.AdditionalContactBinding
import app.databinding.IncludeMazuEditTextDarkBinding
import app.databinding.IncludeMazuEditTextPasswordDarkBinding
import app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding
import app.databinding.MazuEditTextDarkBinding
import app.binding2.collectLatestWhenStarted
import app.core2.InputValidator
import app.binding.ViewBindings
import app.binding2.setVisibleOrGone
import app.binding2.setVisibleOrInvisible

/**
 * Binds the contact layout, which adds a divider and a notice line under the input. data.bind runs
 * before any collector starts, with this binding and editText.
 */
fun AdditionalContactBinding.bindEditBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    // A visible field gets a light face of normal weight, and a hidden one gets bold sans-serif;
    // the dark layouts below keep normal weight in both cases.
    collectLatestWhenStarted(data.visibleFlow) { visible ->
        editText.typeface =
                if (visible) Typeface.create("sans-serif-light", Typeface.NORMAL)
                else Typeface.create("sans-serif", Typeface.BOLD)
    }
    // labelResId is read once at bind time and is not collected, so a later change to it does not
    // reach the title.
    tvTitle.setText(data.labelResId)
    imgClear.setOnClickListener { data.clearText() }

    // enabledFlow drives visibility rather than isEnabled: false removes the whole field from the
    // layout with GONE.
    collectLatestWhenStarted(data.enabledFlow) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(data.showClearFlow) { isShown ->
        imgClear.setVisibleOrInvisible(isShown)
    }

    // visibleState is separate from visibleFlow. It hides the divider but keeps its space, and it
    // also turns editing on the input on or off.
    collectLatestWhenStarted(data.visibleState) { isShown ->
        vDivider.setVisibleOrInvisible(isShown)
        editText.isEnabled = isShown
    }

    // R.string.empty marks "no helper", and in that case the notice falls back to the current
    // supportingText value. For example, with no helper and blank supporting text the notice is
    // empty and GONE, and a false errorFlag makes the error INVISIBLE, which keeps its line. With
    // a non-empty notice, the same false flag makes the error GONE.
    collectLatestWhenStarted(data.helperResId) { id ->
        if (id == R.string.empty) tvNotice.setText(data.supportingText.value) else tvNotice.setText(id)
        tvNotice.setVisibleOrGone(tvNotice.text.isNotEmpty())
        if (tvNotice.text.isEmpty()) {
            tvError.setVisibleOrInvisible(data.errorFlag.value)
        } else {
            tvError.setVisibleOrGone(data.errorFlag.value)
        }
    }

    // The supporting text only shows while no helper message is set.
    collectLatestWhenStarted(data.supportingText) { text ->
        if (data.helperResId.value != R.string.empty) return@collectLatestWhenStarted
        // This line runs only when no helper is set, so supporting text never overwrites a helper
        // message. The visibility rules after it repeat those of the helper collector.
        tvNotice.setText(text)
        tvNotice.setVisibleOrGone(tvNotice.text.isNotEmpty())
        if (tvNotice.text.isEmpty()) {
            tvError.setVisibleOrInvisible(data.errorFlag.value)
        } else {
            tvError.setVisibleOrGone(data.errorFlag.value)
        }
    }

    // Only the error's text changes here; errorFlag decides whether it shows.
    collectLatestWhenStarted(data.errorResId) { id ->
        tvError.setText(id)
    }

    // An empty notice means the hidden error keeps its space. When a notice is shown, the hidden
    // error collapses so the two lines do not stack.
    collectLatestWhenStarted(data.errorFlag) { isShown ->
        if (tvNotice.text.isEmpty()) {
            tvError.setVisibleOrInvisible(isShown)
        } else {
            tvError.setVisibleOrGone(isShown)
        }
    }
}

/**
 * Binds the plain dark layout, which has no divider, notice or visibleState. This function toggles
 * the error view only between visible and invisible.
 */
fun IncludeMazuEditTextDarkBinding.bindPlainEditBehavior(data: FormFieldViewModel) {
    data.bind(this, inputEdit)
    // Both branches keep normal weight; only the font family changes.
    collectLatestWhenStarted(data.visibleFlow) { visible ->
        inputEdit.typeface =
                Typeface.create(
                        if (visible) "sans-serif-light" else "sans-serif",
                        Typeface.NORMAL
                )
    }
    labelText.setText(data.labelResId)
    clearIcon.setOnClickListener { data.clearText() }
    // The label and input colors swap on emptiness. Empty text gives a full-white label and a
    // dimmed input, and typed text dims the label and brightens the input.
    collectLatestWhenStarted(data.text) { content ->
        if (content.isEmpty()) {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        } else {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        }
        if (content.isEmpty()) {
            inputEdit.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        } else {
            inputEdit.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        }
    }

    collectLatestWhenStarted(data.enabledFlow) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(data.showClearFlow) { isShown ->
        clearIcon.setVisibleOrInvisible(isShown)
    }

    collectLatestWhenStarted(data.errorResId) { id ->
        errorText.setText(id)
    }

    collectLatestWhenStarted(data.errorFlag) { isShown ->
        errorText.setVisibleOrInvisible(isShown)
    }
}

/**
 * Same wiring as bindPlainEditBehavior, for the MazuEditTextDark layout, with iconView as the
 * clear button.
 */
fun MazuEditTextDarkBinding.bindDarkEditBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    collectLatestWhenStarted(data.visibleFlow) { visible ->
        editText.typeface =
                Typeface.create(
                        if (visible) "sans-serif-light" else "sans-serif",
                        Typeface.NORMAL
                )
    }
    labelText.setText(data.labelResId)
    iconView.setOnClickListener { data.clearText() }
    collectLatestWhenStarted(data.text) { content ->
        if (content.isEmpty()) {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        } else {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        }
        if (content.isEmpty()) {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        } else {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        }
    }

    collectLatestWhenStarted(data.enabledFlow) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(data.showClearFlow) { isShown ->
        iconView.setVisibleOrInvisible(isShown)
    }

    collectLatestWhenStarted(data.errorResId) { id ->
        errorText.setText(id)
    }

    collectLatestWhenStarted(data.errorFlag) { isShown ->
        errorText.setVisibleOrInvisible(isShown)
    }
}

/**
 * In the password layout the trailing icon toggles masking instead of clearing the text. There is
 * no showClearFlow collector, so this function never changes the icon's visibility.
 */
fun IncludeMazuEditTextPasswordDarkBinding.bindPasswordEditBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    collectLatestWhenStarted(data.visibleFlow) { visible ->
        editText.typeface =
                Typeface.create(
                        if (visible) "sans-serif-light" else "sans-serif",
                        Typeface.NORMAL
                )
    }
    labelText.setText(data.labelResId)

    // The click only flips the view-model state; the passwordVisibleFlow collector below applies
    // it to the views.
    clearIcon.setOnClickListener { data.togglePasswordVisible() }
    collectLatestWhenStarted(data.passwordVisibleFlow) { isShown ->
        clearIcon.isSelected = isShown
        // The icon's selected state and the input's masking follow the same emitted value, so they
        // stay in step.
        ViewBindings.setPasswordVisible(editText, isShown)
    }

    collectLatestWhenStarted(data.text) { content ->
        if (content.isEmpty()) {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        } else {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        }
        if (content.isEmpty()) {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        } else {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        }
    }

    collectLatestWhenStarted(data.enabledFlow) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(data.errorResId) { id ->
        errorText.setText(id)
    }

    collectLatestWhenStarted(data.errorFlag) { isShown ->
        errorText.setVisibleOrInvisible(isShown)
    }
}

/**
 * Binds the divided layout with the same rules as bindEditBehavior, using hintText as the notice
 * and errorText as the error.
 */
fun IncludeMazuEditTextWithoutImportantAutofillBinding.bindMazuEditTextBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    collectLatestWhenStarted(data.visibleFlow) { visible ->
        editText.typeface =
                if (visible) Typeface.create("sans-serif-light", Typeface.NORMAL)
                else Typeface.create("sans-serif", Typeface.BOLD)
    }

    labelText.setText(data.labelResId)
    clearIcon.setOnClickListener { data.clearText() }

    collectLatestWhenStarted(data.enabledFlow) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(data.showClearFlow) { isShown ->
        clearIcon.setVisibleOrInvisible(isShown)
    }

    collectLatestWhenStarted(data.visibleState) { isShown ->
        divider.setVisibleOrInvisible(isShown)
        editText.isEnabled = isShown
    }

    // Same sentinel rule as the contact field: R.string.empty means fall back to supportingText.
    collectLatestWhenStarted(data.helperResId) { id ->
        if (id == R.string.empty) hintText.setText(data.supportingText.value) else hintText.setText(id)
        hintText.setVisibleOrGone(hintText.text.isNotEmpty())
        if (hintText.text.isEmpty()) {
            errorText.setVisibleOrInvisible(data.errorFlag.value)
        } else {
            errorText.setVisibleOrGone(data.errorFlag.value)
        }
    }

    // The supporting text only shows while no helper message is set.
    collectLatestWhenStarted(data.supportingText) { text ->
        if (data.helperResId.value != R.string.empty) return@collectLatestWhenStarted
        // The text is written before its emptiness is checked, so a blank supporting text hides
        // hintText and leaves the error's space reserved.
        hintText.setText(text)
        hintText.setVisibleOrGone(hintText.text.isNotEmpty())
        if (hintText.text.isEmpty()) {
            errorText.setVisibleOrInvisible(data.errorFlag.value)
        } else {
            errorText.setVisibleOrGone(data.errorFlag.value)
        }
    }

    collectLatestWhenStarted(data.errorResId) { id ->
        errorText.setText(id)
    }
    // This reads hintText.text as set by the helper or supporting collectors, so the result
    // depends on which of them last wrote to it.
    collectLatestWhenStarted(data.errorFlag) { isShown ->
        if (hintText.text.isEmpty()) {
            errorText.setVisibleOrInvisible(isShown)
        } else {
            errorText.setVisibleOrGone(isShown)
        }
    }
}

/**
 * The binding-adapter helpers of the form fields, by the kind of field layout they bind.
 */
object EditTextBinder {

    /**
     * Passes the check to the field type and returns its pair unchanged. Callers that omit
     * isRequired get the required check.
     */
    fun validate(type: MazuEditTextType, content: String, isRequired: Boolean = true): Pair<Boolean, Int> =
        type.validate(content, isRequired)

    /**
     * Each entry picks the extension below by binding type, and that extension calls one of the
     * bind functions above.
     */
    fun bindPlainField(binding: IncludeMazuEditTextDarkBinding, data: FormFieldViewModel) =
        binding.bindPlainField(data)

    /**
     * This binds the password layout, including its show/hide toggle.
     */
    fun bindSelectableField(binding: IncludeMazuEditTextPasswordDarkBinding, data: FormFieldViewModel) =
        binding.bindSelectableField(data)

    fun bindDividedField(binding: IncludeMazuEditTextWithoutImportantAutofillBinding, data: FormFieldViewModel) =
        binding.bindDividedField(data)

    /**
     * Routes to bindEditBehavior, so the contact layout gets the notice, divider and enabled
     * rules.
     */
    fun bindDividedFieldWithCode(binding: AdditionalContactBinding, data: FormFieldViewModel) =
        binding.bindDividedFieldWithCode(data)
}

// The same helpers, called on the field's binding.
fun IncludeMazuEditTextDarkBinding.bindPlainField(data: FormFieldViewModel) = bindPlainEditBehavior(data)

/**
 * Forwards to bindPasswordEditBehavior without adding any behavior.
 */
fun IncludeMazuEditTextPasswordDarkBinding.bindSelectableField(data: FormFieldViewModel) =
    bindPasswordEditBehavior(data)

fun IncludeMazuEditTextWithoutImportantAutofillBinding.bindDividedField(data: FormFieldViewModel) = bindMazuEditTextBehavior(data)

/**
 * Forwards to bindEditBehavior, the contact-layout binder with helper fallback.
 */
fun AdditionalContactBinding.bindDividedFieldWithCode(data: FormFieldViewModel) = bindEditBehavior(data)
