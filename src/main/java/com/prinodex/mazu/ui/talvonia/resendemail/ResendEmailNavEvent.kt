/*
 * Navigation outcomes of the resend-email screen: close it, or report a successful resend.
 */
package com.prinodex.mazu.ui.talvonia.resendemail

sealed class ResendEmailNavEvent {
    data object OnClose: ResendEmailNavEvent()
    data object OnResendSuccess: ResendEmailNavEvent()
}
