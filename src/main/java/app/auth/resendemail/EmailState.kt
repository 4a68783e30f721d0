package app.auth.resendemail

/**
 * What the check-email screen's resend button does for one kind of sent e-mail.
 */
interface EmailState {
    fun resend()
}
