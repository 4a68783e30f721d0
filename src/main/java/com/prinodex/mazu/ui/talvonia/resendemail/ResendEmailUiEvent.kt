/*
 * User actions on the resend-email screen: close it, add or delete an input field, and submit the
 * form.
 */
package com.prinodex.mazu.ui.talvonia.resendemail

import app.form.InputField

sealed class ResendEmailUiEvent {
    data object OnClose: ResendEmailUiEvent()

    data class OnDeleteTextField(
        val textFieldData: InputField,
    ) : ResendEmailUiEvent()

    data object OnAddTextField: ResendEmailUiEvent()

    data object OnSubmit: ResendEmailUiEvent()
}
