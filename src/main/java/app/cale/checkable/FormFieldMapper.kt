package app.cale.checkable

import app.form.InputField
import app.form.validateInput
import com.prinodex.mazu.ui.common.MazuPickerViewModel

/**
 * Checks form fields: [FormFieldViewModel], [MazuPickerEditTextData], [MazuPickerViewModel] and
 * [InputField], each alone or paired with whether it is required (a field is required when it
 * comes alone). A blank field that is not required passes.
 *
 * validate and its other names (isValid too: its callers check on submit and show the flagged
 * fields) mark every failing field with its error and answer whether all passed.
 */
object FormFieldMapper {

    fun validate(vararg fields: Any): Boolean =
        fields.map { check(it) }.all { it }

    fun validateAll(vararg fields: Any): Boolean = validate(*fields)

    fun checkRequiredField(vararg fields: Any): Boolean = validate(*fields)

    fun map(vararg fields: Any): Boolean = validate(*fields)

    fun areValid(fields: Array<out Any>): Boolean = validate(*fields)

    fun isValid(vararg fields: Any): Boolean = validate(*fields)

    private fun check(field: Any): Boolean {
        if (field is Pair<*, *>) {
            return check(field.first ?: return true, field.second as? Boolean ?: true)
        }
        return check(field, true)
    }

    private fun check(field: Any, required: Boolean): Boolean =
        when (field) {
            is FormFieldViewModel -> {
                val (valid, errorResId) = field.type.validate(field.text.value, required)
                if (!valid) {
                    field.errorResId.value = errorResId
                    field.errorFlag.value = true
                }
                valid
            }

            is MazuPickerEditTextData -> {
                val valid = !field.inputText.value.isNullOrEmpty() || !required
                if (!valid) field.errorState.value = true
                valid
            }

            is MazuPickerViewModel -> {
                val valid = field.content.isNotEmpty() || !required
                if (!valid) field.setEnabledAndErrorResId(true)
                valid
            }

            is MazuEditTextWithFlightNumViewModel -> {
                val valid = field.textFlow.value.isNotEmpty() || !required
                if (!valid) field.setErrorVisible(true)
                valid
            }

            is InputField -> {
                val (valid, errorResId) = field.getType().validateInput(field.config.content, required)
                if (!valid) field.setError(errorResId)
                valid
            }

            else -> throw IllegalArgumentException("Not a form field: $field")
        }
}
