/*
 * Clears the given field's content when invoked, for use as a click handler.
 */
package app.form

class ClearTextAction(private val inputField: InputField) : () -> Unit {
    override fun invoke() {
        inputField.setContent("")
    }
}
