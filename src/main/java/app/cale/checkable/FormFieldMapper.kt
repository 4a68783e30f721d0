package app.cale.checkable

import app.form.InputField
import app.form.validateInput
import com.prinodex.mazu.ui.common.MazuPickerViewModel

/**
 * Checks form fields: [FormFieldViewModel], [MazuPickerEditTextData], [MazuPickerViewModel] and
 * [InputField], each alone or paired with whether it is required (a field is required when it
 * comes alone). A blank field that is not required passes.
 *
 * validate and its other names mark every failing field with its error and answer whether all
 * passed; isValid answers the same without marking any field.
 */
object FormFieldMapper {

    fun validate(vararg fields: Any): Boolean =
        fields.map { check(it, markErrors = true) }.all { it }

    fun validateAll(vararg fields: Any): Boolean = validate(*fields)

    fun checkRequiredField(vararg fields: Any): Boolean = validate(*fields)

    fun map(vararg fields: Any): Boolean = validate(*fields)

    fun areValid(fields: Array<out Any>): Boolean = validate(*fields)

    fun isValid(vararg fields: Any): Boolean =
        fields.all { check(it, markErrors = false) }

    private fun check(field: Any, markErrors: Boolean): Boolean {
        if (field is Pair<*, *>) {
            return check(field.first ?: return true, field.second as? Boolean ?: true, markErrors)
        }
        return check(field, true, markErrors)
    }

    private fun check(field: Any, required: Boolean, markErrors: Boolean): Boolean =
        when (field) {
            is FormFieldViewModel -> {
                val (valid, errorResId) = field.type.validate(field.text.value, required)
                if (!valid && markErrors) {
                    field.errorResId.value = errorResId
                    field.errorFlag.value = true
                }
                valid
            }

            is MazuPickerEditTextData -> {
                val valid = !field.inputText.value.isNullOrEmpty() || !required
                if (!valid && markErrors) field.errorState.value = true
                valid
            }

            is MazuPickerViewModel -> {
                val valid = field.content.isNotEmpty() || !required
                if (!valid && markErrors) field.setEnabledAndErrorResId(true)
                valid
            }

            is MazuEditTextWithFlightNumViewModel -> {
                val valid = field.textFlow.value.isNotEmpty() || !required
                if (!valid && markErrors) field.setErrorVisible(true)
                valid
            }

            is InputField -> {
                val (valid, errorResId) = field.getType().validateInput(field.config.content, required)
                if (!valid && markErrors) field.setError(errorResId)
                valid
            }

            else -> throw IllegalArgumentException("Not a form field: $field")
        }
}
