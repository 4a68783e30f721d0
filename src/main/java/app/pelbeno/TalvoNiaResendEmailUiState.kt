/*
 * Immutable snapshot of the resend screen: the loading flag, the success flag and the entered
 * email fields.
 */
package app.pelbeno

import app.form.InputField

data class TalvoNiaResendEmailUiState(
    val isLoading: Boolean = false,
    val isResendSuccess: Boolean = false,
    val textFieldStates: List<InputField> = emptyList()
)
